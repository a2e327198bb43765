package com.bytedance.frameworks.core.monitor.model;

public class LogQuery {
}
