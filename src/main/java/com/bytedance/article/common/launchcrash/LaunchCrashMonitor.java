package com.bytedance.article.common.launchcrash;

public class LaunchCrashMonitor {
}
