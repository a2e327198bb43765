package com.bytedance.frameworks.plugin.util;

public class MiraLogger {
}
