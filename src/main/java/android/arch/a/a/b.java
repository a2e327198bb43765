package android.arch.a.a;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Iterable over map entries that weakly tracks the iterators it hands out.
 * @param <K> The type of the key.
 * @param <V> The type of the value.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class b<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * Keys are held weakly, so an iterator's entry disappears once the caller drops it; the
     * Boolean stored is only ever false.
     */
    private WeakHashMap<Iterator<Map.Entry<K, V>>, Boolean> mIterators = new WeakHashMap<>();

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof b)) {
            return false;
        }
        b map = (b) obj;
        Iterator<Map.Entry<K, V>> first = iterator();
        Iterator second = map.iterator();
        Map.Entry<K, V> firstEntry = null;
        Object secondEntry = null;
        // Walks both sequences in step and stops at the shorter one; the final check makes
        // sequences of different length unequal.
        while (true) {
            if (!first.hasNext() || !second.hasNext()) {
                break;
            }
            firstEntry = first.next();
            secondEntry = second.next();
            if ((firstEntry == null && secondEntry != null) || (firstEntry != null && !firstEntry.equals(secondEntry))) {
                return false;
            }
        }
        return !first.hasNext() && !second.hasNext();
    }

    @NonNull
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // The iterator is always empty, so equals treats any two instances as equal and toString
        // yields "[]".
        EmptyIterator<K, V> empty = new EmptyIterator<K, V>();
        mIterators.put(empty, false);
        return empty;
    }

    @Override
    public String toString() {
        StringBuilder res = new StringBuilder();
        res.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            res.append(iterator.next().toString());
            if (iterator.hasNext()) {
                res.append(", ");
            }
        }
        res.append("]");
        return res.toString();
    }

    static abstract class AbstractIterator<K, V> implements Iterator<Map.Entry<K, V>> {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Map.Entry<K, V> next() {
            // Returns null instead of throwing when called on an exhausted iterator.
            return null;
        }
    }

    static final class EmptyIterator<K, V> extends AbstractIterator<K, V> {
    }
}
