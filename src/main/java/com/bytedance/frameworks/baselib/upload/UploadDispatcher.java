package com.bytedance.frameworks.baselib.upload;

public class UploadDispatcher {
}
