package com.bytedance.common.plugin.interfaces.videocache;

public interface IReportCallback {
}
