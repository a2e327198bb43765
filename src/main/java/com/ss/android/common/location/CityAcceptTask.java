package com.ss.android.common.location;

/**
 * Defers one listener.accept call with the captured city until run.
 */
public final class CityAcceptTask implements Runnable {
    private CityAcceptor listener;
    private String city;

    public CityAcceptTask(CityAcceptor listener, String city) {
        this.listener = listener;
        this.city = city;
    }

    @Override
    public final void run() {
        this.listener.accept(this.city);
    }
}
