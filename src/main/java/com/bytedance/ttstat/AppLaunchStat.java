package com.bytedance.ttstat;

public class AppLaunchStat {
}
