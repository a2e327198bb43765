package com.bytedance.polaris.model;

public class PolarisTaskInfo {
}
