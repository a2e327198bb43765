package com.bytedance.frameworks.baselib.upload;

public class DataUtils {
}
