/*
 * Shows a bitmap received through an ImageBinder inside a frame whose background colour the user
 * can change. The frame is labelled with the print size in millimetres and the pixel size. The
 * frame's height is set from the pixel aspect ratio at a fixed width. A
 * ChangeBackgroundColorFragment is placed below with the same size info. `setBgColor` repaints the
 * frame for a colour code. `handleChangeBGResult` renders the frame, photo and background
 * together, into a new bitmap for ChangeBackgroundResultActivity. `initData` uses
 * `fragmentManager`, which `initView` assigns, so `initView` must run first.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.config.UmengConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityChangeBackgroundBinding;
import com.nornelin.kuaipaizhengjianzhao.fragment.ChangeBackgroundColorFragment;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IChangeBackgroundActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.ChangeBackgroundActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.BitmapUtil;
import com.nornelin.kuaipaizhengjianzhao.util.ImageBinder;
import com.nornelin.kuaipaizhengjianzhao.util.StringUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UmengUtil;

import dev.utils.app.SizeUtils;

public class ChangeBackgroundActivity extends BaseActivity<ActivityChangeBackgroundBinding, IChangeBackgroundActivityView, ChangeBackgroundActivityPresenter> implements IChangeBackgroundActivityView {

    private Bitmap bitmapOri;
    private FragmentManager fragmentManager;
    private Fragment bgColorFragment;
    private IDPhotoSizeInfo idPhotoSizeInfo;
    private String colorType;

    /**
     * Does nothing without size info, leaving the labels and the frame height as the layout
     * defines them.
     */
    private void bindAroundSize() {
        if (idPhotoSizeInfo == null) {
            return;
        }

        String printingSize = idPhotoSizeInfo.getPrintingSize();
        String pixelSize = idPhotoSizeInfo.getPixelSize();

        // 打印尺寸的宽(mm)
        int widthMM = StringUtil.getWidthMM(printingSize);
        // 打印尺寸的高(mm)
        int heightMM = StringUtil.getHeightMM(printingSize);

        // The vertical side labels show heights and the horizontal top and bottom labels show
        // widths, for both the mm and px pairs.
        binding.tvLeftMM.setText(heightMM+"mm");
        binding.tvTopMM.setText(widthMM+"mm");

        // 像素尺寸的宽(px)
        int widthPX = StringUtil.getWidthPX(pixelSize);
        // 像素尺寸的高(px)
        int heightPX = StringUtil.getHeightPX(pixelSize);

        binding.tvRightPX.setText(heightPX + "px");
        binding.tvBottomPX.setText(widthPX + "px");

        //根据比例，动态设置高度
        float scale = heightPX * 1f / widthPX;
        // Width is fixed at 270 dp and height follows the pixel ratio; for example, 300 x 400 px
        // gives a scale of 1.333, a height of 360 dp, and that is converted to pixels.
        int width = 270;
        int imageHeight = SizeUtils.dipConvertPx(width * scale);

        FrameLayout.LayoutParams flImageLayoutParams = (FrameLayout.LayoutParams) binding.flImage.getLayoutParams();
        // The same height goes to the frame and to both side lines, so the guide lines span
        // exactly the image.
        flImageLayoutParams.height = imageHeight;

        FrameLayout.LayoutParams viewStartLineLayoutParams = (FrameLayout.LayoutParams) binding.viewStartLine.getLayoutParams();
        viewStartLineLayoutParams.height = imageHeight;

        FrameLayout.LayoutParams viewEndLineLayoutParams = (FrameLayout.LayoutParams) binding.viewEndLine.getLayoutParams();
        viewEndLineLayoutParams.height = imageHeight;
    }

    @Override
    public void initData() {
        setTitle("换背景");
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            // Expects an ImageBinder under "bitmap", as CameraResultActivity sends one.
            bitmapOri = ((ImageBinder) bundle.getBinder("bitmap")).getBitmap();
            idPhotoSizeInfo= (IDPhotoSizeInfo) bundle.getSerializable("idPhotoSizeInfo");
        }
        bindAroundSize();
        if(bitmapOri!=null){
            binding.ivImage.setImageBitmap(bitmapOri);
        }

        // The colour fragment gets the same size info as its arguments.
        bgColorFragment=new ChangeBackgroundColorFragment();

        //颜色fragment
        Bundle bundleBgColor=new Bundle();
        bundleBgColor.putSerializable("idPhotoSizeInfo", idPhotoSizeInfo);
        bgColorFragment.setArguments(bundleBgColor);

        // Relies on `fragmentManager` having been set in `initView`.
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.flOptionContainer, bgColorFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        getPresenter().init(mContext,activity);
        fragmentManager=getSupportFragmentManager();
    }


    @Override
    public ChangeBackgroundActivityPresenter createPresenter() {
        return new ChangeBackgroundActivityPresenter(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 选择背景颜色返回
     */
    public void setBgColor(String colorType) {
        // Codes 1–7 and 21–26 give single colours, while 5 and 11–16 give two-colour gradients.
        // Any other value, null included, makes the background transparent.
        this.colorType=colorType;
        //设置背景色
        if(TextUtils.equals(colorType, "1")){
            binding.flImage.setSingleColor(mContext.getColor(R.color.color_DC4941));
        }else if(TextUtils.equals(colorType, "2")){
            binding.flImage.setSingleColor(mContext.getColor(R.color.color_569DE8));
        }else if(TextUtils.equals(colorType, "3")){
            binding.flImage.setSingleColor(mContext.getColor(R.color.color_22C315));
        }else if(TextUtils.equals(colorType, "4")){
            binding.flImage.setSingleColor(mContext.getColor(R.color.white));
        }else if(TextUtils.equals(colorType, "5")){
            binding.flImage.setGradientColors(mContext.getColor(R.color.color_5A7CFF),mContext.getColor(R.color.color_C3CDF7));
        }else if(TextUtils.equals(colorType, "6")){
            binding.flImage.setSingleColor(mContext.getColor(R.color.color_E9E9E9));
        }else if(TextUtils.equals(colorType, "7")){
            binding.flImage.setSingleColor(mContext.getColor(R.color.color_EEA453));
        }else if(TextUtils.equals(colorType, "11")){
            binding.flImage.setGradientColors(mContext.getColor(R.color.color_4A5263),mContext.getColor(R.color.color_546880));
        }else if(TextUtils.equals(colorType, "12")){
            binding.flImage.setGradientColors(mContext.getColor(R.color.color_888C8C),mContext.getColor(R.color.color_C3C8CC));
        }else if(TextUtils.equals(colorType, "13")){
            binding.flImage.setGradientColors(mContext.getColor(R.color.color_386354),mContext.getColor(R.color.color_71AB9B));
        }else if(TextUtils.equals(colorType, "14")){
            binding.flImage.setGradientColors(mContext.getColor(R.color.color_8A9FB7),mContext.getColor(R.color.color_CDD7E4));
        }else if(TextUtils.equals(colorType, "15")){
            binding.flImage.setGradientColors(mContext.getColor(R.color.color_C2A48B),mContext.getColor(R.color.color_EECDBA));
        }else if(TextUtils.equals(colorType, "16")){
            binding.flImage.setGradientColors(mContext.getColor(R.color.color_B13B3F),mContext.getColor(R.color.color_CF6373));
        }else if(TextUtils.equals(colorType, "21")){
            binding.flImage.setSingleColor(mContext.getColor(R.color.color_DAF0D4));
        }else if(TextUtils.equals(colorType, "22")){
            binding.flImage.setSingleColor(mContext.getColor(R.color.color_C2E1ED));
        }else if(TextUtils.equals(colorType, "23")){
            binding.flImage.setSingleColor(mContext.getColor(R.color.color_D2D7F1));
        }else if(TextUtils.equals(colorType, "24")){
            binding.flImage.setSingleColor(mContext.getColor(R.color.color_E1D7EF));
        }else if(TextUtils.equals(colorType, "25")){
            binding.flImage.setSingleColor(mContext.getColor(R.color.color_F8D9D2));
        }else if(TextUtils.equals(colorType, "26")){
            binding.flImage.setSingleColor(mContext.getColor(R.color.color_FDF6B8));
        }else{
            binding.flImage.setSingleColor(mContext.getColor(R.color.transparent));
        }

        // Forces the frame to redraw with the new background.
        binding.flImage.invalidate();
    }

    /**
     * 处理换背景结果
     */
    public void handleChangeBGResult() {
        // Captures the frame as drawn, so the result contains the photo over whichever background
        // was last set.
        Bitmap bitmap = BitmapUtil.convertViewToBitmap(binding.flImage);
        // If the view cannot be rendered, no event is logged and no screen opens.
        if(bitmap==null){
            return;
        }

        UmengUtil.onEvent(mContext, UmengConstants.EVENT_HUANBEIJING_FINISH_CLICK);

        Bundle bundle=new Bundle();
        bundle.putBinder("bitmap",new ImageBinder(bitmap));
        bundle.putSerializable("idPhotoSizeInfo", idPhotoSizeInfo);
        AppUtil.openActivity(mContext, ChangeBackgroundResultActivity.class,bundle);
    }

}
