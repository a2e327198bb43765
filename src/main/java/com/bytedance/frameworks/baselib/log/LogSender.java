package com.bytedance.frameworks.baselib.log;

public class LogSender {
}
