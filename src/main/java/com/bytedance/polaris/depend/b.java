package com.bytedance.polaris.depend;

public interface b {
}
