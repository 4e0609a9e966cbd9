/*
 * RecyclerView holder that keeps an item's view binding and uses the binding's root as the item
 * view, so adapters can reach child views through getViewBinding.
 */
package com.nornelin.kuaipaizhengjianzhao.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {

    T mViewBinding;

    public BaseViewHolder(@NonNull T binding) {
        super(binding.getRoot());
        mViewBinding = binding;
    }

    public T getViewBinding() {
        return mViewBinding;
    }
}
