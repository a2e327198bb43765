package com.ss.android.article.base.feature.video;

/**
 * A related video shown on the player's end screen; a click opens mOpenUrl.
 */
public class RelatedVideoItem {
    public String mOpenUrl;
}
