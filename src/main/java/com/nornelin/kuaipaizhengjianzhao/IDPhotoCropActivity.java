/*
 * Crop screen that fits an ID photo into a frame sized to the target pixel dimensions and lets the
 * user rotate, zoom and move it. initData takes the bitmap from an ImageBinder and the size info
 * from the extras. After 500 ms it runs bindAroundSize, which computes the frame size into
 * heightFinal and widthFinal, and then bindViewBitmap, which scales and places the bitmap using
 * those values. The ruler rotates the image and reset re-fits it. Continue captures the flImage
 * view as a bitmap and opens either the resize preview or the edit screen, depending on action.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.config.UmengConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityIdPhotoCropBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IIDPhotoCropActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.IDPhotoCropActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.BitmapUtil;
import com.nornelin.kuaipaizhengjianzhao.util.ImageBinder;
import com.nornelin.kuaipaizhengjianzhao.util.StringUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UmengUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UserAccountUtil;
import com.nornelin.kuaipaizhengjianzhao.widget.RulerView;

public class IDPhotoCropActivity extends BaseActivity<ActivityIdPhotoCropBinding, IIDPhotoCropActivityView, IDPhotoCropActivityPresenter> implements IIDPhotoCropActivityView {

    private IDPhotoSizeInfo idPhotoSizeInfo;

    //当前图片
    private Bitmap bitmap;

    /**
     * Frame size in screen pixels, computed by bindAroundSize; initToCenter scales and positions
     * the bitmap against it.
     */
    private float heightFinal, widthFinal;

    /**
     * Target photo size in pixels parsed from getPixelSize; a height below the width means a
     * landscape photo.
     */
    private int heightPX, widthPX;

    /**
     * Scale passed to resetToMinScale; always set to 1 before use.
     */
    private float basicScale;

    /**
     * Extra that selects the next screen and, for ACTION_ID_PHOTO_RESIZE, the starting background.
     */
    private String action;

    /**
     * 绑定周边尺寸
     */
    private void bindAroundSize() {
        if (idPhotoSizeInfo == null) {
            return;
        }

        // The printing size supplies the millimetre labels, and the pixel size supplies the pixel
        // labels and the frame proportions.
        String printingSize = idPhotoSizeInfo.getPrintingSize();
        String pixelSize = idPhotoSizeInfo.getPixelSize();
        int heightMM = StringUtil.getHeightMM(printingSize);
        int widthMM = StringUtil.getWidthMM(printingSize);

        //设置左右两边标识
        binding.tvLeftMM.setText(heightMM + "mm");
        binding.tvTopMM.setText("" + widthMM + "mm");

        heightPX = StringUtil.getHeightPX(pixelSize);
        widthPX = StringUtil.getWidthPX(pixelSize);
        binding.tvRightPX.setText("" + heightPX + "px");
        binding.tvBottomPX.setText("" + widthPX + "px");

        //横向，则隐藏上面已经展示的外框，竖向则显示。
        if (heightPX < widthPX) {
            binding.ivMarker.setVisibility(View.GONE);
        } else {
            binding.ivMarker.setVisibility(View.VISIBLE);
        }

        //计算屏幕容器宽，高
        int maxWidth = binding.flContainer.getWidth();
        int maxHeight = binding.flContainer.getHeight();
        // Starts by fitting to the container width; for example, 295 x 413 px in a 1000 x 800
        // container gives 413 / 295 * 1000 = 1400.
        heightFinal = (heightPX / (float) widthPX) * maxWidth;

        // Too tall, so the height is capped: 1400 becomes 800 and the width becomes 800 * 295 /
        // 413, about 571.
        if (heightFinal >= maxHeight) {
            heightFinal = maxHeight;
            widthFinal = maxHeight * (widthPX / (float) heightPX);
        } else {
            // When the width-fit height fits, all three branches give widthFinal equal to
            // maxWidth: 600 x 300 px in 1000 x 800 gives 1000 x 500.
            if (widthPX < heightPX) { //竖向
                widthFinal = heightFinal * (widthPX / (float) heightPX);
            } else if (widthPX == heightPX) {
                widthFinal = heightFinal;
            } else {
                widthFinal = maxWidth;
                heightFinal = widthFinal * (heightPX / (float) widthPX);
            }
        }

        //设置大小
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.flContainer.getLayoutParams();
        // Truncated to int; the four guide lines below get the same truncated lengths, so they
        // span the same size as the frame.
        layoutParams.width = (int) widthFinal;
        layoutParams.height = (int) heightFinal;
        binding.flContainer.requestLayout();

        FrameLayout.LayoutParams leftLayoutParams = (FrameLayout.LayoutParams) binding.viewStartLine.getLayoutParams();
        leftLayoutParams.height = (int) heightFinal;

        FrameLayout.LayoutParams topLayoutParams = (FrameLayout.LayoutParams) binding.viewTopLine.getLayoutParams();
        topLayoutParams.width = (int) widthFinal;

        FrameLayout.LayoutParams rightLayoutParams = (FrameLayout.LayoutParams) binding.viewEndLine.getLayoutParams();
        rightLayoutParams.height = (int) heightFinal;

        FrameLayout.LayoutParams bottomLayoutParams = (FrameLayout.LayoutParams) binding.viewBottomLine.getLayoutParams();
        bottomLayoutParams.width = (int) widthFinal;

        //给底部设置颜色
        if (idPhotoSizeInfo.getIdPhotoName().contains("结婚")) {
            binding.flContainer.setBackgroundColor(mContext.getColor(R.color.color_DC4941));
        } else {
            binding.flContainer.setBackgroundColor(mContext.getColor(R.color.color_569DE8));
        }

    }

    private void bindViewBitmap() {
        if (bitmap == null) {
            return;
        }

        if (idPhotoSizeInfo == null) {
            return;
        }

        String pixelSize = idPhotoSizeInfo.getPixelSize();
        heightPX = StringUtil.getHeightPX(pixelSize);
        widthPX = StringUtil.getWidthPX(pixelSize);

        // Zoom limits passed to the zoomable view, 0.5 to 3.0.
        binding.ivZoomable.setMinScale(0.5f);
        binding.ivZoomable.setMaxScale(3.0f);

        initToCenter();
    }

    /**
     * 重置到中间
     */
    private void initToCenter() {
        // Landscape targets fit the bitmap to the frame height, while portrait and square targets
        // fit it to the frame width. The bitmap field is replaced by the scaled copy, so a later
        // reset rescales an already fitted bitmap and its size stays the same.
        if (heightPX < widthPX) {
            //横向
            //进行压缩处理
            bitmap = BitmapUtil.zoomImg(bitmap, (int) (bitmap.getWidth() * (heightFinal / bitmap.getHeight())), (int) heightFinal);
            basicScale = 1;
            //更新图片
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.ivZoomable.setBitmap(bitmap);
                    // Centers horizontally: with widthFinal 1000 and width 750, offsetX = 500 -
                    // 375 = 125. A bitmap wider than the frame gives a negative offset, and the
                    // width is halved with integer division.
                    int offsetX = (int) (widthFinal / 2f - bitmap.getWidth() / 2);
                    binding.ivZoomable.resetToMinScale(offsetX, 0, basicScale);
                }
            }, 300);

        } else {
            //竖向
            //进行压缩处理
            bitmap = BitmapUtil.zoomImg(bitmap, (int) widthFinal, (int) (bitmap.getHeight() * (widthFinal / bitmap.getWidth())));

            basicScale = 1;

            //更新图片
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.ivZoomable.setBitmap(bitmap);
                    // Difference between the frame and bitmap heights, 800 - 1015 = -215 in that
                    // example, passed as the vertical offset with no horizontal offset.
                    int offsetY = (int) (heightFinal - bitmap.getHeight());
                    binding.ivZoomable.resetToMinScale(0, offsetY, basicScale);
                }
            }, 300);

        }

    }

    @Override
    public void initData() {
        setTitle("剪裁");
        Bundle bundle = getExtrasBundle();
        if (bundle != null) {
            // The bitmap arrives wrapped in an ImageBinder under the key bitmap; the continue
            // button writes the same keys for the next screen.
            ImageBinder imageBinder = (ImageBinder) bundle.getBinder("bitmap");
            idPhotoSizeInfo = (IDPhotoSizeInfo) bundle.getSerializable("idPhotoSizeInfo");
            action = bundle.getString("action");
            if (imageBinder != null) {
                bitmap = imageBinder.getBitmap();
            }
        }


        if(TextUtils.equals(action, AppConstants.ACTION_ID_PHOTO_RESIZE)){
            binding.flContainer.setBackgroundColor(mContext.getColor(R.color.white_50));
        }

        // The 500 ms wait runs under a loading dialog so that flContainer is laid out before
        // bindAroundSize reads its size; bindViewBitmap must come after it because it needs
        // heightFinal and widthFinal.
        showLoadingProgressDialog();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadingProgressDialog();
                bindAroundSize();
                bindViewBitmap();
            }
        }, 500);

    }

    /**
     * Last applied rotation, starting at 0; repeated reports of the same degree are skipped.
     */
    private int currentDegree;

    @Override
    public void initListener() {
        binding.rulerView.setOnDegreeChangeListener(new RulerView.OnDegreeChangeListener() {
            @Override
            public void onDegreeChanged(int degree) {
                // Ignores the ruler until a bitmap exists.
                if(bitmap == null){
                    return;
                }
                Log.d("RulerView", "当前刻度: " + degree);
                binding.tvResult.setText("" + degree);

                if (degree == currentDegree) {
                    return;
                }
                //更改旋转的角度
                binding.ivZoomable.setRotation(degree);
                currentDegree = degree;
            }
        });

        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recenters the ruler and re-fits the bitmap using the frame size from
                // bindAroundSize, which is not recomputed.
                binding.rulerView.resetToCenter();
                initToCenter();
            }
        });

        //点击下一步
        binding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null capture ends the click with no event sent and nothing opened.
                Bitmap viewBitmap = BitmapUtil.convertViewToBitmap(binding.flImage);
                if (viewBitmap == null) {
                    return;
                }

                //发送统计事件
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_CUT_NEXT_CLICK);

                Bundle bundle = new Bundle();
                ImageBinder imageBinder = new ImageBinder(viewBitmap);
                bundle.putBinder("bitmap", imageBinder);
                bundle.putSerializable("idPhotoSizeInfo", idPhotoSizeInfo);

                // The resize action leads to the resize preview; any other action, including none,
                // leads to the edit screen.
                if(TextUtils.equals(action, AppConstants.ACTION_ID_PHOTO_RESIZE)){
                    AppUtil.openActivity(mContext, ResizeIDPhotoResultPreviewActivity.class, bundle);
                }else {
                    AppUtil.openActivity(mContext, IDPhotoEditActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same rule as other screens: non-VIP users get FLAG_SECURE, VIP users have it cleared,
        // checked on every resume.
        if (UserAccountUtil.isVIP()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public IDPhotoCropActivityPresenter createPresenter() {
        return new IDPhotoCropActivityPresenter(mContext);
    }
}
