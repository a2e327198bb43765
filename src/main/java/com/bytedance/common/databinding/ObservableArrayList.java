/*
 * Each overridden mutator calls super, then tells every observer synchronously on the calling
 * thread. Calls that may change nothing (addAll, remove by object, removeAll, retainAll, removeIf,
 * clear, removeRange) notify only when the list really changed, once per call however many items
 * moved; add, add at an index, remove at an index and set always notify.
 */
package com.bytedance.common.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Predicate;

/**
 * A list whose observers are told after each change.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements Observable {
    /**
     * Java serialization skips a transient field, and on deserializing its initializer does not
     * run, so it is then null; notifyChange checks for that.
     */
    private final transient Observable.Observers observers = new Observable.Observers();

    @Override
    public boolean add(T item) {
        boolean changed = super.add(item);
        notifyChange();
        return changed;
    }

    @Override
    public void add(int index, T item) {
        // An index out of range throws before any notice.
        super.add(index, item);
        notifyChange();
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        boolean changed = super.addAll(items);
        // An empty collection returns false, so no notice.
        if (changed) {
            notifyChange();
        }
        return changed;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> items) {
        boolean changed = super.addAll(index, items);
        if (changed) {
            notifyChange();
        }
        return changed;
    }

    @Override
    public T remove(int index) {
        T removed = super.remove(index);
        notifyChange();
        return removed;
    }

    @Override
    public boolean remove(Object item) {
        boolean changed = super.remove(item);
        if (changed) {
            notifyChange();
        }
        return changed;
    }

    @Override
    public boolean removeAll(Collection<?> items) {
        boolean changed = super.removeAll(items);
        if (changed) {
            notifyChange();
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection<?> items) {
        boolean changed = super.retainAll(items);
        if (changed) {
            notifyChange();
        }
        return changed;
    }

    @Override
    public boolean removeIf(Predicate<? super T> filter) {
        boolean changed = super.removeIf(filter);
        if (changed) {
            notifyChange();
        }
        return changed;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        // An empty range, fromIndex equal to toIndex, changes nothing and sends nothing.
        if (fromIndex < toIndex) {
            notifyChange();
        }
    }

    @Override
    public T set(int index, T item) {
        // Notifies even when item equals the old element, unlike ObservableField.set.
        T old = super.set(index, item);
        notifyChange();
        return old;
    }

    @Override
    public void clear() {
        // Emptiness is read before clearing, so clearing an empty list sends nothing.
        boolean changed = !isEmpty();
        super.clear();
        if (changed) {
            notifyChange();
        }
    }

    public void notifyChange() {
        if (observers != null) {
            observers.notifyChanged();
        }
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
