package com.bytedance.ies.weboffline;

public interface OfflineUrlChecker {
}
