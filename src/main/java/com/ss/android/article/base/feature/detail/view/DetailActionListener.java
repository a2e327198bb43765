/*
 * Action callbacks for the detail action sheet, adding brightness and font actions to the
 * more-action listener.
 */
package com.ss.android.article.base.feature.detail.view;

import com.ss.android.article.share.interf.MoreActionListener;

public interface DetailActionListener extends MoreActionListener
{
    void brightAction(int action);
    void fontAction(int position);
}
