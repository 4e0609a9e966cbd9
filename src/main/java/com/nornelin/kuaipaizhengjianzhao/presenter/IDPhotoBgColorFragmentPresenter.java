/*
 * Builds the three colour lists for the background colour fragment from an optional
 * IDPhotoSizeInfo. The basic list comes from the spec's comma-separated colour string. The senior
 * and candy lists are fixed sets, returned only when there is no spec or when the spec's colours
 * equal AppConstants.COLORS_ALL_BASIC. init must be called to store the context and the activity.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IIDPhotoBgColorFragmentView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Background colour codes for the colour tabs, as IDPhotoColorListAdapter draws them: "0" keeps
 * the original background, "1"-"7" are the basic colours, "11"-"16" the gradients of the senior
 * tab and "21"-"26" the candy colours. A spec that allows only some colours gets only those.
 */
public class IDPhotoBgColorFragmentPresenter extends MvpBasePresenter<IIDPhotoBgColorFragmentView> {
    private Context context;
    private BaseActivity activity;

    public IDPhotoBgColorFragmentPresenter(Context context) {
        super(context);
    }

    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * "0" followed by the spec's colours (all basic colours when there is no spec).
     */
    public List<String> getColorBasicList(IDPhotoSizeInfo idPhotoSizeInfo) {
        List<String> list = new ArrayList<>();
        // "0" is added first, so the option that keeps the original background is always at
        // position 0, whatever the spec says.
        list.add("0");
        // The colour string is split on commas; for example "1,2,3" gives ["0","1","2","3"].
        String colors = idPhotoSizeInfo == null ? AppConstants.COLORS_ALL_BASIC : idPhotoSizeInfo.getColors();
        // Arrays.asList returns a fixed-size view, so it is copied into the ArrayList to keep the
        // returned list changeable.
        list.addAll(Arrays.asList(colors.split(",")));
        return list;
    }

    public List<String> getColorCandyList(IDPhotoSizeInfo idPhotoSizeInfo) {
        // A restricted spec gets an empty list, so the tab shows no colours.
        if (isColorRestricted(idPhotoSizeInfo)) {
            return new ArrayList<>();
        }
        // A fresh ArrayList is built on each call, so a caller can change its list without
        // touching the next call's result.
        return new ArrayList<>(Arrays.asList("21", "22", "23", "24", "25", "26"));
    }

    public List<String> getColorSeniorList(IDPhotoSizeInfo idPhotoSizeInfo) {
        if (isColorRestricted(idPhotoSizeInfo)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList("11", "12", "13", "14", "15", "16"));
    }

    private boolean isColorRestricted(IDPhotoSizeInfo idPhotoSizeInfo) {
        // Only a colour string exactly equal to COLORS_ALL_BASIC counts as unrestricted;
        // TextUtils.equals accepts null, so a spec whose colours are null counts as restricted,
        // and the same codes in another order do too.
        return idPhotoSizeInfo != null && !TextUtils.equals(idPhotoSizeInfo.getColors(), AppConstants.COLORS_ALL_BASIC);
    }
}
