/*
 * SSWebView that passes its vertical scroll offset to one optional listener after each scroll
 * change. When the drag-search setting is_detail_open equals 1, it starts text-selection action
 * modes through its parent with a FilteredActionModeCallback, so only a few menu items remain.
 * With the option absent or any other value, the default WebView path is used.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.ViewParent;

import com.ss.android.article.base.app.setting.DragSearchSettings;
import com.ss.android.newmedia.webview.SSWebView;

public class ScrollNotifyWebView extends SSWebView {
    private OnWebScrollListener scrollListener;

    public ScrollNotifyWebView(Context context) {
        super(context);
    }

    public ScrollNotifyWebView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public ScrollNotifyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (scrollListener != null) {
            // getScrollY is passed, not the top argument.
            scrollListener.onScrolled(getScrollY());
        }
    }

    public void destroy() {
        super.destroy();
    }

    /**
     * Replaces any earlier listener; null stops notifications.
     */
    public void setOnScrollChangeListener(OnWebScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public static interface OnWebScrollListener {
        public void onScrolled(int scrollY);
    }
    //is_detail_open 开启时，由父视图启动只保留部分菜单项的文字选择模式
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        boolean isOpen = false;
        DragSearchSettings settings = DragSearchSettings.getInstance();
        // A missing options object is treated the same as the option being off.
        if (settings.dragSearchOptions != null) {
            if (settings.dragSearchOptions.optInt("is_detail_open", 0) == 1) {
                isOpen = true;
            }
        }
        if (isOpen) {
            ViewParent parent = getParent();
            if (parent == null) {
                // With no parent, no action mode starts and null is returned to the caller.
                return null;
            }
            // The parent starts the mode for this view, and the caller's callback is wrapped so
            // its menu is filtered in onPrepareActionMode.
            return parent.startActionModeForChild(this, new FilteredActionModeCallback(this, callback), type);
        } else {
            return super.startActionMode(callback, type);
        }
    }

}
