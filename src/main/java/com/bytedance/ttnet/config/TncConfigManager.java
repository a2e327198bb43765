package com.bytedance.ttnet.config;

public class TncConfigManager {
}
