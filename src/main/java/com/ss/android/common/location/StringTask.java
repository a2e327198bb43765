package com.ss.android.common.location;

/**
 * Defers one listener.accept call with the captured string until run.
 */
public final class StringTask implements Runnable {
    private CityAcceptor listener;
    private String data;

    public StringTask(CityAcceptor listener, String str) {
        this.listener = listener;
        this.data = str;
    }

    @Override
    public final void run() {
        this.listener.accept(this.data);
    }
}
