/*
 * Shows one saved ID photo from the portfolio store and lets the user delete, save or share it.
 * initView builds the sample grid and its adapter. initData reads the IDPhotoPortfolioInfo from
 * the launch extras and hands it to bindViewData, which decodes the stored base64 picture into
 * resultBitmap and fills the spec, clothing, size and background-color views. initListener wires
 * the delete, HD toggle, save, share and home buttons. Save and share both read resultBitmap, and
 * a successful save records picPathSaved so share can reuse that file instead of writing a cache
 * copy; non-VIP users are sent to VIPActivity instead, and onResume blocks screenshots for them.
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
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.nornelin.kuaipaizhengjianzhao.adapter.IDPhotoSampleListAdapter;
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.EventMessageInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoPortfolioInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityPortfolioElectronicDetailBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IPortfolioElectronicDetailActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.PortfolioElectronicDetailActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.BitmapUtil;
import com.nornelin.kuaipaizhengjianzhao.util.FileUtil;
import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;
import com.nornelin.kuaipaizhengjianzhao.util.StringUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UserAccountUtil;
import com.nornelin.kuaipaizhengjianzhao.widget.CommonDialog;

import dev.utils.app.SizeUtils;

import callback.FileSaveCallback;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;

/**
 * @desc 电子档证件照详情页面
 */
public class PortfolioElectronicDetailActivity extends BaseActivity<ActivityPortfolioElectronicDetailBinding, IPortfolioElectronicDetailActivityView, PortfolioElectronicDetailActivityPresenter> implements IPortfolioElectronicDetailActivityView {

    /**
     * Loaded in initData from the "idPhotoPortfolioInfo" extra. It stays null when the extra is
     * missing, in which case no view data is bound and the delete button does nothing.
     */
    private IDPhotoPortfolioInfo idPhotoPortfolioInfo;
    /**
     * Flipped by the HD row and read only when a VIP save runs, to decide whether a double-size
     * copy is also written.
     */
    private boolean isHDPicSelect = false;// 高清电子档是否开启
    private GridLayoutManager gridLayoutManager;
    private IDPhotoSampleListAdapter adapter;
    /**
     * Decoded once in bindViewData and then reused by the grid adapter, the save handler and the
     * share fallback; it stays null if initData returned early.
     */
    private Bitmap resultBitmap;// 生成的照片Bitmap
    /**
     * An empty value means no file path is known yet; the share handler tests for that and writes
     * a cache copy before building its intent.
     */
    private String picPathSaved = "";// 照片保存路径

    /**
     * Needs gridLayoutManager and adapter from initView and a non-null idPhotoPortfolioInfo.
     * Orientation is chosen from the pixel size: a height at least equal to the width counts as
     * portrait, square included.
     */
    private void bindViewData() {

        String printingSize = idPhotoPortfolioInfo.getPrintingSize();// 注意一下单位是mm
        String pixelSize = idPhotoPortfolioInfo.getPixelSize();// 注意一下单位是px

        StringUtil.getHeightMM(printingSize);
        StringUtil.getWidthMM(printingSize);

        int heightPX = StringUtil.getHeightPX(pixelSize);
        int widthPX = StringUtil.getWidthPX(pixelSize);

        // 证件照规格
        String picSpec = idPhotoPortfolioInfo.getIdPhotoName() + " | " + pixelSize + "px | " + printingSize + "mm";
        binding.tvPicSpec.setText(picSpec);

        // Example: 295 wide by 413 high gives portrait, 4 columns and 12 samples of 40x56 dp. 300
        // by 300 also lands here and then takes the square case. 600 by 400 goes to the landscape
        // branch with 2 columns and 4 samples of 140x85 dp.
        if (heightPX >= widthPX) {
            // 竖版证件照
            binding.ivIDPhoto.setVisibility(View.VISIBLE);
            gridLayoutManager.setSpanCount(4);
            int sampleWidth = SizeUtils.dipConvertPx(40f);
            int sampleHeight = SizeUtils.dipConvertPx(56f);
            int sampleSpace = SizeUtils.dipConvertPx(3.3f);

            // 证件照
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                    SizeUtils.dipConvertPx(125f),
                    SizeUtils.dipConvertPx(175f)
            );
            // Square photos get a 125x125 dp preview, and the sample height drops to 40 dp so each
            // sample is 40x40 dp instead of 40x56.
            if (heightPX == widthPX) {
                // 正方形证件照
                linearLayoutParams = new LinearLayout.LayoutParams(
                        SizeUtils.dipConvertPx(125f),
                        SizeUtils.dipConvertPx(125f)
                );
                sampleHeight = SizeUtils.dipConvertPx(40f);
            }

            binding.ivIDPhoto.setLayoutParams(linearLayoutParams);
            // The large preview and every sample cell draw this same decoded bitmap.
            resultBitmap = BitmapUtil.base64ToBitmap(idPhotoPortfolioInfo.getPicBase64());
            binding.ivIDPhoto.setImageBitmap(resultBitmap);

            // 生成样张
            adapter.setData(resultBitmap, sampleWidth, sampleHeight, 12, sampleSpace);
        } else {
            // 横版证件照
            binding.ivIDPhoto.setVisibility(View.GONE);
            // In landscape the large preview is hidden, so only the sample grid shows the picture.
            gridLayoutManager.setSpanCount(2);
            int sampleWidth = SizeUtils.dipConvertPx(140f);
            int sampleHeight = SizeUtils.dipConvertPx(85f);
            int sampleSpace = SizeUtils.dipConvertPx(10f);

            resultBitmap = BitmapUtil.base64ToBitmap(idPhotoPortfolioInfo.getPicBase64());
            adapter.setData(resultBitmap, sampleWidth, sampleHeight, 4, sampleSpace);
        }

        // 服装
        String clothType = idPhotoPortfolioInfo.getClothType();
        // The first character picks the category and the rest is appended as is, so "2A" shows
        // 男装A. A value starting with any other character, including an empty string, leaves the
        // row visible without setting its text.
        if (clothType != null) {
            // 显示服装信息
            binding.flClothes.setVisibility(View.VISIBLE);
            if (clothType.startsWith("1")) {
                binding.tvPicClothes.setText("童装" + clothType.substring(1));
            } else if (clothType.startsWith("2")) {
                binding.tvPicClothes.setText("男装" + clothType.substring(1));
            } else if (clothType.startsWith("3")) {
                binding.tvPicClothes.setText("女装" + clothType.substring(1));
            }
        } else {
            // 隐藏服装信息
            binding.flClothes.setVisibility(View.GONE);
        }

        // 照片大小
        String picSize = idPhotoPortfolioInfo.getFileSizeInKBStr() + "KB";
        binding.tvPicSize.setText(picSize);

        // 背景颜色
        String picBgColor = idPhotoPortfolioInfo.getColorType();
        setPicBgColor(picBgColor);

    }

    /**
     * Visibility and color are decided separately. Null, empty and "0" hide the row, while "0" and
     * any unlisted code fall through to transparent. Codes 5 and 11 to 16 draw two colors; the
     * others draw one.
     */
    private void setPicBgColor(String colorType) {
        // 背景颜色
        if (TextUtils.equals(colorType, "0") || TextUtils.isEmpty(colorType)) {
            binding.flColor.setVisibility(View.GONE);
        } else {
            binding.flColor.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(colorType, "1")) {
            // 红色
            binding.ivBgColorView.setSingleColor(mContext.getColor(R.color.color_DC4941));
        } else if (TextUtils.equals(colorType, "2")) {
            // 浅蓝色
            binding.ivBgColorView.setSingleColor(mContext.getColor(R.color.color_569DE8));
        } else if (TextUtils.equals(colorType, "3")) {
            // 绿色
            binding.ivBgColorView.setSingleColor(mContext.getColor(R.color.color_22C315));
        } else if (TextUtils.equals(colorType, "4")) {
            // 白色
            binding.ivBgColorView.setSingleColor(mContext.getColor(R.color.white));
        } else if (TextUtils.equals(colorType, "5")) {
            // 现代蓝
            binding.ivBgColorView.setTwoColors(mContext.getColor(R.color.color_5A7CFF), mContext.getColor(R.color.color_C3CDF7));
        } else if (TextUtils.equals(colorType, "6")) {
            // 灰
            binding.ivBgColorView.setSingleColor(mContext.getColor(R.color.color_E9E9E9));
        } else if (TextUtils.equals(colorType, "7")) {
            // 橙色
            binding.ivBgColorView.setSingleColor(mContext.getColor(R.color.color_EEA453));
        } else if (TextUtils.equals(colorType, "11")) {
            // 渐变黑
            binding.ivBgColorView.setTwoColors(mContext.getColor(R.color.color_4A5263), mContext.getColor(R.color.color_546880));
        } else if (TextUtils.equals(colorType, "12")) {
            // 渐变灰
            binding.ivBgColorView.setTwoColors(mContext.getColor(R.color.color_888C8C), mContext.getColor(R.color.color_C3C8CC));
        } else if (TextUtils.equals(colorType, "13")) {
            // 渐变绿
            binding.ivBgColorView.setTwoColors(mContext.getColor(R.color.color_386354), mContext.getColor(R.color.color_71AB9B));
        } else if (TextUtils.equals(colorType, "14")) {
            // 渐变蓝
            binding.ivBgColorView.setTwoColors(mContext.getColor(R.color.color_8A9FB7), mContext.getColor(R.color.color_CDD7E4));
        } else if (TextUtils.equals(colorType, "15")) {
            // 渐变棕
            binding.ivBgColorView.setTwoColors(mContext.getColor(R.color.color_C2A48B), mContext.getColor(R.color.color_EECDBA));
        } else if (TextUtils.equals(colorType, "16")) {
            // 渐变红
            binding.ivBgColorView.setTwoColors(mContext.getColor(R.color.color_B13B3F), mContext.getColor(R.color.color_CF6373));
        } else if (TextUtils.equals(colorType, "21")) {
            // Codes 21 to 26 each map to one fixed color resource and carry no label.
            binding.ivBgColorView.setSingleColor(mContext.getColor(R.color.color_DAF0D4));
        } else if (TextUtils.equals(colorType, "22")) {
            binding.ivBgColorView.setSingleColor(mContext.getColor(R.color.color_C2E1ED));
        } else if (TextUtils.equals(colorType, "23")) {
            binding.ivBgColorView.setSingleColor(mContext.getColor(R.color.color_D2D7F1));
        } else if (TextUtils.equals(colorType, "24")) {
            binding.ivBgColorView.setSingleColor(mContext.getColor(R.color.color_E1D7EF));
        } else if (TextUtils.equals(colorType, "25")) {
            binding.ivBgColorView.setSingleColor(mContext.getColor(R.color.color_F8D9D2));
        } else if (TextUtils.equals(colorType, "26")) {
            binding.ivBgColorView.setSingleColor(mContext.getColor(R.color.color_FDF6B8));
        } else {
            // Reached for "0", null, empty and unknown codes, so a hidden row is also cleared to
            // transparent.
            binding.ivBgColorView.setSingleColor(mContext.getColor(R.color.transparent));
        }

    }

    @Override
    public void initData() {
        setTitle("保存证件照");

        // 获取页面数据
        Bundle extrasBundle = getExtrasBundle();
        // getExtrasBundle may return null. The cast assumes the serialized extra is an
        // IDPhotoPortfolioInfo.
        if (extrasBundle != null) {
            idPhotoPortfolioInfo = (IDPhotoPortfolioInfo) extrasBundle.getSerializable("idPhotoPortfolioInfo");
        }

        // Returning here leaves every data view at its layout default and resultBitmap null.
        if (idPhotoPortfolioInfo == null) {
            return;
        }

        bindViewData();
    }

    @Override
    public void initListener() {
        // The right toolbar icon is the delete icon set in initView.
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without loaded data there is no record to delete, so the dialog is not shown.
                if (idPhotoPortfolioInfo == null) {
                    return;
                }

                // 删除证件照
                CommonDialog.showDeleteAlertDialog(mContext, "确定要删除\n证件照吗？删除后不可恢复哦", "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // 删除证件照
                        GreenDaoManager.getInstance().getDaoSession().delete(idPhotoPortfolioInfo);
                        showToastSuccess("证件照已删除");
                        EventBus.getDefault().post(new EventMessageInfo(AppConstants.EVENT_PORTFOLIO_REFRESH));
                        // finish runs 1000 ms after the success toast is shown. The Handler is
                        // created inside a click callback, so it posts to the main thread.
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

        // 高清电子档
        binding.llHDPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and swaps the radio icon to match. Nothing is written
                // until the save row is tapped.
                isHDPicSelect = !isHDPicSelect;
                if (isHDPicSelect) {
                    binding.ivHDPic.setImageResource(R.mipmap.ic_black_radio_select);
                } else {
                    binding.ivHDPic.setImageResource(R.mipmap.ic_black_radio_normal);
                }
            }
        });

        // 保存电子档
        binding.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the non-VIP path a loading dialog shows for 1000 ms, and then VIPActivity
                // opens instead of saving.
                if (!UserAccountUtil.isVIP()) {
                    activity.showLoadingProgressDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activity.dismissLoadingProgressDialog();
                            // 打开会员页面
                            AppUtil.openActivity(mContext, VIPActivity.class);
                        }
                    }, 1000);
                } else {
                    // Saves resultBitmap with the flag set to true. Only this save has a callback,
                    // and its onSuccess stores the absolute path for sharing. IO and directory
                    // failures leave picPathSaved unchanged.
                    FileUtil.savePic(activity, resultBitmap, true, new FileSaveCallback() {
                        @Override
                        public void onSuccess(File file) {
                            if (file == null) {
                                return;
                            }
                            // 生成的图片路径用于分享
                            picPathSaved = file.getAbsolutePath();
                        }

                        @Override
                        public void onIOFailed(IOException e) {

                        }

                        @Override
                        public void onCreateDirFailed() {

                        }
                    });

                    // The HD copy doubles the pixel size, so 295x413 becomes 590x826. It is saved
                    // with the flag false and no callback, so its path is never recorded and
                    // sharing uses the normal-size file.
                    if (isHDPicSelect) {
                        // 生成高清证件照
                        final String pixelSize = idPhotoPortfolioInfo.getPixelSize();
                        int heightPX = StringUtil.getHeightPX(pixelSize);
                        int widthPX = StringUtil.getWidthPX(pixelSize);
                        Bitmap bigResultBitmap = BitmapUtil.resizeBitmap(resultBitmap, widthPX * 2, heightPX * 2);
                        // 保存
                        FileUtil.savePic(activity, bigResultBitmap, false, null);
                    }
                }
            }
        });

        // 分享电子档
        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the same 1000 ms detour to VIPActivity as the save button.
                if (!UserAccountUtil.isVIP()) {
                    showLoadingProgressDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingProgressDialog();
                            // 打开会员页面
                            AppUtil.openActivity(mContext, VIPActivity.class);
                        }
                    }, 1000);
                } else {
                    // 保存原图到缓存路径
                    if (TextUtils.isEmpty(picPathSaved)) {
                        // Runs only when no path has been recorded, so a file from an earlier VIP
                        // save is reused and not written again.
                        picPathSaved = FileUtil.savePicToCache(activity, resultBitmap);
                    }
                    // Any exception from building the URI or starting the chooser is caught and
                    // only printed, and the tap then shows nothing.
                    try {
                        // Android 7 and later go through a FileProvider content URI, while older
                        // versions share a plain file URI from the same path. Both branches read
                        // picPathSaved, so it must already hold a path before this point.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // 通过FileProvider分享图片
                            Uri uri = FileUtil.getFileProvider(mContext, new File(picPathSaved));
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            // The FileProvider URI goes in EXTRA_STREAM. The receiving app reads
                            // the image through that content URI.
                            intent.setType("image/*");
                            intent.putExtra(Intent.EXTRA_STREAM, uri);
                            mContext.startActivity(Intent.createChooser(intent, ""));
                        } else {
                            // Replaces the process-wide VM policy with an empty one, so any VM
                            // checks that were enabled stop for the rest of the process.
                            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);//设置分享行为
                            shareIntent.setType("application/octet-stream");
                            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The receiving app gets a plain file URI to the same picPathSaved
                            // path.
                            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(picPathSaved)));//添加分享的图片
                            //创建分享的Dialog
                            startActivity(Intent.createChooser(shareIntent, " "));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // 返回首页
        binding.llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开首页
                AppUtil.openActivityClearTop(mContext, MainActivity.class);
                // This page finishes itself right after asking for MainActivity.
                finish();
            }
        });


    }

    @Override
    public void initView() {
        // The presenter receives both the context and the activity before the list is built.
        getPresenter().init(mContext, activity);

        // 生成样张
        gridLayoutManager = new GridLayoutManager(mContext, 4);
        // 指定布局管理器
        binding.rvIDPhotoList.setLayoutManager(gridLayoutManager);
        // 创建适配器
        adapter = new IDPhotoSampleListAdapter(mContext);
        // 指定适配器
        binding.rvIDPhotoList.setAdapter(adapter);

        // 删除按钮
        setIvRight(R.mipmap.ic_id_photo_delete);
    }


    /**
     * Adds nothing to BaseActivity's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Checked on every resume, so the secure flag follows VIP status after the user returns
        // from VIPActivity.
        super.onResume();

        // 是否成为VIP
        if (UserAccountUtil.isVIP()) {
            // 允许截屏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            // 防止截屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public PortfolioElectronicDetailActivityPresenter createPresenter() {
        // Built with mContext; initView later passes it the activity as well through init.
        return new PortfolioElectronicDetailActivityPresenter(mContext);
    }

}
