package com.bytedance.common.display;

public class DisplayUtils {
}
