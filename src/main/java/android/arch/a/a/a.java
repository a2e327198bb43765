package android.arch.a.a;

import android.support.annotation.RestrictTo;

import java.util.HashMap;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class a<K, V> extends b<K, V> {
    /**
     * Holds no state of its own; iteration, equality and toString all come from b.
     */
    public a() {
        // The map is created but not kept.
        new HashMap<>();
    }
}
