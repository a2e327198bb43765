/*
 * Holds token settings: the beat and retry intervals in milliseconds, the optional switch checked
 * by TokenManager.logout, and a set of hosts.
 */
package com.ss.android.account.token;

import java.util.HashSet;
import java.util.Set;

/**
 * 定义（配置
 */


public final class TokenConfig {

    /**
     * HOST 集合
     */
    Set<String> hosts;
    public TokenSwitch switchState;

    /**
     * 心跳频率
     */
    public long beatIntervalMs = 600000L;

    /**
     * 失败重试间隔：按失败次数递增，本频率作为BASE使用
     */
    long retryIntervalMs = 300000L;

    /**
     * 安全域名
     */
    String securityUrl = "https://token-service.example";

    public TokenConfig() {
        hosts = new HashSet<>();
        // The host set starts with the value derived from securityUrl and stays empty when that
        // value is null.
        String defaultHost = android.arch.a.a.c.s(securityUrl);
        if (defaultHost != null) hosts.add(defaultHost);
    }
}
