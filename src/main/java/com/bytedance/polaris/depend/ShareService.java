package com.bytedance.polaris.depend;

public interface ShareService {
}
