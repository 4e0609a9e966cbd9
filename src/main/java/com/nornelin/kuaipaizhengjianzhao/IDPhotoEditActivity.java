/*
 * Lets the user edit one ID photo before moving on to the result screen. The photo and its size
 * info arrive in the intent extras. After a short delay, the preview frame is resized to the
 * photo's pixel aspect ratio, its edges are labelled in mm and px, and the background-colour panel
 * opens. A radio group switches between three option fragments that share flOptionContainer, with
 * only one shown at a time. The public setters setBgColor, setBeauty, setBitmapResult and
 * setClothes change the preview. Done renders the preview frame to a bitmap and forwards it
 * together with the chosen colour code, clothes and size info.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoClothesBean;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.config.UmengConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityIdPhotoEditBinding;
import com.nornelin.kuaipaizhengjianzhao.fragment.IDPhotoBeautyFragment;
import com.nornelin.kuaipaizhengjianzhao.fragment.IDPhotoBgColorFragment;
import com.nornelin.kuaipaizhengjianzhao.fragment.IDPhotoChangeClothesFragment;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IIDPhotoEditActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.IDPhotoEditActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.BitmapUtil;
import com.nornelin.kuaipaizhengjianzhao.util.ImageBinder;
import com.nornelin.kuaipaizhengjianzhao.util.PictureBeautyTask;
import com.nornelin.kuaipaizhengjianzhao.util.StringUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UmengUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UserAccountUtil;
import com.nornelin.kuaipaizhengjianzhao.widget.CommonDialog;
import com.bumptech.glide.Glide;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class IDPhotoEditActivity extends BaseActivity<ActivityIdPhotoEditBinding, IIDPhotoEditActivityView, IDPhotoEditActivityPresenter> implements IIDPhotoEditActivityView {
    private FragmentManager fragmentManager;

    /**
     * Filled either by selectFragment or by onAttachFragment, so hideFragment can hide a panel
     * even when the fragment manager restored it rather than this code creating it.
     */
    private Fragment bgColorFragment;
    private Fragment beautyFragment;
    private Fragment changeClothesFragment;

    /**
     * Display size of the preview frame in pixels, worked out by bindAroundSize and then written
     * into the frame and the four guide-line views.
     */
    private float widthFinal;
    private float heightFinal;

    /**
     * The unedited input photo; every beauty pass starts again from this bitmap, not from the last
     * beautified result.
     */
    private Bitmap bitmapOri;

    /**
     * Last background code passed to setBgColor; it is forwarded as-is to the result screen, and
     * null means none has been chosen.
     */
    private String colorType;
    private IDPhotoClothesBean idPhotoClothesBean;

    private PictureBeautyTask pictureBeautyTask;

    /**
     * Posts initRunnable once after 500 ms; onPause cancels it while it is pending, and onResume
     * re-posts it.
     */
    private final Handler initHandler = new Handler();
    private Runnable initRunnable;

    @Override
    public IDPhotoEditActivityPresenter createPresenter() {
        return new IDPhotoEditActivityPresenter(mContext);
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);

        fragmentManager = getSupportFragmentManager();
        tvDone.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Reads the photo through the ImageBinder that the tvDone handler also uses, under the
            // same "bitmap" key, to hand a bitmap to the next screen.
            bitmapOri = ((ImageBinder) bundle.getBinder("bitmap")).getBitmap();
            idPhotoSizeInfo = (IDPhotoSizeInfo) bundle.getSerializable("idPhotoSizeInfo");
        }

        // The dialog stays up until initRunnable runs, and it is dismissed there.
        showLoadingProgressDialog();
        initRunnable = new Runnable() {
            @Override
            public void run() {
                // Clearing the field marks the work as done, so onResume will not post it a second
                // time.
                initRunnable = null;
                dismissLoadingProgressDialog();

                // Runs after the delay because bindAroundSize reads flContainer's width and
                // height, which are 0 until the view has been laid out.
                bindAroundSize();

                if (bitmapOri != null) {
                    binding.ivImage.setImageBitmap(bitmapOri);
                }
                // Checking the radio button also fires the group listener, which selects the same
                // "bgColor" panel; the direct call after it just adds a show of an already shown
                // fragment.
                binding.rbBgColor.setChecked(true);
                selectFragment("bgColor");
            }
        };
        initHandler.postDelayed(initRunnable, 500);
    }

    /**
     * Set only from the intent extras; when it is null, bindAroundSize does nothing and the
     * fragments and result screen receive null.
     */
    private IDPhotoSizeInfo idPhotoSizeInfo;

    /**
     * Labels the frame edges with height and width, then fits the frame inside flContainer's
     * current size.
     */
    private void bindAroundSize() {
        if (idPhotoSizeInfo == null) {
            return;
        }

        String printingSize = idPhotoSizeInfo.getPrintingSize();
        String pixelSize = idPhotoSizeInfo.getPixelSize();

        int heightMM = StringUtil.getHeightMM(printingSize);
        int widthMM = StringUtil.getWidthMM(printingSize);
        binding.tvLeftMM.setText(heightMM + "mm");
        binding.tvTopMM.setText(widthMM + "mm");

        int heightPX = StringUtil.getHeightPX(pixelSize);
        int widthPX = StringUtil.getWidthPX(pixelSize);
        binding.tvRightPX.setText(heightPX + "px");
        binding.tvBottomPX.setText(widthPX + "px");

        // Fit the photo's pixel aspect ratio into the container's current size
        int maxWidth = binding.flContainer.getWidth();
        int maxHeight = binding.flContainer.getHeight();
        float currentWidth = maxWidth;
        // Height the photo would need if it filled the full container width; the branches below
        // then choose whether width or height limits the size.
        float currentHeight = 1F * heightPX / widthPX * maxWidth;
        // Example: a 600x800 container and a 295x413 px photo give currentHeight 840, which is at
        // least 800, so height is capped at 800 and width becomes 295/413*800 ≈ 571.4, stored as
        // 571.
        if (currentHeight >= maxHeight) {
            heightFinal = maxHeight;
            widthFinal = 1F * widthPX / heightPX * maxHeight;
        } else {
            // In every sub-branch here the result works out to width maxWidth and height
            // currentHeight. For example, a 400x300 px photo in a 600x800 container gives 600x450.
            if (widthPX < heightPX) {
                heightFinal = currentHeight;
                widthFinal = 1F * widthPX / heightPX * currentHeight;
            } else if (widthPX == heightPX) {
                heightFinal = currentHeight;
                widthFinal = currentHeight;
            } else {
                widthFinal = currentWidth;
                heightFinal = 1F * heightPX / widthPX * currentWidth;
            }
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.flContainer.getLayoutParams();
        // The casts truncate the fractions, and the guide lines take the same truncated lengths as
        // the frame so that they line up with it.
        layoutParams.width = (int) widthFinal;
        layoutParams.height = (int) heightFinal;

        layoutParams = (FrameLayout.LayoutParams) binding.viewStartLine.getLayoutParams();
        layoutParams.height = (int) heightFinal;

        layoutParams = (FrameLayout.LayoutParams) binding.viewTopLine.getLayoutParams();
        layoutParams.width = (int) widthFinal;

        layoutParams = (FrameLayout.LayoutParams) binding.viewEndLine.getLayoutParams();
        layoutParams.height = (int) heightFinal;

        layoutParams = (FrameLayout.LayoutParams) binding.viewBottomLine.getLayoutParams();
        layoutParams.width = (int) widthFinal;
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the frame as drawn on screen, including the background painted by
                // setBgColor. If the capture returns null, the tap is ignored and no event is
                // logged.
                Bitmap bitmap = BitmapUtil.convertViewToBitmap(binding.flContainer);
                if (bitmap == null) {
                    return;
                }
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_EDIT_NEXT_CLICK);

                Bundle bundle = new Bundle();
                bundle.putBinder("bitmap", new ImageBinder(bitmap));
                bundle.putString("colorType", colorType);
                bundle.putSerializable("idPhotoClothesBean", idPhotoClothesBean);
                bundle.putSerializable("idPhotoSizeInfo", idPhotoSizeInfo);
                AppUtil.openActivity(mContext, IDPhotoResultActivity.class, bundle);
            }
        });

        // Any other checked id is ignored, so the current panel stays visible.
        binding.rgEditOption.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbBgColor) {
                    selectFragment("bgColor");
                } else if (checkedId == R.id.rbBeauty) {
                    selectFragment("beauty");
                } else if (checkedId == R.id.rbChangeClothes) {
                    selectFragment("changeClothes");
                }
            }
        });
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (bgColorFragment == null) {
            if (fragment instanceof IDPhotoBgColorFragment) {
                bgColorFragment = fragment;
            }
        }
        if (beautyFragment == null) {
            if (fragment instanceof IDPhotoBeautyFragment) {
                beautyFragment = fragment;
            }
        }
        if (changeClothesFragment == null) {
            if (fragment instanceof IDPhotoChangeClothesFragment) {
                changeClothesFragment = fragment;
            }
        }
    }

    /**
     * Hides all known panels first and then adds or shows the requested one, all in one commit.
     * Tags are checked first so a restored fragment is reused rather than duplicated. An unknown
     * flag just hides everything.
     */
    private void selectFragment(String flag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (flag) {
            case "bgColor":
                bgColorFragment = fragmentManager.findFragmentByTag("bgColor");
                if (bgColorFragment == null) {
                    bgColorFragment = new IDPhotoBgColorFragment();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("idPhotoSizeInfo", idPhotoSizeInfo);
                    // Only the background panel gets the size info as an argument; the beauty and
                    // clothes panels are created without arguments.
                    bgColorFragment.setArguments(bundle);

                    transaction.add(R.id.flOptionContainer, bgColorFragment, "bgColor");
                } else {
                    transaction.show(bgColorFragment);
                }

                setTitle("换背景");

                break;
            case "beauty":
                beautyFragment = fragmentManager.findFragmentByTag("beauty");
                if (beautyFragment == null) {
                    beautyFragment = new IDPhotoBeautyFragment();
                    transaction.add(R.id.flOptionContainer, beautyFragment, "beauty");
                } else {
                    transaction.show(beautyFragment);
                }

                setTitle("美颜");

                break;
            case "changeClothes":
                changeClothesFragment = fragmentManager.findFragmentByTag("changeClothes");
                if (changeClothesFragment == null) {
                    changeClothesFragment = new IDPhotoChangeClothesFragment();
                    transaction.add(R.id.flOptionContainer, changeClothesFragment, "changeClothes");
                } else {
                    transaction.show(changeClothesFragment);
                }

                setTitle("换服装");

                break;
        }
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (bgColorFragment != null) {
            transaction.hide(bgColorFragment);
        }
        if (beautyFragment != null) {
            transaction.hide(beautyFragment);
        }
        if (changeClothesFragment != null) {
            transaction.hide(changeClothesFragment);
        }
    }

    /**
     * TextUtils.equals handles null, so a null or unknown code falls through to a transparent
     * background. Codes 5 and 11 to 16 paint a two-colour gradient, and the other listed codes
     * paint one colour.
     */
    public void setBgColor(String colorType) {
        this.colorType = colorType;
        if (TextUtils.equals(colorType, "1")) {
            binding.flContainer.setSingleColor(mContext.getColor(R.color.color_DC4941));
        } else if (TextUtils.equals(colorType, "2")) {
            binding.flContainer.setSingleColor(mContext.getColor(R.color.color_569DE8));
        } else if (TextUtils.equals(colorType, "3")) {
            binding.flContainer.setSingleColor(mContext.getColor(R.color.color_22C315));
        } else if (TextUtils.equals(colorType, "4")) {
            binding.flContainer.setSingleColor(mContext.getColor(R.color.white));
        } else if (TextUtils.equals(colorType, "5")) {
            binding.flContainer.setGradientColors(mContext.getColor(R.color.color_5A7CFF), mContext.getColor(R.color.color_C3CDF7));
        } else if (TextUtils.equals(colorType, "6")) {
            binding.flContainer.setSingleColor(mContext.getColor(R.color.color_E9E9E9));
        } else if (TextUtils.equals(colorType, "7")) {
            binding.flContainer.setSingleColor(mContext.getColor(R.color.color_EEA453));
        } else if (TextUtils.equals(colorType, "11")) {
            binding.flContainer.setGradientColors(mContext.getColor(R.color.color_4A5263), mContext.getColor(R.color.color_546880));
        } else if (TextUtils.equals(colorType, "12")) {
            binding.flContainer.setGradientColors(mContext.getColor(R.color.color_888C8C), mContext.getColor(R.color.color_C3C8CC));
        } else if (TextUtils.equals(colorType, "13")) {
            binding.flContainer.setGradientColors(mContext.getColor(R.color.color_386354), mContext.getColor(R.color.color_71AB9B));
        } else if (TextUtils.equals(colorType, "14")) {
            binding.flContainer.setGradientColors(mContext.getColor(R.color.color_8A9FB7), mContext.getColor(R.color.color_CDD7E4));
        } else if (TextUtils.equals(colorType, "15")) {
            binding.flContainer.setGradientColors(mContext.getColor(R.color.color_C2A48B), mContext.getColor(R.color.color_EECDBA));
        } else if (TextUtils.equals(colorType, "16")) {
            binding.flContainer.setGradientColors(mContext.getColor(R.color.color_B13B3F), mContext.getColor(R.color.color_CF6373));
        } else if (TextUtils.equals(colorType, "21")) {
            binding.flContainer.setSingleColor(mContext.getColor(R.color.color_DAF0D4));
        } else if (TextUtils.equals(colorType, "22")) {
            binding.flContainer.setSingleColor(mContext.getColor(R.color.color_C2E1ED));
        } else if (TextUtils.equals(colorType, "23")) {
            binding.flContainer.setSingleColor(mContext.getColor(R.color.color_D2D7F1));
        } else if (TextUtils.equals(colorType, "24")) {
            binding.flContainer.setSingleColor(mContext.getColor(R.color.color_E1D7EF));
        } else if (TextUtils.equals(colorType, "25")) {
            binding.flContainer.setSingleColor(mContext.getColor(R.color.color_F8D9D2));
        } else if (TextUtils.equals(colorType, "26")) {
            binding.flContainer.setSingleColor(mContext.getColor(R.color.color_FDF6B8));
        } else {
            binding.flContainer.setSingleColor(mContext.getColor(R.color.transparent));
        }
        // Forces a redraw so the new background shows at once.
        binding.flContainer.invalidate();
    }

    /**
     * A null bitmap is ignored, so the current preview image stays as it is.
     */
    public void setBitmapResult(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        binding.ivImage.setImageBitmap(bitmap);
    }

    public void setClothes(IDPhotoClothesBean idPhotoClothesBean) {
        // The bean is stored before the checks, so a bean with an empty image is still forwarded
        // on Done even though no sticker is shown.
        this.idPhotoClothesBean = idPhotoClothesBean;
        if (idPhotoClothesBean == null) {
            binding.stickerView.setVisibility(View.GONE);
            return;
        }

        if (TextUtils.isEmpty(idPhotoClothesBean.getImg())) {
            binding.stickerView.setVisibility(View.GONE);
            return;
        }

        binding.stickerView.setVisibility(View.VISIBLE);
        // The image loads asynchronously. The sticker view is shown straight away, but its bitmap
        // is set and its scale reset only when Glide delivers the image.
        Glide.with(mContext).asBitmap().load(idPhotoClothesBean.getImg()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                binding.stickerView.setBitmap(resource);
                binding.stickerView.resetToMinScale();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // A pending initRunnable is dropped here so the initial layout does not run while the
        // screen is paused.
        initHandler.removeCallbacks(initRunnable);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Non-null only while the first run is still pending, so the delayed start is restarted in
        // full on every resume until it has run.
        if (initRunnable != null) {
            initHandler.removeCallbacks(initRunnable);
            initHandler.postDelayed(initRunnable, 500);
        }
        // Only VIP users may take screenshots of the editor
        if (UserAccountUtil.isVIP()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Any running task is cancelled with interruption so that only the latest slider values
     * finish. The new task starts from bitmapOri, so the levels apply to the original photo rather
     * than stacking.
     */
    public void setBeauty(int smoothLevel, int whitenLevel) {
        if (pictureBeautyTask != null && !pictureBeautyTask.isCancelled()) {
            pictureBeautyTask.cancel(true);
            pictureBeautyTask = null;
        }

        pictureBeautyTask = new PictureBeautyTask(activity);
        pictureBeautyTask.execute(bitmapOri, smoothLevel, whitenLevel);
    }

    @Override
    public void onBackPressed() {
        CommonDialog.showBackAlertDialog(mContext, "确定放弃\n对内容进行编辑？", "取消", "确定", 50, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }
}
