package com.bytedance.sdk.account.network.dispatcher;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A task run once on the account dispatcher.
 */
public abstract class DispatchTask implements Runnable {
    public static DispatcherFactory dispatcher;
    public final AtomicBoolean started = new AtomicBoolean(false);
}
