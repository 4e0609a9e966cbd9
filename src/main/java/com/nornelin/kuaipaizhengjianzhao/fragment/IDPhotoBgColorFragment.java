/*
 * Loads three color palettes for the photo size from the presenter, shows them in a horizontal
 * list and sends each chosen color to IDPhotoEditActivity as a live preview. initView creates the
 * adapter that initData and initListener then use, so it must run first. colorType keeps the
 * selection across palette tabs, and the tabs are shown only when both extra palettes have colors.
 */
package com.nornelin.kuaipaizhengjianzhao.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornelin.kuaipaizhengjianzhao.IDPhotoEditActivity;
import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.adapter.IDPhotoColorListAdapter;
import com.nornelin.kuaipaizhengjianzhao.base.BaseFragment;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.databinding.FragmentIdPhotoBgColorBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IIDPhotoBgColorFragmentView;
import com.nornelin.kuaipaizhengjianzhao.presenter.IDPhotoBgColorFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 证件照换背景颜色的Fragment
 */

public class IDPhotoBgColorFragment extends BaseFragment<FragmentIdPhotoBgColorBinding, IIDPhotoBgColorFragmentView, IDPhotoBgColorFragmentPresenter> implements IIDPhotoBgColorFragmentView {

    private List<String> colorBasicList = new ArrayList<>();
    private List<String> colorCandyList = new ArrayList<>();
    private List<String> colorSeniorList = new ArrayList<>();
    private IDPhotoSizeInfo idPhotoSizeInfo;
    private IDPhotoColorListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Starts as "0" and is replaced in initData by the default color.
     */
    private String colorType = "0";

    public IDPhotoBgColorFragment() {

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
        // Each palette is derived from the size info passed as "idPhotoSizeInfo", which stays null
        // without arguments.
        colorBasicList = getPresenter().getColorBasicList(idPhotoSizeInfo);
        colorCandyList = getPresenter().getColorCandyList(idPhotoSizeInfo);
        colorSeniorList = getPresenter().getColorSeniorList(idPhotoSizeInfo);
        // Tabs appear only when candy and senior both have entries; if either is empty the group
        // is hidden and only the basic palette, checked just below, is reachable.
        if (colorCandyList.size() != 0 && colorSeniorList.size() != 0) {
            binding.rgColor.setVisibility(View.VISIBLE);
        } else {
            binding.rgColor.setVisibility(View.GONE);
        }
        binding.rbColorBasic.setChecked(true);
        adapter.setData(colorBasicList, colorType);

        // Defaults to the second basic color, so fewer than two basic entries makes get(1) throw
        // IndexOutOfBoundsException.
        colorType = colorBasicList.get(1);
        adapter.setColorType(colorType);
        ((IDPhotoEditActivity) activity).setBgColor(colorType);
    }

    @Override
    public void initListener() {
        // A tab switch swaps the palette and passes colorType so the adapter can mark the current
        // choice.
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
                // Every tap, including the "0" entry, goes straight to the activity preview; there
                // is no save step or paid check here.
                colorType = color;
                adapter.setColorType(colorType);
                ((IDPhotoEditActivity) activity).setBgColor(colorType);
            }
        });
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);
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
