/*
 * Center popup that previews the user's captured photo and sends them to the membership purchase
 * screen. onCreate binds the layout, then loads picPath with Glide when it is non-empty.
 * Front-camera shots are mirrored and rotated, and other shots are only rotated. It then wires the
 * buttons: confirm opens VIPActivity tagged with the comic event source and dismisses, and close
 * only dismisses.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.VIPActivity;
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.config.UmengConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.DialogComicOpenVipBinding;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.MirrorAndRotateTransformation;
import com.nornelin.kuaipaizhengjianzhao.util.RotateTransformation;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @desc : 漫画开通会员
 */
public class ComicOpenVIPDialog extends CenterPopupView {
    private Context context;
    private BaseActivity activity;

    private DialogComicOpenVipBinding binding;

    private String picPath;
    private boolean isCameraFront;
    /**
     * Handed unchanged to the Glide transformations as the rotation to apply.
     */
    private int cameraOrientation;

    public ComicOpenVIPDialog(@NonNull Context context,BaseActivity activity, String pic,
                              boolean isCameraFront, int cameraOrientation) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.picPath = pic;
        this.isCameraFront = isCameraFront;
        this.cameraOrientation = cameraOrientation;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = DialogComicOpenVipBinding.bind(getPopupImplView());

        // A null or empty path skips loading and leaves the image view as the layout defines it.
        if (!TextUtils.isEmpty(picPath)) {
            if (isCameraFront) {
                // Only front-camera shots get the mirror flag, together with the same rotation
                // used for back-camera shots.
                Glide.with(context)
                        .load(picPath)
                        .transform(new MirrorAndRotateTransformation(true, cameraOrientation))
                        .into(binding.ivPic);
            } else {
                Glide.with(context)
                        .load(picPath)
                        .transform(new RotateTransformation(cameraOrientation))
                        .into(binding.ivPic);
            }
        }

        initListener();
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_comic_open_vip;
    }

    private void initListener() {
        binding.ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // eventFrom marks this popup as the entry point for VIPActivity.
                bundle.putString("eventFrom", UmengConstants.EVENT_VIP_FROM_MANHUA);
                AppUtil.openActivity(context, VIPActivity.class, bundle);
                dismiss();

            }
        });
    }
}
