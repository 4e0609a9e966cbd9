/*
 * Feeds a banner widget from the youth banner library with pages that each show two local image
 * resources from one IDPhotoPreDescBannerBean. The library first calls onCreateHolder, which
 * inflates the page layout and looks up both image views once. It then calls onBindView for each
 * page, which sets the two drawables.
 */
package com.nornelin.kuaipaizhengjianzhao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoPreDescBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class IDPhotoPreDescBannerAdapter extends BannerAdapter<IDPhotoPreDescBannerBean, IDPhotoPreDescBannerAdapter.BannerViewHolder> {
    public IDPhotoPreDescBannerAdapter(List<IDPhotoPreDescBannerBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, IDPhotoPreDescBannerBean data, int position, int size) {
        holder.imageView1.setImageResource(data.getImgResId1());
        holder.imageView2.setImageResource(data.getImgResId2());
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_ip_photo_pre_desc_banner, parent, false);
        return new BannerViewHolder(view);
    }

    /**
     * Finds the two image views when the page is created, so binding only has to assign resources.
     * Both IDs must exist in the item layout, or findViewById leaves the fields null.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView1;
        ImageView imageView2;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            this.imageView1 = view.findViewById(R.id.imageView1);
            this.imageView2 = view.findViewById(R.id.imageView2);
        }
    }
}
