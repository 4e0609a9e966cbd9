/*
 * Shows banner slides built from drawable resource ids, each stretched to the screen width with
 * its aspect ratio kept. The data list goes to the base BannerAdapter, which calls onCreateHolder
 * and onBindView. Each bind decodes the bean's resource and sets the ImageView height from the
 * bitmap's proportions.
 */
package com.nornelin.kuaipaizhengjianzhao.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.bean.VIPBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import dev.utils.app.ScreenUtils;

import java.util.List;

public class VIPBannerAdapter extends BannerAdapter<VIPBannerBean, VIPBannerAdapter.BannerViewHolder> {

    private Context context;

    public VIPBannerAdapter(Context context, List<VIPBannerBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, VIPBannerBean data, int position, int size) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), data.getImgResId());
        // If decoding fails, binding stops, and the holder keeps whatever image and layout params
        // it already had.
        if (bitmap == null) {
            return;
        }
        holder.imageView.setImageBitmap(bitmap);

        // Worked example: a 1080 px screen and a 540 px wide bitmap give 2.0, so a 300 px tall
        // bitmap is shown 600 px tall.
        float scaleWidth = ((float) ScreenUtils.getScreenWidth() / (float) bitmap.getWidth());

        // 创建 LayoutParams 对象
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, // 宽度
                ViewGroup.LayoutParams.WRAP_CONTENT  // 高度
        );
        // The int cast truncates toward zero, so the height can fall up to one pixel short.
        layoutParams.height = (int) ((float) bitmap.getHeight() * scaleWidth);
        holder.imageView.setLayoutParams(layoutParams);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            // The ImageView is looked up once per holder and then reused on every bind.
            imageView = view.findViewById(R.id.imageView);
        }
    }
}
