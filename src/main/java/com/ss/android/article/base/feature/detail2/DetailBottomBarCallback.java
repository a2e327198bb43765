package com.ss.android.article.base.feature.detail2;

/**
 * The album entry of a detail page's bottom bar, told when it is closed or tapped.
 */
public interface DetailBottomBarCallback {
    void setEnabled(boolean enabled);

    void setClicked(boolean clicked);
}
