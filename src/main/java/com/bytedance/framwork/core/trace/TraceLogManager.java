package com.bytedance.framwork.core.trace;

public class TraceLogManager {
}
