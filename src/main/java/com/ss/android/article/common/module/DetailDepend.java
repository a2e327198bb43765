/*
 * Contract for supplying a detail component and switching detail visibility.
 */
package com.ss.android.article.common.module;

import com.ss.android.article.base.feature.detail2.DetailComponent;

public interface DetailDepend {
    DetailComponent getDetailFragment();

    void setDetailVisible(boolean z);
}
