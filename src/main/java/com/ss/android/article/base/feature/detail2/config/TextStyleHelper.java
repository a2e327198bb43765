/*
 * Styles detail-page views from DetailStyleConfig. Each public method reads ArticleAppData's
 * isSdkReady flag or font-size preference, asks DetailStyleConfig for a drawable, color string or
 * size, and applies the result to the given View or TextView. Color strings go through
 * Color.parseColor. A parse failure is logged, then either falls back to a caller-supplied default
 * or leaves the view as it was. Every background color change goes through
 * setBackgroundColorKeepPadding. Every method returns without effect on a null view.
 */
package com.ss.android.article.base.feature.detail2.config;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.app.ArticleAppData;

/**
 * 根据字体设置调整字体大小、颜色、背景颜色的方法
 */
public class TextStyleHelper {
    private static final String LOG_TAG = TextStyleHelper.class.getSimpleName();

    /**Background configurations */
    /**
     * View的背景
     */
    public static void applyBackground(View view) {
        if (view == null) {
            return;
        }
        ArticleAppData settings = ArticleAppData.obtainInstance();
        // A null drawable from the config leaves the view's current background untouched.
        StateListDrawable sld = DetailStyleConfig.getBackgroundDrawable(settings.isSdkReady());
        if (sld != null) {
            UIUtils.setViewBackground(view, sld);
        }
    }

    /**
     * 背景颜色
     */
    public static void applyBackgroundColor(View view, int defaultcolor) {
        if (view == null) {
            return;
        }
        ArticleAppData settings = ArticleAppData.obtainInstance();
        String colorStr = DetailStyleConfig.getBackgroundColor(settings.isSdkReady());
        // success stays false when the config string is empty or fails to parse. Both cases end
        // with defaultcolor, so the view always receives some color.
        boolean success = false;
        if (!StringUtils.isEmpty(colorStr)) {
            try {
                int color = Color.parseColor(colorStr);
                setBackgroundColorKeepPadding(view, color);
                success = true;
            } catch (Exception e) {
                Logger.d(LOG_TAG, e.toString());
                // make sure set a color.
                success = false;
            }
        }

        if (!success) {
            setBackgroundColorKeepPadding(view, defaultcolor);
        }
    }

    /**
     * Reads all four paddings before setBackgroundColor and writes them back afterwards. Replacing
     * a View's background can reset its padding from the new drawable, and this keeps the content
     * insets through the color change.
     */
    private static void setBackgroundColorKeepPadding(View view, int color) {
        if (view == null) {
            return;
        }
        int left = view.getPaddingLeft();
        int right = view.getPaddingRight();
        int top = view.getPaddingTop();
        int bottom = view.getPaddingBottom();
        view.setBackgroundColor(color);
        view.setPadding(left, top, right, bottom);
    }

    /**Text configurations */

    public static void applyTextSize(int type, TextView textView) {
        if (textView != null) {
            int size = 0;
            ArticleAppData settings = ArticleAppData.obtainInstance();
            int fontSize = settings.getFontSizePref();
            // Incorrect font size, fix with the default value
            if (fontSize < 0 || fontSize > 3)
                fontSize = 0;
            // Types 2 and 3 ignore the font preference. Any type other than 1 to 5 leaves size at
            // 0.
            switch (type) {
                case 1:
                    size = DetailStyleConfig.getTitleTextSize(fontSize);
                    break;
                case 2:
                    size = DetailStyleConfig.getContentTextSize();
                    break;
                case 3:
                    size = DetailStyleConfig.getCountTextSize();
                    break;
                case 4:
                    size = DetailStyleConfig.getSourceTextSize(fontSize);
                    break;
                case 5:
                    size = DetailStyleConfig.getTimeTextSize(fontSize);
                    break;
            }
            // A size of 0, from an unknown type or from a config that returns 0, keeps the current
            // text size. TextView.setTextSize(float) reads the value in scaled pixels.
            if (size > 0) {
                textView.setTextSize(size);
            }
        }
    }

    /**
     * Like applyTextSize, but types 6, 7 and 8 map to the info size and there is no case 5. When
     * the config yields no positive size, a positive fallback is applied instead; a fallback of 0
     * or less leaves the size unchanged.
     */
    public static void applyTextSizeWithFallback(int type, TextView textView, int fallback) {
        if (textView != null) {
            int size = 0;
            ArticleAppData settings = ArticleAppData.obtainInstance();
            int fontSize = settings.getFontSizePref();
            // Incorrect font size, fix with the default value
            if (fontSize < 0 || fontSize > 3)
                fontSize = 0;
            switch (type) {
                case 1:
                    size = DetailStyleConfig.getTitleTextSize(fontSize);
                    break;
                case 2:
                    size = DetailStyleConfig.getContentTextSize();
                    break;
                case 3:
                    size = DetailStyleConfig.getCountTextSize();
                    break;
                case 4:
                    size = DetailStyleConfig.getSourceTextSize(fontSize);
                    break;
                case 6:
                case 7:
                case 8:
                    size = DetailStyleConfig.getInfoTextSize(fontSize);
                    break;
            }
            if (size > 0) {
                textView.setTextSize(size);
            } else if (fallback > 0) {
                textView.setTextSize(fallback);
            }
        }
    }

    public static void applyTextColor(TextView textView, ColorStateList defaultColor) {
        if (textView != null) {
            ArticleAppData settings = ArticleAppData.obtainInstance();
            // A null ColorStateList from the config selects defaultColor.
            ColorStateList colors = DetailStyleConfig.getTextColors(settings.isSdkReady());
            if (colors != null) {
                textView.setTextColor(colors);
            } else {
                textView.setTextColor(defaultColor);
            }
        }
    }

    public static void applyTextColorByType(int type, TextView textView) {
        if (textView != null) {
            ArticleAppData settings = ArticleAppData.obtainInstance();
            boolean isDayMode = settings.isSdkReady();
            // colorStr starts as a single space, which is not empty. An unlisted type such as 1
            // therefore reaches parseColor, throws, and is only logged, leaving the text color
            // unchanged.
            String colorStr = " ";
            switch (type) {
                case 2:
                    colorStr = DetailStyleConfig.getContentTextColor(isDayMode);
                    break;
                case 3:
                    colorStr = DetailStyleConfig.getCountTextColor(isDayMode);
                    break;
                case 4:
                    colorStr = DetailStyleConfig.getSourceTextColor(isDayMode);
                    break;
                case 5:
                    colorStr = DetailStyleConfig.getTimeTextColor(isDayMode);
                    break;
            }
            try {
                if (!StringUtils.isEmpty(colorStr)) {
                    textView.setTextColor(Color.parseColor(colorStr));
                }
            } catch (Exception e) {
                Logger.d(LOG_TAG, e.getMessage() + "Exception updateTextColor2 type = " + type);
            }
        }
    }

    /**
     * Returns right after a successful parse. An empty string, a parse failure or an unlisted type
     * (whose single-space string fails to parse) all fall through to defaultcolor. Type 4 is not
     * mapped here, unlike in applyTextColorByType.
     */
    public static void applyTextColorWithFallback(int type, TextView textView, int defaultcolor) {
        if (textView != null) {
            ArticleAppData settings = ArticleAppData.obtainInstance();
            boolean isDayMode = settings.isSdkReady();
            String colorStr = " ";
            switch (type) {
                case 2:
                    colorStr = DetailStyleConfig.getContentTextColor(isDayMode);
                    break;
                case 3:
                    colorStr = DetailStyleConfig.getCountTextColor(isDayMode);
                    break;
                case 5:
                    colorStr = DetailStyleConfig.getTimeTextColor(isDayMode);
                    break;
                case 6:
                    colorStr = DetailStyleConfig.getInfoTextColor(isDayMode);
                    break;
            }
            try {
                if (!StringUtils.isEmpty(colorStr)) {
                    textView.setTextColor(Color.parseColor(colorStr));
                    return;
                }
            } catch (Exception e) {
                Logger.d(LOG_TAG, e.getMessage() + "Exception updateTextColor3: type = " + type);
            }
            textView.setTextColor(defaultcolor);
        }
    }

    /**
     * Unlike applyBackgroundColor, there is no default: an empty or unparsable config color leaves
     * the background as it was.
     */
    public static void applyBackgroundColorByConfig(View view) {
        if (view != null) {
            ArticleAppData settings = ArticleAppData.obtainInstance();
            String colorStr = DetailStyleConfig.getBackgroundColor(settings.isSdkReady());
            try {
                if (!StringUtils.isEmpty(colorStr)) {
                    int color = Color.parseColor(colorStr);
                    setBackgroundColorKeepPadding(view, color);
                }
            } catch (Exception e) {
                Logger.d(LOG_TAG, "Exception updateBackgroundColor2 : type = 1");
            }
        }
    }
}
