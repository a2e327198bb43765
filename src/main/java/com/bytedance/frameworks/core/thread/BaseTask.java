package com.bytedance.frameworks.core.thread;

/**
 * A unit of background work for TaskExecutor.
 */
public abstract class BaseTask implements Runnable {
}
