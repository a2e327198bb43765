package com.ss.android.newmedia.app;

import android.view.View;

/**
 * A list's load-more footer (LoadMoreFooter) under the name its subclasses use.
 */
public abstract class ListFooter extends LoadMoreFooter {
    public ListFooter(View root) {
        super(root);
    }
}
