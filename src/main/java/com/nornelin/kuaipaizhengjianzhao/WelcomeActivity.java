/*
 * Splash screen that gates entry on the privacy agreement flag stored in SharedPreferences.
 * Without the flag it shows the agreement dialog. Agreeing saves the flag, runs application.init,
 * opens MainActivity and closes the splash, while refusing asks whether to exit the app. With the
 * flag already saved, MainActivity opens after a 3000 ms delay.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.os.Handler;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.config.UmengConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityWelcomeBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IWelcomeActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.WelcomeActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.SPUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UmengUtil;
import com.nornelin.kuaipaizhengjianzhao.widget.CommonDialog;
import com.nornelin.kuaipaizhengjianzhao.widget.PrivacyAgreementDialog;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding, IWelcomeActivityView, WelcomeActivityPresenter> implements IWelcomeActivityView {

    @Override
    public WelcomeActivityPresenter createPresenter() {
        return new WelcomeActivityPresenter(mContext);
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);

        //删除友盟日志
        UmengUtil.deleteLogFile(mContext);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        binding.tvAppName.setText(mContext.getString(R.string.app_name));

        boolean hasAgreePrivacy = SPUtil.getBooleanValue(mContext, AppConstants.SP_HAS_AGREE_PRIVACY);
        if (!hasAgreePrivacy) {
            //未同意隐私协议
            CommonDialog.showPrivacyAgreementDialog(mContext, new PrivacyAgreementDialog.OnPrivacyListener() {
                @Override
                public void onAgree() {
                    UmengUtil.onEvent(mContext, UmengConstants.EVENT_AGREEMENT_AGREE_CLICK);
                    // Saving the flag here sends every later launch down the timed branch below
                    // instead of showing the dialog.
                    SPUtil.setBooleanValue(mContext, AppConstants.SP_HAS_AGREE_PRIVACY, true);

                    //初始化配置信息
                    application.init();

                    // Finishing right after starting MainActivity takes the splash off the back
                    // stack, so back from the main screen does not return here.
                    AppUtil.openActivity(mContext, MainActivity.class);
                    finish();
                }

                @Override
                public void onRefused() {
                    // Refusing saves nothing, so the agreement dialog shows again on the next
                    // launch.
                    showExitAlertDialog();
                }
            });
        } else {
            //闪屏倒计时
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppUtil.openActivity(mContext, MainActivity.class);
                    finish();
                }
            }, 3000);
        }
    }

    private void showExitAlertDialog() {
        // Confirming clears the app's activity stack and closes this screen, leaving the agreement
        // flag unset.
        CommonDialog.showBackAlertDialog(mContext, "确定退出当前APP？", "取消", "确定", 60, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                application.clearActivity();

                finish();
            }
        });
    }
}
