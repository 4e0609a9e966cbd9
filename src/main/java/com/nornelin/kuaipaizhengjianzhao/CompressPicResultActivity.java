/*
 * Shows a compressed image whose path arrives in the intent extras, then saves it and offers to
 * share it. initData decodes the file, sizes the image view to the screen width and calls
 * saveImagePic, which waits 1800 ms before handing the file to FileUtil.savePic. A successful save
 * stores its path in picPathSaved, and the share button needs that path, so share taps do nothing
 * until a save has succeeded. onResume sets or clears the secure window flag from the VIP status
 * on every resume.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityCompressPicResultBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.ICompressPicResultActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.CompressPicResultActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.FileUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UserAccountUtil;

import dev.utils.app.ScreenUtils;

import callback.FileSaveCallback;

import java.io.File;
import java.io.IOException;

public class CompressPicResultActivity extends BaseActivity<ActivityCompressPicResultBinding, ICompressPicResultActivityView, CompressPicResultActivityPresenter> implements ICompressPicResultActivityView {

    /**
     * Path read from the compressFilePath extra; if it is null or empty, initData returns before
     * anything is shown or saved.
     */
    private String compressFilePath;

    private Bitmap resultBitmap;

    /**
     * Starts empty and is set only by a successful save callback; the share listener treats empty
     * as not yet saved.
     */
    private String picPathSaved = "";

    //保存图片
    private void saveImagePic() {
        int heightPX = resultBitmap.getHeight();
        int widthPX = resultBitmap.getWidth();
        // Height over width, computed in float so the ratio keeps its fraction; a 1000 x 1500
        // bitmap gives 1.5.
        float aspectRatio = (float) heightPX / widthPX;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // 屏幕宽度
        int screenWidth = ScreenUtils.getScreenWidth();
        layoutParams.width = screenWidth;
        // Width fills the screen and height follows the bitmap's ratio: with ratio 1.5 and a 1080
        // px screen the view becomes 1080 x 1620.
        layoutParams.height = (int) (aspectRatio * screenWidth);

        binding.ivPic.setLayoutParams(layoutParams);
        //等待布局显示完毕
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The file at compressFilePath is saved, not the view; the true flag is passed to
                // FileUtil.savePic as it is.
                FileUtil.savePic(activity, new File(compressFilePath), true, new FileSaveCallback() {
                    @Override
                    public void onSuccess(File file) {
                        // A null file leaves picPathSaved unchanged, so sharing stays unavailable
                        // if no save has succeeded.
                        if(file == null){
                            return;
                        }
                        picPathSaved = file.getAbsolutePath();
                    }

                    @Override
                    public void onIOFailed(IOException e) {

                    }

                    @Override
                    public void onCreateDirFailed() {

                    }
                });
            }
        }, 1800);
    }


    @Override
    public void initData() {
        // Missing extras leave compressFilePath null, which the isEmpty check below catches.
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            compressFilePath = bundle.getString("compressFilePath");
        }

        if (TextUtils.isEmpty(compressFilePath)) {
            return;
        }

        // decodeFile returns null for a missing or undecodable file; in that case nothing is
        // displayed and no save is scheduled.
        resultBitmap = BitmapFactory.decodeFile(compressFilePath);
        if (resultBitmap == null) {
            return;
        }

        binding.ivPic.setImageBitmap(resultBitmap);

        // Runs only after a bitmap was decoded, because saveImagePic reads its dimensions.
        saveImagePic();
    }

    @Override
    public void initListener() {
        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps until the delayed save has reported a path.
                if(TextUtils.isEmpty(picPathSaved)){
                    return;
                }

                try {
                    // From API 24 the file is shared through a content Uri from
                    // FileUtil.getFileProvider.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri uri = FileUtil.getFileProvider(mContext, new File(picPathSaved));
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        //添加文件
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        mContext.startActivity(Intent.createChooser(shareIntent, ""));
                    } else {
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("application/octet-stream");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(picPathSaved)));
                        Intent chooseIntent = Intent.createChooser(intent, " ");
                        startActivity(chooseIntent);
                    }

                } catch (Exception e) {
                    // Any exception while building or starting the share intent is only logged.
                    e.printStackTrace();
                }
            }
        });

        binding.tvBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to MainActivity through AppUtil.openActivityClearTop, then closes this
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

    @Override
    public void onResume() {
        super.onResume();
        // Non-VIP users get FLAG_SECURE, which blocks screenshots and screen recording of this
        // window; VIP users have it cleared. It is checked on every resume, so a status change
        // applies when the screen comes back.
        if (UserAccountUtil.isVIP()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public CompressPicResultActivityPresenter createPresenter() {
        return new CompressPicResultActivityPresenter(mContext);
    }
}
