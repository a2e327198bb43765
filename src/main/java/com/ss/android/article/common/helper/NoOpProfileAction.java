/*
 * A ProfileMoreItem action whose onAction does nothing and returns at once.
 */
package com.ss.android.article.common.helper;

import com.ss.android.article.common.view.ProfileMoreItem;

public final class NoOpProfileAction implements ProfileMoreItem.Action {
    @Override
    public final void onAction() {
        //do nothing
    }
}
