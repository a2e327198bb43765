package com.bytedance.common.utility.io;

public class FileUtils {
}
