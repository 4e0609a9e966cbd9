/*
 * Lists saved works as pictures decoded from base64 strings held on each IDPhotoPortfolioInfo,
 * with a detail action and a save action on every row. setData replaces the rows and rebinds them
 * all. Each bind decodes the picture again and wires three click targets to one listener that may
 * be unset. The picture and the detail text both report a detail request, and the save frame
 * reports a save request.
 */
package com.nornelin.kuaipaizhengjianzhao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.base.BaseViewHolder;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoPortfolioInfo;
import com.nornelin.kuaipaizhengjianzhao.databinding.ItemPortfolioComicListBinding;
import com.nornelin.kuaipaizhengjianzhao.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建标题：作品漫画列表适配器
 */

public class PortfolioComicListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * A single list instance that setData clears and refills. getDataList returns it directly.
     */
    private ArrayList<IDPhotoPortfolioInfo> dataList = new ArrayList<>();
    private Context context;
    private OnItemClickListener listener;
    private int defItem = -1;

    public PortfolioComicListAdapter(Context context) {
        this.context = context;
    }

    public ArrayList<IDPhotoPortfolioInfo> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Null or empty input leaves zero rows. The caller's elements are added to the adapter's own
     * list rather than adopting that list.
     */
    public void setData(List<IDPhotoPortfolioInfo> dataList) {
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
        IDPhotoPortfolioInfo item = dataList.get(position);

        ItemPortfolioComicListBinding viewBinding = (ItemPortfolioComicListBinding) holder.getViewBinding();
        // Decoding runs on every bind, so scrolling back to a row decodes its string again. When
        // decoding gives null, the launcher icon is shown instead, which also replaces a picture
        // left behind by a recycled holder.
        Bitmap bitmap = BitmapUtil.base64ToBitmap(item.getPicBase64());
        if (null != bitmap) {
            viewBinding.ivPic.setImageBitmap(bitmap);
        } else {
            viewBinding.ivPic.setImageResource(R.mipmap.ic_launcher);
        }

        // Tapping the detail text and tapping the picture call the same listener method, so both
        // lead to one detail action.
        viewBinding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemDetailClick(position, item);
                }
            }
        });
        viewBinding.flSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemSaveClick(position, item);
                }
            }
        });
        viewBinding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemDetailClick(position, item);
                }
            }
        });

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemPortfolioComicListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Receives row actions. Both methods get the row's position as of its last bind and the row's
     * item.
     */
    public interface OnItemClickListener {
        void onItemDetailClick(int position, IDPhotoPortfolioInfo item);

        void onItemSaveClick(int position, IDPhotoPortfolioInfo item);

    }
}
