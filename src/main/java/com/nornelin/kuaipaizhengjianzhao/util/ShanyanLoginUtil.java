/*
 * Builds the look of the one-key phone login authorization page for the Shanyan SDK and returns it
 * as a ShanYanUIConfig. Drawables and a custom TextView are first prepared from the given Context.
 * They are then passed, with fixed dp sizes and offsets, into a single ShanYanUIConfig.Builder
 * chain. The page stacks the logo, slogan, number field, privacy line and login button by their
 * offsets from the top of the page, and the custom view sits below the button. Clicking the custom
 * view hands the given activity to CommonDialog.showUserLoginDialog, so the click listener holds
 * that activity for as long as the config is kept.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.widget.CommonDialog;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import dev.utils.app.ScreenUtils;
import dev.utils.app.SizeUtils;

/**
 * Holds no state; its one static method builds a fresh config, with new drawables and a new custom
 * view, on every call.
 */
public class ShanyanLoginUtil {

    /**
     * context supplies the resources, colors and the custom view, while activity is only captured
     * for the click on the custom view, which is why it is final.
     */
    public static ShanYanUIConfig getShanYanUIConfig(final BaseActivity activity, Context context) {

        // The login button size and the slogan and button offsets are in dp; the custom view below
        // repeats the 328 x 50 size in its own layout params, so keep the two in step when
        // resizing.
        int logBtnWidth = 328;
        int logBtnHeight = 50;
        int sloganOffsetY = 70;
        int logBtnOffsetY = 220;

        // The images are loaded at their resource size; the builder's width and height calls (40
        // dp for the logo, 32 dp for the return button) set how large they are drawn.
        Drawable drawableLogo = context.getDrawable(R.mipmap.ic_onekey_login_phone);
        Drawable navReturnDrawable = context.getDrawable(R.mipmap.ic_onekey_login_close);

        Drawable drawableBtn = context.getResources().getDrawable(R.drawable.shape_yellow_corner);

        Drawable gradientDrawable = context.getResources().getDrawable(R.drawable.shape_bg_onekey_login);

        //勾选框选中状态背景
        Drawable checkedDrawable = context.getResources().getDrawable(R.mipmap.ic_black_radio_select);
        //勾选框未选中状态背景
        Drawable uncheckedDrawable = context.getResources().getDrawable(R.mipmap.ic_black_radio_normal);

        // The custom view is a plain TextView styled in code; its text size uses COMPLEX_UNIT_DIP
        // rather than sp, so it does not follow the user's font scale, and its size and position
        // come from the layout params set below.
        TextView textView = new TextView(context);
        textView.setText("其他手机号登录");
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setBackground(context.getDrawable(R.drawable.shape_gray_corner));
        textView.setGravity(Gravity.CENTER);

        // The custom view is placed by these RelativeLayout params, so its margin is in pixels;
        // dipConvertPx is applied to each dp value here, unlike the builder's own offsets, which take
        // plain numbers.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin of 284 dp is 14 dp more than the login button's offset plus height (220 +
        // 50 = 270).
        layoutParams.setMargins(
                0, SizeUtils.dipConvertPx(context, 284), 0, 0);
        layoutParams.width = SizeUtils.dipConvertPx(context, 328);
        layoutParams.height = SizeUtils.dipConvertPx(context, 50);
        // CENTER_HORIZONTAL centers the view in its parent, so only the top margin is needed to
        // place it.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(layoutParams);

        // The first number passed to setDialogTheme is the screen width, read in pixels and
        // converted to dp because the builder's sizes are in dp. The vertical offsets run logo 22,
        // slogan 70, number 100, privacy 150 and login button 220 dp, so moving one may make items
        // overlap. The privacy URL is built with String.format using the app name, so
        // AGREEMENT_PRIVACY_URL must hold a format placeholder for it. The navigation title starts
        // with a newline, so its visible text begins on the second line.
        return new ShanYanUIConfig.Builder()
                .setActivityTranslateAnim("login_demo_bottom_in_anim", "login_demo_bottom_out_anim")
                //授权页窗口模式
                .setDialogTheme(true, SizeUtils.pxConvertDip(ScreenUtils.getScreenWidth()), 413, 0, 0, true)
                //设置授权页面背景图片
                .setAuthBGImgPath(gradientDrawable)
                //-----------------------导航栏------------------------
                //设置导航栏标题
                .setNavText("\n手机号登录")
                //导航栏标题字体加粗
                .setNavTextBold(true)
                //设置导航栏返回按钮图片
                .setNavReturnImgPath(navReturnDrawable)
                //返回按钮相对于布局右侧边界的偏移
                .setNavReturnBtnOffsetRightX(16)
                //返回按钮宽度 （单位dp）
                .setNavReturnBtnWidth(32)
                //返回按钮高度 （单位dp）
                .setNavReturnBtnHeight(32)
                //-----------------------logo---------------------------------
                //设置logo的图片资源
                .setLogoImgPath(drawableLogo)
                //设置logo的宽度（单位dp）
                .setLogoWidth(40)
                //设置logo的高度（单位dp）
                .setLogoHeight(40)
                //设置logo相对于授权页面上方的偏移量（单位dp）
                .setLogoOffsetY(22)
                //-----------------------slogan---------------------------------
                //设置Slogan相对于授权页面上方的偏移量
                .setSloganOffsetY(sloganOffsetY)
                //设置Slogan字体颜色
                .setSloganTextColor(context.getColor(R.color.color_666666))
                //设置Slogan字体大小
                .setSloganTextSize(12)
                //设置号码栏相对于授权页面上方的偏移量
                .setNumFieldOffsetY(100)
                //号码字体加粗
                .setNumberBold(true)
                //设置号码字段文字字体大小
                .setNumberSize(20)
                //设置号码字体颜色
                .setNumberColor(context.getColor(R.color.color_242424))
                /* ---------------隐私协议---------------*/
                //设置CheckBox 是否默认勾选 布尔值
                .setPrivacyState(false)
                //设置勾选框选中状态下的背景图片
                .setCheckedImgPath(checkedDrawable)
                //设置勾选框未选中状态下的背景图片
                .setUncheckedImgPath(uncheckedDrawable)
                //自定义勾选框大小
                .setCheckBoxWH(18, 18)
                //设置隐私条款相对于授权页面上方的偏移量
                .setPrivacyOffsetY(150)
                //设置协议内容字体大小
                .setPrivacyTextSize(12)
                //设置协议名称是否显示下划线
                .setPrivacyNameUnderline(true)
                //设置应用隐私协议的颜色
                .setAppPrivacyColor(context.getColor(R.color.color_40333333), context.getColor(R.color.color_16AC6D))
                //设置是否隐藏协议名称的书名号
                .setPrivacySmhHidden(true)
                //设置协议栏居左
                .setPrivacyOffsetGravityLeft(true)
                .setAppPrivacyOne("用户协议", AppConstants.AGREEMENT_USER_URL)
                .setAppPrivacyTwo("隐私政策", String.format(AppConstants.AGREEMENT_PRIVACY_URL, context.getString(R.string.app_name)))
                .setPrivacyText("同意", "授权\n勾选代表您已同意", "&", "", "")
                //------------运营商登录 按钮自定义---------------
                //  设置登录按钮的背景图片
                .setLogBtnImgPath(drawableBtn)
                //  设置登录按钮的高度，单位dp
                .setLogBtnHeight(logBtnHeight)
                //   设置登录按钮的宽度，单位dp
                .setLogBtnWidth(logBtnWidth)
                // 登录按钮文字字体加粗
                .setLogBtnTextBold(true)
                //  设置登录按钮的文字
                .setLogBtnText("一键登录")
                //  设置登录按钮的文字颜色
                .setLogBtnTextColor(context.getColor(R.color.color_333333))
                //  设置登录按钮的文字大小
                .setLogBtnTextSize(18)
                //  设置登录按钮相对于授权页面上方的偏移量，单位dp
                .setLogBtnOffsetY(logBtnOffsetY)
                .addCustomView(textView, true, false, new ShanYanCustomInterface() {
                    // Runs when the user taps the custom view instead of the one-key button, and
                    // passes the activity captured by getShanYanUIConfig to
                    // CommonDialog.showUserLoginDialog.
                    @Override
                    public void onClick(Context context, View view) {
                        CommonDialog.showUserLoginDialog(activity);
                    }
                })
                .build();
    }
}
