package com.bytedance.article.common.impression;

/**
 * A view that tracks its own impression.
 */
public interface ImpressionView {
    void bindImpression(ImpressionRecord record);

    boolean isAttached();

    void onDataRefreshed();

    void pauseImpression();

    void resumeImpression();
}
