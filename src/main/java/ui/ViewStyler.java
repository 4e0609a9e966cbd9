/*
 * Declares a generic fluent styling contract in which every method returns T, so an implementation
 * that returns itself lets calls chain, as in styler.setText(t).setVisible(). It gathers setters
 * for plain views, images, text, padding, RecyclerView wiring and progress-like values in one
 * type. The interface has no fields and no default methods, so it holds no shared state and fixes
 * no call order.
 */
package ui;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import dev.utils.app.SizeUtils;

public interface ViewStyler<T> {
    T setForegroundColorRes(@DrawableRes int colorRes);

    T setForegroundDrawable(Drawable drawable);

    T setForegroundAnimated(int color, boolean animated);

    T clearForeground();

    T setPaintForLayer(int layer, Paint paint);

    T clearPaint();

    T setImageRes(@DrawableRes int imageRes);

    T setImageFromBitmap(Bitmap bitmap);

    T setImageFromDrawable(Drawable drawable);

    T setImageScaleDelay(ImageView.ScaleType scaleType, int delay);

    T setImageScaleType(ImageView.ScaleType scaleType);

    T setScaleType(ImageView.ScaleType scaleType);

    T clearImageResource();

    T setImageBitmap(Bitmap bitmap);

    T setColorFilter(ColorFilter colorFilter);

    T clearColorFilter();

    T setTint(ColorStateList colorStateList);

    T clearTint();

    T setLayoutParamsWithRule(ViewGroup.LayoutParams layoutParams);

    T clearLayoutParams();

    /**
     * Takes a boolean, so it offers only two states. The platform's three visibility constants
     * need one of the int-taking methods further down.
     */
    T setVisibility(boolean visible);

    T setTranslationX(float translationX);

    T setRotationY(float rotationY);

    T setTranslationY(float translationY);

    T setElevation(float elevation);

    T setRotation(float rotation);

    T setScrollX(int scrollX);

    T setScrollY(int scrollY);

    T setTouchListener(View.OnTouchListener onTouchListener);

    T setClickListener(View.OnClickListener onClickListener);

    T setLongClickListener(View.OnLongClickListener onLongClickListener);

    T setEnabled(boolean enabled);

    T setDrawable(Drawable drawable);

    T setSelected(boolean selected);

    T setActivated(boolean activated);

    T setFocusable(boolean focusable);

    T setClickable(boolean clickable);

    T setAlpha(float alpha);

    /**
     * In the platform View API, setAnimation only attaches the animation and lets its own start
     * time decide when it runs. The startAnimation method below begins it at once.
     */
    T setAnimation(Animation animation);

    T clearAnimation();

    T setMinimumHeight(int minHeight);

    T setNestedScrollingEnabled(boolean nestedScrollingEnabled);

    T setScrollOffset(int offset, int duration);

    T setAnchor(View view);

    T setScaleX(float scaleX);

    T setScaleY(float scaleY);

    T setPivotX(float pivotX);

    T setPivotY(float pivotY);

    T setScaleXY(float scaleXY, float scaleYZ);

    T setDrawableVisibility(boolean visible);

    T setTransitionName(String transitionName);

    T setItemAnimator(RecyclerView.ItemAnimator itemAnimator);

    T setLayoutManager(RecyclerView.LayoutManager layoutManager);

    T setItemDecoration(RecyclerView.ItemDecoration itemDecoration);

    /**
     * The listener type comes from the dev.utils SizeUtils helper, so implementers depend on that
     * library's callback shape.
     */
    T setItemOnSelect(SizeUtils.OnGetSizeListener itemOnSelect);

    T setBackgroundRes(@DrawableRes int bgRes);

    T setBackgroundRect(int left, int top, int right, int bottom);

    T setBackgroundDrawable(Drawable drawable);

    T clearBackground();

    T setText(CharSequence text);

    T setTextWithAnimation(CharSequence newText, boolean animate);

    T setColorStateList(ColorStateList colorStateList);

    T setBackgroundColor(@ColorInt int colorRes);

    T setTextColor(int color, boolean save2);

    T setTextColorAnimation(int color, boolean animate);

    T setTextColorRes(int resId);

    T setTextColorInt(int color);

    /**
     * Parameter order matches TextView.setTextSize(int, float). There, unit is a TypedValue
     * COMPLEX_UNIT constant and size is read in that unit, so (COMPLEX_UNIT_SP, 14f) means 14sp.
     */
    T setTextSizeUnit(int unit, float size);

    T setTextSizeRes(int resId);

    T setTextSize(int sizeSp, boolean animate);

    T setTypeface(Typeface typeface);

    T setTypefaceStyle(Typeface typeface, int style);

    T setTypefaceAnimation(Typeface typeface, boolean animate);

    T clearTypeface();

    T setTextStyle(int style, boolean animate);

    T setTextItalic(int style, boolean animate);

    T clearTextStyle();

    T setLines(int lines);

    T setEllipsize(TextUtils.TruncateAt ellipsizeWhere);

    T setMaxWidth(int maxWidth);

    T setMinWidth(int minWidth);

    T setHintText(CharSequence hintText);

    T setHintTextAnimation(CharSequence hintText, boolean animate);

    T setGravityValue(int gravityValue);

    T setGravityHorizontal(int horizontalGravity);

    T setGravityVertical(int verticalGravity);

    T setTextLength(int textLength);

    T setTextLengthFilter(KeyListener textLengthFilter);

    T setMaxLines(int maxLines);

    T setMinLines(int minLines);

    T setSingleLine(boolean singleLine);

    T setTextAllCaps(boolean allCaps);

    T setTextGravity(int gravity, boolean centerText);

    T setHorizontalGravity(int gravity);

    T setVerticalGravity(int gravity);

    T setEmptyText();

    T setTextSelectable(boolean selectable);

    /**
     * Left and right are absolute sides here. The relative variant below takes start and end,
     * which trade places when the layout direction is right-to-left.
     */
    T setCompoundDrawables(Drawable leftDrawable, Drawable topDrawable, Drawable rightDrawable, Drawable bottomDrawable);

    T setCompoundDrawablesRelative(Drawable startDrawable, Drawable topDrawable, Drawable endDrawable, Drawable bottomDrawable);

    T clearCompoundDrawables();

    T clearCompoundDrawablesRelative();

    T setScrollTo(int scrollX, int scrollY);

    T setElevationHeight(float elevation);

    T setPadding(int padding);

    T setPaddingWithRect(int paddingVertical, int paddingLeft, int paddingRight, int paddingBottom);

    T setPaddingHorizontal(int left, int horizontal);

    T setPaddingStart(int padding);

    T setPaddingEnd(int padding);

    T setHapticFeedbackEnabled(boolean enabled);

    T setTextString(String text);

    T performHapticFeedback(int type);

    T setTag(Object object);

    /**
     * In the platform TextView, removeTextChangedListener removes a watcher only if it matches one
     * already added, so callers should keep the instance they registered to take it off later.
     */
    T addTextChangedListener(TextWatcher textWatcher);

    T removeTextChangedListener(TextWatcher textWatcher);

    T clearScrollPosition();

    T setRatio(float ratio);

    T setRatioByFactor(float factor);

    T setBackgroundByDrawable(Drawable background);

    T setHideDrawable(Drawable hideDrawable);

    T setGravityEnabled(boolean enabled);

    T setCompoundDrawablePadding(int padding);

    T setColorResource(int resource);

    T setTextColorAnimator(int color, boolean animate);

    T setMinimumWidth(int minWidth);

    T setColorInt(int color);

    T setOrientation(int orientation);

    T setNestedScrollEnabled(boolean enabled);

    T setRadius(@IdRes int radius);

    T setColorSpan(CharSequence text, int color);

    T setHeight(int height);

    T setWidth(int width);

    T setWidthAndHeight(int width, int height);

    T setAlphaFactor(float alphaFactor);

    T setSpannable(CharSequence text, int start, boolean animate);

    T setColor(@ColorInt int colorRes);

    T setGone();

    T setInvisible();

    T setVisible();

    T setShadowRadius(float shadowRadius);

    T setShadowLayerEnabled(boolean enabled);

    T setMaxHeight(int maxHeight);

    T setSupportImageTint(ColorStateList colorStateList);

    T setSupportImageTintMode(PorterDuff.Mode mode);

    T setImageAlpha(int alpha);

    /**
     * setProgress, setMinProgress and setMaxProgress each take a plain int, so the interface
     * itself does not enforce that minimum, progress and maximum stay in order.
     */
    T setProgress(int progressPosition);

    T setIndeterminate(boolean indeterminate);

    T setMinProgress(int minProgress);

    T setSize(@DrawableRes int sizeRes);

    T setFontSize(int fontSize);

    T setMaxProgress(int maxProgress);

    T removeItemDecoration(RecyclerView.ItemDecoration itemDecoration);

    T setExpanded(boolean expanded, boolean animate);

    T setSelection(int position, boolean animate);

    T setScreenOriginAnchor(View view, int xOffset, int yOffset);

    T setToolbarCompact(boolean compact);

    T setChildAt(View view, int index);

    /**
     * The trailing varargs may be empty: a call with no views passes a zero-length array, while an
     * explicit null passes a null array.
     */
    T setViewsAndVisibility(boolean visible, View... views);

    /**
     * The wildcard accepts an adapter of any ViewHolder type.
     */
    T setAdapter(RecyclerView.Adapter<?> adapter);

    /**
     * Mirrors RecyclerView.addItemDecoration(ItemDecoration, int), where a negative index appends
     * the decoration after all existing ones.
     */
    T addItemDecoration(RecyclerView.ItemDecoration itemDecoration, int index);

    T setRecycledViewPool(RecyclerView.RecycledViewPool viewPool);

    T setColorStateListRes(@DrawableRes int colorStateRes, int color);

    T setBackgroundColorInt(int color);

    T setTextPaintStyle(boolean enabled, int paintStyle);

    T setSecondaryProgressEnabled(boolean enabled);

    T setHideDrawableVisible(boolean visible);

    T setRippleColorRes(@IdRes int colorRes);

    T setCompoundDrawable(Drawable drawable, int position);

    T setSpacing(int spacing);

    T setStrokeAlpha(int strokeAlpha);

    T setProgressBarHeight(int height, int progressDrawable);

    T setRippleColorInt(@ColorInt int color);

    T setRippleBounds(int left, int top, int right, int bottom);

    T setCompoundDrawableImage(int index, boolean visible);

    T setStrokeRes(@ColorInt int colorRes);

    T setCornerRadius(int cornerRadius);

    T setLayoutParamsMatchParent();

    T setStrokeSize(int size, int strokeSize);

    T setBadgeCount(int count);

    T setLeftCornerRadius(int cornerRadius);

    T setNestedFadeEdgesEnabled(boolean enabled);

    T setAutoApplyColorFilter(boolean autoApply);

    T setNestedFlingEnabled(boolean enabled);

    T setSecondaryProgressColor(int color);

    T setOnMeasuredChildListener(RecyclerView.OnChildAttachStateChangeListener onMeasuredChildListener);

    T setDrawBorderPos(int drawBorderPos);

    T setLetterSpacing();

    T setMaxWidthHeight(int maxWidth, int maxHeight);

    T setAttrs(Drawable attrs);

    T setSecondaryProgress(int secondaryProgress);

    T setStartRes(@IdRes int startRes);

    T clearSelection();

    T setHeightSize(int size, int align);

    T setBarcodeColor(int barcodeColor);

    T setFontScale(int fontSize);

    T setColorRes(@DrawableRes int colorRes);

    T setIntColor(int color);

    T setSizeRes(int size, int width);

    T setWidthExact(int width, int height);

    T setTextPadding(int top, int bottom);

    T setTextRes(int resId);

    T setMatrix(Matrix matrix);

    T setWidthRes(int width);

    T setTextWidgetToNull();

    T setEndRes(@IdRes int endRes);

    T clearRipple();

    T setTintList(ColorStateList colorStateList);

    T setTextHorizontalGravity(int horizontalGravity);

    T setLastLineSpacing(int lastLineSpacing);

    T setEntriesVisible();

    T setEntriesVisibility(int visibility);

    T setRightDrawable(Drawable rightDrawable);

    T setBarcodeVisible(int visible);

    T performClick();

    T clearPaddings();

    T setSupportCompoundTint(int tint);

    T setTextFont(int font);

    T setPaddingHorizontalPx(int padding);

    T clearTextVisibility();

    T setBorderRadius(@IdRes int borderRadius);

    T setOriginalVisible();

    T clearViews();

    T setImageWithDrawable(Drawable drawable);

    T setSearchIcon(Drawable searchIcon);

    T setListButtonDivider(Drawable listButtonDivider);

    T setStartCompoundDrawable(Drawable startDrawable);

    T setSelectedDrawable(Drawable selectedDrawable);

    T setImageState(@FloatRange(from = 0.0, to = 1.0) float imageState);

    T setStrokeWidth(float strokeWidth);

    T setRotationDegree(float rotationDegree);

    T setIconTint(ColorStateList iconTint);

    T setFlags(int flags, boolean enabled);

    T setTextScaleX(float scaleX);

    T setLineSpacingExtra(float extra);

    /**
     * Argument order follows ViewGroup.addView(View, int, LayoutParams), where an index of -1
     * appends after the last child.
     */
    T addViewAt(View view, int index, ViewGroup.LayoutParams params);

    T setResourceWithIndex(@DrawableRes int resId, int index);

    T startAnimation(Animation animation);

    T setImageTintMode(PorterDuff.Mode mode);

    T setBackgroundTintMode(PorterDuff.Mode mode);

    T setBitmap(Bitmap bitmap, int position);

    T setTextChars(char[] chars);

    /**
     * Takes an int visibility first and then varargs views. As with any varargs, calling it with
     * no views hands an empty array to the implementation.
     */
    T setVisibilityOfViews(int visibility, View... views);

    T setViewsState(int state, View... views);

    T addViews(View... views);

    T setDrawableColorFilter(Drawable drawable, ColorFilter colorFilter);

    /**
     * The color is annotated as a packed ARGB int, and the drawable to tint is passed explicitly
     * rather than taken from the view.
     */
    T setDrawableTint(Drawable drawable, @ColorInt int color);

    T setTransformationMethod(TransformationMethod method);

    T setSelectionRange(int start, int end, boolean notify);

    T addView(View view, ViewGroup.LayoutParams params);

    T requestLayout();

    /**
     * Argument order follows TextView.setAutoSizeTextTypeUniformWithConfiguration: minimum,
     * maximum and step sizes, then one TypedValue unit that applies to all three. For example,
     * (12, 20, 2, COMPLEX_UNIT_SP) allows 12, 14, 16, 18 and 20sp.
     */
    T setAutoSizeTextTypeUniformWithConfiguration(int minSize, int maxSize, int stepGranularity, int unit);

    /**
     * In the platform method of this shape, every entry of presetSizes is read in the given unit,
     * and the array is the full set of sizes to pick from.
     */
    T setAutoSizeTextTypeUniformWithPresetSizes(int[] presetSizes, int unit);

    /**
     * In the platform API this mirrors, the int is one of TextView's AUTO_SIZE_TEXT_TYPE
     * constants.
     */
    T setAutoSizeTextTypeWithDefaults(int autoSizeTextType);
}
