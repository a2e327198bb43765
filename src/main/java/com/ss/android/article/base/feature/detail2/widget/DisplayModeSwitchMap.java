/*
 * Maps ArticleDetailToolBar.DisplayMode ordinals to switch case numbers: ARTICLE_DETAIL gets 1 and
 * every other mode stays 0, the array default.
 */
package com.ss.android.article.base.feature.detail2.widget;

final class DisplayModeSwitchMap {
    static final int[] $SwitchMap$com$ss$android$article$base$feature$detail2$widget$ArticleDetailToolBar$DisplayMode = new int[ArticleDetailToolBar.DisplayMode.values().length];

    static {
        // Catching NoSuchFieldError keeps class loading from failing if that constant is absent at
        // run time.
        try {
            $SwitchMap$com$ss$android$article$base$feature$detail2$widget$ArticleDetailToolBar$DisplayMode[ArticleDetailToolBar.DisplayMode.ARTICLE_DETAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // 枚举常量不存在时忽略
        }
    }
}
