package com.bytedance.frameworks.core.monitor;

public class LogReportManager {
}
