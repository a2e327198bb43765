package com.bytedance.common.compat;

public class DisplayUtils {
}
