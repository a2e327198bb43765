/*
 * Observables register PropertyObservers; the nested Observers class is the list an implementation
 * holds and fires.
 */
package com.bytedance.common.databinding;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Something whose changes observers hear of.
 */
public interface Observable {
    void addObserver(PropertyObserver observer);

    void removeObserver(PropertyObserver observer);

    /** The observers of one observable, told of each change. */
    final class Observers {
        /**
         * Copy-on-write lets notifyChanged walk a snapshot, so an observer added or removed during
         * onChanged counts from the next notice.
         */
        private final CopyOnWriteArrayList<PropertyObserver> list = new CopyOnWriteArrayList<PropertyObserver>();

        void add(PropertyObserver observer) {
            // Null and duplicate observers, by equals, are ignored, so registering twice still
            // yields one call per notice.
            if (observer != null && !list.contains(observer)) {
                list.add(observer);
            }
        }

        void remove(PropertyObserver observer) {
            list.remove(observer);
        }

        void notifyChanged() {
            for (PropertyObserver observer : list) {
                observer.onChanged();
            }
        }
    }
}
