package com.bytedance.framwork.core.monitor;

import java.util.List;

import org.json.JSONObject;

/**
 * What the log reporter needs to know: where and how often to send, and what.
 */
public interface MonitorConfig {
    List<String> getReportUrls(String channel);

    int getPollingInterval();

    int getOnceMaxCount();

    int getMaxRetryCount();

    int getReportFailBaseTime();

    long getMoreChannelStopInterval();

    boolean isReportBlocked();

    List<String> getChannels();

    List<String> getTypesForService(String serviceName);

    String getServiceForType(String type);

    JSONObject getConfig();
}
