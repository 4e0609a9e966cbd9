/*
 * Application subclass that sets up process-wide services at startup, with most of them gated on a
 * stored privacy-agreement flag. onCreate registers the activity tracker and pre-initialises
 * UMConfigure, then calls init only when SP_HAS_AGREE_PRIVACY is true. init starts toasts,
 * analytics, the database, the user manager and one-key login, in that order. The class also
 * exposes a static context, a list of tracked activities that can all be finished at once, a tap
 * debounce, and a WeChat API handle that setWXAPI creates.
 */
package com.nornelin.kuaipaizhengjianzhao.app;

import manager.UserManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;

import com.nornelin.kuaipaizhengjianzhao.BuildConfig;
import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.UserCenterActivity;
import com.nornelin.kuaipaizhengjianzhao.VIPActivity;
import com.nornelin.kuaipaizhengjianzhao.WelcomeActivity;
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.CurrentActivityUtil;
import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;
import com.nornelin.kuaipaizhengjianzhao.util.SPUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UUidUtils;
import com.nornelin.kuaipaizhengjianzhao.util.UserAccountUtil;
import com.elnorio.baseinfo.bean.BnConfigBean;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import listener.LoginRequiredListener;

import dev.utils.app.AppUtils;
import dev.utils.app.SizeUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import me.jessyan.autosize.AutoSizeConfig;

import com.hjq.toast.Toaster;

import com.hjq.toast.style.BlackToastStyle;

/**
 * @des 主Application
 */
public class MainApplication extends Application {
    /**
     * Taken from the runtime class, so a subclass logs under its own name.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Assigned at the start of onCreate and null before that. The login callback below reads it.
     */
    public static Context context;

    /**
     * 该 CopyOnWriteArrayList是 ArrayList线程安全的变体
     * 其中所有可变操作（添加、设置等等）都是通过对底层数组进行一次新的复制来实现的。
     * 这一般需要很大的开销，但是当遍历操作的数量大大超过可变操作的数量时，这种方法可能比其他替代方法更 有效。
     * 在不能或不想进行同步遍历，但又需要从并发线程中排除冲突时，它也很有用。
     * “快照”风格的迭代器方法在创建 迭代器时使用了对 数组状态 的引用。
     * 此数组在迭代器的生存期内不会更改，因此不可能发生冲突，并且迭代器保证不会抛出 ConcurrentModificationException。
     * 创建迭代器以后，迭代器就不会反映列表的添加、移除或者更改。
     * 在迭代器上进行的元素更改操作（remove、set 和 add）不受支持。
     * 这些方法将抛出 UnsupportedOperationException。
     * 因为线程的安全问题，所以才引入了CopyOnWriteArrayList集合,一般在list长度少的情况下使用，因为在修改集合数据的时候会创建新集合，
     * 所以创建的集合如果过大，会消耗很大的内存。所以在存储数据比较少的需求下较为适用。其主要的应用场景就是实现list的线程安全！
     */
    private CopyOnWriteArrayList<Activity> activityList = new CopyOnWriteArrayList<>();
    /**
     * Null until setWXAPI runs, so getWXAPI returns null before that.
     */
    private IWXAPI wxApi;

    /**
     * 上次点击的时间
     */
    private long lastClickTime = 0;
    /**
     * Set by the login-required callback: true when that callback arrives while WelcomeActivity is
     * current, false when it arrives in any other activity.
     */
    public boolean isNeedLogin = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so the SPUtil read below and later callbacks have a context.
        context = this;
        //注册生命周期回调
        registerActivityLifecycleCallbacks(new CurrentActivityUtil());

        // Runs whether or not privacy has been agreed to, unlike initUmeng.
        preInitUmeng();

        //判断是否同意隐私
        boolean privacyAgree = SPUtil.getBooleanValue(context, AppConstants.SP_HAS_AGREE_PRIVACY);
        // When the flag is false, onCreate starts none of the services in init.
        if (privacyAgree) {//同意隐私后初始化
            init();
        }
    }

    public void init() {
        initToast();
        initUmeng();

        initGreenDao();
        initElnorio();
        initShanyan();
    }

    /**
     * True when called again within 500 ms; lastClickTime only moves on a false result, so a
     * steady stream of fast taps is measured from the last accepted one. A clock that went
     * backwards counts as not fast.
     */
    public boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime < 500) && (currentTime > lastClickTime)) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }


    /**
     * 添加活动到集合
     */
    public void addActivity(Activity activity) {
        // The contains check keeps each activity in the list at most once.
        if (activity != null && !activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * 删除Activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityList.remove(activity);
        }
    }

    /**
     * 删除所有Activity
     */
    public void clearActivity() {
        // 通过循环，把集合中的所有Activity销毁
        for (Activity activity : activityList) {
            if (activity != null)
                activity.finish();
        }
        // Runs after every tracked activity has been asked to finish, which drops the list's
        // references to all of them.
        activityList.clear();
    }

    /**
     * 友盟预初始化
     */
    private void preInitUmeng() {
        UMConfigure.preInit(getApplicationContext(), "", "");
    }

    /**
     * 检测同意隐私后 初始化
     */
    private void initUmeng() {
        // The channel is read from AppUtil for this build, and the device type is fixed to phone.
        UMConfigure.init(getApplicationContext(),
                AppConstants.UMENG_KEY,
                AppUtil.getChannel(getApplicationContext()),
                UMConfigure.DEVICE_TYPE_PHONE,
                "");
    }

    private void initToast() {
        Toaster.init(this);
        Toaster.setStyle(new BlackToastStyle());
        // Toasts appear at the top of the screen, offset 10 dp down.
        Toaster.setGravity(Gravity.TOP, 0, SizeUtils.dipConvertPx(10f));
    }

    private void initShanyan() {
        // The init result code is only logged, so a failure here does not stop startup.
        OneKeyLoginManager.getInstance().init(getApplicationContext(), AppConstants.SHANYAN_APP_ID, new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                Log.e(TAG, "OneKeyLoginManager code = " + code);
            }
        });

        //排除指定页面，防止适配失效
        AutoSizeConfig.getInstance()
                .getExternalAdaptManager()
                .addCancelAdaptOfActivity(ShanYanOneKeyActivity.class)
                .addCancelAdaptOfActivity(VIPActivity.class)
                .addCancelAdaptOfActivity(UserCenterActivity.class);
    }

    private void initElnorio() {
        // The bean starts with the temporary UUID, which the getUuid callback below replaces.
        BnConfigBean configBean = new BnConfigBean(
                AppConstants.APP_NAME,
                "mkhw",
                AppUtils.getAppVersionName(),
                UUidUtils.getTempUuid(),
                BuildConfig.BASE_URL,
                AppConstants.HEADER_KEY,
                AppConstants.BODY_KEY,
                "zh",
                "com.nornelin.kuaipaizhengjianzhao",
                "NO",
                false,
                getString(R.string.app_name)
        );
        // Set after construction because the constructor takes no album colour.
        configBean.albumColor = getColor(R.color.color_F2B257);

        UserManager.getInstance().init(this, configBean, "", "", new LoginRequiredListener() {
            @Override
            public void onLoginRequired(boolean isLogin) {
                try {
                    // If the current activity is not a BaseActivity, the cast throws, and the
                    // catch below prints it and leaves isNeedLogin unchanged. A null current
                    // activity takes the else branch and is passed on as null.
                    BaseActivity activity = (BaseActivity) CurrentActivityUtil.currentActivity;
                    if (activity != null && activity instanceof WelcomeActivity) {
                        isNeedLogin = true;
                    } else {
                        isNeedLogin = false;
                        UserAccountUtil.checkUserLogin(context, activity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // configBean.uuid is overwritten whenever this callback fires, which is after
        // UserManager.init has already been handed the bean.
        UUidUtils.getUuid(this, new UUidUtils.UUidInterfaces() {
            @Override
            public void uuidStr(String uuid) {
                configBean.uuid = uuid;
            }
        });
    }

    private void initGreenDao() {
        GreenDaoManager.getInstance().init(this);
    }

    public IWXAPI getWXAPI() {
        return wxApi;
    }

    public void setWXAPI(Context context, String appID) {
        // Each call replaces any earlier handle with a new one registered under appID.
        wxApi = WXAPIFactory.createWXAPI(context, null);
        wxApi.registerApp(appID);
    }
}
