package com.bytedance.polaris.utils.clipboard;

public class ClipboardTextReader {
}
