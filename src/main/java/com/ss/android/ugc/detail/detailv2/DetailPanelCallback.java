/*
 * Interface with two methods: one returns a Margins value, one dismisses the panel.
 */
package com.ss.android.ugc.detail.detailv2;

import com.ss.android.ugc.detail.detail.model.Margins;

public interface DetailPanelCallback {
    Margins getNotDoubleClickCoordinate();

    void dismissPanel();
}
