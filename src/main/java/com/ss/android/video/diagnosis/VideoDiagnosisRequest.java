/*
 * Collects diagnostics for a video that failed to play and sends them to the monitor log under
 * video_diagnosis. run executes on the API thread at low priority. It opens the video URL, keeps
 * the response headers and up to 1000 leading bytes, and drains the static player-log buffer. It
 * then reports all of this with the error tip and statistics as a type_player entry.
 * reportApiError is a separate static path that, behind an AB setting, logs only a type_api entry
 * with the video id.
 */
package com.ss.android.video.diagnosis;

import android.text.TextUtils;

import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.common.utility.Logger;
import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;
import com.ss.android.common.AbsApiThread;
import com.ss.android.article.base.app.ArticleAppData;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class VideoDiagnosisRequest extends AbsApiThread {
    /**
     * Player log lines shared by all requests; takePlayerLog joins and clears them, so each report
     * carries the lines gathered since the previous one.
     */
    private static ArrayList<String> pendingPlayerLogs = new ArrayList<>();
    private JSONObject statisticsObj;
    private String videoUrl;
    private String errTip;
    /**
     * Filled by captureHeaders; stays null when the connection fails, which keeps the header key
     * out of the report.
     */
    private String responseHeaders;
    /**
     * Set to the text "null" once a connection exists, then replaced by the converted leading
     * bytes when a read returns any.
     */
    private String responseData;
    private String videoId;

    public VideoDiagnosisRequest(String videoId, String videoUrl, String errTip, JSONObject statisticsObj) {
        // Runs under the name video_diagnosis at low dispatcher priority.
        super("video_diagnosis", IRequest.Priority.LOW);
        this.videoId = videoId;
        this.videoUrl = videoUrl;
        this.errTip = errTip;
        this.statisticsObj = statisticsObj;
    }

    // Joins the buffered player log lines and empties the buffer.
    private static String takePlayerLog() {
        if (pendingPlayerLogs.size() == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < pendingPlayerLogs.size(); i++) {
            // Each line ends with a newline, so lines a and b become "a\nb\n".
            sb.append(pendingPlayerLogs.get(i) + "\n");
        }
        pendingPlayerLogs.clear();
        return sb.toString();
    }

    /**
     * Writes one key:values line per header, with the values in list form, e.g.
     * Content-Type:[video/mp4]; HttpURLConnection gives the status line a null key, so it appears
     * as null:[HTTP/1.1 200 OK].
     */
    private void captureHeaders(URLConnection urlConnection) {
        if (urlConnection != null) {
            StringBuilder sb = new StringBuilder("");
            for (Map.Entry<String, List<String>> entry : urlConnection.getHeaderFields().entrySet()) {
                sb.append(entry.getKey() + ":" + entry.getValue() + "\n");
            }
            this.responseHeaders = sb.toString();
        }
    }

    public static void reportApiError(String videoId) {
        // Logs nothing unless the video-diagnosis AB setting is on; a failing put is ignored and
        // the partial object is still sent.
        if (ArticleAppData.obtainInstance().getAbSettings().isVideoDiagnosisEnabled()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("error_type", "type_api");
                jsonObject.put("videoId", videoId);
            } catch (Throwable th) {
            }
            MonitorReporter.reportLog("video_diagnosis", jsonObject);
            Logger.d(jsonObject.toString());
        }
    }

    // Requests the video URL, keeps its headers and first bytes, and reports them with the player log.
    @Override
    public final void run() {
        InputStream inputStream = null;
        HttpURLConnection connection = null;
        super.run();
        // Both an id and a URL are required; otherwise run sends nothing.
        if (!TextUtils.isEmpty(this.videoId) && !TextUtils.isEmpty(this.videoUrl)) {
            try {
                try {
                    connection = (HttpURLConnection) new URL(this.videoUrl).openConnection();
                    if (0 > 0) {
                        connection.setRequestProperty("Range", "bytes=" + 0 + "-" + 1000);
                    }
                    // Connect and read each wait up to 50 seconds.
                    connection.setConnectTimeout(50000);
                    connection.setReadTimeout(50000);
                    connection.setUseCaches(false);
                    connection.setInstanceFollowRedirects(true);
                    // Calling getResponseCode forces the connect and the status read, so network
                    // errors surface in this try and the connection is dropped, which means no
                    // report is sent.
                    connection.getResponseCode();
                } catch (Throwable th) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    connection = null;
                }
                if (connection != null) {
                    captureHeaders(connection);
                    try {
                        this.responseData = "null";
                        byte[] buffer = new byte[1000];
                        // For status 400 and above HttpURLConnection throws from getInputStream,
                        // so the body is read from the error stream instead.
                        inputStream = connection.getResponseCode() >= 400
                                ? connection.getErrorStream() : connection.getInputStream();
                        // A single read of at most 1000 bytes with no loop; a short read keeps
                        // only what arrived, and -1 or 0 leaves the "null" text.
                        int count = inputStream.read(buffer, 0, 1000);
                        if (count > 0) {
                            this.responseData = com.bytedance.common.utility.a.a(buffer, count);
                        }
                    } catch (Throwable th) {
                        Logger.e(th.getMessage());
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        }
                    }
                    // The report is built even when reading the body failed, so the headers still
                    // go out.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("error_type", "type_player");
                        String playLog = takePlayerLog();
                        if (!TextUtils.isEmpty(playLog)) {
                            jsonObject.put("playerlog", playLog);
                        }
                        if (!TextUtils.isEmpty(this.videoId)) {
                            jsonObject.put("videoId", this.videoId);
                        }
                        if (!TextUtils.isEmpty(this.videoUrl)) {
                            jsonObject.put("videoUrl", this.videoUrl);
                        }
                        if (!TextUtils.isEmpty(this.errTip)) {
                            jsonObject.put("errTip", this.errTip);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            jsonObject.put("callBackErrorStr", null);
                        }
                        if (!TextUtils.isEmpty(this.responseHeaders)) {
                            jsonObject.put("header", this.responseHeaders);
                        }
                        if (!TextUtils.isEmpty(this.responseData)) {
                            jsonObject.put("data", this.responseData);
                        }
                        if (this.statisticsObj != null) {
                            jsonObject.put("statisticsObj", this.statisticsObj);
                        }
                    } catch (Throwable th2) {
                    }
                    MonitorReporter.reportLog("video_diagnosis", jsonObject);
                    Logger.d(jsonObject.toString());
                }
            } catch (Throwable th5) {
            } finally {
                // Every path that kept a connection disconnects here, including after a report is
                // sent.
                if (connection != null) {
                    try {
                        connection.disconnect();
                    } catch (Throwable th6) {
                    }
                }
            }
        }
    }
}
