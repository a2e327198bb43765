package com.bytedance.polaris.widget;

public class SwipeOverlayFrameLayout {
}
