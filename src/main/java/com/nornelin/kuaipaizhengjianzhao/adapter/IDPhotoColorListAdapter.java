/*
 * Shows background colour swatches, each row a string code that onBindViewHolder turns into a fill
 * on a circle view: a bundled bitmap, one colour, or a pair of colours. The selected code lives in
 * colorType, set together with the list through setData or alone through setColorType, and the row
 * equal to it shows an overlay. These setters call notifyDataSetChanged so every row is redrawn,
 * and a tap reports the row's position and code to the listener.
 */
package com.nornelin.kuaipaizhengjianzhao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.base.BaseViewHolder;
import com.nornelin.kuaipaizhengjianzhao.databinding.ItemIdPhotoColorListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建标题：制作证件照-背景颜色适配器
 */

public class IDPhotoColorListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Codes shown, in order. The list object is only cleared and refilled, so getDataList returns
     * the instance the adapter draws from.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    private Context context;
    private OnItemClickListener listener;
    private int defItem = -1;
    /**
     * Code of the selected swatch. It is matched against each row by exact string equality, so "1"
     * and "01" count as different codes.
     */
    private String colorType;

    public IDPhotoColorListAdapter(Context context) {
        this.context = context;
    }

    public ArrayList<String> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setColorType(String colorType) {
        this.colorType = colorType;
        notifyDataSetChanged();
    }

    /**
     * Stores the selection before notifying, so the redraw already shows it. A null or empty list
     * empties the adapter.
     */
    public void setData(List<String> dataList,String colorType) {
        this.colorType = colorType;
        this.dataList.clear();
        if (dataList != null && dataList.size() > 0) {
            this.dataList .addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void setDefSelect(int defItem) {
        this.defItem = defItem;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        String item = dataList.get(position);

        ItemIdPhotoColorListBinding viewBinding = (ItemIdPhotoColorListBinding) holder.getViewBinding();
        // Codes are compared as whole strings, not numbers. "0" draws a bitmap decoded from a
        // bundled mipmap resource on every bind. Codes "5" and "11" through "16" use setTwoColors
        // with two colour resources, and the other listed codes use setSingleColor. Any code not
        // listed, such as "8" or "17", falls to the last branch and draws transparent.
        if (TextUtils.equals(item, "0")) {
            viewBinding.circleColorView.setExternalImage(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_bg_default_change));
        } else if (TextUtils.equals(item, "1")) {
            viewBinding.circleColorView.setSingleColor(context.getColor(R.color.color_DC4941));
        }else if (TextUtils.equals(item, "2")) {
            viewBinding.circleColorView.setSingleColor(context.getColor(R.color.color_569DE8));
        }else if (TextUtils.equals(item, "3")) {
            viewBinding.circleColorView.setSingleColor(context.getColor(R.color.color_22C315));
        }else if (TextUtils.equals(item, "4")) {
            viewBinding.circleColorView.setSingleColor(context.getColor(R.color.white));
        }else if (TextUtils.equals(item, "5")) {
            viewBinding.circleColorView.setTwoColors(context.getColor(R.color.color_5A7CFF),context.getColor(R.color.color_C3CDF7));
        }else if (TextUtils.equals(item, "6")) {
            viewBinding.circleColorView.setSingleColor(context.getColor(R.color.color_E9E9E9));
        }else if (TextUtils.equals(item, "7")) {
            viewBinding.circleColorView.setSingleColor(context.getColor(R.color.color_EEA453));
        }else if (TextUtils.equals(item, "11")) {
            viewBinding.circleColorView.setTwoColors(context.getColor(R.color.color_4A5263),context.getColor(R.color.color_546880));
        }else if (TextUtils.equals(item, "12")) {
            viewBinding.circleColorView.setTwoColors(context.getColor(R.color.color_888C8C),context.getColor(R.color.color_C3C8CC));
        }else if (TextUtils.equals(item, "13")) {
            viewBinding.circleColorView.setTwoColors(context.getColor(R.color.color_386354),context.getColor(R.color.color_71AB9B));
        }else if (TextUtils.equals(item, "14")) {
            viewBinding.circleColorView.setTwoColors(context.getColor(R.color.color_8A9FB7),context.getColor(R.color.color_CDD7E4));
        }else if (TextUtils.equals(item, "15")) {
            viewBinding.circleColorView.setTwoColors(context.getColor(R.color.color_C2A48B),context.getColor(R.color.color_EECDBA));
        }else if (TextUtils.equals(item, "16")) {
            viewBinding.circleColorView.setTwoColors(context.getColor(R.color.color_B13B3F),context.getColor(R.color.color_CF6373));
        }else if (TextUtils.equals(item, "21")) {
            viewBinding.circleColorView.setSingleColor(context.getColor(R.color.color_DAF0D4));
        }else if (TextUtils.equals(item, "22")) {
            viewBinding.circleColorView.setSingleColor(context.getColor(R.color.color_C2E1ED));
        }else if (TextUtils.equals(item, "23")) {
            viewBinding.circleColorView.setSingleColor(context.getColor(R.color.color_D2D7F1));
        }else if (TextUtils.equals(item, "24")) {
            viewBinding.circleColorView.setSingleColor(context.getColor(R.color.color_E1D7EF));
        }else if (TextUtils.equals(item, "25")) {
            viewBinding.circleColorView.setSingleColor(context.getColor(R.color.color_F8D9D2));
        }else if (TextUtils.equals(item, "26")) {
            viewBinding.circleColorView.setSingleColor(context.getColor(R.color.color_FDF6B8));
        }else {
            viewBinding.circleColorView.setSingleColor(context.getColor(R.color.transparent));
        }
        // Only the "4" swatch, which is filled with the white resource, gets a coloured stroke on
        // its rounded frame. The else branch resets the stroke to transparent so a recycled holder
        // that last showed "4" does not keep the outline.
        if (TextUtils.equals(item, "4")) {
            viewBinding.flRound.getDelegate().setStrokeColor(context.getColor(R.color.color_EBEAEA));
        }else {
            viewBinding.flRound.getDelegate().setStrokeColor(context.getColor(R.color.transparent));
        }
        // The overlay appears only on the row equal to colorType. Hiding it in the other branch
        // clears it from recycled holders.
        if (TextUtils.equals(item, colorType)){
            viewBinding.ivMantle.setVisibility(View.VISIBLE);
        }else {
            viewBinding.ivMantle.setVisibility(View.GONE);
        }

        // The position is kept from this bind. The setters rebind all rows, which renews it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemClick(position,item);
                }
            }
        });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemIdPhotoColorListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
    public interface OnItemClickListener {
        void onItemClick(int position, String item);
    }
}
