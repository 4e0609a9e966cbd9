/*
 * Previews an ID photo with its print size in millimetres and its pixel size labelled around the
 * image. The image area is scaled to the photo's proportions. initData reads the bitmap and the
 * size info from the launching extras, lays out the labels and guide lines through bindAroundSize,
 * and then shows the image. The save button hands the same bitmap and size info, under the same
 * keys, to ResizeIDPhotoResultActivity, which does the resizing and saving. Screenshots are
 * blocked for non-VIP users on each resume.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityResizeIdPhotoResultPreviewBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IResizeIDPhotoResultPreviewActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.ResizeIDPhotoResultPreviewActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.ImageBinder;
import com.nornelin.kuaipaizhengjianzhao.util.StringUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UserAccountUtil;

import dev.utils.app.SizeUtils;

public class ResizeIDPhotoResultPreviewActivity extends BaseActivity<ActivityResizeIdPhotoResultPreviewBinding, IResizeIDPhotoResultPreviewActivityView, ResizeIDPhotoResultPreviewActivityPresenter> implements IResizeIDPhotoResultPreviewActivityView {

    private IDPhotoSizeInfo idPhotoSizeInfo;
    private Bitmap bitmapOri;
    private Bitmap resultBitmap;

    /**
     * Fills the mm and px labels from the size strings and sets the image frame and both guide
     * lines to one shared height. Without size info the layout keeps its XML sizes and label
     * texts.
     */
    private void bindAroundSize() {
        if (idPhotoSizeInfo == null) return;

        String printingSize = idPhotoSizeInfo.getPrintingSize();
        String pixelSize = idPhotoSizeInfo.getPixelSize();

        int widthMM = StringUtil.getWidthMM(printingSize);
        int heightMM = StringUtil.getHeightMM(printingSize);
        // The left label measures the vertical side, so it shows the height; the top label shows
        // the width.
        binding.tvLeftMM.setText(heightMM + "mm");
        binding.tvTopMM.setText(widthMM + "mm");

        int width = StringUtil.getWidthPX(pixelSize);
        int height = StringUtil.getHeightPX(pixelSize);
        // The px labels follow the same rule: the right side shows the height and the bottom shows
        // the width.
        binding.tvRightPX.setText(height + "px");
        binding.tvBottomPX.setText(width + "px");


        //设置整个图片部分高度
        int imageHeight = SizeUtils.dipConvertPx((1.0f * height) / width * 270.0F);
        // The existing params are edited in place with no setLayoutParams or requestLayout call,
        // so the new height applies at the next layout pass.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.flImage.getLayoutParams();
        layoutParams.height = imageHeight;

        //辅助尺寸线的高度
        FrameLayout.LayoutParams startLineParams = (FrameLayout.LayoutParams) binding.viewStartLine.getLayoutParams();
        // The start and end guide lines get the frame's height so they span exactly the image.
        startLineParams.height = imageHeight;
        FrameLayout.LayoutParams endLineParams = (FrameLayout.LayoutParams) binding.viewEndLine.getLayoutParams();
        endLineParams.height = imageHeight;
    }

    @Override
    public void initData() {
        setTitle("预览");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ImageBinder imageBinder = (ImageBinder) bundle.getBinder("bitmap");
            bitmapOri = imageBinder.getBitmap();
            idPhotoSizeInfo = (IDPhotoSizeInfo) bundle.getSerializable("idPhotoSizeInfo");
        }

        // Runs before the bitmap is set; the sizing does not depend on the bitmap, only on the
        // size info.
        bindAroundSize();

        if (bitmapOri != null) {
            binding.ivImage.setImageBitmap(bitmapOri);
        }

    }

    @Override
    public void initListener() {
        binding.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Uses the keys "bitmap" and "idPhotoSizeInfo", which ResizeIDPhotoResultActivity
                // reads back. The bitmap travels wrapped in an ImageBinder rather than as a
                // Parcelable extra.
                bundle.putBinder("bitmap", new ImageBinder(bitmapOri));
                bundle.putSerializable("idPhotoSizeInfo", idPhotoSizeInfo);
                AppUtil.openActivity(mContext, ResizeIDPhotoResultActivity.class, bundle);
            }
        });
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);
    }

    @Override
    public void onResume() {
        super.onResume();

        //非VIP禁止截屏
        boolean isShowAD = !UserAccountUtil.isVIP();
        if (isShowAD) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public ResizeIDPhotoResultPreviewActivityPresenter createPresenter() {
        return new ResizeIDPhotoResultPreviewActivityPresenter(mContext);
    }
}
