/*
 * Membership subscription screen whose only setup step is initialising its presenter with the
 * context and activity.
 */
package com.nornelin.kuaipaizhengjianzhao;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityMemberSubscriptionBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IMemberSubscriptionActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.MemberSubscriptionPresenter;

/**
 * 会员订阅
 */
public class MemberSubscriptionActivity extends
        BaseActivity<ActivityMemberSubscriptionBinding, IMemberSubscriptionActivityView, MemberSubscriptionPresenter>
        implements IMemberSubscriptionActivityView {

    /**
     * Data loading and listener hooks are left empty, so presenter initialisation is the only
     * start-up work this screen does itself.
     */
    @Override
    public void initView() {
        getPresenter().init(mContext, activity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public MemberSubscriptionPresenter createPresenter() {
        return new MemberSubscriptionPresenter(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
