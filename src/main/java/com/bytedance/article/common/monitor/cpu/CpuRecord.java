package com.bytedance.article.common.monitor.cpu;

public class CpuRecord {
}
