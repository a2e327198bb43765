package com.bytedance.common.useragent;

public class UserAgentCache {
}
