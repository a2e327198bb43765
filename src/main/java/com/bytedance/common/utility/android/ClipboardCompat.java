package com.bytedance.common.utility.android;

public class ClipboardCompat {
}
