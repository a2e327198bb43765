package com.bytedance.frameworks.plugin.compat.p;

public class HackHelper {
}
