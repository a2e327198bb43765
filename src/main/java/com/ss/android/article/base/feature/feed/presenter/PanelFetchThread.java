/*
 * Fetches a feed panel's template and data on a background thread and reports the result to a
 * Handler. run first downloads the template HTML from templateUrl and then the panel data from
 * dataUrl, storing both on the panel and saving them through DBHelper.trySaveCategoryOther. The
 * data step runs only if the template step succeeded. Both fetch methods are static synchronized,
 * so panel fetches in the process run one at a time. The handler gets message 10022 on success or
 * 10023 on failure, with the CellRef as its object.
 */
package com.ss.android.article.base.feature.feed.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.feed.model.Panel;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;

import org.json.JSONObject;

public final class PanelFetchThread extends AbsApiThread {

    /**
     * Checked only after fetching, before posting the result; setting it does not stop the network
     * calls, it only stops the handler message.
     */
    public boolean cancelled = false;
    private Context context;
    private boolean needHtml;
    private Handler handler;
    private CellRef cellRef;

    public PanelFetchThread(Context context, CellRef cellRef, final Handler handler) {
        // Keeps the application context rather than the context passed in.
        this.context = context.getApplicationContext();
        this.handler = handler;
        this.cellRef = cellRef;
        // Set to true here and never changed in the code shown, so run always takes the
        // template-first path.
        this.needHtml = true;
    }

    /**
     * Takes a class-wide lock shared with fetchPanelHtml. A successful response gets "id" and
     * "category" added and becomes panel.data. On failure panel.data keeps its earlier value, and
     * that value is what gets saved.
     */
    private synchronized static boolean fetchPanelData(final DBHelper helper, CellRef cellRef) {
        if (Logger.debug())
            Logger.d("PanelThread", "fetch panel data");
        boolean succ = false;
        if (cellRef != null && cellRef.isPanel()) {
            final Panel panel = cellRef.panel;
            if (panel != null && panel.isValid()) {
                String url = panel.dataUrl;
                String response;
                try {
                    response = NetworkUtils.executeGet(-1, url);
                    if (!StringUtils.isEmpty(response)) {
                        JSONObject responseJson = new JSONObject(response);
                        if (!isApiSuccess(responseJson)) {
                            Logger.d("PanelThread", "get panel data error: " + responseJson);
                        } else {
                            responseJson.put("id", panel.id);
                            responseJson.put("category", cellRef.category);
                            panel.data = responseJson;
                            succ = true;
                        }
                    }
                } catch (Exception e) {
                    Logger.e("PanelThread", "exception when get panel data : " + e.toString());
                }

                // Saving runs whether or not the fetch succeeded, so data_flag and last_timestamp
                // record each attempt, including failures.
                try {
                    if (helper != null) {
                        panel.dataFlag = succ;
                        panel.lastTimestamp = System.currentTimeMillis();
                        CellRef.appendExtraData(cellRef, "last_timestamp", String.valueOf(panel.lastTimestamp));
                        CellRef.appendExtraData(cellRef, "data_flag", String.valueOf(panel.dataFlag));
                        CellRef.appendExtraData(cellRef, "data", panel.data != null ? panel.data.toString() : "");
                        helper.trySaveCategoryOther(cellRef);
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return succ;
    }

    /**
     * Network failure, an empty body, a failed API check or an empty template_html all give false,
     * and nothing is saved in those cases. A response without "data" makes getJSONObject throw;
     * the catch below handles it, so the method returns false.
     */
    private synchronized static boolean fetchPanelHtml(final DBHelper helper, CellRef cellRef) {
        if (Logger.debug())
            Logger.d("PanelThread", "fetch panel html");
        boolean succ = false;
        if (cellRef != null && cellRef.isPanel()) {
            final Panel panel = cellRef.panel;
            if (panel != null && panel.isValid()) {
                String url = panel.templateUrl;
                String response;
                try {
                    response = NetworkUtils.executeGet(-1, url);
                    if (StringUtils.isEmpty(response))
                        return false;

                    JSONObject json = new JSONObject(response);
                    if (!isApiSuccess(json)) {
                        Logger.d("PanelThread", "get panel template html error: " + json);
                        return false;
                    } else {
                        json = json.getJSONObject("data");
                        if (json == null) {
                            return false;
                        } else {
                            panel.templateHtml = json.optString("template_html");
                            json.optString("template_md5");
                            panel.baseUrl = json.optString("base_url");
                            if (!StringUtils.isEmpty(panel.templateHtml)) {
                                succ = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.e("PanelThread", "exception when get panel template html : " + e.toString());
                }

                // A new template clears panel.data and stores empty data with data_flag false, so
                // old data is never saved next to a new template until fetchPanelData fills it.
                if (succ && helper != null) {
                    panel.data = null;
                    CellRef.appendExtraData(cellRef, "template_html", panel.templateHtml);
                    CellRef.appendExtraData(cellRef, "base_url", panel.baseUrl);
                    CellRef.appendExtraData(cellRef, "cell_height", panel.cellHeight);
                    CellRef.appendExtraData(cellRef, "data", "");
                    CellRef.appendExtraData(cellRef, "data_flag", "false");
                    helper.trySaveCategoryOther(cellRef);
                }
            }
        }
        return succ;
    }

    @Override
    public final void run() {
        boolean succ = false;
        final DBHelper helper = DBHelper.getInstance(context);
        // If the template fetch fails, the data is not fetched and the result is failure.
        if (needHtml) {
            // 先获取template_html 再获取数据
            if (fetchPanelHtml(helper, cellRef)) {
                succ = fetchPanelData(helper, cellRef);
            }
        } else {
            // 否则直接获取数据
            succ = fetchPanelData(helper, cellRef);
        }
        // No message is sent when there is no handler or the fetch was cancelled.
        if (handler != null && !cancelled) {
            final Message msg = Message.obtain();
            msg.what = succ ? 10022 : 10023;
            msg.obj = cellRef;
            handler.sendMessage(msg);
        }
    }
}
