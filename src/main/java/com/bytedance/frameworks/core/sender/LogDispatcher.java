package com.bytedance.frameworks.core.sender;

public class LogDispatcher {
}
