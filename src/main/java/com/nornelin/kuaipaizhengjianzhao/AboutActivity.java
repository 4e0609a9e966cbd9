/*
 * Shows an about screen. initData sets the title and a version label built from the installed
 * version name, and initListener wires four links. Three of them open WebViewActivity inside the
 * app, passing the page heading under "title" and the address under "url" in a Bundle. The fourth
 * hands a fixed web address to whatever external app handles ACTION_VIEW. initView gives the
 * presenter the context and activity, and createPresenter builds that presenter.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityAboutBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IAboutActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.AboutActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;

public class AboutActivity extends BaseActivity<ActivityAboutBinding,
        IAboutActivityView, AboutActivityPresenter> implements IAboutActivityView {

    // <editor-fold defaultstate="collapsed" desc="生命周期">
    @Override
    public void initData() {
        setTitle("关于");
        // The label is prefixed with "版本 v", so a version name of 1.0.0 shows as 版本 v1.0.0.
        binding.tvVersion.setText("版本 v" + AppUtil.getVersionName(mContext));
    }

    @Override
    public void initListener() {
        binding.tvPrivacyProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                // The privacy address is a format pattern. String.format fills its placeholder
                // with the app_name string resource, while the user and member links below pass
                // their constants unchanged.
                bundle.putString("url", String.format(AppConstants.AGREEMENT_PRIVACY_URL, activity.getString(R.string.app_name)));
                AppUtil.openActivity(activity, WebViewActivity.class, bundle);
            }
        });
        binding.tvUserProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", AppConstants.AGREEMENT_USER_URL);
                AppUtil.openActivity(activity, WebViewActivity.class, bundle);
            }
        });
        binding.tvVIPProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "会员服务协议");
                bundle.putString("url", AppConstants.VIP_URL);
                AppUtil.openActivity(activity, WebViewActivity.class, bundle);
            }
        });
        binding.tvBeiAn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri webUri = Uri.parse("https://beian.miit.gov.cn/");
                // Unlike the links above, this one leaves the app. startActivity throws
                // ActivityNotFoundException if no installed app can view the address.
                Intent webIntent = new Intent(Intent.ACTION_VIEW, webUri);
                startActivity(webIntent);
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
    // </editor-fold>

    @Override
    public AboutActivityPresenter createPresenter() {
        return new AboutActivityPresenter(mContext);
    }

}
