/*
 * Displays the Umeng log text returned by UmengUtil.readFromFile. The text is read once, in
 * initData, into a single text view. There are no listeners.
 */
package com.nornelin.kuaipaizhengjianzhao;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityUmengLogBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IUmengLogActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.UmengLogActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.UmengUtil;

public class UmengLogActivity extends BaseActivity<ActivityUmengLogBinding, IUmengLogActivityView, UmengLogActivityPresenter> implements IUmengLogActivityView {


    @Override
    public void initData() {
        setTitle("友盟日志");

        // Read once when the screen opens, so log entries written afterwards appear only after
        // reopening it.
        binding.tvLogContent.setText(UmengUtil.readFromFile(mContext));
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public UmengLogActivityPresenter createPresenter() {
        return new UmengLogActivityPresenter(mContext);
    }
}
