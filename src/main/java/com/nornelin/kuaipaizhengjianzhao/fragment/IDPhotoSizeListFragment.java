/*
 * Shows the photo sizes for one photo type as a vertical list and broadcasts the size the user
 * taps. The type comes from the "idPhotoType" argument, and the sizes for it are loaded from
 * GreenDaoManager into the adapter. initView must run before initData and initListener, because
 * both use the adapter that initView creates. The fragment does not act on a selection itself; it
 * only posts it on the default EventBus.
 */
package com.nornelin.kuaipaizhengjianzhao.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornelin.kuaipaizhengjianzhao.adapter.IDPhotoSizeListAdapter;
import com.nornelin.kuaipaizhengjianzhao.base.BaseFragment;
import com.nornelin.kuaipaizhengjianzhao.bean.EventMessageInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.FragmentIdPhotoSizeListBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IIDPhotoSizeListFragmentView;
import com.nornelin.kuaipaizhengjianzhao.presenter.IDPhotoSizeListFragmentPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IDPhotoSizeListFragment extends BaseFragment<FragmentIdPhotoSizeListBinding, IIDPhotoSizeListFragmentView, IDPhotoSizeListFragmentPresenter> implements IIDPhotoSizeListFragmentView {

    private List<IDPhotoSizeInfo> idPhotoSizeInfoList = new ArrayList<>();
    private IDPhotoSizeListAdapter adapter;
    /**
     * Read from the "idPhotoType" argument; Bundle.getInt yields 0 when that key is absent.
     */
    private int idPhotoType;


    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Without arguments the method returns before loading, so the adapter keeps whatever data
        // it already holds.
        if (bundle == null) return;
        idPhotoType = bundle.getInt("idPhotoType");
        idPhotoSizeInfoList.clear();

        // The field is replaced by the list the manager returns for this type.
        idPhotoSizeInfoList = GreenDaoManager.getInstance().getIDPhotoSizeInfoList(idPhotoType);
        adapter.setData(idPhotoSizeInfoList);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new IDPhotoSizeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, IDPhotoSizeInfo idPhotoSizeInfo) {
                // Posts the tapped size tagged EVENT_ID_PHOTO_SIZE_SELECT, so any subscriber that
                // filters on that type receives it.
                EventBus.getDefault().post(new EventMessageInfo(
                        AppConstants.EVENT_ID_PHOTO_SIZE_SELECT, idPhotoSizeInfo));
            }
        });
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvSizeList.setLayoutManager(linearLayoutManager);
        adapter = new IDPhotoSizeListAdapter(mContext);
        binding.rvSizeList.setAdapter(adapter);
    }

    @Override
    public IDPhotoSizeListFragmentPresenter createPresenter() {
        return new IDPhotoSizeListFragmentPresenter(mContext);
    }

}
