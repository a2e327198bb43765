/*
 * Keeps one binding set per view, found or made by from() in a weak map. bind with a
 * PropertyObserver registers it on each observable at once and records it; bind with a
 * DataObserver only records it. notifyRunnable tells the recorded observers in bind order, and
 * clearBindings or release take the property observers back off their observables. Every change to
 * the list locks the DataBinding itself.
 */
package com.bytedance.common.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The bindings of one view: observers bound to observables. Between start (started = true) and
 * commit (committed = true) observers are bound; notifyRunnable then tells each observer once.
 * release unbinds them all.
 */
public class DataBinding {
    /**
     * Weak keys let a view that is referenced nowhere else drop out with its bindings; from()
     * locks the map because WeakHashMap is not thread-safe.
     */
    private static final Map<View, DataBinding> sBindings = new WeakHashMap<View, DataBinding>();

    /**
     * Only release writes these here, setting both back to false.
     */
    public boolean started;
    public boolean committed;

    private final List<Binding> bindings = new ArrayList<Binding>();

    public final Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            // Copied under the lock and told outside it, so an observer may bind or clear during
            // onChanged without a ConcurrentModificationException; bindings added meanwhile wait
            // for the next run.
            List<Binding> copy;
            synchronized (DataBinding.this) {
                copy = new ArrayList<Binding>(bindings);
            }
            for (Binding binding : copy) {
                binding.notifyObserver();
            }
        }
    };

    public static DataBinding from(View view) {
        synchronized (sBindings) {
            DataBinding binding = sBindings.get(view);
            if (binding == null) {
                binding = new DataBinding();
                sBindings.put(view, binding);
            }
            return binding;
        }
    }

    public synchronized void bind(PropertyObserver observer, Observable... observables) {
        Binding binding = new Binding(observer, null, observables);
        for (Observable observable : observables) {
            // Null observables are skipped here and again in unbind, though they stay in the
            // array.
            if (observable != null) {
                observable.addObserver(observer);
            }
        }
        bindings.add(binding);
    }

    /** A plain list tells nothing of its changes: its observer hears only at commit. */
    public synchronized void bind(DataObserver observer, List<?> list) {
        bindings.add(new Binding(null, observer, new Observable[0]));
    }

    public synchronized void clearBindings() {
        // Observers come off their observables before the list is emptied; otherwise the
        // observables would keep calling them.
        for (Binding binding : bindings) {
            binding.unbind();
        }
        bindings.clear();
    }

    public synchronized void release() {
        clearBindings();
        started = false;
        committed = false;
    }

    private static final class Binding {
        final PropertyObserver propertyObserver;
        final DataObserver dataObserver;
        final Observable[] observables;

        Binding(PropertyObserver propertyObserver, DataObserver dataObserver, Observable[] observables) {
            this.propertyObserver = propertyObserver;
            this.dataObserver = dataObserver;
            this.observables = observables;
        }

        void notifyObserver() {
            if (propertyObserver != null) {
                propertyObserver.onChanged();
            }
            if (dataObserver != null) {
                dataObserver.onChanged();
            }
        }

        void unbind() {
            for (Observable observable : observables) {
                if (observable != null && propertyObserver != null) {
                    observable.removeObserver(propertyObserver);
                }
            }
        }
    }
}
