package com.bytedance.ies.weboffline;

public class OfflineCache {
}
