/*
 * Holds one volatile value; set notifies only when the value differs by equals, and notifyChange
 * fires without any check.
 */
package com.bytedance.common.databinding;

/**
 * A value whose observers are told when it is set to something else.
 */
public class ObservableField<T> implements Observable {
    private final Observable.Observers observers = new Observable.Observers();
    private volatile T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T newValue) {
        T old = value;
        value = newValue;
        // Null over null and equal values stay silent: set("a") over "a" sends nothing, set(null)
        // over "a" notifies.
        if (old == null ? newValue != null : !old.equals(newValue)) {
            notifyChange();
        }
    }

    /**
     * Notifies whatever the value, e.g. after the held object is changed in place.
     */
    public void notifyChange() {
        observers.notifyChanged();
    }

    @Override
    public void addObserver(PropertyObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(PropertyObserver observer) {
        observers.remove(observer);
    }
}
