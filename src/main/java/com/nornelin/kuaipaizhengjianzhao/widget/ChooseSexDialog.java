/*
 * Center popup that makes the user pick a gender by hand and returns it as an int. Tapping a tile
 * shows that tile's marker, hides the other one and stores 1 for man or 2 for woman in chooseSex.
 * Confirm keeps the dialog open while chooseSex is still 0; otherwise it passes the value to the
 * listener and dismisses.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.databinding.DialogChooseSexBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @desc : 手动选择性别 弹窗
 */
public class ChooseSexDialog extends CenterPopupView {
    private Context context;
    private BaseActivity activity;
    private OnChooseSexListener listener;
    private DialogChooseSexBinding binding;
    // 1为男 2为女
    private int chooseSex = 0;


    /**
     * activity is needed for its showToast when confirm is pressed with nothing chosen; listener
     * may be null.
     */
    public ChooseSexDialog(@NonNull Context context, BaseActivity activity, OnChooseSexListener listener) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = DialogChooseSexBinding.bind(getPopupImplView());
        initListener();
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_choose_sex;
    }

    private void initListener() {
        binding.flWoman.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two markers are set as a pair, so after any tile tap exactly one is visible;
                // tapping the same tile again changes nothing.
                binding.flManMarker.setVisibility(GONE);
                binding.flWomanMarker.setVisibility(VISIBLE);
                chooseSex = 2;
            }
        });
        binding.flMan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.flManMarker.setVisibility(VISIBLE);
                binding.flWomanMarker.setVisibility(GONE);
                chooseSex = 1;
            }
        });
        binding.tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 means no tile has been tapped yet: a toast appears, the dialog stays open, and
                // the listener never receives 0.
                if (chooseSex == 0) {
                    activity.showToast("请选择性别");
                    return;
                }

                if (listener != null) {
                    // The last tile tapped decides the value, e.g. tapping man and then woman
                    // delivers 2.
                    listener.onChooseSex(chooseSex);
                }
                dismiss();
            }
        });

    }

    public interface OnChooseSexListener {
        void onChooseSex(int sex);
    }
}
