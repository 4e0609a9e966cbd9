/*
 * Shows clothing choices as rows, each either a remote clothing image with a text label or a
 * default placeholder, and marks the row whose image type equals the adapter's current imageType.
 * Callers pass the rows and the current type through setData, can later change only the selection
 * through setImageType, and register a listener that receives the tapped position and item. Each
 * of these setters calls notifyDataSetChanged, so every visible row is bound again with the new
 * state.
 */
package com.nornelin.kuaipaizhengjianzhao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.nornelin.kuaipaizhengjianzhao.base.BaseViewHolder;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoClothesBean;
import com.nornelin.kuaipaizhengjianzhao.databinding.ItemIdPhotoClothesListBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建标题：制作证件照-衣服适配器
 */

public class IDPhotoClothesListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Rows the adapter draws. setData clears and refills this same object, so it lives as long as
     * the adapter and getDataList hands out this instance.
     */
    private ArrayList<IDPhotoClothesBean> dataList = new ArrayList<>();
    private Context context;
    private OnItemClickListener listener;
    private int defItem = -1;
    /**
     * Selection key, compared with each row's own image type in onBindViewHolder. TextUtils.equals
     * treats two nulls as equal, so a null here marks only rows whose type is also null.
     */
    private String imageType;

    public IDPhotoClothesListAdapter(Context context) {
        this.context = context;
    }

    public ArrayList<IDPhotoClothesBean> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Replaces the rows and the selection together. A null or empty list leaves the adapter with
     * no rows rather than failing.
     */
    public void setData(List<IDPhotoClothesBean> dataList, String imageType) {
        this.imageType = imageType;
        this.dataList.clear();
        if (dataList != null && dataList.size() > 0) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void setDefSelect(int defItem) {
        this.defItem = defItem;
        notifyDataSetChanged();
    }
    public void setImageType(String imageType) {
        this.imageType = imageType;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        IDPhotoClothesBean item = dataList.get(position);

        ItemIdPhotoClothesListBinding viewBinding = (ItemIdPhotoClothesListBinding) holder.getViewBinding();
        // Both branches set the visibility of all three views because a recycled holder keeps
        // whatever the row it showed before left behind.
        if (!TextUtils.isEmpty(item.getImg())) {
            Glide.with(context).load(item.getImg()).into(viewBinding.ivClothes);
            viewBinding.ivClothes.setVisibility(View.VISIBLE);
            viewBinding.tvClothesTypeName.setVisibility(View.VISIBLE);
            viewBinding.ivOriDefault.setVisibility(View.GONE);
            // The label prefix comes from the start of the row's type: a type starting with "1"
            // gets the first prefix, one starting with "2" the second, and anything else the
            // third. For example, "20" is labeled like "2" and "35" like the final branch.
            if (item.getImageType().startsWith("1")) {
                viewBinding.tvClothesTypeName.setText("童装" + item.getName());
            } else if (item.getImageType().startsWith("2")) {
                viewBinding.tvClothesTypeName.setText("男装" + item.getName());
            } else {
                viewBinding.tvClothesTypeName.setText("女装" + item.getName());
            }
        } else {
            viewBinding.ivClothes.setVisibility(View.GONE);
            viewBinding.tvClothesTypeName.setVisibility(View.GONE);
            viewBinding.ivOriDefault.setVisibility(View.VISIBLE);
        }

        if (TextUtils.equals(imageType,item.getImageType())){
            viewBinding.flSelectTag.setVisibility(View.VISIBLE);
        }else {
            viewBinding.flSelectTag.setVisibility(View.GONE);
        }

        // The listener keeps the position from this bind. Every setter rebinds all rows, so the
        // kept position is renewed whenever the data changes through them.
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
        return new BaseViewHolder<>(ItemIdPhotoClothesListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
    public interface OnItemClickListener {
        void onItemClick(int position, IDPhotoClothesBean item);
    }
}
