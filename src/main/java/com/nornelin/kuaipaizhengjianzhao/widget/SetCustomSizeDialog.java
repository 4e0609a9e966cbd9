/*
 * A bottom popup where the user types a width and a height in one of two units: type 0 takes
 * 100–1000 and type 1 takes 26–260, with both bounds inclusive. Each field's text watcher shows
 * either a range hint or an error label as the user types. Switching the unit tab re-checks the
 * text already entered, because the watchers do not fire when only the type changes. The two
 * action buttons read the error labels' visibility as the record of validity. They submit only
 * when no error is shown and both fields are filled, passing width, height, sizeType and a mode (0
 * or 1) to the listener, then dismiss.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.databinding.DialogSetCustomSizeBinding;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * The layout comes from getImplLayoutId, and the view binding is created in onCreate, after which
 * every handler may use it.
 */
public class SetCustomSizeDialog extends BottomPopupView {

    /**
     * Kept for resolving colour resources in setCustomSizeType.
     */
    private Context context;
    private DialogSetCustomSizeBinding binding;
    private OnCustomSizeListener listener;
    /**
     * Either 0 or 1. It chooses the bounds the watchers and tab handlers check, and it is sent
     * with the result. onCreate sets it back to 0.
     */
    private int sizeType = 0;

    public SetCustomSizeDialog(@NonNull Context context, OnCustomSizeListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before setCustomSizeType and initViewListener, since both dereference binding.
        binding = DialogSetCustomSizeBinding.bind(getPopupImplView());
        // Styles the first tab as selected and sets sizeType to 0, so typed values are first
        // checked against 100–1000.
        setCustomSizeType(0);
        initViewListener();
    }

    @Override
    public int getImplLayoutId() {
        // BottomPopupView inflates this layout into the popup body that onCreate binds.
        return R.layout.dialog_set_custom_size;
    }

    private void initViewListener() {
        // Tapping the blank area closes the dialog without calling the listener.
        binding.viewEmpty.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.etWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence content, int i, int i1, int i2) {
                // An empty field is not treated as an error: the hint returns and any error label
                // is hidden. The submit buttons reject empty fields separately.
                if (TextUtils.isEmpty(content)) {
                    if (sizeType == 0) {
                        binding.tvWidthRange.setVisibility(View.VISIBLE);
                        binding.tvWidthRange.setText("范围：100-1000");
                        binding.tvWidthRangeError.setVisibility(View.GONE);
                    } else {
                        binding.tvWidthRange.setVisibility(View.VISIBLE);
                        binding.tvWidthRange.setText("范围：26-260");
                        binding.tvWidthRangeError.setVisibility(View.GONE);
                    }
                } else {
                    // The field content goes straight to parseInt.
                    int width = Integer.parseInt(content.toString());
                    // Type 0 example: 50 hides the hint and shows "请勿小于100". 1000 passes, because
                    // only values above 1000 are rejected.
                    if (sizeType == 0) {
                        if (width < 100) {
                            binding.tvWidthRange.setVisibility(View.GONE);
                            binding.tvWidthRangeError.setVisibility(View.VISIBLE);
                            binding.tvWidthRangeError.setText("请勿小于100");
                        } else if (width > 1000) {
                            binding.tvWidthRange.setVisibility(View.GONE);
                            binding.tvWidthRangeError.setVisibility(View.VISIBLE);
                            binding.tvWidthRangeError.setText("请勿大于1000");
                        } else {
                            binding.tvWidthRange.setVisibility(View.VISIBLE);
                            binding.tvWidthRange.setText("范围：100-1000");
                            binding.tvWidthRangeError.setVisibility(View.GONE);
                        }
                    } else {
                        // Type 1 uses the inclusive range 26–260: 25 and 261 show errors, while 26
                        // and 260 show the hint.
                        if (width < 26) {
                            binding.tvWidthRange.setVisibility(View.GONE);
                            binding.tvWidthRangeError.setVisibility(View.VISIBLE);
                            binding.tvWidthRangeError.setText("请勿小于26");
                        } else if (width > 260) {
                            binding.tvWidthRange.setVisibility(View.GONE);
                            binding.tvWidthRangeError.setVisibility(View.VISIBLE);
                            binding.tvWidthRangeError.setText("请勿大于260");
                        } else {
                            binding.tvWidthRange.setVisibility(View.VISIBLE);
                            binding.tvWidthRange.setText("范围：26-260");
                            binding.tvWidthRangeError.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same logic as the width watcher, driving the height hint and error labels instead.
        binding.etHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence content, int i, int i1, int i2) {
                // Empty height: show the hint for the current type and hide the error, just as for
                // width.
                if (TextUtils.isEmpty(content)) {
                    if (sizeType == 0) {
                        binding.tvHeightRange.setVisibility(View.VISIBLE);
                        binding.tvHeightRange.setText("范围：100-1000");
                        binding.tvHeightRangeError.setVisibility(View.GONE);
                    } else {
                        binding.tvHeightRange.setVisibility(View.VISIBLE);
                        binding.tvHeightRange.setText("范围：26-260");
                        binding.tvHeightRangeError.setVisibility(View.GONE);
                    }
                } else {
                    // Height content is parsed the same way as width.
                    int height = Integer.parseInt(content.toString());
                    // Type 0 bounds are 100–1000. For example, 1200 shows "请勿大于1000".
                    if (sizeType == 0) {
                        if (height < 100) {
                            binding.tvHeightRange.setVisibility(View.GONE);
                            binding.tvHeightRangeError.setVisibility(View.VISIBLE);
                            binding.tvHeightRangeError.setText("请勿小于100");
                        } else if (height > 1000) {
                            binding.tvHeightRange.setVisibility(View.GONE);
                            binding.tvHeightRangeError.setVisibility(View.VISIBLE);
                            binding.tvHeightRangeError.setText("请勿大于1000");
                        } else {
                            binding.tvHeightRange.setVisibility(View.VISIBLE);
                            binding.tvHeightRange.setText("范围：100-1000");
                            binding.tvHeightRangeError.setVisibility(View.GONE);
                        }
                    } else {
                        // Type 1 bounds are 26–260. For example, 20 shows "请勿小于26".
                        if (height < 26) {
                            binding.tvHeightRange.setVisibility(View.GONE);
                            binding.tvHeightRangeError.setVisibility(View.VISIBLE);
                            binding.tvHeightRangeError.setText("请勿小于26");
                        } else if (height > 260) {
                            binding.tvHeightRange.setVisibility(View.GONE);
                            binding.tvHeightRangeError.setVisibility(View.VISIBLE);
                            binding.tvHeightRangeError.setText("请勿大于260");
                        } else {
                            binding.tvHeightRange.setVisibility(View.VISIBLE);
                            binding.tvHeightRange.setText("范围：26-260");
                            binding.tvHeightRangeError.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tvPixelType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the tab that is already active does nothing, so the labels are not
                // re-checked.
                if (sizeType == 0) {
                    return;
                }
                // The type changes first so the checks below use the 100–1000 bounds. Example: a
                // width of 50 was valid as type 1 but now shows "请勿小于100". The text watchers would
                // not catch this, because the text did not change.
                setCustomSizeType(0);
                String width = binding.etWidth.getText().toString();
                String height = binding.etHeight.getText().toString();
                if (!TextUtils.isEmpty(width)) {
                    int wValue = Integer.parseInt(width);
                    if (wValue < 100) {
                        binding.tvWidthRange.setVisibility(View.GONE);
                        binding.tvWidthRangeError.setVisibility(View.VISIBLE);
                        binding.tvWidthRangeError.setText("请勿小于100");
                    } else if (wValue > 1000) {
                        binding.tvWidthRange.setVisibility(View.GONE);
                        binding.tvWidthRangeError.setVisibility(View.VISIBLE);
                        binding.tvWidthRangeError.setText("请勿大于1000");
                    } else {
                        binding.tvWidthRange.setVisibility(View.VISIBLE);
                        binding.tvWidthRange.setText("范围：100-1000");
                        binding.tvWidthRangeError.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvWidthRange.setVisibility(View.VISIBLE);
                    binding.tvWidthRange.setText("范围：100-1000");
                    binding.tvWidthRangeError.setVisibility(View.GONE);
                }
                // The height field is re-checked independently with the same type 0 bounds.
                if (!TextUtils.isEmpty(height)) {
                    int hValue = Integer.parseInt(height);
                    if (hValue < 100) {
                        binding.tvHeightRange.setVisibility(View.GONE);
                        binding.tvHeightRangeError.setVisibility(View.VISIBLE);
                        binding.tvHeightRangeError.setText("请勿小于100");
                    } else if (hValue > 1000) {
                        binding.tvHeightRange.setVisibility(View.GONE);
                        binding.tvHeightRangeError.setVisibility(View.VISIBLE);
                        binding.tvHeightRangeError.setText("请勿大于1000");
                    } else {
                        binding.tvHeightRange.setVisibility(View.VISIBLE);
                        binding.tvHeightRange.setText("范围：100-1000");
                        binding.tvHeightRangeError.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvHeightRange.setVisibility(View.VISIBLE);
                    binding.tvHeightRange.setText("范围：100-1000");
                    binding.tvHeightRangeError.setVisibility(View.GONE);
                }
            }
        });

        // Counterpart for type 1. Example: a width of 500, valid as type 0, now shows "请勿大于260".
        binding.tvPrintingType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sizeType == 1) {
                    return;
                }
                // The type is set before validating so the 26–260 bounds apply below.
                setCustomSizeType(1);
                String width = binding.etWidth.getText().toString();
                String height = binding.etHeight.getText().toString();
                if (!TextUtils.isEmpty(width)) {
                    int wValue = Integer.parseInt(width);
                    if (wValue < 26) {
                        binding.tvWidthRange.setVisibility(View.GONE);
                        binding.tvWidthRangeError.setVisibility(View.VISIBLE);
                        binding.tvWidthRangeError.setText("请勿小于26");
                    } else if (wValue > 260) {
                        binding.tvWidthRange.setVisibility(View.GONE);
                        binding.tvWidthRangeError.setVisibility(View.VISIBLE);
                        binding.tvWidthRangeError.setText("请勿大于260");
                    } else {
                        binding.tvWidthRange.setVisibility(View.VISIBLE);
                        binding.tvWidthRange.setText("范围：26-260");
                        binding.tvWidthRangeError.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvWidthRange.setVisibility(View.VISIBLE);
                    binding.tvWidthRange.setText("范围：26-260");
                    binding.tvWidthRangeError.setVisibility(View.GONE);
                }
                // The height field gets the same type 1 re-check.
                if (!TextUtils.isEmpty(height)) {
                    int hValue = Integer.parseInt(height);
                    if (hValue < 26) {
                        binding.tvHeightRange.setVisibility(View.GONE);
                        binding.tvHeightRangeError.setVisibility(View.VISIBLE);
                        binding.tvHeightRangeError.setText("请勿小于26");
                    } else if (hValue > 260) {
                        binding.tvHeightRange.setVisibility(View.GONE);
                        binding.tvHeightRangeError.setVisibility(View.VISIBLE);
                        binding.tvHeightRangeError.setText("请勿大于260");
                    } else {
                        binding.tvHeightRange.setVisibility(View.VISIBLE);
                        binding.tvHeightRange.setText("范围：26-260");
                        binding.tvHeightRangeError.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvHeightRange.setVisibility(View.VISIBLE);
                    binding.tvHeightRange.setText("范围：26-260");
                    binding.tvHeightRangeError.setVisibility(View.GONE);
                }
            }
        });

        binding.tvAlbum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validity is read from the error labels, which the watchers and tab handlers keep
                // in step with the text and sizeType. Any visible error blocks submission
                // silently.
                if (binding.tvWidthRangeError.getVisibility() == View.VISIBLE) return;
                if (binding.tvHeightRangeError.getVisibility() == View.VISIBLE) return;
                String width = binding.etWidth.getText().toString();
                String height = binding.etHeight.getText().toString();
                // An empty field shows no error label, so it must be rejected here before parsing.
                if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height)) return;
                int w = Integer.parseInt(width);
                int h = Integer.parseInt(height);
                // This button passes mode 0, which the listener's documentation calls album. The
                // dialog closes after the check, even when no listener is set.
                if (listener != null) listener.onCustomSize(w, h, sizeType, 0);
                dismiss();
            }
        });

        // Same checks as the album button, but it passes mode 1, documented as camera.
        binding.tvCamera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.tvWidthRangeError.getVisibility() == View.VISIBLE) return;
                if (binding.tvHeightRangeError.getVisibility() == View.VISIBLE) return;
                String width = binding.etWidth.getText().toString();
                String height = binding.etHeight.getText().toString();
                if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height)) return;
                int w = Integer.parseInt(width);
                int h = Integer.parseInt(height);
                if (listener != null) listener.onCustomSize(w, h, sizeType, 1);
                dismiss();
            }
        });
    }

    /**
     * Stores the type and styles the chosen tab white, bold and dark, and the other tab
     * transparent, normal weight and faded. It leaves the range labels alone, so the tab handlers
     * refresh them afterwards.
     */
    private void setCustomSizeType(int type) {
        sizeType = type;
        if (sizeType == 0) {
            binding.tvPixelType.getDelegate().setBackgroundColor(context.getColor(R.color.white));
            binding.tvPixelType.setTextColor(context.getColor(R.color.color_333333));
            binding.tvPixelType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvPrintingType.getDelegate().setBackgroundColor(context.getColor(R.color.transparent));
            binding.tvPrintingType.setTextColor(context.getColor(R.color.color_70333333));
            binding.tvPrintingType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            binding.tvPrintingType.getDelegate().setBackgroundColor(context.getColor(R.color.white));
            binding.tvPrintingType.setTextColor(context.getColor(R.color.color_333333));
            binding.tvPrintingType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvPrintingType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvPixelType.getDelegate().setBackgroundColor(context.getColor(R.color.transparent));
            binding.tvPixelType.setTextColor(context.getColor(R.color.color_70333333));
            binding.tvPixelType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Receives the accepted values. Width and height are in the units named by type and already
     * lie within that type's bounds.
     */
    public interface OnCustomSizeListener {
        /**
         * @param width  宽度
         * @param height 高度
         * @param type   0-像素 ， 1-印刷尺寸
         * @param mode   0-相册， 1-相机
         */
        void onCustomSize(int width, int height, int type, int mode);
    }
}
