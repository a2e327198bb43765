/*
 * Contract for a list that gathers impression item holders by view position and reports whether
 * impressions are enabled.
 */
package com.ss.android.action.impression;

import java.util.List;

public interface ImpressionCollection {
    boolean addImpression(int viewPosition, ImpressionItemHolder itemHolder);

    List<ImpressionItemHolder> getImpressions();

    boolean isImpressionEnabled();
}
