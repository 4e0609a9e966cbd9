/*
 * Base class for the app's MVP activities, sitting on top of MvpActivity. onCreate makes the
 * status bar transparent, builds the view binding through ViewBindingUtil and sets its root as the
 * content view, keeps the screen on, and wires an optional action bar whose back icon finishes the
 * activity. It then calls initView, initData and initListener, registers the activity with the
 * application object and subscribes it to EventBus. onDestroy undoes both registrations. The class
 * also provides toast helpers, two lazily created progress dialogs and analytics pause/resume
 * calls.
 */
package com.nornelin.kuaipaizhengjianzhao.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.app.MainApplication;
import com.nornelin.kuaipaizhengjianzhao.bean.EventMessageInfo;
import com.nornelin.kuaipaizhengjianzhao.util.StatusBarUtil;
import com.nornelin.kuaipaizhengjianzhao.util.ViewBindingUtil;
import com.nornelin.kuaipaizhengjianzhao.widget.ComicProgressDialog;
import com.nornelin.kuaipaizhengjianzhao.widget.LoadingProgressDialog;
import com.cydetro.mvp.support.view.MvpActivity;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.hjq.toast.ToastParams;
import com.hjq.toast.Toaster;

import com.hjq.toast.style.CustomToastStyle;

import com.cydetro.mvp.base.view.MvpView;
import com.cydetro.mvp.base.presenter.MvpPresenter;

/**
 * Binding has no bound here, but onCreate casts it to ViewBinding, so every subclass must pass a
 * ViewBinding type. V and P are the MVP view and presenter types handed to MvpActivity.
 */
public abstract class BaseActivity<Binding, V extends MvpView, P extends MvpPresenter<V>> extends MvpActivity<V, P> {

    /**
     * getClass() runs on the instance, so the tag is the concrete subclass's simple name; for
     * example, a subclass LoginActivity logs as "LoginActivity".
     */
    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;

    protected BaseActivity activity;

    protected Binding binding;

    /**
     * Stays null when the layout has no view with id actionBar; the four title-bar views below are
     * looked up only when it is found.
     */
    protected LinearLayout actionBar;

    protected ImageView ivBack;
    protected TextView tvTitle;

    protected TextView tvDone;

    protected ImageView ivRight;
    protected MainApplication application;

    private ComicProgressDialog comicProgressDialog;

    private LoadingProgressDialog loadingProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        //手机状态栏透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        StatusBarUtil.setStatusTextColor(true, this);
        // The binding is created before setContentView because its root view is the content. A
        // null result aborts onCreate at once rather than leaving later code to fail on a null
        // binding.
        binding = ViewBindingUtil.createBinding(this);//绑定XML到ViewBinding
        if (binding == null) {
            throw new NullPointerException("binding is null");
        }
        setContentView(((ViewBinding) binding).getRoot());

        //页面常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // These are assigned after the content is set but before the init hooks run, so subclasses
        // can use them from initView onward.
        mContext = this;
        activity = this;
        application = (MainApplication) getApplication();

        actionBar = findViewById(R.id.actionBar);
        if (actionBar != null) {
            ivBack = actionBar.findViewById(R.id.ivBack);
            tvTitle = actionBar.findViewById(R.id.tvTitle);
            tvDone = actionBar.findViewById(R.id.tvDone);
            ivRight = actionBar.findViewById(R.id.ivRight);
            // 左侧按钮
            ivBack.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // The hooks run in a fixed order (view, data, listener) once the binding and action bar
        // exist. They run before EventBus registration, so events posted during these calls do not
        // reach this activity.
        initView();

        initData();

        initListener();

        // Paired with removeActivity in onDestroy, so the application's record holds the activity
        // only while it lives.
        application.addActivity(this);


        //注册eventbus
        EventBus.getDefault().register(this);
    }

    public abstract void initData();

    public abstract void initListener();


    public abstract void initView();

    /**
     * Returns null both when there is no intent and when the intent carries no extras, so callers
     * must null-check.
     */
    public Bundle getExtrasBundle() {
        Intent intent = this.getIntent();
        if (intent == null) return null;
        else return intent.getExtras();
    }


    public void setTitle(String title) {
        // A null or empty title is ignored, which leaves whatever text the layout already set.
        if (tvTitle != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }


    public void setIvRight(int resId) {
        // 0 is treated as "no resource": the method returns without touching visibility, so the
        // icon keeps its layout state.
        if (resId == 0) {
            return;
        }
        ivRight.setImageResource(resId);
        ivRight.setVisibility(View.VISIBLE);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessageInfo messageInfo) {


    }


    @Override
    public void onDestroy() {
        // Unregistering happens before super.onDestroy so that no further events are delivered
        // while the activity is being torn down.
        EventBus.getDefault().unregister(this);
        application.removeActivity(this);

        super.onDestroy();
    }


    public void showToast(String msg) {
        // A null or empty message shows nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        ToastParams toastParams = new ToastParams();
        toastParams.text = msg;
        toastParams.duration = 1;
        Toaster.show(toastParams);
    }

    public void showToastSuccess(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        ToastParams toastParams = new ToastParams();
        toastParams.text = msg;
        // Differs from showToast only in its style, which uses the success layout shown at the top
        // of the screen.
        toastParams.style = new CustomToastStyle(R.layout.view_toast_success, Gravity.TOP);
        toastParams.duration = 1;
        Toaster.show(toastParams);
    }

    public void showLoadingProgressDialog() {
        showLoadingProgressDialog("正在加载中");
    }

    /**
     * The dialog is built once and then reused, so loadingText only takes effect on the call that
     * creates it; later calls pass no new text to the existing instance.
     */
    public void showLoadingProgressDialog(String loadingText) {
        if (loadingProgressDialog == null) {
            loadingProgressDialog = new LoadingProgressDialog(activity, loadingText, R.style.LoadingProgressDialogStyle);
            loadingProgressDialog.setOwnerActivity(activity);
        }

        loadingProgressDialog.setCanceledOnTouchOutside(false);
        // Skips showing when the dialog is already up or the activity is finishing. An exception
        // from show is printed and swallowed.
        if (!loadingProgressDialog.isShowing() && !isFinishing()) {
            try {
                loadingProgressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void dismissLoadingProgressDialog() {
        // Dismisses only while the dialog is showing and the activity is not finishing; otherwise
        // the call does nothing.
        if (loadingProgressDialog != null && loadingProgressDialog.isShowing() && !isFinishing()) {
            try {
                loadingProgressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same lazy create-once, guarded-show pattern as the loading dialog, but with no
     * text.
     */
    public void showComicProgressDialog() {
        if (comicProgressDialog == null) {
            comicProgressDialog = new ComicProgressDialog(activity, R.style.ComicProgressDialogStyle);
            comicProgressDialog.setOwnerActivity(activity);
        }

        comicProgressDialog.setCanceledOnTouchOutside(false);
        if (!comicProgressDialog.isShowing() && !isFinishing()) {
            try {
                comicProgressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void dismissComicProgressDialog() {
        if (comicProgressDialog != null && comicProgressDialog.isShowing() && !isFinishing()) {
            try {
                comicProgressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onPause() {
        // Each analytics onPause is paired with the onResume below, so the pair brackets the time
        // the page is in the foreground.
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }
}
