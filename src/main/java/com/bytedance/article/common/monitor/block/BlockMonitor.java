package com.bytedance.article.common.monitor.block;

public class BlockMonitor {
}
