package com.bytedance.common.utility;

public class ToastUtils {
}
