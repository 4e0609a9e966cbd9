/*
 * RecyclerView that hides itself and shows a separate empty view whenever its adapter has no
 * items, and that can cap its measured height. setAdapter registers a shared data observer. Every
 * callback of that observer re-runs the item-count check, turning the list and the empty view on
 * and off in opposite directions. The two-argument constructor, used when inflating from XML, also
 * pauses Glide image requests while a fling settles and resumes them when dragging or idle.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * @desc : 自定义 RecyclerView
 */
public class EmptyRecyclerView extends RecyclerView {

    /**
     * Added to this list's parent by setEmptyView and kept hidden until the adapter reports zero
     * items.
     */
    private View emptyView;

    /**
     * 最大高度，小于等于 0 时不限制
     */
    private int maxHeight = -1;

    public EmptyRecyclerView(Context context) {
        super(context);
    }


    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //添加滑动监听事件
        setItemViewCacheSize(10);
        // Requests pause only in SCROLL_STATE_SETTLING, while the list coasts after a fling, and
        // resume once dragging starts or scrolling stops, so images passed during a fast fling are
        // not started.
        this.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case SCROLL_STATE_IDLE:
                    case SCROLL_STATE_DRAGGING:
                        // Glide.with can throw, e.g. for a destroyed activity, so the exception is
                        // printed and a scroll event never crashes the app.
                        try {
                            //这里开启
                            if (getContext() != null) {
                                Glide.with(getContext()).resumeRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case SCROLL_STATE_SETTLING:
                        try {
                            if (getContext() != null) {
                                //这里的话就可以禁止掉图片的加载
                                Glide.with(getContext()).pauseRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }

            }
        });
    }


    /**
     * 绑定数据
     */
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
        // Visibility is not checked here, so until the adapter first notifies a change the list
        // stays as it is; a null adapter registers nothing.
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
    }

    public void clearAdapter(RecyclerView.Adapter adapter){
        // The adapter must be non-null and registered through setAdapter, since unregistering an
        // observer that is not registered throws IllegalStateException.
        adapter.unregisterAdapterDataObserver(observer);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // The list must already sit in a ViewGroup parent, and emptyView must have no parent yet,
        // or addView throws; the view is appended as the parent's last child, and a second call
        // adds another view while the first stays.
        ViewGroup parent = (ViewGroup) getParent();
        parent.addView(emptyView);
        if (this.emptyView != null) {
            this.emptyView.setVisibility(GONE);
        }
    }

    /**
     * 设置最大高度，限制控件显示时的最大高度
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int finalHeightSpec = heightSpec;
        // maxHeight <= 0 leaves the spec as is; otherwise the height spec becomes AT_MOST
        // maxHeight whatever the parent asked. E.g. with 600 px, 300 px of content measures 300,
        // and even an exact 800 from the parent is capped at 600.
        if (maxHeight > 0) {
            finalHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, finalHeightSpec);
    }

    /**
     * As a field initializer this runs before the constructor body, so the observer exists before
     * any setAdapter call registers it.
     */
    private AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Every callback funnels here; e.g. removing the last row leaves a count of 0, which
            // shows emptyView and hides the list, and inserting a row reverses that.
            if (getAdapter().getItemCount() == 0) {
                if (emptyView != null) {
                    emptyView.setVisibility(VISIBLE);
                }
                EmptyRecyclerView.this.setVisibility(GONE);
            } else {
                if (emptyView != null) {
                    emptyView.setVisibility(GONE);
                }
                EmptyRecyclerView.this.setVisibility(VISIBLE);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // The range callbacks ignore their positions and counts and simply rerun the full
            // check.
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    };


}
