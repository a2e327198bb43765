/*
 * Main-thread handler that turns query messages into ArticleQueryListener calls while holding the
 * listener only weakly.
 */
package com.ss.android.article.common.dislike;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ss.android.article.base.feature.feed.presenter.ArticleQueryObj;

import java.lang.ref.WeakReference;

public final class ArticleQueryHandler extends Handler {
    /**
     * The weak reference keeps the handler from keeping the listener alive; messages that arrive
     * after it is collected are dropped.
     */
    private final WeakReference<ArticleQueryListener> dispatcherRef;

    public ArticleQueryHandler(ArticleQueryListener dispatcher) {
        // Bound to the main looper, so listener callbacks always run on the UI thread whichever
        // thread sends.
        super(Looper.getMainLooper());
        dispatcherRef = new WeakReference<>(dispatcher);
    }

    @Override
    public final void handleMessage(Message msg) {
        ArticleQueryListener excutor = dispatcherRef.get();
        if (excutor != null) {
            // what 10 calls onQueryChanged with true and 11 with false; 10012 calls onQueryLoaded;
            // other codes are ignored.
            if (msg.what == 10 || msg.what == 11) {
                // obj is cast without a check, so these codes must carry an ArticleQueryObj or the
                // cast throws.
                ArticleQueryObj queryObj = (ArticleQueryObj) msg.obj;
                excutor.onQueryChanged(msg.what == 10, queryObj);
            } else if (msg.what == 10012) {
                excutor.onQueryLoaded((ArticleQueryObj) msg.obj);
            }
        }
    }
}
