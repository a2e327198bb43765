package com.ss.android.common.location;

/**
 * Takes a city handed over later by a CityAcceptTask.
 */
public interface CityAcceptor {
    void accept(String value);
}
