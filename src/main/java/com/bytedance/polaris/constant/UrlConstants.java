package com.bytedance.polaris.constant;

public class UrlConstants {
}
