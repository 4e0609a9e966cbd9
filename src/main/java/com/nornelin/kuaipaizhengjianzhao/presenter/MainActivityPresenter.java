/*
 * Backs the main screen's view: it seeds the local GreenDao database once with server-supplied
 * clothing samples and with a fixed catalogue of photo sizes, runs an update check, records the
 * outcome of a one-key-login phone prefetch in SharedPreferences, and drives the photo cutout
 * chain. That chain runs in three steps: requestGetAliyunOssToken hands an STS config to the view,
 * the caller passes that config to requestUploadImageToAliyun, and the upload feeds
 * requestImageSegmentation, which reports a cutout URL or an empty string. Each seeding step is
 * guarded by a SharedPreferences flag that is set only after its inserts finish. The context field
 * is set only by init, so init must run before any method that reads it.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.AliConfigBean;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoClothesAllDataBean;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoClothesBean;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.ImageSegmentationBean;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IMainActivityView;
import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;
import com.nornelin.kuaipaizhengjianzhao.util.SPUtil;
import com.elnorio.baseinfo.bean.XResult;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

import manager.AppUpdateChecker;
import manager.UserManager;

import callback.HttpCallback;

import app.account.AccountApi;

import request.RequestParams;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view callback carries the caller's requestCode back unchanged, so one view can tell
 * concurrent requests apart. Each failure path reports null or an empty string rather than
 * skipping the callback.
 */
public class MainActivityPresenter extends MvpBasePresenter<IMainActivityView> {

    /**
     * Stays null until init is called. SPUtil, the OSS client and the update checker all receive
     * this field, not the constructor argument.
     */
    private Context context;
    /**
     * Assigned in init. No method in this class reads it.
     */
    private BaseActivity activity;

    /**
     * The context goes only to the base presenter. The context field is still null after
     * construction, so callers must follow up with init.
     */
    public MainActivityPresenter(Context context) {
        super(context);
    }

    /**
     * Must run before getAppBasicInfo, the seeding methods, getShanyanPhoneInfo and the upload,
     * since each of them passes the context field on.
     */
    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * 请求应用基础信息
     */
    public void getAppBasicInfo() {
        //获取应用基础信息
        AppUpdateChecker.getInstance().checkUpdate(context, false, new AppUpdateChecker.UpdateCheckCallback() {
            // The update result is ignored here, so this method only triggers the checker's own
            // handling.
            @Override
            public void isCanUpdate(boolean isCanUpdate) {

            }
        });
    }

    /**
     * 获取样图数据
     */
    public void getIDPhotoClothesData() {
        // Set to true only at the end of a successful response below. Any earlier failure leaves
        // it false, so the next call fetches and inserts again.
        boolean hasClothesData = SPUtil.getBooleanValue(context, AppConstants.SP_HAS_CLOTHES_SAVE_DB);

        //尚未写入数据库
        if (!hasClothesData) {
            // A fresh timestamp on each call gives every signed request a different parameter set.
            RequestParams params = new RequestParams();
            params.putNumber("timestamp", System.currentTimeMillis());
            params.putString("language", "zh");

            // The request is asynchronous, so this method returns at once and the database is
            // filled later, inside success.
            AccountApi.postSignedRequest(AppConstants.URL_EXTEND_CONFIG, params, new HttpCallback() {
                @Override
                public void onError(String message, String code) {
                    // Only logs. The flag stays false, so the fetch is retried on the next call.
                    Log.e("appdebug", "getIDPhotoClothesData customHttp onError  message = " + message + ", code = " + code);
                }

                @Override
                public void success(XResult xResult) {
                    // A null conversion returns before the flag is set, which also leads to a
                    // retry on the next call.
                    IDPhotoClothesAllDataBean dataBean = xResult.convertObj(IDPhotoClothesAllDataBean.class);
                    if (dataBean == null) {
                        return;
                    }

                    // The three lists are handled the same way, each with its own digit prefix: 1
                    // for children, 2 for male, 3 for female.
                    List<IDPhotoClothesBean> childrenClothes = dataBean.getChildren();
                    // A null or empty list skips the prefixing loop; a null list also skips the
                    // insert below.
                    if (childrenClothes != null && childrenClothes.size() > 0) {
                        // The prefixed value lets items with the same name from different groups
                        // be told apart. For example, a name "A" becomes "1A" here, "2A" in the
                        // male list and "3A" in the female list.
                        for (IDPhotoClothesBean bean : childrenClothes) {
                            //名称前加类别前缀用来区分
                            bean.setImageType("1" + bean.getName());
                        }
                    }
                    //存储到数据库
                    if (childrenClothes != null) {
                        // Inserts the whole list in one transaction. An empty but non-null list is
                        // passed through and inserts nothing.
                        GreenDaoManager.getInstance().getDaoSession().getIDPhotoClothesBeanDao().insertInTx(childrenClothes);
                    }

                    // Same pattern as the children list, using prefix "2".
                    List<IDPhotoClothesBean> maleClothes = dataBean.getMale();
                    if (maleClothes != null && maleClothes.size() > 0) {
                        for (IDPhotoClothesBean bean : maleClothes) {
                            // A male item named "A" is stored with image type "2A".
                            bean.setImageType("2" + bean.getName());
                        }
                    }

                    //存储到数据库
                    if (maleClothes != null) {
                        // A separate transaction from the children insert. If it throws, the
                        // children rows are already written but the flag is not set.
                        GreenDaoManager.getInstance().getDaoSession().getIDPhotoClothesBeanDao().insertInTx(maleClothes);
                    }

                    // Same pattern, using prefix "3".
                    List<IDPhotoClothesBean> femaleClothes = dataBean.getFemale();
                    if (femaleClothes != null && femaleClothes.size() > 0) {
                        for (IDPhotoClothesBean bean : femaleClothes) {
                            // A female item named "A" is stored with image type "3A".
                            bean.setImageType("3" + bean.getName());
                        }
                    }

                    //存储到数据库
                    if (femaleClothes != null) {
                        // If this insert throws, the flag below stays false, so a later call
                        // fetches again and inserts every group a second time.
                        GreenDaoManager.getInstance().getDaoSession().getIDPhotoClothesBeanDao().insertInTx(femaleClothes);
                    }

                    //存储到本地
                    SPUtil.setBooleanValue(context, AppConstants.SP_HAS_CLOTHES_SAVE_DB, true);
                }
            });
        }
    }

    /**
     * 获取当前的数据显示数量
     */
    private int getIDPhotoDataListCount() {
        // Loads every stored size row just to count them, so the cost grows with the table. An
        // empty table gives 0.
        List<IDPhotoSizeInfo> dataList = GreenDaoManager.getInstance().getDaoSession().getIDPhotoSizeInfoDao().loadAll();
        return dataList.size();
    }

    /**
     * The result is only recorded in SharedPreferences, under SP_SHANYAN_INIT_PHONE, for other
     * code to read. Nothing is sent to the view.
     */
    public void getShanyanPhoneInfo() {
        // The listener fires asynchronously, so the flag keeps its old value until this callback
        // runs.
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                // Only code 1022 stores true. Every other code overwrites the flag with false, and
                // the result string is ignored.
                if (code == 1022) {
                    SPUtil.setBooleanValue(context, AppConstants.SP_SHANYAN_INIT_PHONE, true);
                } else {
                    SPUtil.setBooleanValue(context, AppConstants.SP_SHANYAN_INIT_PHONE, false);
                }
            }
        });
    }

    /**
     * 初始化所有的证件数据
     * 增加到数据库中
     */
    public void initIDPhotoDataListToInsertDB() {
        // The size catalogue is guarded by the key SP_HAS_COLORS_SAVE_DB. Clearing that key
        // without clearing the table makes the next call insert the full list again.
        boolean hasSizeData = SPUtil.getBooleanValue(context, AppConstants.SP_HAS_COLORS_SAVE_DB);
        //已写入过数据库则不再添加
        if (hasSizeData) {
            return;
        }

        // The list is built in display order. Each entry gives a group number from 1 to 5, a name,
        // a flag, a size pair written "AxB", a pixel pair written "AxB", a value of 300 or 350, a
        // range string and a colour spec. The colour spec is either COLORS_ALL_BASIC or a
        // comma-separated digit list such as "1,2,4".
        List<IDPhotoSizeInfo> sizeInfoList = new ArrayList<>();
        sizeInfoList.clear();

        //一寸
        sizeInfoList.add(new IDPhotoSizeInfo(1, "一寸", true, "25x35", "295x413", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //二寸
        sizeInfoList.add(new IDPhotoSizeInfo(1, "二寸", true, "35x49", "413x579", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //小一寸
        sizeInfoList.add(new IDPhotoSizeInfo(1, "小一寸", true, "22x32", "260x378", 300,
                "50-200", AppConstants.COLORS_ALL_BASIC));
        //小二寸
        sizeInfoList.add(new IDPhotoSizeInfo(1, "小二寸", true, "35x45", "413x531", 300,
                "50-200", AppConstants.COLORS_ALL_BASIC));
        //大一寸
        sizeInfoList.add(new IDPhotoSizeInfo(1, "大一寸", true, "33x48", "390x567", 300,
                "50-200", AppConstants.COLORS_ALL_BASIC));
        //大二寸
        sizeInfoList.add(new IDPhotoSizeInfo(1, "大二寸", true, "35x53", "413x626", 300,
                "50-100", AppConstants.COLORS_ALL_BASIC));
        //三寸
        sizeInfoList.add(new IDPhotoSizeInfo(1, "三寸", true, "55x84", "650x992", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //四寸
        sizeInfoList.add(new IDPhotoSizeInfo(1, "四寸", true, "76x100", "898x1181", 300,
                "50-200", AppConstants.COLORS_ALL_BASIC));
        //五寸
        sizeInfoList.add(new IDPhotoSizeInfo(1, "五寸", true, "89x127", "1050x1500", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //六寸
        sizeInfoList.add(new IDPhotoSizeInfo(1, "六寸", true, "102x152", "1200x1800", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //结婚登记照
        sizeInfoList.add(new IDPhotoSizeInfo(1, "结婚登记照", true, "53x35", "626x413", 300,
                "100-200", "1"));

        //教师资格证
        sizeInfoList.add(new IDPhotoSizeInfo(2, "教师资格证", true, "25x35", "295x413", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //导游证
        sizeInfoList.add(new IDPhotoSizeInfo(2, "导游证", true, "24x33", "285x385", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //二级建造师证
        sizeInfoList.add(new IDPhotoSizeInfo(2, "二级建造师证", true, "25x35", "295x413", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //工牌（一）
        sizeInfoList.add(new IDPhotoSizeInfo(2, "工牌（一）", true, "25x35", "295x413", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //工牌（二）
        sizeInfoList.add(new IDPhotoSizeInfo(2, "工牌（二）", true, "54x57", "637x672", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //义工证
        sizeInfoList.add(new IDPhotoSizeInfo(2, "义工证", true, "33x48", "390x567", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //教师资格证
        sizeInfoList.add(new IDPhotoSizeInfo(2, "教师资格证", true, "32x43", "377x507", 300,
                "100-200", "1,2,4"));
        //北京教师资格证
        sizeInfoList.add(new IDPhotoSizeInfo(2, "北京教师资格证", true, "13x17", "150x200", 300,
                "100-200", "4"));
        //教师资格证认定
        sizeInfoList.add(new IDPhotoSizeInfo(2, "教师资格证认定", true, "25x35", "295x413", 300,
                "100-200", "4"));
        //全国注册测绘师资格电子照
        sizeInfoList.add(new IDPhotoSizeInfo(2, "全国注册测绘师资格电子照", true, "25x35", "295x413", 300,
                "100-200", "4"));
        //高级经济师
        sizeInfoList.add(new IDPhotoSizeInfo(2, "高级经济师", true, "25x35", "295x413", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //初级会计职称
        sizeInfoList.add(new IDPhotoSizeInfo(2, "初级会计职称", true, "10x13", "114x156", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //高级会计职称
        sizeInfoList.add(new IDPhotoSizeInfo(2, "高级会计职称", true, "10x13", "114x156", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //护士电子化注册
        sizeInfoList.add(new IDPhotoSizeInfo(2, "护士电子化注册", true, "30x40", "354x472", 300,
                "100-200", "4"));
        //护士证（资格证）
        sizeInfoList.add(new IDPhotoSizeInfo(2, "护士证（资格证）", true, "35x45", "413x531", 300,
                "100-200", "4"));
        //外语口译证书
        sizeInfoList.add(new IDPhotoSizeInfo(2, "外语口译证书", true, "33x48", "390x567", 300,
                "100-200", "1,2,4"));
        //监理工程师
        sizeInfoList.add(new IDPhotoSizeInfo(2, "监理工程师", true, "25x35", "295x413", 300,
                "100-200", "4"));
        //一级建造师证（冲印版）
        sizeInfoList.add(new IDPhotoSizeInfo(2, "一级建造师证（冲印版）", true, "25x35", "295x413", 300,
                "100-200", "4"));
        //一级建造师证（电子版）
        sizeInfoList.add(new IDPhotoSizeInfo(2, "一级建造师证（电子版）", true, "34x45", "401x531", 300,
                "100-200", "3"));
        //二级建造师（河南）
        sizeInfoList.add(new IDPhotoSizeInfo(2, "二级建造师（河南）", true, "19x25", "220x300", 300,
                "100-200", "1,2,4"));
        //建造师（二寸）
        sizeInfoList.add(new IDPhotoSizeInfo(2, "建造师（二寸）", true, "33x48", "390x567", 300,
                "100-200", "1,2,4"));
        //警官证
        sizeInfoList.add(new IDPhotoSizeInfo(2, "警官证", true, "34x45", "401x531", 300,
                "100-200", "1,2,4"));
        //法律资格证
        sizeInfoList.add(new IDPhotoSizeInfo(2, "法律资格证", true, "35x53", "413x625", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //全国商务英语翻译考试
        sizeInfoList.add(new IDPhotoSizeInfo(2, "全国商务英语翻译考试", true, "25x35", "295x413", 300,
                "100-200", "1,2,4"));

        //英语四六级（小）
        sizeInfoList.add(new IDPhotoSizeInfo(3, "英语四六级（小）", true, "12x16", "141x188", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //英语四六级（大）
        sizeInfoList.add(new IDPhotoSizeInfo(3, "英语四六级（大）", true, "26x37", "307x437", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //公务员考试
        sizeInfoList.add(new IDPhotoSizeInfo(3, "公务员考试", true, "35x45", "413x531", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //普通话水平测试
        sizeInfoList.add(new IDPhotoSizeInfo(3, "普通话水平测试", true, "33x48", "390x567", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //成人自考
        sizeInfoList.add(new IDPhotoSizeInfo(3, "成人自考", true, "25x35", "295x413", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //计算机等级考试
        sizeInfoList.add(new IDPhotoSizeInfo(3, "计算机等级考试", true, "33x48", "390x567", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //执业医师资格报名
        sizeInfoList.add(new IDPhotoSizeInfo(3, "执业医师资格报名", true, "30x41", "360x480", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //高考报名
        sizeInfoList.add(new IDPhotoSizeInfo(3, "高考报名", true, "41x54", "484x637", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //在职研究生考试
        sizeInfoList.add(new IDPhotoSizeInfo(3, "在职研究生考试", true, "33x48", "390x567", 300,
                "100-200", "2,4"));
        //成人自考（电子照）
        sizeInfoList.add(new IDPhotoSizeInfo(3, "成人自考（电子照）", true, "30x40", "354x472", 300,
                "100-200", "5"));
        //执业医师资格考试
        sizeInfoList.add(new IDPhotoSizeInfo(3, "执业医师资格考试", true, "25x35", "295x413", 300,
                "100-200", "1,2,4"));
        //医师资格考试（小二寸）
        sizeInfoList.add(new IDPhotoSizeInfo(3, "医师资格考试（小二寸）", true, "35x45", "413x531", 300,
                "100-200", "4"));
        //医护英语考试
        sizeInfoList.add(new IDPhotoSizeInfo(3, "医护英语考试", true, "35x49", "413x579", 300,
                "100-200", "2"));
        //医学考试报名（一寸）
        sizeInfoList.add(new IDPhotoSizeInfo(3, "医学考试报名（一寸）", true, "25x35", "295x413", 300,
                "100-200", "4"));
        //国家公务员考试（一寸）
        sizeInfoList.add(new IDPhotoSizeInfo(3, "国家公务员考试（一寸）", true, "25x35", "295x413", 300,
                "100-200", "1,2,4"));
        //学位英语报名
        sizeInfoList.add(new IDPhotoSizeInfo(3, "学位英语报名", true, "35x53", "413x626", 300,
                "100-200", "2,4"));
        //英语AB级考试
        sizeInfoList.add(new IDPhotoSizeInfo(3, "英语AB级考试", true, "12x16", "144x192", 300,
                "100-200", "2,4"));
        //英语AB级
        sizeInfoList.add(new IDPhotoSizeInfo(3, "英语AB级", true, "25x35", "295x413", 300,
                "100-200", "2,4"));
        //英语四六级
        sizeInfoList.add(new IDPhotoSizeInfo(3, "英语四六级", true, "20x27", "236x318", 300,
                "100-200", "2,4"));
        //英语四六级
        sizeInfoList.add(new IDPhotoSizeInfo(3, "英语四六级", true, "33x48", "390x567", 350,
                "100-200", "2,4"));
        //医护英语
        sizeInfoList.add(new IDPhotoSizeInfo(3, "医护英语", true, "25x38", "295x448", 300,
                "100-200", "1,2,4"));
        //医护英语（二寸）
        sizeInfoList.add(new IDPhotoSizeInfo(3, "医护英语（二寸）", true, "35x53", "413x626", 300,
                "100-200", "2"));
        //学位英语
        sizeInfoList.add(new IDPhotoSizeInfo(3, "学位英语", true, "33x48", "389x566", 300,
                "100-200", "1,2,4"));
        //注册会计师
        sizeInfoList.add(new IDPhotoSizeInfo(3, "注册会计师", true, "15x19", "178x220", 300,
                "100-200", "4"));
        //税务师考试
        sizeInfoList.add(new IDPhotoSizeInfo(3, "税务师考试", true, "25x35", "295x413", 300,
                "100-200", "4"));
        //银行专业资格考试
        sizeInfoList.add(new IDPhotoSizeInfo(3, "银行专业资格考试", true, "25x35", "295x413", 300,
                "100-200", "4"));
        //规培结业考试（小一寸）
        sizeInfoList.add(new IDPhotoSizeInfo(3, "规培结业考试（小一寸）", true, "22x32", "260x378", 300,
                "100-200", "4"));
        //规培结业考试（大二寸）
        sizeInfoList.add(new IDPhotoSizeInfo(3, "规培结业考试（大二寸）", true, "35x53", "413x626", 300,
                "100-200", "4"));
        //规培结业考试（二寸）
        sizeInfoList.add(new IDPhotoSizeInfo(3, "规培结业考试（二寸）", true, "35x49", "413x579", 300,
                "100-200", "2,4"));
        //卫生资格考试
        sizeInfoList.add(new IDPhotoSizeInfo(3, "卫生资格考试", true, "25x35", "295x413", 300,
                "100-200", "4"));
        //省考公务员（二寸）
        sizeInfoList.add(new IDPhotoSizeInfo(3, "省考公务员（二寸）", true, "35x49", "413x579", 300,
                "100-200", "2,4"));
        //省考公务员（一寸）
        sizeInfoList.add(new IDPhotoSizeInfo(3, "省考公务员（一寸）", true, "25x35", "295x413", 300,
                "100-200", "2,4"));
        //计算机应用能力考试
        sizeInfoList.add(new IDPhotoSizeInfo(3, "计算机应用能力考试", true, "25x35", "295x413", 300,
                "100-200", "2,4"));
        //计量师考试
        sizeInfoList.add(new IDPhotoSizeInfo(3, "计量师考试", true, "18x25", "215x300", 300,
                "100-200", "1,2,4"));
        //全国英语等级考试
        sizeInfoList.add(new IDPhotoSizeInfo(3, "全国英语等级考试", true, "33x48", "389x566", 300,
                "100-200", "2,4"));
        //护士资格证
        sizeInfoList.add(new IDPhotoSizeInfo(3, "护士资格证", true, "25x35", "295x413", 300,
                "100-200", "4"));
        //计算机二级
        sizeInfoList.add(new IDPhotoSizeInfo(3, "计算机二级", true, "35x49", "413x579", 300,
                "100-200", "2,4"));
        //初级会计资格考试
        sizeInfoList.add(new IDPhotoSizeInfo(3, "初级会计资格考试", true, "25x35", "295x413", 300,
                "100-200", "1,2,4"));
        //法律职业资格考试
        sizeInfoList.add(new IDPhotoSizeInfo(3, "法律职业资格考试", true, "35x53", "413x626", 300,
                "100-200", "1,2,4"));
        //军队征兵报名（全国）
        sizeInfoList.add(new IDPhotoSizeInfo(3, "军队征兵报名（全国）", true, "30x37", "358x441", 300,
                "100-200", "1,2,4"));
        //审计资格考试
        sizeInfoList.add(new IDPhotoSizeInfo(3, "审计资格考试", true, "25x35", "295x413", 300,
                "100-200", "4"));

        //驾照
        sizeInfoList.add(new IDPhotoSizeInfo(4, "驾照", true, "22x32", "260x378", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //简历照片
        sizeInfoList.add(new IDPhotoSizeInfo(4, "简历照片", true, "25x35", "295x413", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //医保证
        sizeInfoList.add(new IDPhotoSizeInfo(4, "医保证", true, "30x37", "358x441", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //校园卡
        sizeInfoList.add(new IDPhotoSizeInfo(4, "校园卡", true, "22x32", "260x378", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //执法证
        sizeInfoList.add(new IDPhotoSizeInfo(4, "执法证", true, "35x45", "413x531", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //小学生学籍图像信息采集（成都）
        sizeInfoList.add(new IDPhotoSizeInfo(4, "小学生学籍图像信息采集（成都）", true, "14x19", "160x230", 300,
                "100-200", "2,4"));
        //中小学学籍图像采集
        sizeInfoList.add(new IDPhotoSizeInfo(4, "中小学学籍图像采集", true, "41x54", "480x640", 300,
                "100-200", "2"));
        //高等学校招生图像采集
        sizeInfoList.add(new IDPhotoSizeInfo(4, "高等学校招生图像采集", true, "41x54", "480x640", 300,
                "100-200", "2"));
        //大学生图像采集
        sizeInfoList.add(new IDPhotoSizeInfo(4, "大学生图像采集", true, "41x54", "480x640", 300,
                "100-200", "2"));
        //专升本报名（电子照）
        sizeInfoList.add(new IDPhotoSizeInfo(4, "专升本报名（电子照）", true, "41x54", "480x640", 300,
                "100-200", "2,4"));
        //幼儿园入学照（一寸）
        sizeInfoList.add(new IDPhotoSizeInfo(4, "幼儿园入学照（一寸）", true, "25x35", "295x413", 300,
                "100-200", "1,2,4"));
        //幼儿园入学照（小一寸）
        sizeInfoList.add(new IDPhotoSizeInfo(4, "幼儿园入学照（小一寸）", true, "22x32", "260x378", 300,
                "100-200", "1,2,4"));
        //幼儿园入学照（大一寸）
        sizeInfoList.add(new IDPhotoSizeInfo(4, "幼儿园入学照（大一寸）", true, "33x49", "390x575", 300,
                "100-200", "1,2,4"));
        //幼儿园入学照（大二寸）
        sizeInfoList.add(new IDPhotoSizeInfo(4, "幼儿园入学照（大二寸）", true, "35x53", "413x626", 300,
                "100-200", "1,2,4"));
        //幼儿园入学照（二寸）
        sizeInfoList.add(new IDPhotoSizeInfo(4, "幼儿园入学照（二寸）", true, "35x49", "413x579", 300,
                "100-200", "1,2,4"));
        //入学照（幼儿）
        sizeInfoList.add(new IDPhotoSizeInfo(4, "入学照（幼儿）", true, "26x32", "307x377", 300,
                "100-200", "1,2"));
        //入学照（小学）
        sizeInfoList.add(new IDPhotoSizeInfo(4, "入学照（小学）", true, "25x35", "295x413", 300,
                "100-200", "2,4"));
        //入学照（初中）
        sizeInfoList.add(new IDPhotoSizeInfo(4, "入学照（初中）", true, "26x32", "307x377", 300,
                "100-200", "5"));
        //入学照（大学）
        sizeInfoList.add(new IDPhotoSizeInfo(4, "入学照（大学）", true, "26x32", "307x377", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //入学照（香港）
        sizeInfoList.add(new IDPhotoSizeInfo(4, "入学照（香港）", true, "38x40", "448x472", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //学生照（中小学）
        sizeInfoList.add(new IDPhotoSizeInfo(4, "学生照（中小学）", true, "26x32", "307x377", 300,
                "100-200", "5"));
        //毕业证（中小学）
        sizeInfoList.add(new IDPhotoSizeInfo(4, "毕业证（中小学）", true, "23x30", "272x354", 300,
                "100-200", "1,2,4"));
        //毕业照（初中）
        sizeInfoList.add(new IDPhotoSizeInfo(4, "毕业照（初中）", true, "35x49", "413x578", 300,
                "100-200", "1,2"));
        //毕业照（高中）
        sizeInfoList.add(new IDPhotoSizeInfo(4, "毕业照（高中）", true, "35x49", "413x578", 300,
                "100-200", "1,2"));
        //毕业照（大学）
        sizeInfoList.add(new IDPhotoSizeInfo(4, "毕业照（大学）", true, "35x49", "413x578", 300,
                "100-200", "2"));
        //毕业证（成人教学）
        sizeInfoList.add(new IDPhotoSizeInfo(4, "毕业证（成人教学）", true, "41x54", "480x640", 300,
                "100-200", "1,2,4"));
        //学士学位照
        sizeInfoList.add(new IDPhotoSizeInfo(4, "学士学位照", true, "33x48", "389x566", 300,
                "100-200", "2"));
        //学历证书照
        sizeInfoList.add(new IDPhotoSizeInfo(4, "学历证书照", true, "33x48", "389x566", 300,
                "100-200", "2"));
        //健康证
        sizeInfoList.add(new IDPhotoSizeInfo(4, "健康证", true, "25x35", "295x413", 300,
                "100-200", "1,2,4,5"));
        //居住证
        sizeInfoList.add(new IDPhotoSizeInfo(4, "居住证", true, "30x37", "358x441", 300,
                "100-200", "4"));
        //社保证（无回执）
        sizeInfoList.add(new IDPhotoSizeInfo(4, "社保证（无回执）", true, "26x32", "358x441", 350,
                "100-200", "4"));
        //雅思
        sizeInfoList.add(new IDPhotoSizeInfo(4, "雅思", true, "33x48", "389x566", 300,
                "100-200", "4"));

        //中国护照
        sizeInfoList.add(new IDPhotoSizeInfo(5, "中国护照", true, "33x48", "390x567", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //台湾通行证
        sizeInfoList.add(new IDPhotoSizeInfo(5, "台湾通行证", true, "33x48", "390x567", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //港澳通行证
        sizeInfoList.add(new IDPhotoSizeInfo(5, "港澳通行证", true, "33x48", "390x567", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //俄罗斯签证
        sizeInfoList.add(new IDPhotoSizeInfo(5, "俄罗斯签证", true, "35x45", "413x531", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //巴基斯坦签证
        sizeInfoList.add(new IDPhotoSizeInfo(5, "巴基斯坦签证", true, "35x45", "413x531", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //塞尔维亚签证
        sizeInfoList.add(new IDPhotoSizeInfo(5, "塞尔维亚签证", true, "35x45", "413x531", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //泰国签证
        sizeInfoList.add(new IDPhotoSizeInfo(5, "泰国签证", true, "35x45", "413x531", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //美国签证
        sizeInfoList.add(new IDPhotoSizeInfo(5, "美国签证", true, "51x51", "602x602", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //日本签证
        sizeInfoList.add(new IDPhotoSizeInfo(5, "日本签证", true, "35x45", "413x531", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //韩国签证
        sizeInfoList.add(new IDPhotoSizeInfo(5, "韩国签证", true, "35x45", "413x531", 300,
                "100-200", AppConstants.COLORS_ALL_BASIC));
        //英国签证
        sizeInfoList.add(new IDPhotoSizeInfo(5, "英国签证", true, "35x45", "413x531", 300,
                "100-200", "4"));
        //法国签证
        sizeInfoList.add(new IDPhotoSizeInfo(5, "法国签证", true, "35x45", "413x531", 300,
                "100-200", "4"));
        //意大利签证
        sizeInfoList.add(new IDPhotoSizeInfo(5, "意大利签证", true, "35x40", "413x472", 300,
                "100-200", "4"));
        //澳大利亚签证
        sizeInfoList.add(new IDPhotoSizeInfo(5, "澳大利亚签证", true, "35x45", "413x531", 300,
                "100-200", "4"));
        //新西兰签证
        sizeInfoList.add(new IDPhotoSizeInfo(5, "新西兰签证", true, "76x102", "900x1200", 300,
                "100-200", "4"));
        //挪威签证
        sizeInfoList.add(new IDPhotoSizeInfo(5, "挪威签证", true, "35x45", "413x531", 300,
                "100-200", "4"));
        //瑞士签证
        sizeInfoList.add(new IDPhotoSizeInfo(5, "瑞士签证", true, "35x45", "413x531", 300,
                "100-200", "4"));
        //文莱签证
        sizeInfoList.add(new IDPhotoSizeInfo(5, "文莱签证", true, "35x45", "413x531", 300,
                "100-200", "4"));
        //越南签证
        sizeInfoList.add(new IDPhotoSizeInfo(5, "越南签证", true, "35x45", "413x531", 300,
                "100-200", "4"));
        //越南落地签证
        sizeInfoList.add(new IDPhotoSizeInfo(5, "越南落地签证", true, "40x60", "472x708", 300,
                "100-200", "4"));

        // Writes every entry in one transaction, duplicate names included. Two entries named 教师资格证
        // and two named 英语四六级 have different sizes, and both of each pair are stored.
        GreenDaoManager.getInstance().getDaoSession().getIDPhotoSizeInfoDao().insertInTx(sizeInfoList);
        // Set only after the transaction returns. If the insert throws, the flag stays false and
        // the next call rebuilds and inserts the whole list.
        SPUtil.setBooleanValue(context, AppConstants.SP_HAS_COLORS_SAVE_DB, true);
    }

    /**
     * 请求阿里云oss的token
     */
    public void requestGetAliyunOssToken(int requestCode) {
        // The response goes to the view's getAliyunOssTokenSuccess. The view is expected to pass
        // the config on to requestUploadImageToAliyun, using the same requestCode.
        RequestParams params = new RequestParams();
        params.putString("endpointFlag", "YES");
        // The account ID is sent exactly as stored. Unlike requestImageSegmentation, the
        // placeholder value is not swapped for an empty string here.
        params.putString("accountId", UserManager.getInstance().accountInfo.accountId);
        params.putNumber("timestamp", System.currentTimeMillis());
        params.putString("language", "zh");


        // Asynchronous. Either exactly one success call or one onError call reaches the view for
        // each request.
        AccountApi.postSignedRequest(AppConstants.URL_ALIYUN_OSS_CONFIG,
                params,
                new HttpCallback() {

                    @Override
                    public void success(XResult xResult) {
                        // convertObj may yield null, and that null is passed to the view as is.
                        // The view must therefore handle a null config on both success and error.
                        AliConfigBean bean = xResult.convertObj(AliConfigBean.class);
                        // The same view method reports both outcomes, so a null bean is the only
                        // sign of failure.
                        getView().getAliyunOssTokenSuccess(bean, requestCode);
                    }

                    @Override
                    public void onError(String message, String code) {
                        //失败时回调空配置
                        getView().getAliyunOssTokenSuccess(null, requestCode);
                        // Logged after the view callback, so the view has already received the
                        // null config by the time this line runs.
                        Log.e("appdebug", "requestGetAliyunOssToken customHttp onError  message = " + message + ", code = " + code);
                    }
                });
    }

    /**
     * 上传图片到阿里云
     */
    public void requestUploadImageToAliyun(AliConfigBean aliConfigBean, String picPath, int requestCode) {
        // The upload runs on a new raw thread because ossClient.putObject is called synchronously
        // here. As a result, requestImageSegmentation and any getView() calls made directly from
        // this path, such as on upload failure, run on this worker thread, not the main thread.
        new Thread(new Runnable() {
            // Runs off the main thread for its whole life, and nothing in it reports progress
            // before the segmentation step.
            @Override
            public void run() {
                // The metadata asks for no caching of the uploaded object.
                // "x-oss-forbid-overwrite" set to "false" lets an upload replace an existing
                // object at the same key.
                ObjectMetadata metadata = new ObjectMetadata();
                metadata.setCacheControl("no-cache");
                metadata.setHeader("Pragma", "no-cache");
                metadata.setHeader("x-oss-forbid-overwrite", "false");


                // The config must not be null. Its getters run here, before the try block, so an
                // exception at this point is not turned into the empty-result callback and the
                // view hears nothing.
                OSSStsTokenCredentialProvider credentials = new OSSStsTokenCredentialProvider(aliConfigBean.getStsAccessKeyId(),
                        aliConfigBean.getStsAccessKeySecret(),
                        aliConfigBean.getSecurityToken());

                //创建OSS客户端
                OSS ossClient = new OSSClient(context, aliConfigBean.getEndpoint(), credentials);

                //指定文件名
                File file = new File(picPath);
                // The key is built from fixed folders plus the local file name. For example, a
                // file "a.jpg" gives "c/<APP_NAME>/KuaiPaiIDPhoto/a.jpg". Two files with the same
                // name therefore map to the same key and overwrite each other.
                String objectName = "c" + File.separator + AppConstants.APP_NAME + File.separator + "KuaiPaiIDPhoto" + File.separator + file.getName();

                // The local path comes from the File object built above, so it matches picPath as
                // given.
                final PutObjectRequest ossUploadRequest =
                        new PutObjectRequest(aliConfigBean.getBucketName(), objectName, file.getPath(), metadata);

                try {
                    // A blocking call, which is why the whole method runs on its own thread.
                    PutObjectResult result = ossClient.putObject(ossUploadRequest);
                    // A missing result or an empty ETag is treated as a failed upload. The empty
                    // path makes requestImageSegmentation report "" to the view straight away.
                    if (result == null || TextUtils.isEmpty(result.getETag())) {
                        //上传失败时回调空结果
                        requestImageSegmentation("", requestCode);
                        return;
                    }

                    String imagePath = aliConfigBean.getEndpoint().replace("://", "://" + aliConfigBean.getBucketName() + ".") + File.separator + objectName;
                    if (TextUtils.isEmpty(imagePath)) {
                        requestImageSegmentation("", requestCode);
                        return;
                    }

                    // Only this path starts a network request for segmentation. Every other path
                    // ends in an immediate empty callback.
                    requestImageSegmentation(imagePath, requestCode);
                } catch (Exception e) {
                    // Any exception from the upload or URL building ends up here and is mapped to
                    // the empty-result callback, so the view always gets an answer.
                    e.printStackTrace();
                    // Runs on the upload worker thread, so the view's getImageSegmentationSuccess
                    // is called off the main thread here.
                    requestImageSegmentation("", requestCode);
                }
            }
        }).start();
    }

    /**
     * 请求人像分割，图片地址为空时直接回调空结果
     */
    private void requestImageSegmentation(String picPath, int requestCode) {
        // Catches both null and empty input. The view is answered right away on the calling
        // thread, with no network request.
        if (TextUtils.isEmpty(picPath)) {
            getView().getImageSegmentationSuccess("", requestCode);
            return;
        }

        RequestParams params = new RequestParams();
        // TextUtils.equals treats two nulls as equal, so a null ID does not match the placeholder
        // and is passed on as is.
        String accountId = UserManager.getInstance().accountInfo.accountId;
        //默认占位值时传空
        params.putString("accountId", !TextUtils.equals(accountId, "accountId") ? accountId : "");
        params.putString("language", "zh");
        params.putNumber("timestamp", System.currentTimeMillis());
        // crop, outputType and segmentationType are fixed for every call. Only imageUrl and the
        // account change from one request to the next.
        params.putNumber("crop", 0);
        params.putString("imageUrl", picPath);
        params.putNumber("outputType", 2);
        params.putString("segmentationType", "person");

        // Asynchronous. The success and error paths both end in exactly one
        // getImageSegmentationSuccess call.
        AccountApi.postSignedRequest(AppConstants.URL_PICUP_SEGMENTATION,
                params,
                new HttpCallback() {

                    @Override
                    public void success(XResult xResult) {
                        // A failed conversion is reported the same way as a network error, with an
                        // empty string.
                        ImageSegmentationBean bean = xResult.convertObj(ImageSegmentationBean.class);
                        if (bean == null) {
                            getView().getImageSegmentationSuccess("", requestCode);
                            return;
                        }
                        Log.e("appdebug", "requestImageSegmentation image path = " + bean.getImageUrl());

                        // The URL is passed on without a check, so the view may receive null or an
                        // empty string even on success.
                        getView().getImageSegmentationSuccess(bean.getImageUrl(), requestCode);
                    }

                    @Override
                    public void onError(String message, String code) {
                        //失败时回调空结果
                        getView().getImageSegmentationSuccess("", requestCode);
                        // Logged after the view has already received the empty result.
                        Log.e("appdebug", "requestImageSegmentation customHttp onError  message = " + message + ", code = " + code);
                    }

                });
    }
}
