/*
 * Binds ID-photo portfolio entries into RecyclerView rows, each showing a name and an image
 * decoded from a Base64 string. setData replaces the adapter's own list and redraws every row.
 * onBindViewHolder reads the entry at its position and connects four click targets to a single
 * OnItemClickListener, which is set through setOnItemClickListener. The image and the detail text
 * both report a detail click, while the save and comic frames each report their own event. Each
 * click does nothing while no listener is set.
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
import com.nornelin.kuaipaizhengjianzhao.databinding.ItemPortfolioElectronicListBinding;
import com.nornelin.kuaipaizhengjianzhao.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 电子照列表
 */
public class PortfolioElectronicListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Adapter-owned list: setData copies the caller's entries into it, so later changes to the
     * caller's list are not shown until setData runs again. getDataList returns this same
     * instance, and edits made through it trigger no redraw.
     */
    private ArrayList<IDPhotoPortfolioInfo> dataList = new ArrayList<>();
    private Context context;
    private int defItem = -1;

    public PortfolioElectronicListAdapter(Context context) {
        this.context = context;
    }

    public ArrayList<IDPhotoPortfolioInfo> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setData(List<IDPhotoPortfolioInfo> list) {
        // Clearing first means a null or empty list leaves the adapter empty instead of keeping
        // the old rows.
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        // Redraws everything, since any number of entries may have changed.
        notifyDataSetChanged();
    }

    /**
     * 默认选中某项
     *
     * @param defItem defItem
     */
    public void setDefSelect(int defItem) {
        this.defItem = defItem;
        notifyDataSetChanged();
    }

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        /**
         * Each callback gets the position and entry object as they were when the row was last
         * bound.
         */
        void onItemDetailClick(int position, IDPhotoPortfolioInfo info);

        void onItemSaveClick(int position, IDPhotoPortfolioInfo info);

        void onItemComicClick(int position, IDPhotoPortfolioInfo info);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @SuppressLint("RecyclerView") int position) {
        IDPhotoPortfolioInfo info = dataList.get(position);
        ItemPortfolioElectronicListBinding viewBinding = (ItemPortfolioElectronicListBinding) holder.getViewBinding();

        viewBinding.tvIDPhotoName.setText(info.getIdPhotoName());

        // When decoding yields null, the launcher icon is set instead, so a recycled row never
        // keeps the previous entry's picture.
        Bitmap bitmap = BitmapUtil.base64ToBitmap(info.getPicBase64());
        if (bitmap != null) {
            viewBinding.ivPic.setImageBitmap(bitmap);
        } else {
            viewBinding.ivPic.setImageResource(R.mipmap.ic_launcher);
        }

        // Views are recycled, so these assignments replace the listeners left from the row's
        // previous binding.
        viewBinding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemDetailClick(position, info);
                }
            }
        });

        viewBinding.flSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSaveClick(position, info);
                }
            }
        });

        viewBinding.flToComic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemComicClick(position, info);
                }
            }
        });

        // Tapping the picture reports the same detail event as tvDetail.
        viewBinding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemDetailClick(position, info);
                }
            }
        });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        return new BaseViewHolder<>(ItemPortfolioElectronicListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
