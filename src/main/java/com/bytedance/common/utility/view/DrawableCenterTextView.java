package com.bytedance.common.utility.view;

public class DrawableCenterTextView {
}
