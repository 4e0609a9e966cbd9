/*
 * Lists the available ID photo sizes, each row showing a name and a spec line built from the
 * item's pixel size and printing size. setData replaces the rows and rebinds them all. A tap on a
 * row passes its position and IDPhotoSizeInfo to the registered listener, and nothing happens
 * until a listener is set.
 */
package com.nornelin.kuaipaizhengjianzhao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.nornelin.kuaipaizhengjianzhao.base.BaseViewHolder;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.databinding.ItemIdPhotoAllSizeListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建标题：证件照列表适配器
 */

public class IDPhotoSizeListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * A single instance that setData clears and refills, so a caller holding the list from
     * getDataList sees the rows the adapter draws.
     */
    private ArrayList<IDPhotoSizeInfo> dataList = new ArrayList<>();
    private Context context;
    private OnItemClickListener listener;
    private int defItem = -1;

    public IDPhotoSizeListAdapter(Context context) {
        this.context = context;
    }

    public ArrayList<IDPhotoSizeInfo> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * A null or empty argument leaves no rows. Elements are copied into the adapter's own list, so
     * adding to or removing from the caller's list later does not change the rows.
     */
    public void setData(List<IDPhotoSizeInfo> dataList) {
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

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        IDPhotoSizeInfo item = dataList.get(position);

        ItemIdPhotoAllSizeListBinding viewBinding = (ItemIdPhotoAllSizeListBinding) holder.getViewBinding();
        viewBinding.tvIDPhotoName.setText(item.getIdPhotoName());
        // Joins both sizes with fixed units. For example, a pixel size of 100 and a printing size
        // of 20 read "100px  |  20mm". The getters' values are concatenated as returned.
        viewBinding.tvIDPhotoSpec.setText(item.getPixelSize()+"px"+"  |  "+item.getPrintingSize()+"mm");

        // The listener is checked at tap time, so it can be set after the rows are bound.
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
        return new BaseViewHolder<>(ItemIdPhotoAllSizeListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
    public interface OnItemClickListener {
        void onItemClick(int position, IDPhotoSizeInfo item);
    }
}
