/*
 * Shows the same bitmap count times as sample photos, each copy sized to smallPicWidth by
 * smallPicHeight pixels with itemMarginBottom below it. All values arrive together through
 * setData, which triggers a full rebind. Before that call the count is zero, so nothing is drawn.
 */
package com.nornelin.kuaipaizhengjianzhao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.nornelin.kuaipaizhengjianzhao.base.BaseViewHolder;
import com.nornelin.kuaipaizhengjianzhao.databinding.ItemIdPhotoSampleListBinding;

/**
 * 创建标题：证件照样例适配器
 */

public class IDPhotoSampleListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    private Bitmap bitmap;
    private int smallPicWidth;
    private int smallPicHeight;
    private int count;
    private int itemMarginBottom;

    public IDPhotoSampleListAdapter(Context context) {
        this.context = context;
    }


    /**
     * The row count is the caller's count, not the size of a list. For example, setData with a
     * count of 8 yields eight identical rows, and a count of 0 shows none.
     */
    @Override
    public int getItemCount() {
        return count;
    }

    public void setData(Bitmap bitmap,int smallPicWidth,int smallPicHeight, int count, int itemMarginBottom) {
        this.bitmap = bitmap;
        this.smallPicWidth = smallPicWidth;
        this.smallPicHeight = smallPicHeight;
        this.count = count;
        this.itemMarginBottom = itemMarginBottom;
        notifyDataSetChanged();
    }



    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ItemIdPhotoSampleListBinding viewBinding = (ItemIdPhotoSampleListBinding) holder.getViewBinding();
        viewBinding.ivPic.setImageBitmap(bitmap);

        // The cast needs ivPic to sit directly inside a FrameLayout in the item layout. The
        // existing params object is changed in place, so the size and margin apply when the row is
        // next laid out.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewBinding.ivPic.getLayoutParams();
        params.width = smallPicWidth;
        params.height = smallPicHeight;
        params.bottomMargin = itemMarginBottom;

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemIdPhotoSampleListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
