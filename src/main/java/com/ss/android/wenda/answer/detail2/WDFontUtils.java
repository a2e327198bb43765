/*
 * Maps the user's font size preference to sp sizes for question and answer text views. Each public
 * array holds four sizes indexed by the preference. applyFontSize picks the array for the view
 * type, clamps the preference and sets the size on TextViews only.
 */
package com.ss.android.wenda.answer.detail2;

import android.view.View;
import android.widget.TextView;

import com.ss.android.article.base.app.ArticleAppData;

// 问答字号工具类
public final class WDFontUtils {
    /**
     * Index order is the same in every array: for example, questionTitleSizes gives 19 for
     * preference 0, 17 for 1, 21 for 2 and 24 for 3, so index 1 is smallest and 3 largest.
     */
    public static int[] questionTitleSizes = {19, 17, 21, 24};
    public static int[] captionSizes = {12, 10, 14, 17};
    public static int[] questionContentSizes = {16, 14, 18, 21};
    private static int[] answerNumSizes = {15, 13, 17, 20};
    public static int[] answerContentSizes = {17, 15, 19, 22};

    static {
        int[] webSizes = {14, 12, 16, 19};
    }

    // 内容布局中所有字号TextView的枚举
    public enum FontViewType {
        QUESTION_TITLE, // 问题标题字号
        QUESTION_CONTENT, // 问题详情中的content字号
        ANSWER_NUM, // 回答数字号
        ANSWER_CONTENT // 回答内容字号
    }

    // 应用字号到特定类型的view上
    public static void applyFontSize(View view, FontViewType viewType) {
        // Views that are not TextViews are left unchanged.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // 根据viewType获取当前subPrefText对应的字体大小preSp
            int[] subPrefFontSizes = null;
            switch (viewType) {
                case QUESTION_TITLE:
                    subPrefFontSizes = questionTitleSizes;
                    break;
                case QUESTION_CONTENT:
                    subPrefFontSizes = questionContentSizes;
                    break;
                case ANSWER_NUM:
                    subPrefFontSizes = answerNumSizes;
                    break;
                case ANSWER_CONTENT:
                    subPrefFontSizes = answerContentSizes;
                    break;
                default:
                    break;
            }

            if (subPrefFontSizes == null || subPrefFontSizes.length == 0) {
                // 防护性代码，如果找不到对应字号值，保持原字号
                return;
            }

            int fontSizePref = ArticleAppData.obtainInstance().getFontSizePref();
            // Out-of-range preferences fall back to index 0. For example, a preference of 5 or -1
            // on ANSWER_NUM gives 15.
            if (fontSizePref >= subPrefFontSizes.length || fontSizePref < 0) {
                fontSizePref = 0;
            }
            int preSp = subPrefFontSizes[fontSizePref];
            // setTextSize(float) uses sp units, so a preSp of 17 sets 17sp.
            if (preSp > 0) {
                // 防护性代码，当preSp>0时才使用
                textView.setTextSize(preSp);
            }

        }
    }
}
