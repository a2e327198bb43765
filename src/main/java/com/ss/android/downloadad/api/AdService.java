/*
 * One eagerly created AdManager instance, handed out by getInstance; the constructor is private.
 */
package com.ss.android.downloadad.api;

public final class AdService implements AdManager {

    private static final AdService instance = new AdService();

    private AdService() {
    }

    public static AdService getInstance() {
        return instance;
    }
}
