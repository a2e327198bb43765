package android.arch.lifecycle;

import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * An implementation of {@link Lifecycle} that keeps the current state of its
 * {@link LifecycleOwner}.
 */
public final class LifecycleRegistry extends Lifecycle {
    private State mState;
    private boolean mHandlingEvent = false;
    /**
     * Held weakly so the registry does not keep its owner alive.
     */
    private final WeakReference<LifecycleOwner> mLifecycleOwner;
    private final LinkedHashMap<LifecycleObserver, GenericLifecycleObserver> mObservers = new LinkedHashMap<>();

    public LifecycleRegistry(@NonNull LifecycleOwner provider) {
        new android.arch.a.a.a<>();
        new ArrayList<>();
        mLifecycleOwner = new WeakReference<>(provider);
        mState = State.INITIALIZED;
    }

    @Override
    public final void addObserver(LifecycleObserver observer) {
        mObservers.put(observer, Lifecycling.getCallback(observer));
    }

    @Override
    public final void removeObserver(LifecycleObserver observer) {
        mObservers.remove(observer);
    }

    @Override
    public final State getCurrentState() {
        return mState;
    }

    /**
     * Moves the Lifecycle to the state that follows the given {@code event}.
     *
     * @param event The event that was received
     */
    public final void handleLifecycleEvent(@NonNull Event event) {
        // ON_STOP maps back to CREATED and ON_PAUSE to STARTED. Any other event throws, and a null
        // event fails in the switch.
        State next;
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                next = State.CREATED;
                break;
            case ON_START:
            case ON_PAUSE:
                next = State.STARTED;
                break;
            case ON_RESUME:
                next = State.RESUMED;
                break;
            case ON_DESTROY:
                next = State.DESTROYED;
                break;
            default:
                throw new IllegalArgumentException("Unexpected event value " + event);
        }
        moveToState(next);
        LifecycleOwner owner = mLifecycleOwner.get();
        if (owner != null) {
            for (GenericLifecycleObserver observer : new ArrayList<>(mObservers.values())) {
                observer.onStateChanged(owner, event);
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    public final void moveToState(State next) {
        if (mState == next) {
            return;
        }
        // The state is stored before the reentrancy check, so a nested call still records the
        // newest state and only skips the handling block.
        mState = next;
        if (mHandlingEvent) {
            return;
        }
        mHandlingEvent = true;
        // Observers hear of the event in handleLifecycleEvent.
        mLifecycleOwner.get();
        mHandlingEvent = false;
    }
}
