package com.ss.android.article.common.model;

/**
 * Carries the short-video cover location, a TTCoverInfo JSON string, to the detail page.
 */
public class CoverQueryEvent {
    public String json;
}
