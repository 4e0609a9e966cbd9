/*
 * Adjusts two beauty levels, whitening and dermabrasion, with one shared SeekBar and pushes both
 * to IDPhotoEditActivity on every user drag. chooseType switches which level the bar edits,
 * restoring that level's range and last value and highlighting the chosen option. Both levels are
 * kept in fields across switches, so the activity always receives the full pair rather than only
 * the changed value.
 */
package com.nornelin.kuaipaizhengjianzhao.fragment;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.SeekBar;

import com.nornelin.kuaipaizhengjianzhao.IDPhotoEditActivity;
import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.base.BaseFragment;
import com.nornelin.kuaipaizhengjianzhao.databinding.FragmentIdPhotoBeautyBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IIDPhotoBeautyFragmentView;
import com.nornelin.kuaipaizhengjianzhao.presenter.IDPhotoBeautyFragmentPresenter;

/**
 * 证件照美颜的Fragment
 */

public class IDPhotoBeautyFragment extends BaseFragment<FragmentIdPhotoBeautyBinding, IIDPhotoBeautyFragmentView, IDPhotoBeautyFragmentPresenter> implements IIDPhotoBeautyFragmentView {

    /**
     * Read by the progress callback to decide which of the two values a drag updates.
     */
    private int currentBeautyType = 0;//0:美白;1:磨皮
    /**
     * Range 0 to 100, changed only by user drags.
     */
    private int whiteningValue;
    /**
     * Range 0 to 500, changed only by user drags.
     */
    private int dermabrasionValue;

    public IDPhotoBeautyFragment() {

    }

    @Override
    public void initData() {
        chooseType(0);
    }

    @Override
    public void initListener() {
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Skips programmatic changes: when chooseType lowers the max from 500 to 100 with
                // progress 300, the bar clamps to 100 and reports it with fromUser false; without
                // this check whiteningValue would silently become 100.
                if (!fromUser) return;
                // Only the active level changes, but both are sent so the activity receives the
                // complete state.
                if (currentBeautyType == 0) {
                    whiteningValue = progress;
                } else {
                    dermabrasionValue = progress;
                }
                ((IDPhotoEditActivity) activity).setBeauty(whiteningValue, dermabrasionValue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });
        binding.llWhitening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseType(0);
            }
        });
        binding.llDermabrasion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseType(1);
            }
        });
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);
    }

    /**
     * 选择美化类型
     *
     * @param type 0:美白；1:磨皮
     */
    private void chooseType(int type) {
        // Set before touching the bar, so any callback raised during the update already sees the
        // new type.
        currentBeautyType = type;
        if (type == 0) {
            // Max is set before progress because the bar clamps progress to its current max;
            // restoring dermabrasion 300 while max is still 100 would yield 100.
            binding.seekBar.setMax(100);
            binding.seekBar.setProgress(whiteningValue);
            // The active option is drawn in the solid color with a stroke, the other in the
            // translucent color with a transparent stroke.
            binding.ivWhitening.setImageTintList(ColorStateList.valueOf(mContext.getColor(R.color.color_333333)));
            binding.tvWhitening.setTextColor(mContext.getColor(R.color.color_333333));
            binding.llWhitening.getDelegate().setStrokeColor(mContext.getColor(R.color.color_333333));
            binding.ivDermabrasion.setImageTintList(ColorStateList.valueOf(mContext.getColor(R.color.color_60333333)));
            binding.tvDermabrasion.setTextColor(mContext.getColor(R.color.color_60333333));
            binding.llDermabrasion.getDelegate().setStrokeColor(mContext.getColor(R.color.transparent));
        } else {
            binding.seekBar.setMax(500);
            binding.seekBar.setProgress(dermabrasionValue);
            binding.ivWhitening.setImageTintList(ColorStateList.valueOf(mContext.getColor(R.color.color_60333333)));
            binding.tvWhitening.setTextColor(mContext.getColor(R.color.color_60333333));
            binding.llWhitening.getDelegate().setStrokeColor(mContext.getColor(R.color.transparent));
            binding.ivDermabrasion.setImageTintList(ColorStateList.valueOf(mContext.getColor(R.color.color_333333)));
            binding.tvDermabrasion.setTextColor(mContext.getColor(R.color.color_333333));
            binding.llDermabrasion.getDelegate().setStrokeColor(mContext.getColor(R.color.color_333333));
        }
    }

    @Override
    public IDPhotoBeautyFragmentPresenter createPresenter() {
        return new IDPhotoBeautyFragmentPresenter(mContext);
    }
}
