/*
 * Binds the dialog_choose_sex layout, a LinearLayout root with four RoundFrameLayouts and two
 * RoundTextViews from the flyco roundview library. The four frame fields form two pairs, flMan
 * with flManMarker and flWoman with flWomanMarker, each bound to its own id. inflate builds the
 * tree and passes its root to bind, which looks up the six ids in field order and builds the
 * instance only if every one is present.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChooseSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RoundFrameLayout, so the layout must declare that class at R.id.flMan; a plain
   * FrameLayout there fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoundFrameLayout flMan;

  @NonNull
  public final RoundFrameLayout flManMarker;

  @NonNull
  public final RoundFrameLayout flWoman;

  @NonNull
  public final RoundFrameLayout flWomanMarker;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvConfirm;

  /**
   * Takes the six children in the same order in which bind finds them; the root is stored but
   * exposed only through getRoot.
   */
  private DialogChooseSexBinding(@NonNull LinearLayout rootView,
      @NonNull RoundFrameLayout flMan, @NonNull RoundFrameLayout flManMarker,
      @NonNull RoundFrameLayout flWoman, @NonNull RoundFrameLayout flWomanMarker,
      @NonNull RoundTextView tvCancel, @NonNull RoundTextView tvConfirm) {
    this.rootView = rootView;
    this.flMan = flMan;
    this.flManMarker = flManMarker;
    this.flWoman = flWoman;
    this.flWomanMarker = flWomanMarker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below so the inflated root,
    // not the parent, goes to bind.
    View root = inflater.inflate(R.layout.dialog_choose_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSexBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // These ids are camelCase, unlike the tv_cancel and tv_confirm used by
      // DialogBackAlertBinding and DialogCancelAccountCancelBinding, so R.id.tvCancel here and
      // R.id.tv_cancel there are different resources.
      id = R.id.flMan;
      RoundFrameLayout flMan = ViewBindings.findChildViewById(rootView, id);
      if (flMan == null) {
        break missingId;
      }

      id = R.id.flManMarker;
      RoundFrameLayout flManMarker = ViewBindings.findChildViewById(rootView, id);
      if (flManMarker == null) {
        break missingId;
      }

      id = R.id.flWoman;
      RoundFrameLayout flWoman = ViewBindings.findChildViewById(rootView, id);
      if (flWoman == null) {
        break missingId;
      }

      id = R.id.flWomanMarker;
      RoundFrameLayout flWomanMarker = ViewBindings.findChildViewById(rootView, id);
      if (flWomanMarker == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogChooseSexBinding((LinearLayout) rootView, flMan, flManMarker, flWoman,
          flWomanMarker, tvCancel, tvConfirm);
    }
    // With six lookups in order, a layout missing both flWoman and tvConfirm reports only flWoman,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
