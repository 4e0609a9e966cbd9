/*
 * Renders VIP products as fixed-size cards showing tag, name, price and remarks, with one card
 * styled as selected. defItem holds the selected index. setDefSelect stores it and redraws all
 * cards, and a tap on a card calls setDefSelect with that card's position before telling the
 * listener, so the highlight moves to the tapped card. While defItem is -1, every card uses the
 * normal price colour and background.
 */
package com.nornelin.kuaipaizhengjianzhao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.base.BaseViewHolder;
import com.nornelin.kuaipaizhengjianzhao.bean.VIPProductInfo;
import com.nornelin.kuaipaizhengjianzhao.databinding.ItemVipProductInfoListBinding;

import dev.utils.app.ScreenUtils;
import dev.utils.app.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @des VIP商品列表
 */
public class VIPProductInfoListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private ArrayList<VIPProductInfo> dataList = new ArrayList<>();
    private Context context;
    /**
     * -1 means nothing is selected. A value that matches no position also leaves every card in the
     * normal style.
     */
    private int defItem = -1;

    public VIPProductInfoListAdapter(Context context) {
        this.context = context;
    }

    public ArrayList<VIPProductInfo> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setData(List<VIPProductInfo> list) {
        // Clearing first means a null or empty list empties the adapter.
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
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
        void onItemClick(int position, VIPProductInfo info);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @SuppressLint("RecyclerView") int position) {
        VIPProductInfo info = dataList.get(position);
        ItemVipProductInfoListBinding viewBinding = (ItemVipProductInfoListBinding) holder.getViewBinding();

        // Null or empty tags hide the tag frame with INVISIBLE, which unlike GONE still keeps its
        // space in the layout.
        if (!TextUtils.isEmpty(info.getTag())) {
            viewBinding.flVIPTag.setVisibility(View.VISIBLE);
        } else {
            viewBinding.flVIPTag.setVisibility(View.INVISIBLE);
        }

        // Set even when empty, so a recycled card does not show the previous product's tag.
        viewBinding.tvVIPTag.setText(info.getTag());

        viewBinding.tvVIPType.setText(info.getProductName());
        // Builds the label by string concatenation, so it shows the price exactly as its string
        // form renders.
        viewBinding.tvVIPPrice.setText("￥" + info.getDiscountPrice());
        viewBinding.tvVIPDesc.setText(info.getRemarks());


        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Three cards fit across after a 45 dp allowance. Example: a 1080 px screen at density 3
        // gives (1080 - 135) / 3 = 315 px, with integer division dropping any remainder. The
        // height is fixed at 130 dp.
        layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dipConvertPx(45f)) / 3;
        layoutParams.height = SizeUtils.dipConvertPx(130f);
        viewBinding.flProductInfo.setLayoutParams(layoutParams);

        // Every branch sets both the text colour and the background, so a recycled card never
        // keeps the selected style.
        if (defItem != -1) {//判断是否设置了默认选中项
            if (position == defItem) {
                //选中的
                viewBinding.tvVIPPrice.setTextColor(context.getColor(R.color.color_F67B00));
                viewBinding.flProductInfo.setBackgroundResource(R.mipmap.ic_bg_vip_product_select);
            } else {
                //未选中
                viewBinding.tvVIPPrice.setTextColor(context.getColor(R.color.color_333333));
                viewBinding.flProductInfo.setBackgroundResource(R.mipmap.ic_bg_vip_product_normal);
            }
        } else {
            //未选中
            viewBinding.tvVIPPrice.setTextColor(context.getColor(R.color.color_333333));
            viewBinding.flProductInfo.setBackgroundResource(R.mipmap.ic_bg_vip_product_normal);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored before the listener hears of the tap. The position
                // passed is the one captured when this card was bound.
                setDefSelect(position);
                if (listener != null) {
                    listener.onItemClick(position, info);
                }
            }
        });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        return new BaseViewHolder<>(ItemVipProductInfoListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
