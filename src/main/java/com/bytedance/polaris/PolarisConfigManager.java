package com.bytedance.polaris;

public class PolarisConfigManager {
}
