/*
 * Single-method callback that DialogCallbackClickListener invokes when a dialog button is clicked.
 */
package com.ss.android.article.common;

public interface ActionCallback {
    void onConfirmed();
}
