/*
 * Shows a shadowed popup that lists photo albums and reports the name of the album chosen. The
 * constructor only stores the activity, the album list and the listener. The list view is built in
 * onCreate, once the popup layout exists, and the adapter gets that same list. A tap looks up the
 * album by position in the list, passes its name to the listener and closes the popup.
 */
package com.elnorio.baseinfo.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.bean.GalleryAlbum;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.io.File;
import java.util.List;

import app.util.ScreenUtils;

/** 选择相册的弹窗 */
public class AlbumPopup extends PartShadowPopupView {
    public AppCompatActivity activity;
    public RecyclerView recyclerView;
    public List<GalleryAlbum> albums;
    public OnAlbumSelectListener listener;
    public AlbumAdapter adapter;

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
        // Must run after super.onCreate, when the popup_album content has been inflated.
        recyclerView = findViewById(R.id.recyclerView);
        initRecyclerView();
    }

    public final void initRecyclerView() {
        adapter = new AlbumAdapter();
        adapter.setItems(albums);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The listener is called directly, so it must be non-null, and dismiss follows so
                // the popup closes after the choice has been delivered.
                listener.onAlbumSelected(albums.get(position).name);
                dismiss();
            }
        });
    }

    public class AlbumAdapter extends BaseQuickAdapter<GalleryAlbum, QuickViewHolder> {

        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_album_popup_list, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder helper, int position, @Nullable GalleryAlbum item) {
            ImageView iv_image = helper.getView(R.id.iv_image);
            // Each album needs at least one image path, because the first one is shown as the
            // cover, center-cropped with 8dp rounded corners.
            Glide.with(getContext()).load(new File(item.imagePaths.get(0))).centerCrop().apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dpToPx(8.0F))))
                    .into(iv_image);

            // The count is the number of image paths, turned into text by appending an empty
            // string.
            helper.setText(R.id.tv_name, item.name)
                    .setText(R.id.tv_num, item.imagePaths.size() + "");

        }
    }

    /**
     * The callback receives only the album name, not the album object.
     */
    public interface OnAlbumSelectListener {
        void onAlbumSelected(String name);
    }
}
