/*
 * Offers clothing overlays in three groups, female, male and children, read through
 * GreenDaoManager, and sends the chosen item to IDPhotoEditActivity. Each group list gets the same
 * empty IDPhotoClothesBean at position 0, and that entry is selected on load. A radio group swaps
 * which list the shared adapter shows, and item taps update the highlight and the activity.
 * initView must run before initData because the adapter it creates is used there.
 */
package com.nornelin.kuaipaizhengjianzhao.fragment;

import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornelin.kuaipaizhengjianzhao.IDPhotoEditActivity;
import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.adapter.IDPhotoClothesListAdapter;
import com.nornelin.kuaipaizhengjianzhao.base.BaseFragment;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoClothesBean;
import com.nornelin.kuaipaizhengjianzhao.databinding.FragmentIdPhotoChangeClothesBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IIDPhotoChangeClothesFragmentView;
import com.nornelin.kuaipaizhengjianzhao.presenter.IDPhotoChangeClothesFragmentPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 证件照换装的Fragment
 */

public class IDPhotoChangeClothesFragment extends BaseFragment<FragmentIdPhotoChangeClothesBinding, IIDPhotoChangeClothesFragmentView, IDPhotoChangeClothesFragmentPresenter> implements IIDPhotoChangeClothesFragmentView {

    private List<IDPhotoClothesBean> clothesFemaleList = new ArrayList<>();
    private List<IDPhotoClothesBean> clothesMaleList = new ArrayList<>();
    private List<IDPhotoClothesBean> clothesChildrenList = new ArrayList<>();
    private IDPhotoClothesListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Image type of the tapped item; stays "" until the user taps one, because initData highlights
     * the first entry without writing here.
     */
    private String imageType = "";

    public IDPhotoChangeClothesFragment() {

    }

    @Override
    public void initData() {
        clothesFemaleList.clear();
        clothesMaleList.clear();
        clothesChildrenList.clear();
        // Codes "3", "2" and "1" fill the female, male and children lists; the returned lists must
        // be modifiable because an entry is inserted into each next.
        clothesFemaleList = GreenDaoManager.getInstance().getIDPhotoClothesInfoList("3");
        clothesMaleList = GreenDaoManager.getInstance().getIDPhotoClothesInfoList("2");
        clothesChildrenList = GreenDaoManager.getInstance().getIDPhotoClothesInfoList("1");
        // One empty bean instance is shared by all three lists at index 0, so every group starts
        // with the same entry.
        IDPhotoClothesBean iDPhotoClothesBean = new IDPhotoClothesBean();
        clothesFemaleList.add(0, iDPhotoClothesBean);
        clothesMaleList.add(0, iDPhotoClothesBean);
        clothesChildrenList.add(0, iDPhotoClothesBean);
        binding.rbFemale.setChecked(true);
        adapter.setData(clothesFemaleList, imageType);

        // Index 0 always exists after the inserts above, even when the database returns no
        // clothes.
        IDPhotoClothesBean item = clothesFemaleList.get(0);
        adapter.setImageType(item.getImageType());
        ((IDPhotoEditActivity) activity).setClothes(item);
    }

    @Override
    public void initListener() {
        binding.rgClothes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbFemale) {
                    // Each group is shown with the current imageType so the adapter can mark the
                    // selected item.
                    adapter.setData(clothesFemaleList, imageType);
                } else if (checkedId == R.id.rbMale) {
                    adapter.setData(clothesMaleList, imageType);
                } else if (checkedId == R.id.rbChildren) {
                    adapter.setData(clothesChildrenList, imageType);
                }
                // Scrolls back to the start after every switch so the first entry is in view.
                binding.rvClothesList.smoothScrollToPosition(0);
            }
        });

        adapter.setOnItemClickListener(new IDPhotoClothesListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, IDPhotoClothesBean iDPhotoClothesBean) {
                // Ignores taps that deliver no bean, leaving the current selection and the
                // activity untouched.
                if (iDPhotoClothesBean == null) return;
                imageType = iDPhotoClothesBean.getImageType();
                adapter.setImageType(imageType);
                ((IDPhotoEditActivity) activity).setClothes(iDPhotoClothesBean);
            }
        });
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rvClothesList.setLayoutManager(linearLayoutManager);

        adapter = new IDPhotoClothesListAdapter(mContext);
        binding.rvClothesList.setAdapter(adapter);
    }

    @Override
    public IDPhotoChangeClothesFragmentPresenter createPresenter() {
        return new IDPhotoChangeClothesFragmentPresenter(mContext);
    }
}
