package com.bytedance.frameworks.baselib.network.http;

import org.json.JSONObject;

/**
 * Timing and address facts of one request, filled by the network stack and read by the reports.
 * Times are in milliseconds; -1 is unknown.
 */
public class BaseRequestInfo {

    /** The connection the request went over. */
    public static class ConnectionInfo {
        public String remoteIp;
    }

    public String remoteIp;
    public ConnectionInfo connectionInfo;

    public long requestStart = -1;
    public long responseBack = -1;
    public long completeReadResponse = -1;
    public long requestEnd = -1;
    public long responseTime = -1;
    public long finishTime = -1;
    public int recycleCount;

    /** 0 when the detailed timings below were measured. */
    public int timingStatus = -1;
    public long timingDns = -1;
    public long timingConnect = -1;
    public long timingSsl = -1;
    public long timingSend = -1;
    public long timingWaiting = -1;
    public long timingReceive = -1;
    public long timingTotal = -1;
    public boolean socketReused;
    public long totalSendBytes;
    public long totalReceivedBytes;

    /** What the caller asked, and whether it was a download. */
    public JSONObject reqInfo;
    public boolean download;

    /** Extra facts for the report, such as the exception message under "ex". */
    public JSONObject extra = new JSONObject();
}
