package com.bytedance.polaris.event;

public class PolarisEventLogger {
}
