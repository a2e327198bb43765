/*
 * Gives the upload dispatcher its queue name, and reads URLs, batch size and interval from
 * MonitorSettings for this appId and channel on every call.
 */
package com.bytedance.frameworks.core.monitor;

import com.bytedance.frameworks.baselib.upload.UploadDispatcher;
import com.bytedance.frameworks.core.monitor.setting.MonitorSettings;

import java.util.List;

final class RequestConfig extends UploadDispatcher.Config {
    private String appId;
    private String channel;

    RequestConfig(String appId, String channel) {
        super();
        this.appId = appId;
        this.channel = channel;
    }

    @Override
    public final String getName() {
        // Same concatenation ReporterRegistry uses as its key, e.g. "default" + "monitor" gives
        // "defaultmonitor".
        return appId + channel;
    }

    @Override
    public final List<String> getUrls() {
        return MonitorSettings.getReportUrls(appId, channel);
    }

    @Override
    public final int getMaxCount() {
        return MonitorSettings.getMaxCount(appId);
    }

    @Override
    public final long getInterval() {
        return MonitorSettings.getInterval(appId);
    }
}
