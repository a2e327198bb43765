/*
 * Holds an int player flag marked with a memberless, source-retained annotation.
 */
package com.ss.android.video.ttplayer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TTPlayerInitializer {

    @Retention(RetentionPolicy.SOURCE)
    public @interface TTPlayerType {}

    @TTPlayerType
    int playerFlag;

}
