/*
 * Lets the user pick a photo from an album screen, enter a target size in KB, and compress the
 * file to that size on a worker thread before opening the result screen. onActivityResult stores
 * the chosen path and its size in KB, then enables the size input. The text watcher checks each
 * edit against the range 1 to fileSizeInKB and sets compressEnable, which gates the start button.
 * A global layout listener lifts the input panel above the soft keyboard while it is shown.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityCompressPicBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.ICompressPicActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.CompressPicActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.BitmapUtil;
import com.nornelin.kuaipaizhengjianzhao.util.ImageCompressUtil;
import com.elnorio.baseinfo.ui.CustomAlbumActivityCustom;

import dev.utils.app.KeyBoardUtils;
import dev.utils.app.SizeUtils;

import java.io.File;
import java.util.ArrayList;

public class CompressPicActivity extends BaseActivity<ActivityCompressPicBinding, ICompressPicActivityView, CompressPicActivityPresenter> implements ICompressPicActivityView {
    /**
     * True only while the current input parses to a value from 1 to fileSizeInKB; each newly
     * picked photo resets it to false.
     */
    private boolean compressEnable = false;
    /**
     * Path of the first selected image; null until the album returns a result.
     */
    private String selectPicPath;
    /**
     * Size of the picked file truncated to whole KB and used as the input's upper bound; a file
     * under 1 KB gives 0, and then no input value passes validation.
     */
    private int fileSizeInKB;
    @Override
    public void initData() {
        setTitle("压缩图片");
        // The input stays disabled until a photo is picked, so no value is checked against the
        // initial bound of 0.
        binding.etCompressSize.setEnabled(false);
    }

    @Override
    public void initListener() {
        // 获取 Activity 的内容视图
        View contentView = findViewById(android.R.id.content);
        // 添加全局布局监听器，用于监听键盘状态
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Keyboard height is the root view height minus the bottom of the visible frame; over
            // 15% of the root counts as open, e.g. root 2400 and bottom 1500 give 900 > 360, so
            // the panel moves up by 900 px less 50 dp.
            Rect rect = new Rect();
            contentView.getWindowVisibleDisplayFrame(rect);
            int screenHeight = contentView.getRootView().getHeight();
            int keyboardHeight = screenHeight - rect.bottom;
            if (keyboardHeight > screenHeight * 0.15) {
                // 键盘已经弹出，向上移动输入框布局
                binding.shadowLayout.setTranslationY(-keyboardHeight+SizeUtils.dipConvertPx(50f));
            } else {
                // 键盘已经隐藏，恢复输入框布局位置
                binding.shadowLayout.setTranslationY(0);
            }
        });
        binding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album's result is handled in onActivityResult.
                AppUtil.openActivityForResult(mContext, CustomAlbumActivityCustom.class, AppConstants.ALBUM_REQUEST_CODE_COMPRESS);
            }
        });
        binding.etCompressSize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty input disables compression and shows the lower-bound hint.
                if(charSequence == null || TextUtils.isEmpty(charSequence)){
                    binding.llStartCompress.setBackgroundResource(R.drawable.shape_gray_gradient);
                    binding.tvRemindTip.setText("请勿小于1KB");
                    binding.tvRemindTip.setVisibility(View.VISIBLE);
                    compressEnable = false;
                    return;
                }
                try {
                    // Integer.valueOf throws on non-digit text or a value beyond the int range,
                    // which lands in the catch below.
                    int value = Integer.valueOf(charSequence.toString());
                    // With a 250 KB file, for example, 0 is rejected as too small, 300 as too
                    // large, and 120 enables the button.
                    if(value<1){
                        binding.llStartCompress.setBackgroundResource(R.drawable.shape_gray_gradient);
                        binding.tvRemindTip.setText("请勿小于1KB");
                        binding.tvRemindTip.setVisibility(View.VISIBLE);
                        compressEnable = false;
                    }else if(value>fileSizeInKB){
                        binding.llStartCompress.setBackgroundResource(R.drawable.shape_gray_gradient);
                        binding.tvRemindTip.setText("请勿大于"+fileSizeInKB+"KB");
                        binding.tvRemindTip.setVisibility(View.VISIBLE);
                        compressEnable = false;
                    }else {
                        binding.tvRemindTip.setVisibility(View.INVISIBLE);
                        binding.llStartCompress.setBackgroundResource(R.drawable.shape_yellow_gradient);
                        compressEnable = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.llStartCompress.setBackgroundResource(R.drawable.shape_gray_gradient);
                    binding.tvRemindTip.setText("请勿大于"+fileSizeInKB+"KB");
                    binding.tvRemindTip.setVisibility(View.VISIBLE);
                    compressEnable = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.llStartCompress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until the watcher has accepted the current text.
                if(!compressEnable) return;
                startCompress(selectPicPath);
            }
        });
    }
    private void startCompress(String filePath){
        // The text is read again here; the watcher has already parsed this text successfully when
        // compressEnable is true.
        String sizeText = binding.etCompressSize.getText().toString();
        if(TextUtils.isEmpty(sizeText)) return;
        KeyBoardUtils.closeKeyboard();
        final int compressValue = Integer.valueOf(sizeText);
        // The progress dialog opens before the worker thread starts; the success path closes it on
        // the UI thread before navigating.
        showLoadingProgressDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Compresses toward compressValue KB and returns the output path, whose size
                    // is logged next to the original size and the target.
                    String compressFilePath = ImageCompressUtil.compressImage(mContext, filePath, compressValue);
                    int compressSize = (int) BitmapUtil.getFileSizeInKB(new File(compressFilePath));
                    Log.e("xiaoming", "文件原始大小："+((int)BitmapUtil.getFileSizeInKB(new File(selectPicPath))) +
                            "KB，"+" 压缩目标设置："+compressValue+"KB，"+" 压缩后大小："+compressSize+"KB");
                    // The UI update and navigation run on the main thread, passing the output path
                    // under "compressFilePath".
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingProgressDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("compressFilePath", compressFilePath);
                            AppUtil.openActivity(mContext, CompressPicResultActivity.class, bundle);
                        }
                    });
                } catch (Exception e) {
                    // On failure no result screen opens and the user stays on this screen.
                    e.printStackTrace();
                    dismissLoadingProgressDialog();
                }
            }
        }).start();
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);
    }

    @Override
    public CompressPicActivityPresenter createPresenter() {
        return new CompressPicActivityPresenter(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing Intent is ignored, so the earlier selection and its size
        // bound remain.
        if(resultCode == Activity.RESULT_OK && data != null){
            // The album screen returns its selection as a string list under "SEL_LIST"; only the
            // first entry is used.
            ArrayList<String> selectList = data.getStringArrayListExtra("SEL_LIST");
            if(selectList == null || selectList.size() == 0) {
                showToast("未获取到照片");
                return;
            }

            selectPicPath = selectList.get(0);
            if(TextUtils.isEmpty(selectPicPath)) {
                showToast("未获取到照片");
                return;
            }

            // decodeFile returns null for a file it cannot decode, and the method then returns
            // before the preview, bound and input are updated.
            Bitmap bitmap = BitmapFactory.decodeFile(selectPicPath);
            if(bitmap == null) return;
            binding.ivPic.setImageBitmap(bitmap);
            binding.tvRemindTip.setText("压缩数值不能大于图片大小哦");
            binding.tvRemindTip.setVisibility(View.VISIBLE);
            // The new size becomes the watcher's upper bound.
            fileSizeInKB = (int) BitmapUtil.getFileSizeInKB(new File(selectPicPath));
            binding.etCompressSize.setHint("图片大小"+fileSizeInKB +"KB");
            binding.etCompressSize.setEnabled(true);
            // Text already in the input is not checked again against the new bound, so compression
            // stays off until the next edit.
            compressEnable = false;
        }
    }
}
