package com.bytedance.frameworks.plugin.helper;

public class ProcessHelper {
}
