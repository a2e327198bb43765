package com.bytedance.polaris.depend;

public class j {
}
