package com.ss.android.common.location;

/**
 * The answers to the city-change prompt: accept(city) takes the suggested city, onChangeCanceled
 * refuses it.
 */
public interface UserLocationHelper extends CityAcceptor {
    void onChangeCanceled();
}
