package com.ss.android.article.base.feature.feed.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed cells of a type the app can't show, collected for one request and reported as JSON (Gson)
 * in the "unsupport_feed_card" event.
 */
public final class ErrorCellTypeData {
    public String requestUrl;
    public final List<ErrorContent> errorContentList = new ArrayList<>();

    public static final class ErrorContent {
        public final int cellType;

        public ErrorContent(int cellType) {
            this.cellType = cellType;
        }
    }
}
