package com.bytedance.polaris;

public class PolarisHelper {
}
