/*
 * Event wrapping a Bundle of extras, which the constructor requires to be non-null.
 */
package com.ss.android.account.bus.event;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class BundleEvent {
    public Bundle extras;

    public BundleEvent(@NonNull Bundle extras) {
        this.extras = extras;
    }
}
