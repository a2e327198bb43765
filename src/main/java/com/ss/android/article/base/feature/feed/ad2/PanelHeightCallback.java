/*
 * Takes a height value reported by the panel page through the JavaScript bridge and stores it on
 * the bound cell's panel. It then copies the panel's template, base URL, height, timestamp, flag
 * and data into the cell's extra data and saves the cell through DBHelper. Finally it resizes the
 * web view if that view is still attached. It works on whichever cellRef the PanelViewHolder holds
 * when the result arrives.
 */
package com.ss.android.article.base.feature.feed.ad2;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.app.jsbridge.JsHandlerBase;
import com.ss.android.article.base.feature.model.CellRef;

/**
 * 高度回调
 */
final class PanelHeightCallback extends JsHandlerBase {
    private PanelViewHolder panelHolder;

    PanelHeightCallback(PanelViewHolder holder) {
        panelHolder = holder;
    }

    @Override
    public final void onIntResult(int intResult) {
        // Negative results and holders with no bound panel are ignored, so a bad value never
        // overwrites the stored height.
        if ((intResult >= 0) && (panelHolder.cellRef != null) && (panelHolder.cellRef.panel != null)) {
            panelHolder.cellRef.panel.cellHeight = intResult;
            if (Logger.debug()) {
                Logger.d(PanelViewHolder.TAG, "PanelViewHolder.panelHeigh: cellHeight = " + intResult);
            }
            /**
             * 更新DB中的模版，高度，数据
             */
            CellRef.appendExtraData(panelHolder.cellRef, "template_html", panelHolder.cellRef.panel.templateHtml);
            CellRef.appendExtraData(panelHolder.cellRef, "base_url", panelHolder.cellRef.panel.baseUrl);
            // The height is stored as reported, in dp; it becomes pixels only when the view is
            // resized below.
            CellRef.appendExtraData(panelHolder.cellRef, "cell_height", panelHolder.cellRef.panel.cellHeight);
            CellRef.appendExtraData(panelHolder.cellRef, "last_timestamp", String.valueOf(panelHolder.cellRef.panel.lastTimestamp));
            CellRef.appendExtraData(panelHolder.cellRef, "data_flag", String.valueOf(panelHolder.cellRef.panel.dataFlag));
            // Null panel data is stored as an empty string.
            String data = panelHolder.cellRef.panel.data != null ? panelHolder.cellRef.panel.data.toString() : "";
            CellRef.appendExtraData(panelHolder.cellRef, "data", data);
            // The save runs after every field has been appended, so the stored row carries the new
            // height.
            DBHelper.getInstance(panelHolder.context).trySaveCategoryOther(panelHolder.cellRef);
            if (PanelViewHolder.isViewAttached(panelHolder.context, panelHolder.webView)) {
                // Example: a reported height of 100 on a screen with density 3 gives 300 pixels
                // for both the web view and its container.
                panelHolder.setWebViewHeight((int) UIUtils.dip2Px(panelHolder.context, panelHolder.cellRef.panel.cellHeight));
            }
        }
    }
}
