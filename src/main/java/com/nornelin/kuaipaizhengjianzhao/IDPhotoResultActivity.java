/*
 * Shows a finished ID photo and lets the user save or share it. The photo bitmap, its size spec, a
 * background colour code and a clothing choice arrive as intent extras in initData. bindViewData
 * then scales the bitmap to the spec's pixel size and fills the preview, the grid of copies, the
 * spec text, the clothing label and the background swatch. It also starts a worker thread that
 * measures the JPEG size and, back on the UI thread, inserts a portfolio row through GreenDao.
 * Save and share are gated: a user for whom isMKHWCanFreeUseIDPhoto and isVIP are both false is
 * sent to VIPActivity after a one-second loading dialog. Otherwise the scaled bitmap is written to
 * storage and shared through a chooser. onResume blocks screenshots for non-VIP users.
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
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoClothesBean;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoPortfolioInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.config.UmengConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityIdPhotoResultBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IIDPhotoResultActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.IDPhotoResultActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.BitmapUtil;
import com.nornelin.kuaipaizhengjianzhao.util.FileUtil;
import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;
import com.nornelin.kuaipaizhengjianzhao.util.ImageBinder;
import com.nornelin.kuaipaizhengjianzhao.util.SPUtil;
import com.nornelin.kuaipaizhengjianzhao.util.StringUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UmengUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UserAccountUtil;

import dev.utils.app.SizeUtils;

import callback.FileSaveCallback;

import java.io.File;
import java.io.IOException;

//证件照保存结果页面
public class IDPhotoResultActivity extends BaseActivity<ActivityIdPhotoResultBinding, IIDPhotoResultActivityView, IDPhotoResultActivityPresenter> implements IIDPhotoResultActivityView {

    /**
     * Its span count is replaced in bindViewData: 4 for portrait or square specs and 2 for
     * landscape ones.
     */
    private GridLayoutManager gridLayoutManager;

    private IDPhotoSampleListAdapter adapter;

    //证件照尺寸数据
    private IDPhotoSizeInfo idPhotoSizeInfo;
    //背景颜色类型
    private String colorType;
    //证件照上身衣服数据
    private IDPhotoClothesBean idPhotoClothesBean;

    /**
     * The unscaled image taken from the extras. It feeds the preview, the grid of copies and the
     * double-size HD copy.
     */
    private Bitmap bitmap;
    /**
     * Set only in bindViewData, as bitmap scaled to the spec's exact pixel size, so it stays null
     * if bindViewData returns early. The save, share, size measurement and database record all use
     * this bitmap, not the original.
     */
    private Bitmap resultBitmap;

    //是否勾选高清图片选项
    private boolean isHDPicSelect = false;

    //保存到本地的路径
    private String picPathSaved = "";

    //文件信息
    private String fileSizeInKBStr;

    @Override
    public IDPhotoResultActivityPresenter createPresenter() {
        return new IDPhotoResultActivityPresenter(mContext);
    }

    @Override
    public void initView() {

        // The presenter gets both the context and the activity before any other setup runs.
        getPresenter().init(mContext, activity);

        // bindViewData reads gridLayoutManager and adapter, so both must exist before initData
        // runs it.
        gridLayoutManager = new GridLayoutManager(mContext, 4);
        binding.rvIDPhotoList.setLayoutManager(gridLayoutManager);
        adapter = new IDPhotoSampleListAdapter(mContext);
        binding.rvIDPhotoList.setAdapter(adapter);

    }

    @Override
    public void initData() {

        // If there are no extras, every field stays null and bindViewData returns at its first
        // check, so nothing is shown or stored.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            idPhotoSizeInfo = (IDPhotoSizeInfo) extras.getSerializable("idPhotoSizeInfo");
            colorType = extras.getString("colorType");
            idPhotoClothesBean = (IDPhotoClothesBean) extras.getSerializable("idPhotoClothesBean");

            // The bitmap comes as an ImageBinder under the key "bitmap" rather than as a bitmap
            // extra; when that binder is absent, bitmap stays null.
            ImageBinder imageBinder = (ImageBinder) extras.getBinder("bitmap");
            if (imageBinder != null) {
                bitmap = imageBinder.getBitmap();
            }
        }

        setTitle("保存证件照");

        // Runs only after all four extras have been read, because it needs both bitmap and
        // idPhotoSizeInfo.
        bindViewData();

    }

    /**
     * Builds one portfolio record from the size spec, colorType, the measured size string and,
     * when a clothing choice exists, its image type. It then inserts the record as a new row.
     * fileSizeInKBStr is still null here if the JPEG measurement failed. Each completed
     * bindViewData run adds one more row, with no check for duplicates.
     */
    private void saveBitmapToDB() {

        IDPhotoPortfolioInfo idPhotoPortfolioInfo = new IDPhotoPortfolioInfo();
        idPhotoPortfolioInfo.setPortfolioType(0);
        idPhotoPortfolioInfo.setIdPhotoType(idPhotoSizeInfo.getIdPhotoType());
        idPhotoPortfolioInfo.setIdPhotoName(idPhotoSizeInfo.getIdPhotoName());
        idPhotoPortfolioInfo.setPrintingSize(idPhotoSizeInfo.getPrintingSize());
        idPhotoPortfolioInfo.setPixelSize(idPhotoSizeInfo.getPixelSize());
        idPhotoPortfolioInfo.setResolution(idPhotoSizeInfo.getResolution());
        idPhotoPortfolioInfo.setColors(idPhotoSizeInfo.getColors());
        idPhotoPortfolioInfo.setColorType(colorType);
        idPhotoPortfolioInfo.setFileSizeInKBStr(fileSizeInKBStr);

        if (idPhotoClothesBean != null) {
            idPhotoPortfolioInfo.setClothType(idPhotoClothesBean.getImageType());
        }

        // The whole scaled image is stored inside the row as a Base64 string, so the record does
        // not depend on any saved file.
        idPhotoPortfolioInfo.setPicBase64(BitmapUtil.bitmapToBase64(resultBitmap));

        GreenDaoManager.getInstance().getDaoSession().getIDPhotoPortfolioInfoDao().insert(idPhotoPortfolioInfo);

    }

    @Override
    public void initListener() {

        //选择高清图片
        binding.llHDPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only toggles the flag and the radio icon; the save handler reads the flag later.
                isHDPicSelect = !isHDPicSelect;

                if (isHDPicSelect) {
                    binding.ivHDPic.setImageResource(R.mipmap.ic_black_radio_select);
                } else {
                    binding.ivHDPic.setImageResource(R.mipmap.ic_black_radio_normal);
                }

            }
        });

        //保存点击
        binding.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the gate, so blocked clicks are counted too.
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_SAVEPHOTO_SAVE_CLICK);

                if (!UserAccountUtil.isMKHWCanFreeUseIDPhoto(mContext) && !UserAccountUtil.isVIP()) {

                    showLoadingProgressDialog();
                    // After one second the loading dialog is closed and the VIP page opens. The
                    // return below means nothing is saved in this case.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingProgressDialog();
                            Bundle bundle = new Bundle();
                            // eventFrom tells the VIP page whether the save or the share button
                            // sent the user there.
                            bundle.putString("eventFrom", UmengConstants.EVENT_VIP_FROM_SAVE);
                            AppUtil.openActivity(mContext, VIPActivity.class, bundle);
                        }
                    }, 1000);

                    return;
                }

                // The free-use flag is set as soon as the gate is passed, before the save is
                // attempted, so a failed save still counts.
                SPUtil.setBooleanValue(mContext, AppConstants.SP_FREE_USE_COUNT_ID_PHOTO_CONSUMPTION, true);

                //保存照片以供分享
                FileUtil.savePic(activity, resultBitmap, true, new FileSaveCallback() {
                    @Override
                    public void onSuccess(File file) {
                        if (file == null) {
                            return;
                        }
                        picPathSaved = file.getAbsolutePath();
                    }

                    @Override
                    public void onCreateDirFailed() {

                    }

                    @Override
                    public void onIOFailed(IOException e) {

                    }
                });

                if (isHDPicSelect) {
                    //选择了高清照片，则按两倍像素尺寸另存一张

                    String pixelSize = idPhotoSizeInfo.getPixelSize();

                    int heightPX = StringUtil.getHeightPX(pixelSize);
                    int widthPX = StringUtil.getWidthPX(pixelSize);

                    // The HD copy is scaled from the unscaled bitmap to twice the spec size. For
                    // example, a width of 295 and a height of 413 give a 590 by 826 bitmap.
                    Bitmap highBitmap = BitmapUtil.resizeBitmap(bitmap, 2 * widthPX, 2 * heightPX);

                    // No callback is passed, so this copy's path is never recorded and share
                    // always sends the normal-size file.
                    FileUtil.savePic(activity, highBitmap, false, null);

                }

            }
        });

        //分享点击
        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_SAVEPHOTO_SHARE_CLICK);

                if (!UserAccountUtil.isMKHWCanFreeUseIDPhoto(mContext) && !UserAccountUtil.isVIP()) {

                    showLoadingProgressDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingProgressDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("eventFrom", UmengConstants.EVENT_VIP_FROM_SHARE);
                            AppUtil.openActivity(mContext, VIPActivity.class, bundle);
                        }
                    }, 1000);

                    return;
                }

                // If save was never clicked or did not report a file, resultBitmap is written to
                // the cache here and that path is shared.
                if (TextUtils.isEmpty(picPathSaved)) {
                    picPathSaved = FileUtil.savePicToCache(activity, resultBitmap);
                }

                try {

                    // From API 24 the file is shared through a FileProvider content Uri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri uri = FileUtil.getFileProvider(mContext, new File(picPathSaved));
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        mContext.startActivity(Intent.createChooser(intent, ""));
                    } else {
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("application/octet-stream");
                        // FLAG_ACTIVITY_NEW_TASK is added only in this branch, for the
                        // octet-stream send.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(picPathSaved)));
                        Intent chooserIntent = Intent.createChooser(intent, " ");
                        startActivity(chooserIntent);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Share marks the free use as consumed after the chooser is attempted, whether or
                // not it opened.
                SPUtil.setBooleanValue(mContext, AppConstants.SP_FREE_USE_COUNT_ID_PHOTO_CONSUMPTION, true);

            }
        });

        //回到首页
        binding.llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to MainActivity with openActivityClearTop and finishes this screen.
                AppUtil.openActivityClearTop(mContext, MainActivity.class);
                finish();
            }
        });

    }

    /**
     * Returns early if bitmap or idPhotoSizeInfo is missing. In that case resultBitmap stays null,
     * the views keep their layout defaults and no database row is written.
     */
    private void bindViewData() {

        if (bitmap == null) {
            return;
        }
        if (idPhotoSizeInfo == null) {
            return;
        }

        String printingSize = idPhotoSizeInfo.getPrintingSize();
        String pixelSize = idPhotoSizeInfo.getPixelSize();

        StringUtil.getHeightMM(printingSize);
        StringUtil.getWidthMM(printingSize);

        int heightPX = StringUtil.getHeightPX(pixelSize);
        int widthPX = StringUtil.getWidthPX(pixelSize);

        // The saved, shared and stored image has exactly the spec's pixel width and height.
        resultBitmap = BitmapUtil.resizeBitmap(bitmap, widthPX, heightPX);

        // For example, it reads "name | 295x413px | 25x35mm", using the raw spec strings with
        // suffixes added.
        binding.tvPicSpec.setText(idPhotoSizeInfo.getIdPhotoName() + " | " + pixelSize + "px | " + printingSize + "mm");

        //竖版或方形照片显示大图预览，横版照片只在列表中展示
        if (heightPX >= widthPX) {

            // A spec with height at least its width shows the large preview and four columns of
            // copies.
            binding.ivIDPhoto.setVisibility(View.VISIBLE);

            gridLayoutManager.setSpanCount(4);

            // Copies default to 40 by 56 dp cells, with 3.3 dp spacing, each converted to pixels.
            int cloneWidth = SizeUtils.dipConvertPx(40f);
            int cloneHeight = SizeUtils.dipConvertPx(56f);
            int cloneSpace = SizeUtils.dipConvertPx(3.3f);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dipConvertPx(125f), SizeUtils.dipConvertPx(175f));

            // A square spec changes the preview to 125 by 125 dp and the copy cells to 40 by 40
            // dp; a taller spec keeps 125 by 175 dp and 40 by 56 dp.
            if (heightPX == widthPX) {
                layoutParams = new LinearLayout.LayoutParams(SizeUtils.dipConvertPx(125f), SizeUtils.dipConvertPx(125f));
                cloneHeight = SizeUtils.dipConvertPx(40f);
            }

            binding.ivIDPhoto.setLayoutParams(layoutParams);
            binding.ivIDPhoto.setImageBitmap(bitmap);

            // The grid gets the unscaled bitmap, so copies are drawn from the original image
            // rather than resultBitmap.
            adapter.setData(bitmap, cloneWidth, cloneHeight, 12, cloneSpace);

        } else {

            // A landscape spec has no large preview and shows two columns of 140 by 85 dp cells
            // with 10 dp spacing.
            binding.ivIDPhoto.setVisibility(View.GONE);

            gridLayoutManager.setSpanCount(2);

            int cloneSpace = SizeUtils.dipConvertPx(10f);
            int cloneWidth = SizeUtils.dipConvertPx(140f);
            int cloneHeight = SizeUtils.dipConvertPx(85f);

            adapter.setData(bitmap, cloneWidth, cloneHeight, 4, cloneSpace);

        }

        //结果照片上的衣服类型
        if (idPhotoClothesBean != null) {
            // The block starts visible and is hidden again when the image type is empty.
            binding.flClothes.setVisibility(View.VISIBLE);

            String imageType = idPhotoClothesBean.getImageType();

            if (TextUtils.isEmpty(imageType)) {
                binding.flClothes.setVisibility(View.GONE);
            } else {

                // The first character picks the prefix and the rest is appended. For example,
                // "203" gives "男装03". Any first character other than 1 or 2 falls through to the
                // 女装 prefix.
                if (imageType.startsWith("1")) {
                    binding.tvPicClothes.setText("童装" + imageType.substring(1));
                } else if (imageType.startsWith("2")) {
                    binding.tvPicClothes.setText("男装" + imageType.substring(1));
                } else {
                    binding.tvPicClothes.setText("女装" + imageType.substring(1));
                }

            }

        } else {
            binding.flClothes.setVisibility(View.GONE);
        }

        //结果的KB信息
        new Thread(new Runnable() {
            @Override
            public void run() {

                // A timestamp-named file under the app's IDPhoto folder in internal storage.
                // mkdirs below creates the folder if it is missing.
                File cacheFile = new File(getFilesDir() + File.separator + "IDPhoto" + File.separator + System.currentTimeMillis() + ".jpg");
                cacheFile.getParentFile().mkdirs();

                // Size shown is that of a quality-100 JPEG of resultBitmap; if writing fails the
                // size label is left unchanged and the record is stored without a size.
                if (!BitmapUtil.saveBitmapAsJpeg(resultBitmap, cacheFile, 100)) {
                    // The database row is still written, on the UI thread, when the JPEG cannot be
                    // written.
                    runOnUiThread(() -> saveBitmapToDB());
                    return;
                }

                // Read on the worker thread; the view and the field are updated on the UI thread
                // below.
                double fileSizeInKB = BitmapUtil.getFileSizeInKB(cacheFile);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Two decimal places, so 48.0 becomes "48.00". The file is deleted only
                        // after its size is read.
                        fileSizeInKBStr = String.format("%.2f", fileSizeInKB);
                        binding.tvPicSize.setText(fileSizeInKBStr + "KB");
                        //删除该文件
                        cacheFile.delete();

                        //保存信息到DB
                        saveBitmapToDB();
                    }
                });

            }
        }).start();

        //底色颜色
        setPicBgColor();

    }

    //设置底色背景效果
    private void setPicBgColor() {

        // The swatch block is hidden for a null or empty code and for "0"; any other code shows
        // it.
        if (TextUtils.equals(colorType, "0") || TextUtils.isEmpty(colorType)) {
            binding.flColor.setVisibility(View.GONE);
        } else {
            binding.flColor.setVisibility(View.VISIBLE);
        }

        // Each known code maps to one colour, or to two for codes 5 and 11 to 16. Unmatched codes,
        // including "0" and null, set a transparent colour.
        if (TextUtils.equals(colorType, "1")) {
            binding.ivBgColorView.setSingleColor(mContext.getColor(R.color.color_DC4941));
        } else if (TextUtils.equals(colorType, "2")) {
            binding.ivBgColorView.setSingleColor(mContext.getColor(R.color.color_569DE8));
        } else if (TextUtils.equals(colorType, "3")) {
            binding.ivBgColorView.setSingleColor(mContext.getColor(R.color.color_22C315));
        } else if (TextUtils.equals(colorType, "4")) {
            binding.ivBgColorView.setSingleColor(mContext.getColor(R.color.white));
        } else if (TextUtils.equals(colorType, "5")) {
            binding.ivBgColorView.setTwoColors(mContext.getColor(R.color.color_5A7CFF), mContext.getColor(R.color.color_C3CDF7));
        } else if (TextUtils.equals(colorType, "6")) {
            binding.ivBgColorView.setSingleColor(mContext.getColor(R.color.color_E9E9E9));
        } else if (TextUtils.equals(colorType, "7")) {
            binding.ivBgColorView.setSingleColor(mContext.getColor(R.color.color_EEA453));
        } else if (TextUtils.equals(colorType, "11")) {
            binding.ivBgColorView.setTwoColors(mContext.getColor(R.color.color_4A5263), mContext.getColor(R.color.color_546880));
        } else if (TextUtils.equals(colorType, "12")) {
            binding.ivBgColorView.setTwoColors(mContext.getColor(R.color.color_888C8C), mContext.getColor(R.color.color_C3C8CC));
        } else if (TextUtils.equals(colorType, "13")) {
            binding.ivBgColorView.setTwoColors(mContext.getColor(R.color.color_386354), mContext.getColor(R.color.color_71AB9B));
        } else if (TextUtils.equals(colorType, "14")) {
            binding.ivBgColorView.setTwoColors(mContext.getColor(R.color.color_8A9FB7), mContext.getColor(R.color.color_CDD7E4));
        } else if (TextUtils.equals(colorType, "15")) {
            binding.ivBgColorView.setTwoColors(mContext.getColor(R.color.color_C2A48B), mContext.getColor(R.color.color_EECDBA));
        } else if (TextUtils.equals(colorType, "16")) {
            binding.ivBgColorView.setTwoColors(mContext.getColor(R.color.color_B13B3F), mContext.getColor(R.color.color_CF6373));
        } else if (TextUtils.equals(colorType, "21")) {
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
            binding.ivBgColorView.setSingleColor(mContext.getColor(R.color.transparent));
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so returning from VIPActivity after upgrading clears
        // FLAG_SECURE, and screenshots are blocked again for a user who is not VIP.
        if (UserAccountUtil.isVIP()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

}
