/*
 * Home screen that sends each tile to a camera, album, dialog or detail screen, and carries album
 * picks through compression and the presenter's remote processing. Photos taken from the album
 * start in onActivityResult and are compressed. A resize pick then opens the crop screen directly.
 * Other picks request an upload token, which arrives in getAliyunOssTokenSuccess and triggers the
 * upload. A processed image URL later arrives in getImageSegmentationSuccess, which downloads it
 * and opens the crop or change-background screen. The request code travels through every step and
 * picks the branch at each one. The listeners store selectPicPath and idPhotoSizeInfoTemp before a
 * screen opens, and these callbacks read them back later.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.AliConfigBean;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.config.UmengConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityMainBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IMainActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.MainActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.BitmapUtil;
import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;
import com.nornelin.kuaipaizhengjianzhao.util.ImageBinder;
import com.nornelin.kuaipaizhengjianzhao.util.ImageCompressUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UmengUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UserAccountUtil;
import com.nornelin.kuaipaizhengjianzhao.widget.CommonDialog;
import com.nornelin.kuaipaizhengjianzhao.widget.IDPhotoAllSizeDialog;
import com.nornelin.kuaipaizhengjianzhao.widget.SetCustomSizeDialog;
import com.elnorio.baseinfo.ui.CustomAlbumActivityCustom;

import dev.utils.app.ScreenUtils;

import top.zibin.luban.OnCompressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 首页
 */
public class MainActivity extends
        BaseActivity<ActivityMainBinding, IMainActivityView, MainActivityPresenter>
        implements IMainActivityView {

    // 退出时间
    private long exitTime;

    // 选择的照片路径
    private String selectPicPath;

    // 当前选择的尺寸
    private IDPhotoSizeInfo idPhotoSizeInfoTemp;

    /**
     * The presenter is initialised before anything else, so later presenter calls in initData and
     * the listeners find it ready.
     */
    @Override
    public void initView() {
        getPresenter().init(mContext, activity);

        // 重置背景图片大小
        changeSizeForBgTopImageView();
    }

    /**
     * Starts four independent jobs: loading clothes data, filling the size database off the main
     * thread behind a loading dialog, two presenter requests delayed by 2000 ms, and a one-time
     * login check guarded by the application flag.
     */
    @Override
    public void initData() {
        getPresenter().getIDPhotoClothesData();

        // 初始化数据到数据库
        showLoadingProgressDialog();
        // The database fill runs on a plain worker thread so the screen stays responsive. The
        // dialog is closed through runOnUiThread because views may only be touched on the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getPresenter().initIDPhotoDataListToInsertDB();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingProgressDialog();
                    }
                });
            }
        }).start();

        // 延迟获取一键登录手机号和基础信息
        new Handler().postDelayed(new Runnable() {
            // Runs about 2000 ms after initData, on the looper of the thread that called it.
            @Override
            public void run() {
                // 获取一键登录手机号
                getPresenter().getShanyanPhoneInfo();

                // 请求基础信息
                getPresenter().getAppBasicInfo();
            }
        }, 2000);

        // 检查用户是否登录
        if (application.isNeedLogin) {
            // 判断用户是否登录
            UserAccountUtil.checkUserLogin(mContext, activity);
            // The flag lives on the shared application object, so clearing it keeps a later
            // MainActivity instance from checking login again.
            application.isNeedLogin = false;
        }

        // 主页显示事件
        UmengUtil.onEvent(mContext, UmengConstants.EVENT_HOME_SHOW);
    }

    /**
     * The top banner and the start button do the same thing: both open the camera in immediate
     * mode with the same event source. The preset size tiles look sizes up by name and go to the
     * preview screen. The album tiles use openActivityForResult with distinct request codes so
     * onActivityResult can tell them apart.
     */
    @Override
    public void initListener() {
        // 展示作品
        binding.ivMainPortfolio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到作品展示
                AppUtil.openActivity(mContext, PortfolioActivity.class);
            }
        });

        // 我的
        binding.ivMainMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到用户中心
                AppUtil.openActivity(mContext, UserCenterActivity.class);
            }
        });

        // 自动证件照Top
        binding.ivBgTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_HOME_MAKE_CLICK);
                // 跳转到自动证件照
                Bundle bundle = new Bundle();
                bundle.putString("action", AppConstants.ACTION_ID_PHOTO_IMMEDIATELY);
                bundle.putString("eventFrom", UmengConstants.EVENT_PAISHE_FROM_MAKEBUTTON);
                AppUtil.openActivity(mContext, CameraActivity.class, bundle);
            }
        });

        // 自动证件照
        binding.ivMainStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_HOME_MAKE_CLICK);
                // 跳转到自动证件照
                Bundle bundle = new Bundle();
                bundle.putString("action", AppConstants.ACTION_ID_PHOTO_IMMEDIATELY);
                bundle.putString("eventFrom", UmengConstants.EVENT_PAISHE_FROM_MAKEBUTTON);
                AppUtil.openActivity(mContext, CameraActivity.class, bundle);
            }
        });

        // 一寸
        binding.flMainOneInch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_HOME_YICUN_CLICK);
                // Looks the size up by its stored name; a null result makes
                // jumpToIDPhotoPreDescActivity do nothing.
                IDPhotoSizeInfo idPhotoSizeInfo = GreenDaoManager.getInstance().getIDPhotoSizeInfo("一寸");
                jumpToIDPhotoPreDescActivity(idPhotoSizeInfo);
            }
        });

        // 二寸
        binding.flMainTwoInch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_HOME_ERCUN_CLICK);
                IDPhotoSizeInfo idPhotoSizeInfo = GreenDaoManager.getInstance().getIDPhotoSizeInfo("二寸");
                jumpToIDPhotoPreDescActivity(idPhotoSizeInfo);
            }
        });

        // 自定义
        binding.flMainCustomSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_HOME_ZIDINGYI_CLICK);
                // 设置自定义证件照
                CommonDialog.showSetCustomSizeDialog(mContext, new SetCustomSizeDialog.OnCustomSizeListener() {
                    // A unit of 0 means width and height are pixels, any other value means
                    // millimetres. A select of 0 opens the album, any other value opens the
                    // camera. Both unit branches build the same kind of size record, with
                    // resolution 300 and all basic colours.
                    @Override
                    public void onCustomSize(int width, int height, int unit, int select) {
                        // 像素
                        if (unit == 0) {
                            // 获取毫米
                            int widthMM = Integer.parseInt(AppUtil.px2mm(String.valueOf(width)));
                            int heightMM = Integer.parseInt(AppUtil.px2mm(String.valueOf(height)));

                            // 构建尺寸信息实体类
                            IDPhotoSizeInfo idPhotoSizeInfo = new IDPhotoSizeInfo();
                            idPhotoSizeInfo.setIdPhotoName("自定义");
                            // Both sizes are stored as "width x height" strings: the printing size
                            // holds the millimetre pair and the pixel size holds the entered
                            // pixels, for example "295x413".
                            idPhotoSizeInfo.setPrintingSize(widthMM + "x" + heightMM);
                            idPhotoSizeInfo.setPixelSize(width + "x" + height);
                            idPhotoSizeInfo.setResolution(300);
                            idPhotoSizeInfo.setColors(AppConstants.COLORS_ALL_BASIC);

                            if (select == 0) {
                                HashMap<String, String> hashMap = new HashMap<>();
                                hashMap.put("from", UmengConstants.EVENT_ALBUM_FROM_ZIDINGYI);
                                UmengUtil.onEvent(mContext, UmengConstants.EVENT_ALBUM_SHOW, hashMap);

                                // 跳转到系统相册自定义
                                idPhotoSizeInfoTemp = idPhotoSizeInfo;
                                // The size has to be kept in idPhotoSizeInfoTemp, because the
                                // album returns through onActivityResult and the crop screen later
                                // reads it from this field.
                                AppUtil.openActivityForResult(mContext, CustomAlbumActivityCustom.class, AppConstants.ALBUM_REQUEST_CODE_CUSTOM_SIZE);
                            } else {
                                // 跳转到相机
                                Bundle bundle = new Bundle();
                                // The camera path passes the size directly in the bundle and
                                // leaves idPhotoSizeInfoTemp unchanged.
                                bundle.putSerializable("idPhotoSizeInfo", idPhotoSizeInfo);
                                bundle.putString("eventFrom", UmengConstants.EVENT_PAISHE_FROM_ZIDINGYI);
                                AppUtil.openActivity(mContext, CameraActivity.class, bundle);
                            }
                        } else { // 毫米
                            // 获取像素
                            int widthPX = Integer.parseInt(AppUtil.mm2px(String.valueOf(width)));
                            int heightPX = Integer.parseInt(AppUtil.mm2px(String.valueOf(height)));

                            // 构建尺寸信息实体类
                            IDPhotoSizeInfo idPhotoSizeInfo = new IDPhotoSizeInfo();
                            idPhotoSizeInfo.setIdPhotoName("自定义");
                            // In millimetre mode the entered numbers become the printing size
                            // unchanged, and only the pixel size is converted.
                            idPhotoSizeInfo.setPrintingSize(width + "x" + height);
                            idPhotoSizeInfo.setPixelSize(widthPX + "x" + heightPX);
                            idPhotoSizeInfo.setResolution(300);
                            idPhotoSizeInfo.setColors(AppConstants.COLORS_ALL_BASIC);

                            if (select == 0) {
                                HashMap<String, String> hashMap = new HashMap<>();
                                hashMap.put("from", UmengConstants.EVENT_ALBUM_FROM_ZIDINGYI);
                                UmengUtil.onEvent(mContext, UmengConstants.EVENT_ALBUM_SHOW, hashMap);

                                // 跳转到系统相册自定义
                                idPhotoSizeInfoTemp = idPhotoSizeInfo;
                                AppUtil.openActivityForResult(mContext, CustomAlbumActivityCustom.class, AppConstants.ALBUM_REQUEST_CODE_CUSTOM_SIZE);
                            } else {
                                // 跳转到相机
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("idPhotoSizeInfo", idPhotoSizeInfo);
                                bundle.putString("eventFrom", UmengConstants.EVENT_PAISHE_FROM_ZIDINGYI);
                                AppUtil.openActivity(mContext, CameraActivity.class, bundle);
                            }
                        }
                    }
                });
            }
        });

        // 全部证件照
        binding.flMainAllSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_HOME_ALLCHICUN_CLICK);
                // 查询所有证件照
                CommonDialog.showIDPhotoAllSizeDialog(mContext, activity.getSupportFragmentManager(), new IDPhotoAllSizeDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(IDPhotoSizeInfo idPhotoSizeInfo) {
                        // A size picked from the full list follows the same preview path as the
                        // one-inch and two-inch tiles.
                        jumpToIDPhotoPreDescActivity(idPhotoSizeInfo);
                    }
                });
            }
        });

        // 漫画证件照
        binding.llMainComic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_HOME_MANHUAZJZ_CLICK);
                // 跳转到漫画证件照
                Bundle bundle = new Bundle();
                bundle.putString("action", AppConstants.ACTION_ID_PHOTO_COMIC);
                bundle.putString("eventFrom", UmengConstants.EVENT_PAISHE_FROM_MANHUA);
                AppUtil.openActivity(mContext, CameraActivity.class, bundle);
            }
        });

        // 换背景
        binding.llMainChangeBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_HOME_HUANBEIJING_CLICK);

                // Change background stores no size beforehand; getImageSegmentationSuccess derives
                // one from the processed image's own dimensions.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("from", UmengConstants.EVENT_ALBUM_FROM_HUANBEIJING);
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_ALBUM_SHOW, hashMap);

                // 跳转到自定义选择照片
                AppUtil.openActivityForResult(mContext, CustomAlbumActivityCustom.class, AppConstants.ALBUM_REQUEST_CODE_CHANGE_BACKGROUND);
            }
        });

        // 改尺寸
        binding.llMainResize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_HOME_MODIFYCHICUN_CLICK);
                // 弹出所有尺寸
                CommonDialog.showIDPhotoAllSizeDialog(mContext, activity.getSupportFragmentManager(), new IDPhotoAllSizeDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(IDPhotoSizeInfo idPhotoSizeInfo) {
                        // 跳转到系统相册
                        idPhotoSizeInfoTemp = idPhotoSizeInfo;

                        // The chosen size is saved before the album opens, because the resize
                        // branch of onActivityResult passes idPhotoSizeInfoTemp to the crop
                        // screen.
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("from", UmengConstants.EVENT_ALBUM_FROM_MODIFY_CHICUN);
                        UmengUtil.onEvent(mContext, UmengConstants.EVENT_ALBUM_SHOW, hashMap);
                        AppUtil.openActivityForResult(mContext, CustomAlbumActivityCustom.class, AppConstants.ALBUM_REQUEST_CODE_RESIZE);
                    }
                });
            }
        });

        // 压缩照片
        binding.llMainCompression.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_HOME_YASUOPHOTO_CLICK);
                // 跳转到压缩照片
                AppUtil.openActivity(mContext, CompressPicActivity.class);
            }
        });
    }

    @Override
    public MainActivityPresenter createPresenter() {
        return new MainActivityPresenter(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A null config ends the flow and closes the dialog that compression opened. Otherwise
     * selectPicPath, already replaced by the compressed file in onSuccess, is uploaded under the
     * same request code.
     */
    @Override
    public void getAliyunOssTokenSuccess(AliConfigBean aliConfigBean, int requestCode) {
        if (aliConfigBean == null) {
            dismissLoadingProgressDialog();
            return;
        }

        getPresenter().requestUploadImageToAliyun(aliConfigBean, selectPicPath, requestCode);
    }

    /**
     * An empty URL ends the flow with the dialog closed. Otherwise the image is fetched on a
     * worker thread, and the result is handled on the UI thread according to the album request
     * code.
     */
    @Override
    public void getImageSegmentationSuccess(final String imageUrl, final int requestCode) {
        if (TextUtils.isEmpty(imageUrl)) {
            dismissLoadingProgressDialog();
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Downloads the image on a worker thread. If the download returns null, the loading
                // dialog is closed and the method returns.
                Bitmap bitmap = BitmapUtil.getBitmap(imageUrl);
                if (bitmap == null) {
                    dismissLoadingProgressDialog();
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Custom size reuses the size the user entered earlier, stored in
                        // idPhotoSizeInfoTemp.
                        if (requestCode == AppConstants.ALBUM_REQUEST_CODE_CUSTOM_SIZE) {
                            dismissLoadingProgressDialog();
                            // 跳转裁剪页面
                            Bundle bundle = new Bundle();
                            bundle.putBinder("bitmap", new ImageBinder(bitmap));
                            bundle.putSerializable("idPhotoSizeInfo", idPhotoSizeInfoTemp);
                            AppUtil.openActivity(mContext, IDPhotoCropActivity.class, bundle);
                        } else if (requestCode == AppConstants.ALBUM_REQUEST_CODE_CHANGE_BACKGROUND) {
                            // The change-background size comes from the downloaded bitmap itself.
                            // For example, a 600x800 bitmap gives the pixel size "600x800", and
                            // px2mm converts each side for the printing size.
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();

                            // 构建尺寸信息实体类
                            int widthMM = Integer.parseInt(AppUtil.px2mm(String.valueOf(width)));
                            int heightMM = Integer.parseInt(AppUtil.px2mm(String.valueOf(height)));
                            IDPhotoSizeInfo idPhotoSizeInfo = new IDPhotoSizeInfo();
                            idPhotoSizeInfo.setIdPhotoName("自定义");
                            idPhotoSizeInfo.setPrintingSize(widthMM + "x" + heightMM);
                            idPhotoSizeInfo.setPixelSize(width + "x" + height);
                            idPhotoSizeInfo.setResolution(300);
                            idPhotoSizeInfo.setColors(AppConstants.COLORS_ALL_BASIC);

                            // 跳转到换背景页面
                            dismissLoadingProgressDialog();
                            Bundle bundle = new Bundle();
                            bundle.putBinder("bitmap", new ImageBinder(bitmap));
                            bundle.putSerializable("idPhotoSizeInfo", idPhotoSizeInfo);
                            AppUtil.openActivity(mContext, ChangeBackgroundActivity.class, bundle);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 重置大小
     */
    private void changeSizeForBgTopImageView() {
        // The banner drawable is looked up by name at run time. If decoding yields null, the
        // method returns early and the view keeps its layout height.
        int res = mContext.getResources().getIdentifier("ic_main_bg_top",
                "mipmap", mContext.getPackageName());
        Bitmap originBitmap = BitmapFactory.decodeResource(mContext.getResources(), res);
        if (originBitmap == null) return;

        // Scale factor that fits the banner image to the width ScreenUtils.getScreenWidth() returns, keeping its
        // aspect ratio. For example, a 750x400 image at width 1080 gives a scale of 1.44 and a
        // height of 576.
        float scale = (ScreenUtils.getScreenWidth() * 1.0f) / originBitmap.getWidth();
        // Only the height is set; the width matches the parent, so the view keeps the image's
        // aspect ratio at full screen width.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                (int) (originBitmap.getHeight() * scale));
        binding.ivBgTop.setLayoutParams(params);
    }

    /**
     * 跳转到证件照预览介绍
     */
    private void jumpToIDPhotoPreDescActivity(IDPhotoSizeInfo idPhotoSizeInfo) {
        // A null size, for example when a name lookup finds no row, is ignored without feedback.
        if (idPhotoSizeInfo == null) return;

        // 跳转到详情
        Bundle bundle = new Bundle();
        bundle.putSerializable("idPhotoSizeInfo", idPhotoSizeInfo);
        AppUtil.openActivity(mContext, IDPhotoPreDescActivity.class, bundle);
    }

    /**
     * Only a successful result that carries data is handled. The picked path list is read from the
     * "SEL_LIST" extra, and a missing or empty list, or an empty first path, only shows a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> selectList = data.getStringArrayListExtra("SEL_LIST");
            if (selectList == null || selectList.size() == 0) {
                showToast("未获取到照片");
                return;
            }

            // Only the first picked photo is used, even if the album returned several.
            selectPicPath = selectList.get(0);
            if (TextUtils.isEmpty(selectPicPath)) {
                showToast("未获取到照片");
                return;
            }

            // Logs the album confirm event with a source matching the request code; an unknown
            // code logs nothing but still goes on to compression.
            HashMap<String, String> hashMap = new HashMap<>();
            if (requestCode == AppConstants.ALBUM_REQUEST_CODE_CUSTOM_SIZE) {
                hashMap.put("from", UmengConstants.EVENT_ALBUM_FROM_ZIDINGYI);
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_ALBUM_QUEREN_CLICK, hashMap);
            } else if (requestCode == AppConstants.ALBUM_REQUEST_CODE_CHANGE_BACKGROUND) {
                hashMap.put("from", UmengConstants.EVENT_ALBUM_FROM_HUANBEIJING);
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_ALBUM_QUEREN_CLICK, hashMap);
            } else if (requestCode == AppConstants.ALBUM_REQUEST_CODE_RESIZE) {
                hashMap.put("from", UmengConstants.EVENT_ALBUM_FROM_MODIFY_CHICUN);
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_ALBUM_QUEREN_CLICK, hashMap);
            }

            // 压缩图片
            ImageCompressUtil.startImageCompress(mContext, selectPicPath, new OnCompressListener() {
                // On failure the dialog is closed and selectPicPath still points at the
                // uncompressed original.
                @Override
                public void onError(Throwable e) {
                    dismissLoadingProgressDialog();
                }

                @Override
                public void onStart() {
                    // The dialog opened here stays up through the token, upload and download steps
                    // until one of them closes it.
                    showLoadingProgressDialog();
                }

                @Override
                public void onSuccess(File file) {
                    // The path is replaced so the later upload in getAliyunOssTokenSuccess sends
                    // the compressed file rather than the original.
                    selectPicPath = file.getAbsolutePath();

                    if (requestCode == AppConstants.ALBUM_REQUEST_CODE_RESIZE) {
                        dismissLoadingProgressDialog();
                        // 跳转到裁剪页面
                        Bundle bundle = new Bundle();
                        // Resize skips the remote steps: the compressed file is decoded here and
                        // sent straight to the crop screen in resize mode.
                        bundle.putBinder("bitmap", new ImageBinder(BitmapFactory.decodeFile(selectPicPath)));
                        bundle.putSerializable("idPhotoSizeInfo", idPhotoSizeInfoTemp);
                        bundle.putString("action", AppConstants.ACTION_ID_PHOTO_RESIZE);
                        AppUtil.openActivity(mContext, IDPhotoCropActivity.class, bundle);
                    } else {
                        // 去上传到阿里云
                        getPresenter().requestGetAliyunOssToken(requestCode);
                    }
                }
            });
        }
    }

    /**
     * Two presses within 2000 ms are needed to exit. For example, a press at 10000 ms with
     * exitTime 0 only shows the toast and records the time, and a press at 11500 ms is 1500 ms
     * later, so the app exits. The default back handling is never called, so this method alone
     * decides.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            showToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            application.clearActivity();

            finish();
        }
    }
}
