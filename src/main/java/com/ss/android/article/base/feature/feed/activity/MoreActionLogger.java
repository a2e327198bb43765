/*
 * Sends a feed_more event for whatever cell cellRef holds at call time, with the category, refer
 * id and page fixed when the logger is made. Nothing is sent without a context or a cell.
 */
package com.ss.android.article.base.feature.feed.activity;

import android.content.Context;

import com.ss.android.article.base.feature.model.CellRef;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs what the user does with a feed cell's more and dislike menus, with the cell's group and ad
 * ids and where the feed is.
 */
public final class MoreActionLogger {
    private final Context context;
    private final String categoryName;
    private final long referId;
    private final int pageNumber;
    /**
     * Public and reassignable, so one logger can report for another cell; while it is null, report
     * does nothing.
     */
    public CellRef cellRef;

    public MoreActionLogger(Context context, CellRef cellRef, String categoryName, long referId, int pageNumber) {
        this.context = context;
        this.cellRef = cellRef;
        this.categoryName = categoryName;
        this.referId = referId;
        this.pageNumber = pageNumber;
    }

    public void report(String label) {
        if (context == null || cellRef == null) {
            return;
        }
        // A cell without an article logs group id 0; the ad id still comes from the cell.
        long groupId = cellRef.article != null ? cellRef.article.mGroupId : 0;
        JSONObject extra = new JSONObject();
        // The keys are literals, so put cannot throw here; a null categoryName just leaves that
        // key out of the JSON.
        try {
            extra.put("category_name", categoryName);
            extra.put("refer", referId);
            extra.put("page", pageNumber);
        } catch (JSONException ignored) {
        }
        android.arch.a.a.c.a(context, "feed_more", label, groupId, cellRef.getAdId(), extra);
    }
}
