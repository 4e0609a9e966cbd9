/*
 * Displays one saved comic ID photo and lets the user delete, save or share it, or go back home.
 * initData reads an IDPhotoPortfolioInfo from the extras bundle, and bindImageView decodes its
 * Base64 picture into resultBitmap and sizes the image view to match. The save handler writes that
 * bitmap and stores the written path in picPathSaved, which the share handler needs. Saving, and
 * screenshots through FLAG_SECURE in onResume, depend on UserAccountUtil.isVIP(). Deleting removes
 * the record through GreenDao and posts a refresh event before the screen closes.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.EventMessageInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoPortfolioInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityPortfolioComicDetailBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IPortfolioComicDetailActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.PortfolioComicDetailActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.BitmapUtil;
import com.nornelin.kuaipaizhengjianzhao.util.FileUtil;
import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;
import com.nornelin.kuaipaizhengjianzhao.util.UserAccountUtil;
import com.nornelin.kuaipaizhengjianzhao.widget.CommonDialog;

import dev.utils.app.ScreenUtils;

import callback.FileSaveCallback;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.File;
import java.io.IOException;

public class PortfolioComicDetailActivity extends BaseActivity<ActivityPortfolioComicDetailBinding, IPortfolioComicDetailActivityView, PortfolioComicDetailActivityPresenter> implements IPortfolioComicDetailActivityView {

    /**
     * Decoded once in bindImageView and reused by the save handler; it stays null when no record
     * arrived.
     */
    private Bitmap resultBitmap;
    private IDPhotoPortfolioInfo idPhotoPortfolioInfo;
    /**
     * Empty until a save succeeds; while it is empty the share button does nothing.
     */
    private String picPathSaved = "";

    @Override
    public PortfolioComicDetailActivityPresenter createPresenter() {
        return new PortfolioComicDetailActivityPresenter(mContext);
    }

    @Override
    public void initData() {
        setTitle("漫画证件照");
        Bundle bundle = getExtrasBundle();
        if (bundle != null) {
            idPhotoPortfolioInfo = (IDPhotoPortfolioInfo) bundle.getSerializable("idPhotoPortfolioInfo");
        }

        // Without a record nothing is bound, so the image stays empty and the delete button
        // returns early.
        if (idPhotoPortfolioInfo == null)
            return;

        bindImageView();
    }

    /**
     * Reads idPhotoPortfolioInfo and sizes the view from the decoded bitmap, so it runs only after
     * the record has been read.
     */
    private void bindImageView() {
        resultBitmap = BitmapUtil.base64ToBitmap(idPhotoPortfolioInfo.getPicBase64());
        binding.ivPic.setImageBitmap(resultBitmap);

        int picWidth = resultBitmap.getWidth();
        int picHeight = resultBitmap.getHeight();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.width = ScreenUtils.getScreenWidth();
        // Keeps the bitmap's aspect ratio at the width from ScreenUtils.getScreenWidth(). For example, a 600x800
        // bitmap at width 1080 gives a height of 1440. The float cast avoids integer division,
        // which would turn 800/600 into 1.
        layoutParams.height = (int) ((float) picHeight / picWidth * layoutParams.width);
        // The MATCH_PARENT values from the constructor are replaced by the computed size, and the
        // view is centred in its FrameLayout.
        layoutParams.gravity = Gravity.CENTER;
        binding.ivPic.setLayoutParams(layoutParams);
    }

    @Override
    public void initListener() {
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (idPhotoPortfolioInfo == null)
                    return;
                // Deleting happens only in the confirm callback passed to the dialog.
                CommonDialog.showDeleteAlertDialog(mContext, "确定要删除\n证件照吗？删除后不可恢复哦", "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //删除作品
                        GreenDaoManager.getInstance().getDaoSession().delete(idPhotoPortfolioInfo);
                        showToastSuccess("证件照已删除");
                        // Posts EVENT_PORTFOLIO_REFRESH on the default EventBus so subscribers to
                        // that event learn a record was removed.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessageInfo(AppConstants.EVENT_PORTFOLIO_REFRESH));
                        // finish runs one second after the success toast is shown, not at once.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    }
                });
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Non-VIP users get a one-second loading dialog and then VIPActivity; the return
                // stops the save, so nothing is written for them.
                if (!UserAccountUtil.isVIP()) {
                    activity.showLoadingProgressDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activity.dismissLoadingProgressDialog();
                            AppUtil.openActivity(mContext, VIPActivity.class);
                        }
                    }, 1000);
                    return;
                }
                // On success a non-null file's absolute path is kept for sharing, and the save bar
                // is replaced by the share and back-home bar. A null file, an IO failure or a
                // directory failure leaves the screen unchanged.
                FileUtil.savePic(activity, resultBitmap, true, new FileSaveCallback() {
                    @Override
                    public void onSuccess(File file) {
                        if (file == null) {
                            return;
                        }
                        picPathSaved = file.getAbsolutePath();
                        binding.llSave.setVisibility(View.GONE);
                        binding.llShareBackHome.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onIOFailed(IOException e) {

                    }

                    @Override
                    public void onCreateDirFailed() {

                    }
                });
            }
        });

        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(picPathSaved)) {
                    return;
                }
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri fileUri = FileUtil.getFileProvider(mContext, new File(picPathSaved));
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                        mContext.startActivity(Intent.createChooser(intent, ""));
                    } else {
                        // Relaxed VM policy so a file:// uri can be shared
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("application/octet-stream");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(picPathSaved)));
                        Intent chooser = Intent.createChooser(intent, " ");
                        startActivity(chooser);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.tvBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens MainActivity through AppUtil.openActivityClearTop and then finishes this
                // screen.
                AppUtil.openActivityClearTop(mContext, MainActivity.class);
                finish();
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

    /**
     * Runs on every resume, so VIP status gained in VIPActivity takes effect when the user comes
     * back here. While FLAG_SECURE is set, the window also shows blank in the recent-apps list.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Screenshots are only allowed for VIP users
        if (UserAccountUtil.isVIP()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
