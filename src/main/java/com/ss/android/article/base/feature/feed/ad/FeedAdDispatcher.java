/*
 * Routes a feed ad cell to the validator for its ad type. Web ads get only the common
 * BaseAdHandler checks, while app, action and form ads go through their own handler, which ends
 * with the common checks. One shared instance holds one handler per type, each created on first
 * use.
 */
package com.ss.android.article.base.feature.feed.ad;

import com.ss.android.article.base.feature.model.CellRef;

public class FeedAdDispatcher {
    public static final String TAG = FeedAdDispatcher.class.getSimpleName();
    private ActionAdHandler actionHandler;
    private AppAdHandler appHandler;
    private FormAdHandler formHandler;
    private BaseAdHandler webHandler;

    /**
     * The constructor is private, so the holder's instance is the only one.
     */
    private FeedAdDispatcher() {
    }

    public static FeedAdDispatcher getInstance() {
        // The holder class is initialised on the first call, and that is when the instance is
        // created.
        return SingletonHolder.INSTANCE;
    }

    public final void dispatch(CellRef cellRef, boolean isMonitorOnly) {
        // A null cell, or a cell without ad data, is ignored.
        if (cellRef != null && cellRef.mFeedAd != null) {
            // Switching on a String requires mType to be non-null; unknown types are not validated
            // at all.
            switch (cellRef.mFeedAd.mType) {
                case "web":
                    // Handlers are created lazily and then reused for later cells of the same
                    // type.
                    if (this.webHandler == null) {
                        this.webHandler = new BaseAdHandler();
                    }
                    this.webHandler.validateAd(cellRef, isMonitorOnly);
                    return;
                case "app":
                    if (this.appHandler == null) {
                        this.appHandler = new AppAdHandler();
                    }
                    this.appHandler.validateAd(cellRef, isMonitorOnly);
                    return;
                case "action":
                    if (this.actionHandler == null) {
                        this.actionHandler = new ActionAdHandler();
                    }
                    this.actionHandler.validateAd(cellRef, isMonitorOnly);
                    return;
                case "form":
                    if (this.formHandler == null) {
                        this.formHandler = new FormAdHandler();
                    }
                    this.formHandler.validateAd(cellRef, isMonitorOnly);
                    return;
                default:
                    return;
            }
        }
    }

    static final class SingletonHolder {
        public static final FeedAdDispatcher INSTANCE = new FeedAdDispatcher();
    }
}
