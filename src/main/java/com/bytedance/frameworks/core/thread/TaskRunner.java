package com.bytedance.frameworks.core.thread;

public class TaskRunner {
}
