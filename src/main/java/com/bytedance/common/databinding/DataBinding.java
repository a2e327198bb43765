package com.bytedance.common.databinding;

public class DataBinding {
}
