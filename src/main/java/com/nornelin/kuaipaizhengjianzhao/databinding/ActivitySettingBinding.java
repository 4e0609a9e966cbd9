/*
 * Binds the settings layout's required views to typed fields: the included action bar plus four
 * text rows. inflate produces the view tree and passes it to bind. bind checks the rows one at a
 * time and throws a NullPointerException for the first id it cannot find. Otherwise it returns an
 * instance whose fields are all non-null and whose root is the LinearLayout it was given.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBarBinding actionBar;

  @NonNull
  public final TextView tvAccountManage;

  @NonNull
  public final TextView tvPermissionManage;

  @NonNull
  public final TextView tvUmengLog;

  @NonNull
  public final TextView tvVersion;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarBinding actionBar, @NonNull TextView tvAccountManage,
      @NonNull TextView tvPermissionManage, @NonNull TextView tvUmengLog,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.tvAccountManage = tvAccountManage;
    this.tvPermissionManage = tvPermissionManage;
    this.tvUmengLog = tvUmengLog;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated root. Attaching, when
    // requested, happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each lookup bail out with a single break. The lookup order decides
    // which of several absent views gets reported.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      CommonActionBarBinding binding_actionBar = CommonActionBarBinding.bind(actionBar);

      id = R.id.tvAccountManage;
      TextView tvAccountManage = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManage == null) {
        break missingId;
      }

      id = R.id.tvPermissionManage;
      TextView tvPermissionManage = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionManage == null) {
        break missingId;
      }

      id = R.id.tvUmengLog;
      TextView tvUmengLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUmengLog == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_actionBar,
          tvAccountManage, tvPermissionManage, tvUmengLog, tvVersion);
    }
    // Only reachable after a break. For instance, an absent tvVersion leaves its id here, and the
    // message then ends with the app package followed by :id/tvVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
