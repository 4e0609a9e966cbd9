/*
 * Settings screen that shows the app version and links to three places: the system app-details
 * page, account management and the Umeng log viewer. Account management opens only after
 * UserAccountUtil.checkUserLogin returns true. The log entry's visibility is set once, in
 * initView, from a string resource.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivitySettingBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.ISettingActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.SettingActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UserAccountUtil;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, ISettingActivityView, SettingActivityPresenter> implements ISettingActivityView {
    
    
    @Override
    public void initData() {
        setTitle("设置");

        //版本
        binding.tvVersion.setText("版本 v"+ AppUtil.getVersionName(mContext));
    }

    @Override
    public void initListener() {
        binding.tvPermissionManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A "package:" URI naming this app makes ACTION_APPLICATION_DETAILS_SETTINGS open
                // the system details page, where permissions can be changed.
                Uri uri = Uri.parse("package:" + mContext.getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                startActivity(intent);
            }
        });

        binding.tvAccountManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens account management only when checkUserLogin returns true; otherwise this
                // tap does nothing more here.
                if (UserAccountUtil.checkUserLogin(mContext, activity)) {
                    AppUtil.openActivity(mContext, AccountManageActivity.class);
                }
            }
        });

        binding.tvUmengLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.openActivity(mContext, UmengLogActivity.class);
            }
        });
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);

        // Only the exact text "true" in UMENG_LOG_ENABLE shows the entry; any other value,
        // including different casing, hides it.
        String umengLogEnable = getString(R.string.UMENG_LOG_ENABLE);
        if (TextUtils.equals(umengLogEnable, "true")) {
            binding.tvUmengLog.setVisibility(View.VISIBLE);
        } else {
            binding.tvUmengLog.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public SettingActivityPresenter createPresenter() {
        return new SettingActivityPresenter(mContext);
    }
}
