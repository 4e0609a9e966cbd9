/*
 * Static helpers that build each app popup and show it through XPopup with a shadowed background
 * and touch-outside dismissal turned off. Custom popups come from their own classes, while the
 * plain prompts reuse the library's ConfirmPopupView with a specific layout and texts. Confirm
 * handlers close the prompt first and then call the caller's listener, which may be null; cancel
 * handlers only close it. Each call builds and shows a new popup instance.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.PayChannelInfo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;

import dev.utils.app.SizeUtils;

import java.util.List;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * @desc : 弹窗 管理
 */
public class CommonDialog {

    /**
     * 显示用户退出登录确认弹窗
     */
    public static void showUserLogoutDialog(Context context, String title, String content,String cancelText,String confirmText,
                                            final OnConfirmListener listener) {
        // Passing a layout id makes ConfirmPopupView inflate dialog_common instead of its default
        // layout.
        ConfirmPopupView popupView = new ConfirmPopupView(context, R.layout.dialog_common);

        popupView.setTitleContent(title, content, "");
        popupView.setCancelText(cancelText);
        popupView.setConfirmText(confirmText);

        popupView.setListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The prompt is dismissed before the callback runs; with a null listener confirm
                // just closes it.
                popupView.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                popupView.dismiss();

            }
        });

        // Back press closes the prompt but a tap outside does not, so the user must press a button
        // or go back.
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show();
    }

    /**
     * 用户登录/注册基础弹窗
     */
    public static void showUserLoginDialog(BaseActivity activity) {
        // Everything the login popup shows comes from UserLoginDialog itself; only the activity is
        // passed in.
        UserLoginDialog popupView = new UserLoginDialog(activity);

        new XPopup.Builder(activity)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show();
    }

    /**
     * 手动选择性别
     */
    public static void showChooseSexDialog(Context context, BaseActivity activity, ChooseSexDialog.OnChooseSexListener listener) {
        // The chosen value reaches listener only on confirm; closing with back press gives no
        // callback.
        ChooseSexDialog popupView = new ChooseSexDialog(context, activity, listener);

        new XPopup.Builder(context)
                .enableDrag(false)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show();
    }

    /**
     * 同意VIP特权
     */
    public static void showAgreeVIPProxyDialog(Context context, BaseActivity activity, AgreeVIPProxyDialog.OnAgreeVIPProxyListener listener) {
        // enableDrag(false) keeps the bottom sheet from being swiped closed; back press still
        // closes it without any onAgree call.
        AgreeVIPProxyDialog popupView = new AgreeVIPProxyDialog(context, activity, listener);

        new XPopup.Builder(context)
                .enableDrag(false)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show();
    }

    /**
     * 隐私协议
     */
    public static void showPrivacyAgreementDialog(Context context, PrivacyAgreementDialog.OnPrivacyListener listener) {
        // With back press and outside taps both off, this popup closes only through its own
        // controls.
        PrivacyAgreementDialog popupView = new PrivacyAgreementDialog(context, listener);

        // Unlike the other popups, the privacy one turns dismissOnBackPressed off, so this dialog's dismiss behaviour
        // differs from the rest; its options are otherwise the same.
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .enableDrag(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show();
    }

    /**
     * 证件照列表点击弹窗
     */
    public static void showIDPhotoAllSizeDialog(Context context,
                                                FragmentManager supportFragmentManager,
                                                IDPhotoAllSizeDialog.OnItemClickListener listener) {
        IDPhotoAllSizeDialog popupView = new IDPhotoAllSizeDialog(context,supportFragmentManager,listener);

        // Only this popup sets isViewMode and moveUpToKeyboard(false); the custom size popup sets moveUpToKeyboard(true), so keep
        // these flags per dialog rather than copying the common set.
        new XPopup.Builder(context)
                .isViewMode(true)
                .enableDrag(false)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show();
    }

    /**
     * 设置自定义尺寸弹窗
     */
    public static void showSetCustomSizeDialog(Context context,
                                               SetCustomSizeDialog.OnCustomSizeListener listener) {
        // moveUpToKeyboard(true) lifts the popup when the soft keyboard opens so it stays above
        // the keyboard.
        SetCustomSizeDialog popupView = new SetCustomSizeDialog(context,listener);

        new XPopup.Builder(context)
                .enableDrag(false)
                .hasShadowBg(true)
                .moveUpToKeyboard(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show();
    }

    /**
     * vip 挽单弹窗
     */
    public static void showVIPRetainDialog(Context context, BaseActivity activity,
                                               VIPRetainDialog.OnVIPRetainClickListener listener) {
        VIPRetainDialog popupView = new VIPRetainDialog(context,activity,listener);

        new XPopup.Builder(context)
                .enableDrag(false)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show();
    }

    /**
     * vip 支付 - 选择支付方式 弹窗
     */
    public static void showPayChannelDialog(Context context, BaseActivity activity, List<PayChannelInfo> list,
                                            double pricePay, PayChannelDialog.OnPayChannelSelectListener listener) {
        // The channel list and pricePay are passed on unchanged; this helper neither checks nor
        // formats them.
        PayChannelDialog popupView = new PayChannelDialog(context,activity,list,pricePay,listener);

        new XPopup.Builder(context)
                .enableDrag(false)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show();
    }


    /**
     * VIP 支付成功弹窗
     */
    public static void showVIPSuccessDialog(Context context, BaseActivity activity) {
        // No listener is attached, so the caller is not told when the button is tapped.
        ConfirmPopupView popupView = new ConfirmPopupView(context, R.layout.dialog_vip_success);

        popupView.setConfirmText("确定");

        new XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show();
    }

    /**
     * 漫画开通 VIP
     */
    public static void showComicOpenVipDialog(Context context, BaseActivity activity,
                                              String imgPath, boolean isCameraFront, int cameraOrientation) {
        // The path, camera side and orientation go straight to ComicOpenVIPDialog, which uses them
        // to load and orient the preview.
        ComicOpenVIPDialog popupView = new ComicOpenVIPDialog(context,activity,
                imgPath, isCameraFront, cameraOrientation);

        new XPopup.Builder(context)
                .enableDrag(false)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show();
    }

    /**
     * 取消注销账号弹窗
     */
    public static void showCancelAccountCancelDialog(Context context, BaseActivity activity) {
        // As with the success prompt, only the confirm text is set and no listener is attached.
        ConfirmPopupView popupView = new ConfirmPopupView(context, R.layout.dialog_cancel_account_cancel);

        popupView.setConfirmText("好的");

        new XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show();
    }

    /**
     * Confirm prompt built from dialog_delete_alert with no title; confirm closes it and then
     * calls listener, and cancel only closes it.
     */
    public static void showDeleteAlertDialog(Context context, String content, String cancelText,String confirmText,
                                          final OnConfirmListener listener) {
        ConfirmPopupView popupView = new ConfirmPopupView(context, R.layout.dialog_delete_alert);

        popupView.setTitleContent("", content, "");
        popupView.setCancelText(cancelText);
        popupView.setConfirmText(confirmText);

        popupView.setListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                popupView.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                popupView.dismiss();

            }
        });

        new XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show();
    }



    /**
     * Same flow as showDeleteAlertDialog, but built from dialog_back_alert, with the content
     * text's top margin set by the caller.
     */
    public static void showBackAlertDialog(Context context, String content, String cancelText,String confirmText,
                                               int topMarginDp,final OnConfirmListener listener) {
        ConfirmPopupView popupView = new ConfirmPopupView(context, R.layout.dialog_back_alert);

        // If tv_content is not found, the margin step is skipped and the layout's own margin
        // stays.
        TextView tvContent = popupView.findViewById(R.id.tv_content);
        if (tvContent != null) {
            // The cast requires tv_content's parent in dialog_back_alert to be a FrameLayout, or
            // it throws ClassCastException; e.g. topMarginDp 20 on a density-2 screen gives about
            // 40 px.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvContent.getLayoutParams();
            // topMarginDp is given in dp and dipConvertPx turns it into pixels before it is set as the
            // margin.
            layoutParams.topMargin = SizeUtils.dipConvertPx(topMarginDp);
        }



        popupView.setTitleContent("", content, "");
        popupView.setCancelText(cancelText);
        popupView.setConfirmText(confirmText);

        popupView.setListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                popupView.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                popupView.dismiss();

            }
        });

        new XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show();
    }
}
