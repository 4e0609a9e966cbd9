// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (library not served here): a full-window
// layer that holds the popup's content layout over the current activity, in a dialog window or,
// in view mode, inside the activity's decor view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    /** Set by XPopup.Builder.asCustom; defaults when shown without a builder. */
    public PopupInfo popupInfo = new PopupInfo();
    private View popupImplView;
    private boolean created;
    private boolean showing;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    /** Layout resource of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the content is inflated and before the popup is first shown. */
    protected void onCreate() {
    }

    /** Runs each time the popup is dismissed. */
    protected void onDestroy() {
    }

    /** The root view of the inflated content layout. */
    public View getPopupImplView() {
        return popupImplView;
    }

    /** Sets where the content sits inside the full-window layer (gravity of its params). */
    protected abstract void placeImplView(FrameLayout.LayoutParams params);

    protected void inflateImplView() {
        popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) popupImplView.getLayoutParams();
        placeImplView(params);
        addView(popupImplView, params);
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = activityOf(getContext());
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!created) {
            if (popupImplView == null) {
                inflateImplView();
            }
            created = true;
            onCreate();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        if (callback != null) {
            callback.beforeShow(this);
        }
        // This stub shows the popup at once and dismiss() removes it at once, with no animation.
        // The library animates the content and shadow in and out, and calls onShow and onDismiss
        // only after those animations end.
        showing = true;
        ViewGroup.LayoutParams full = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (popupInfo.isViewMode) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this, full);
            // Focus on the layer itself so the back key reaches dispatchKeyEvent below.
            setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
            setFocusableInTouchMode(true);
            requestFocus();
        } else {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void onBackPressed() {
                    handleBackPressed();
                }
            };
            dialog.setContentView(this, full);
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(popupInfo.isMoveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            dialog.show();
        }
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDestroy();
        if (popupInfo.isDestroyOnDismiss) {
            removeView(popupImplView);
            popupImplView = null;
            created = false;
        }
        if (callback != null) {
            callback.onDismiss(this);
        }
    }

    private void handleBackPressed() {
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null && callback.onBackPressed(this)) {
            return;
        }
        if (popupInfo.isDismissOnBackPressed) {
            dismiss();
        }
    }

    /** The popup takes every back key while it has focus, whether or not it dismisses on it. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                handleBackPressed();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Above the top padding (part-shadow popups) the window below keeps its touches.
        if (event.getY() < getPaddingTop()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !isOnContent(event)) {
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onClickOutside(this);
            }
            if (popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        }
        return true;
    }

    private boolean isOnContent(MotionEvent event) {
        if (popupImplView == null) {
            return false;
        }
        Rect bounds = new Rect();
        popupImplView.getHitRect(bounds);
        return bounds.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (popupInfo.hasShadowBg) {
            canvas.save();
            canvas.clipRect(0, getPaddingTop(), getWidth(), getHeight());
            canvas.drawColor(SHADOW_COLOR);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("A popup is shown over an activity: pass an Activity context");
    }
}
