package com.bytedance.polaris.widget;

public class FullscreenVideoFrame {
}
