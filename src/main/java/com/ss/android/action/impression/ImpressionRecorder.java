/*
 * Callbacks a recorder receives at the start and end of each item and each collection, plus a
 * direct record call; ImpressionHelper hands out stats or no-op implementations.
 */
package com.ss.android.action.impression;

public interface ImpressionRecorder {
    void onImpressionCollectionEnd(ImpressionCollection impCollection);

    void onImpressionCollectionStart(ImpressionCollection impCollection);

    void onImpressionEnd(ImpressionItemHolder itemHolder);

    void onImpressionStart(ImpressionItemHolder itemHolder);

    void recordImpression(String id, String key, String value, long time, String logExtra, int keyType);
}
