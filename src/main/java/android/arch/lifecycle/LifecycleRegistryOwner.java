package android.arch.lifecycle;

import android.support.annotation.NonNull;

/**
 * A {@link LifecycleOwner} that also exposes its {@link LifecycleRegistry}.
 */
@SuppressWarnings("DeprecatedIsStillUsed")
@Deprecated
public interface LifecycleRegistryOwner extends LifecycleOwner {

    /**
     * Must not return null, because ReportFragment calls handleLifecycleEvent on the result
     * directly.
     */
    @NonNull
    LifecycleRegistry a();
}
