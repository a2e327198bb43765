/*
 * Applies an optional server-provided style to feed cells: font sizes, text colors and background
 * colors. The JSON in ArticleAppData.listUiOption is parsed once when the class loads. Each of
 * three static arrays is filled only from a four-entry list that parses completely, and otherwise
 * stays null. The apply methods read those arrays and, when they are null, fall back to the
 * caller's default or leave the view unchanged. The boolean from ArticleAppData.isSdkReady() picks
 * night or day entries, and backgrounds are split by API level: a pressed-state drawable below
 * Lollipop, a plain color from Lollipop on.
 */
package com.ss.android.article.base.feature.feed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.article.service.impl.JsonManager;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.app.ArticleAppData;

import java.io.Serializable;

/**
 * 对feed列表cell进行自定义样式设置
 */

public class FeedCellStyleConfig {

    private static final String LOG_TAG = FeedCellStyleConfig.class.getSimpleName();

    /**
     * Indexed by the font-size preference; entry 0 is the JSON's second size and entry 1 its
     * first.
     */
    private static int[] fontSizes;
    /**
     * Order: day normal, day disabled, night normal, night disabled, as read by applyTextColor.
     */
    private static int[] textColors;
    /**
     * Order: day normal, night normal, day pressed, night pressed.
     */
    private static int[] backgroundColors;

    private static FeedCellConfigModel cellConfig;
    /**
     * Read once during class initialization; later changes to listUiOption are not picked up.
     */
    private static String cellStyleJson = ArticleAppData.obtainInstance().listUiOption;

    static {
        Logger.d(LOG_TAG, cellStyleJson);
        if (!StringUtils.isEmpty(cellStyleJson)) {
            cellConfig = JsonManager.getInstance().fromJson(cellStyleJson, FeedCellConfigModel.class);
            if (cellConfig != null) {
                if (cellConfig != null && cellConfig.font_size != null && cellConfig.font_size.length == 4) {
                    // Swaps the first two entries: JSON [14, 16, 18, 20] becomes {16, 14, 18, 20}.
                    fontSizes = new int[]{cellConfig.font_size[1], cellConfig.font_size[0], cellConfig.font_size[2], cellConfig.font_size[3]};
                }

                if (cellConfig != null && cellConfig.color != null && cellConfig.color.length == 4) {
                    try {
                        // If any of the four strings fails Color.parseColor, the exception is
                        // logged and textColors stays null, so a partial palette is never used.
                        textColors = new int[]{Color.parseColor(cellConfig.color[0]), Color.parseColor(cellConfig.color[1]),
                                Color.parseColor(cellConfig.color[2]), Color.parseColor(cellConfig.color[3])};
                    } catch (Exception e) {
                        Logger.d(LOG_TAG, e.toString());
                    }
                }

                if (cellConfig != null && cellConfig.cell_background_color != null && cellConfig.cell_background_color.length == 4) {
                    try {
                        // Same all-or-nothing rule as for the text colors.
                        backgroundColors = new int[]{Color.parseColor(cellConfig.cell_background_color[0]),
                                Color.parseColor(cellConfig.cell_background_color[1]),
                                Color.parseColor(cellConfig.cell_background_color[2]),
                                Color.parseColor(cellConfig.cell_background_color[3])};
                    } catch (Exception e) {
                        Logger.d(LOG_TAG, e.toString());
                    }
                }
            }

        }
    }

    /**
     * @param nightModeToggled
     * @return StateListDrawable for  normal and pressed background color.
     */
    public static StateListDrawable createBackgroundDrawable(boolean nightModeToggled) {
        StateListDrawable ret = null;

        // Returns null when there is no background config.
        if (backgroundColors != null && backgroundColors.length == 4) {
            ret = new StateListDrawable();

            // The pressed entry is added first because a StateListDrawable uses the first state
            // set that matches, and the empty set added last matches every state.
            if (nightModeToggled) {
                // night
                ret.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(backgroundColors[3]));
                ret.addState(new int[]{}, new ColorDrawable(backgroundColors[1]));
            } else {
                // day
                ret.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(backgroundColors[2]));
                ret.addState(new int[]{}, new ColorDrawable(backgroundColors[0]));
            }
        }

        return ret;
    }

    public static void applyBackgroundDrawable(View topLevelView) {
        if (topLevelView != null) {
            ArticleAppData.obtainInstance();
            boolean nightModeToggled = ArticleAppData.isSdkReady();
            StateListDrawable stateListDrawable = createBackgroundDrawable(nightModeToggled);
            // Applied only below Lollipop; from Lollipop on, applyBackgroundColor and
            // applyCellBackground set a plain color instead.
            if (stateListDrawable != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                UIUtils.setViewBackground(topLevelView, stateListDrawable);
            }
        }
    }

    public static void applyBackgroundColor(View topLevelView, int defaultColor) {
        if (topLevelView != null) {
            // The default color is used only when there is no config; with a config present and an
            // API level below Lollipop, the view is left as it is.
            if (backgroundColors == null || backgroundColors.length != 4) {
                topLevelView.setBackgroundColor(defaultColor);
            } else {
                ArticleAppData.obtainInstance();
                boolean nightModeToggled = ArticleAppData.isSdkReady();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (backgroundColors != null && backgroundColors.length == 4) {
                        setBackgroundKeepPadding(topLevelView, nightModeToggled ? backgroundColors[1] : backgroundColors[0]);
                    }
                }
            }
        }
    }

    public static void applyIconStyle(ImageView view) {

    }

    public static void applyTextSize(TextView textView, int defaultSize) {
        if (textView != null) {
            int[] fontSizeArray = fontSizes;
            int additionSize = 0;
            // When a feed host activity is set, 2 is added to whichever size is applied,
            // configured or default.
            if (ArticleAppData.obtainInstance().getFeedHostActivity() != null) {
                additionSize = 2;
            }

            if (fontSizeArray != null && fontSizeArray.length > 0) {
                int fontPref = ArticleAppData.obtainInstance().getFontSizePref();

                // A preference out of range falls back to entry 0. Example: fontSizes {16, 14, 18,
                // 20}, preference 1 and a host activity set give setTextSize(16), in sp.
                if (fontPref >= fontSizeArray.length || fontPref < 0) {
                    fontPref = 0;
                }

                // A non-positive configured size falls through to defaultSize; if that is not
                // positive either, the size stays unchanged.
                if (fontSizeArray[fontPref] > 0) {
                    textView.setTextSize(fontSizeArray[fontPref] + additionSize);
                    return;
                }
            }

            if (defaultSize > 0) {
                textView.setTextSize(defaultSize + additionSize);
            }
        }
    }

    public static void applyTextColor(TextView textView, ColorStateList defaultColorList) {
        if (textView != null) {
            ArticleAppData.obtainInstance();
            boolean nightModeToggled = ArticleAppData.isSdkReady();
            ColorStateList colorStateList = null;
            int[] colorArray = textColors;
            // A host activity replaces any configured colors with this fixed four-color palette,
            // kept in the same order.
            if (ArticleAppData.obtainInstance().getFeedHostActivity() != null) {
                colorArray = new int[]{
                        Color.parseColor("#000000"),
                        Color.parseColor("#707070"),
                        Color.parseColor("#999999"),
                        Color.parseColor("#7f707070")
                };
            }
            if (colorArray != null && colorArray.length == 4) {
                // The disabled state is listed before the empty set because ColorStateList takes
                // the first matching state; day uses entries 1 and 0, night uses entries 3 and 2.
                if (nightModeToggled) {
                    // night mode
                    int[] tipColumnColors = new int[]{colorArray[3], colorArray[2]};
                    int[][] states = new int[][]{
                            new int[]{-android.R.attr.state_enabled},
                            new int[]{}
                    };

                    colorStateList = new ColorStateList(states, tipColumnColors);
                } else {
                    // day mode
                    int[] tipColumnColors = new int[]{colorArray[1], colorArray[0]};
                    int[][] states = new int[][]{
                            new int[]{-android.R.attr.state_enabled},
                            new int[]{}
                    };

                    colorStateList = new ColorStateList(states, tipColumnColors);
                }
            }

            // Without a palette, the caller's default list is used; if that is null too, the text
            // color is untouched.
            if (colorStateList != null) {
                textView.setTextColor(colorStateList);
            } else if (defaultColorList != null) {
                textView.setTextColor(defaultColorList);
            }
        }
    }

    public static void applyCellBackground(View cellView) {
        if (cellView != null) {
            ArticleAppData.obtainInstance();
            boolean nightModeToggled = ArticleAppData.isSdkReady();
            // Unlike applyBackgroundColor, there is no default here: without config, or below
            // Lollipop, the view keeps its background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (backgroundColors != null && backgroundColors.length == 4) {
                    setBackgroundKeepPadding(cellView, nightModeToggled ? backgroundColors[1] : backgroundColors[0]);
                }
            }
        }
    }

    /**
     * setBackgroundColor之后仍然保持原有的padding
     */
    private static void setBackgroundKeepPadding(View view, int bgColor) {
        // Padding is read before setBackgroundColor and restored after it, so the view keeps its
        // original spacing even if the background change alters it.
        if (view != null) {
            int paddingLeft = view.getPaddingLeft();
            int paddingRight = view.getPaddingRight();
            int paddingTop = view.getPaddingTop();
            int paddingBottom = view.getPaddingBottom();

            view.setBackgroundColor(bgColor);
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    /**
     * Parsed form of the JSON; each array is used only when it has exactly four entries.
     */
    public static class FeedCellConfigModel implements Serializable {
        int[] font_size;
        String[] color;
        String[] cell_background_color;
    }
}
