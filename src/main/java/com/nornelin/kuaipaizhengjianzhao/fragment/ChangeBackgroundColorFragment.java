/*
 * Lets the user pick a background color for a photo from three presenter-supplied palettes and
 * hands each pick to ChangeBackgroundActivity. initView creates the adapter, initData loads the
 * palettes and preselects a color, and initListener wires the palette tabs, color taps and the
 * save button. initData and initListener both use the adapter, so initView must run before them.
 * The chosen color lives in colorType, which drives the adapter highlight, the save button's look
 * and whether save does anything. Saving needs a free use or VIP status; otherwise the VIP screen
 * opens after a one-second loading dialog.
 */
package com.nornelin.kuaipaizhengjianzhao.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornelin.kuaipaizhengjianzhao.ChangeBackgroundActivity;
import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.VIPActivity;
import com.nornelin.kuaipaizhengjianzhao.adapter.IDPhotoColorListAdapter;
import com.nornelin.kuaipaizhengjianzhao.base.BaseFragment;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.config.UmengConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.FragmentChangeBachgroundColorBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IIDPhotoBgColorFragmentView;
import com.nornelin.kuaipaizhengjianzhao.presenter.IDPhotoBgColorFragmentPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.SPUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UserAccountUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 换背景Fragment
 */
public class ChangeBackgroundColorFragment extends BaseFragment<FragmentChangeBachgroundColorBinding, IIDPhotoBgColorFragmentView, IDPhotoBgColorFragmentPresenter> implements IIDPhotoBgColorFragmentView {

    private List<String> colorBasicList = new ArrayList<>();
    private List<String> colorCandyList = new ArrayList<>();
    private List<String> colorSeniorList = new ArrayList<>();
    private IDPhotoSizeInfo idPhotoSizeInfo;
    private IDPhotoColorListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Currently selected color; starts as "0", the value for which save is ignored and the button
     * turns gray.
     */
    private String colorType = "0";

    public ChangeBackgroundColorFragment() {

    }


    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            idPhotoSizeInfo = (IDPhotoSizeInfo) bundle.getSerializable("idPhotoSizeInfo");
        }
        colorBasicList.clear();
        colorCandyList.clear();
        colorSeniorList.clear();
        // Each palette is built from the size info read above, which stays null when the fragment
        // has no arguments.
        colorBasicList = getPresenter().getColorBasicList(idPhotoSizeInfo);
        colorCandyList = getPresenter().getColorCandyList(idPhotoSizeInfo);
        colorSeniorList = getPresenter().getColorSeniorList(idPhotoSizeInfo);
        binding.rbColorBasic.setChecked(true);
        // colorType is still "0" here, so the list is first drawn with that value and the default
        // selection is applied just below.
        adapter.setData(colorBasicList, colorType);

        // Preselects the second basic color, so the basic palette needs at least two entries or
        // get(1) throws IndexOutOfBoundsException; the pick goes to both the adapter highlight and
        // the activity preview, and the save button starts in its yellow look.
        colorType = colorBasicList.get(1);
        adapter.setColorType(colorType);
        ((ChangeBackgroundActivity) activity).setBgColor(colorType);
        binding.llSave.setBackgroundResource(R.drawable.shape_yellow_gradient);
    }

    @Override
    public void initListener() {
        // Switching tabs only swaps the list shown, passing the current colorType so the adapter
        // can mark it in the new palette.
        binding.rgColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbColorBasic) {
                    adapter.setData(colorBasicList, colorType);
                } else if (checkedId == R.id.rbColorCandy) {
                    adapter.setData(colorCandyList, colorType);
                } else if (checkedId == R.id.rbColorSenior) {
                    adapter.setData(colorSeniorList, colorType);
                }
            }
        });

        adapter.setOnItemClickListener(new IDPhotoColorListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String color) {
                colorType = color;
                adapter.setColorType(colorType);
                // Tapping the "0" entry grays the save button, matching the early return in its
                // click handler.
                if (TextUtils.equals(colorType, "0")) {
                    binding.llSave.setBackgroundResource(R.drawable.shape_gray_gradient);
                } else {
                    binding.llSave.setBackgroundResource(R.drawable.shape_yellow_gradient);
                }
                ((ChangeBackgroundActivity) activity).setBgColor(colorType);
            }
        });

        binding.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(colorType, "0")) {
                    return;
                }
                // Proceeds only if a free change is still available or the user is VIP; otherwise
                // a loading dialog shows for 1000 ms before the VIP screen opens, tagged with the
                // background-change event source.
                if (!UserAccountUtil.isMKHWCanFreeUseChangeBG(mContext) && !UserAccountUtil.isVIP()) {
                    // 无免费次数且非VIP，跳转到VIP页面
                    activity.showLoadingProgressDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activity.dismissLoadingProgressDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("eventFrom", UmengConstants.EVENT_VIP_FROM_HUANBEIJING);
                            AppUtil.openActivity(mContext, VIPActivity.class, bundle);
                        }
                    }, 1000);
                    return;
                }
                // Records that the free change has been used before the activity handles the
                // result; VIP users set this flag too.
                SPUtil.setBooleanValue(mContext, AppConstants.SP_FREE_USE_COUNT_CHANGE_BG_CONSUMPTION, true);
                ((ChangeBackgroundActivity) activity).handleChangeBGResult();
            }
        });
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);
        // The layout manager and adapter are created here because initData and initListener both
        // rely on the adapter already existing.
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rvColorList.setLayoutManager(linearLayoutManager);

        adapter = new IDPhotoColorListAdapter(mContext);
        binding.rvColorList.setAdapter(adapter);
    }

    @Override
    public IDPhotoBgColorFragmentPresenter createPresenter() {
        return new IDPhotoBgColorFragmentPresenter(mContext);
    }
}
