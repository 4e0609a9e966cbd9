package com.elnorio.baseinfo.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotation.NonNull;
import annotation.Nullable;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.bean.GalleryAlbum;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.io.File;
import java.util.List;

import holder.ItemViewHolder;
import image.ImageOptions;
import recycler.BaseListAdapter;
import transform.RoundCorners;
import util.DensityUtil;

/** 选择相册的弹窗 */
public class AlbumPopup extends PartShadowPopupView {
    public AppCompatActivity activity;
    public RecyclerView recyclerView;
    public List<GalleryAlbum> albums;
    public OnAlbumSelectListener listener;
    public AlbumAdapter adapter;

    /**
     * The listener is called with a non-null check, so a null listener throws on the first tap.
     * The list is used directly without a copy.
     */
    public AlbumPopup(@NonNull AppCompatActivity activity, List<GalleryAlbum> albums, OnAlbumSelectListener listener) {
        super(activity);
        this.activity = activity;
        this.albums = albums;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_album;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        initRecyclerView();
    }

    /**
     * This runs from onCreate after the popup content is inflated, because recyclerView is null
     * before that.
     */
    public final void initRecyclerView() {
        adapter = new AlbumAdapter();
        adapter.setItems(albums);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseListAdapter adapter, @NonNull View view, int position) {
                // Passes the album name, not the index. The popup closes after every selection.
                listener.onAlbumSelected(albums.get(position).name);
                dismiss();
            }
        });
    }

    public class AlbumAdapter extends BaseListAdapter<GalleryAlbum, ItemViewHolder> {

        @NonNull
        @Override
        public ItemViewHolder onCreateHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(R.layout.item_album_popup_list, parent);
        }

        @Override
        public void convert(@NonNull ItemViewHolder helper, int position, @Nullable GalleryAlbum item) {
            ImageView iv_image = helper.getView(R.id.iv_image);
            // Reads imagePaths.get(0), so every album needs at least one image path; an empty list
            // throws here. Corners are 8dp converted to pixels.
            Glide.with(getContext()).load(new File(item.imagePaths.get(0))).l().j(ImageOptions.transformOf(new RoundCorners(DensityUtil.dpToPx(8.0F))))
                    .into(iv_image);

            helper.setText(R.id.tv_name, item.name)
                    .setText(R.id.tv_num, item.imagePaths.size() + "");

        }
    }

    public interface OnAlbumSelectListener {
        void onAlbumSelected(String name);
    }
}
