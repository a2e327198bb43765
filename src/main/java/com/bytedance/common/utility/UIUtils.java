/*
 * Static Android view helpers that accept null arguments without failing. They cover dp, sp and
 * pixel conversion from display density, screen and status bar sizes, view visibility, text,
 * background, size and margins, a view's offset inside an ancestor, count formatting, ellipsizing
 * and toasts. Most public names are aliases that forward to one implementing method, so a change
 * in behaviour belongs in the method they call. The layout setters share LAYOUT_PARAMS_KEEP_OLD to
 * leave chosen fields unchanged.
 */
package com.bytedance.common.utility;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

public class UIUtils {
    /** A size or margin argument that keeps the view's current value. */
    public static final int LAYOUT_PARAMS_KEEP_OLD = -3;

    /**
     * ellipsizeResult names the very same object, so each call that is given it overwrites what
     * the previous call wrote.
     */
    public static final EllipsisMeasureResult ellipsisResult = new EllipsisMeasureResult();
    public static final EllipsisMeasureResult ellipsizeResult = ellipsisResult;

    public static class EllipsisMeasureResult {
        public String text;
        public int width;
    }

    /**
     * The returned float keeps the +0.5, so a later int cast rounds to nearest: 10 dp at density
     * 1.5 gives 15.5, which casts to 15. A null context returns dp unchanged.
     */
    public static float dip2Px(Context context, float dp) {
        if (context == null) {
            return dp;
        }
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }

    public static float dipToPx(Context context, float dp) {
        return dip2Px(context, dp);
    }

    public static float dpToPx(Context context, float dp) {
        return dip2Px(context, dp);
    }

    /**
     * Rounds by adding 0.5 before truncating: 31 px at density 2.0 gives 16.0, so 16. A null
     * context returns px truncated.
     */
    public static int px2dip(Context context, float px) {
        if (context == null) {
            return (int) px;
        }
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        return px2dip(context, px);
    }

    /**
     * Uses scaledDensity, which also follows the user's font size setting, and keeps the +0.5 in
     * the float result.
     */
    public static float sp2px(Context context, float sp) {
        if (context == null) {
            return sp;
        }
        return sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f;
    }

    public static float spToPx(Context context, float sp) {
        return sp2px(context, sp);
    }

    /**
     * Truncates toward zero after adding 0.5, so it matches roundToInt only for non-negative
     * values: -1.6 gives -1 here but -2 from Math.round.
     */
    public static int floatToInt(float value) {
        return (int) (value + 0.5f);
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }

    /**
     * A null context falls back to the system resources' display metrics, so screen sizes are
     * still returned.
     */
    private static DisplayMetrics metrics(Context context) {
        if (context == null) {
            return Resources.getSystem().getDisplayMetrics();
        }
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * Keeps the fraction: width 1080 and ratio 0.33 give 356.4, while percentOfScreenWidth
     * truncates that to 356.
     */
    public static float ratioToPx(Context context, float ratio) {
        return getScreenWidth(context) * ratio;
    }

    public static int percentOfScreenWidth(Context context, float ratio) {
        return (int) (getScreenWidth(context) * ratio);
    }

    public static int getScreenWidthByRatio(Context context, float ratio) {
        return percentOfScreenWidth(context, ratio);
    }

    /**
     * Looks up the platform dimension by name; a null context, or identifier 0 when it is missing,
     * yields 0.
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Does nothing for a null view, when the visibility already matches, or for any value other
     * than VISIBLE, INVISIBLE and GONE.
     */
    public static void setViewVisibility(View view, int visibility) {
        if (view == null || view.getVisibility() == visibility) {
            return;
        }
        if (visibility == View.VISIBLE || visibility == View.INVISIBLE || visibility == View.GONE) {
            view.setVisibility(visibility);
        }
    }

    public static void setVisibility(View view, int visibility) {
        setViewVisibility(view, visibility);
    }

    public static boolean isViewVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static boolean isAvailable(View view) {
        return isViewVisible(view);
    }

    /**
     * A view with no parent, or a parent that is not a ViewGroup, is left where it is.
     */
    public static void detachFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public static int getIndexInParent(View view) {
        if (view == null || !(view.getParent() instanceof ViewGroup)) {
            return -1;
        }
        return ((ViewGroup) view.getParent()).indexOfChild(view);
    }

    /**
     * A null text is ignored, so the view keeps its previous text rather than being cleared.
     */
    public static void setText(TextView textView, CharSequence text) {
        if (textView == null || text == null) {
            return;
        }
        textView.setText(text);
    }

    /**
     * Null or empty text hides the view with GONE and leaves its old text in place; otherwise the
     * view is shown before the text is set.
     */
    public static void setTextAdjustVisibility(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            setViewVisibility(textView, View.GONE);
        } else {
            setViewVisibility(textView, View.VISIBLE);
            textView.setText(text);
        }
    }

    public static void setTextMaxLines(TextView textView, int maxLines) {
        if (textView != null && maxLines > 0) {
            textView.setMaxLines(maxLines);
        }
    }

    /**
     * setClickable(false) must come after the null listener, because setting a listener marks the
     * view clickable again.
     */
    public static void setClickListener(boolean enabled, View view, View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        if (enabled) {
            view.setOnClickListener(listener);
        } else {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
    }

    @SuppressWarnings("deprecation")
    public static void setViewBackground(View view, Drawable drawable) {
        if (view != null) {
            view.setBackgroundDrawable(drawable);
        }
    }

    public static void setBackground(View view, Drawable drawable) {
        setViewBackground(view, drawable);
    }

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        setViewBackground(view, drawable);
    }

    public static void setViewBackground(View view, int resId) {
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    public static void setViewBackground(View view, Resources res, int colorResId) {
        setViewBackgroundColor(view, res, colorResId);
    }

    public static void setViewBackgroundColor(View view, Resources res, int colorResId) {
        if (view != null && res != null) {
            view.setBackgroundColor(res.getColor(colorResId));
        }
    }

    public static void setBackgroundColorRes(View view, Resources res, int colorResId) {
        setViewBackgroundColor(view, res, colorResId);
    }

    public static void setBackgroundRes(View view, int resId) {
        setViewBackground(view, resId);
    }

    public static void setBackgroundResource(View view, int resId) {
        setViewBackground(view, resId);
    }

    public static void setBackgroundId(View view, int resId) {
        setViewBackground(view, resId);
    }

    public static void setViewBackgroundResource(View view, int resId) {
        setViewBackground(view, resId);
    }

    /** Sets a background resource and keeps the paddings the view had before. */
    public static void setViewBackgroundWithPadding(View view, int resId) {
        if (view == null) {
            return;
        }
        // Paddings are saved first because setBackgroundResource can replace them with the new
        // drawable's padding; they are restored afterwards.
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        view.setBackgroundResource(resId);
        view.setPadding(left, top, right, bottom);
    }

    /**
     * The sentinel is -3 because -1 and -2 are MATCH_PARENT and WRAP_CONTENT. A view without
     * layout params is left untouched.
     */
    public static void updateLayout(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        if (width != LAYOUT_PARAMS_KEEP_OLD && params.width != width) {
            params.width = width;
        }
        if (height != LAYOUT_PARAMS_KEEP_OLD && params.height != height) {
            params.height = height;
        }
        // Reassigning the params makes the view request a new layout; this happens even when
        // neither value changed.
        view.setLayoutParams(params);
    }

    public static void setViewSize(View view, int width, int height) {
        updateLayout(view, width, height);
    }

    /**
     * Only MarginLayoutParams are changed; with any other params, or none, the call does nothing.
     */
    public static void updateLayoutMargin(View view, int left, int top, int right, int bottom) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        if (left != LAYOUT_PARAMS_KEEP_OLD) {
            margins.leftMargin = left;
        }
        if (top != LAYOUT_PARAMS_KEEP_OLD) {
            margins.topMargin = top;
        }
        if (right != LAYOUT_PARAMS_KEEP_OLD) {
            margins.rightMargin = right;
        }
        if (bottom != LAYOUT_PARAMS_KEEP_OLD) {
            margins.bottomMargin = bottom;
        }
        view.setLayoutParams(margins);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        updateLayoutMargin(view, left, top, right, bottom);
    }

    public static void setViewMargin(View view, int left, int top, int right, int bottom) {
        updateLayoutMargin(view, left, top, right, bottom);
    }

    public static void setViewMargins(View view, int left, int top, int right, int bottom) {
        updateLayoutMargin(view, left, top, right, bottom);
    }

    /**
     * The context of the view converts topDp, and the cast turns the +0.5 from dip2Px into
     * rounding; the other margins are kept.
     */
    public static void setTopMargin(View view, float topDp) {
        if (view != null) {
            updateLayoutMargin(view, LAYOUT_PARAMS_KEEP_OLD, (int) dip2Px(view.getContext(), topDp),
                    LAYOUT_PARAMS_KEEP_OLD, LAYOUT_PARAMS_KEEP_OLD);
        }
    }

    public static void updateTopMargin(View view, float topDp) {
        setTopMargin(view, topDp);
    }

    /** Returns {left, top, right, bottom} of view in ancestor's coordinates; throws if ancestor does not hold view. */
    public static int[] getLocationInAncestor(View view, View ancestor) {
        if (view == null || ancestor == null) {
            throw new IllegalArgumentException("view and ancestor must not be null");
        }
        // Walks up from view, adding each step's left and top minus that view's scroll, until it
        // reaches ancestor; the ancestor's own position is not added. Example: view at left 10 in
        // a parent at left 20 whose parent is ancestor, nothing scrolled, gives x = 30. When view
        // is ancestor the result is {0, 0, width, height}.
        int x = 0;
        int y = 0;
        View current = view;
        while (current != ancestor) {
            x += current.getLeft() - current.getScrollX();
            y += current.getTop() - current.getScrollY();
            ViewParent parent = current.getParent();
            // The parent chain ended at null or at a non-View parent before it met ancestor.
            if (!(parent instanceof View)) {
                throw new IllegalArgumentException("view is not a descendant of ancestor");
            }
            current = (View) parent;
        }
        return new int[]{x, y, x + view.getWidth(), y + view.getHeight()};
    }

    public static void setFullScreen(Activity activity, boolean fullScreen) {
        if (activity == null) {
            return;
        }
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * A thread without a looper also fails this check; off the main thread the message goes to
     * Logger.alertErrorInfo.
     */
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Logger.alertErrorInfo("must be called on the main thread");
        }
    }

    /** Dims a colour by half for the dark style. */
    public static int adjustNightColor(int color) {
        // Integer halving of each colour channel, alpha kept: red 255, green 128, blue 64 become
        // 127, 64, 32.
        return Color.argb(Color.alpha(color), Color.red(color) / 2, Color.green(color) / 2, Color.blue(color) / 2);
    }

    /** Counts of 10,000 or more are shown in units of 万 with one decimal. */
    public static String getDisplayCount(int count) {
        if (count < 10000) {
            return String.valueOf(Math.max(count, 0));
        }
        // count / 1000 gives tenths of 万, with lower digits dropped rather than rounded: 12345
        // gives 12, shown as 1.2万; 20000 gives 20, shown as 2万 with no .0; 19999 shows as 1.9万.
        int tenths = count / 1000;
        return tenths % 10 == 0 ? (tenths / 10) + "万" : (tenths / 10) + "." + (tenths % 10) + "万";
    }

    public static String formatCount(int count) {
        return getDisplayCount(count);
    }

    /**
     * Cuts text to fit width, ending it with the ellipsis when cut, and writes the text and its
     * width to result.
     */
    public static void ellipsize(String text, int width, Paint paint, int ellipsisWidth, EllipsisMeasureResult result) {
        if (result == null) {
            return;
        }
        // Nothing is measured and width is 0; the text is kept as given, with null replaced by an
        // empty string.
        if (text == null || paint == null) {
            result.text = text == null ? "" : text;
            result.width = 0;
            return;
        }
        int full = (int) paint.measureText(text);
        if (full <= width) {
            result.text = text;
            result.width = full;
            return;
        }
        // Room for the ellipsis is reserved first: width 100 and ellipsisWidth 12 let breakText
        // take the leading characters that fit in 88 pixels. The max keeps the limit at 0 when the
        // ellipsis alone is wider than width.
        int count = paint.breakText(text, true, Math.max(width - ellipsisWidth, 0), null);
        result.text = text.substring(0, count) + "…";
        result.width = (int) paint.measureText(text, 0, count) + ellipsisWidth;
    }

    public static void displayToast(Context context, String text) {
        // A thread with no looper also takes this branch; the reposted call runs on the main
        // thread, passes this check and shows the toast.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> displayToast(context, text));
        } else if (context != null && !TextUtils.isEmpty(text)) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resolves the string on the calling thread before the String overload; a null context shows
     * nothing.
     */
    public static void displayToast(Context context, int textResId) {
        if (context != null) {
            displayToast(context, context.getString(textResId));
        }
    }

    public static void displayToast(Context context, int iconResId, int textResId) {
        displayToastWithIcon(context, iconResId, textResId);
    }

    public static void displayToastWithIcon(Context context, int iconResId, String text) {
        displayToast(context, text);
    }

    public static void displayToastWithIcon(Context context, int iconResId, int textResId) {
        displayToast(context, textResId);
    }

    public static void displayToastWithIconRes(Context context, int iconResId, int textResId) {
        displayToastWithIcon(context, iconResId, textResId);
    }

    public static void showToastWithIcon(Context context, int iconResId, String text) {
        displayToastWithIcon(context, iconResId, text);
    }

    public static void showToastWithIcon(Context context, int iconResId, int textResId) {
        displayToastWithIcon(context, iconResId, textResId);
    }

    public static void showIconToast(Context context, int iconResId, String text) {
        displayToastWithIcon(context, iconResId, text);
    }

    public static void showIconToast(Context context, int iconResId, int textResId) {
        displayToastWithIcon(context, iconResId, textResId);
    }

    public static void showTextToastWithIcon(Context context, int iconResId, String text) {
        displayToastWithIcon(context, iconResId, text);
    }
}
