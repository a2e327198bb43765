/*
 * Supplier that returns false on every get call, with no state or side effects.
 */
package com.ss.android.newmedia.alert;

import com.facebook.common.internal.Supplier;

final class AlwaysFalseSupplier implements Supplier<Boolean> {

    AlwaysFalseSupplier() {}

    @Override
    public final Boolean get() {
        return false;
    }
}
