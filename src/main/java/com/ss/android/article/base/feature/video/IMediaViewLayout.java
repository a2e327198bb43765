/*
 * Declares only CtrlFlag, four control flags for a media view layout.
 */
package com.ss.android.article.base.feature.video;

public interface IMediaViewLayout {
    enum CtrlFlag {
        hideCloseBtn, alwayShowBackBtn, alwayShowMediaView, fixedSize
    }
}
