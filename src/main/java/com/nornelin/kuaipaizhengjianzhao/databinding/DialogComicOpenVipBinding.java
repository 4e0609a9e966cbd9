/*
 * Gives typed access to the comic open-VIP dialog's views. Both inflate overloads inflate
 * R.layout.dialog_comic_open_vip and call bind. bind finds the close icon, the picture and the
 * confirm text by id in that order. It throws a NullPointerException naming the first one missing.
 * This layout has no included action bar, so no nested binding is created.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the comic open-VIP dialog: the preview picture, its close button and the confirm button.
 */
public final class DialogComicOpenVipBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be a FrameLayout, not a
   * LinearLayout as in the screen bindings.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this constructor, after all three lookups succeed.
   */
  private DialogComicOpenVipBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPic, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComicOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, which suits content handed to a dialog that will place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComicOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. The view is added in the branch below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comic_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComicOpenVipBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error after the block can name the failing id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only if ivClose, ivPic and tvConfirm were all found.
      return new DialogComicOpenVipBinding((FrameLayout) rootView, ivClose, ivPic, tvConfirm);
    }
    // Example: if only ivPic is missing, ivClose passes, the break happens at ivPic, and the
    // message names ivPic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
