package com.bytedance.polaris;

public class PolarisSettingsManager {
}
