package com.ss.android.common.location;

/**
 * Takes a string handed over later by a StringTask.
 */
public interface CityAcceptor {
    void accept(String value);
}
