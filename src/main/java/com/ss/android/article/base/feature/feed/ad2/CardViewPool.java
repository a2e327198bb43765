/*
 * Keeps detached views per integer type key, each type in its own ViewPoolBucket used as a stack.
 * release pushes a view and acquire pops the most recently released one, so views come back last
 * in, first out.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.common.ViewPoolBucket;

public final class CardViewPool<T extends View> {
    /**
     * Buckets are created lazily on the first release of a type, so acquire for a type never
     * released returns null.
     */
    private SparseArray<ViewPoolBucket<T>> pools = new SparseArray<>();

    /**
     * Every bucket is created with this capacity.
     */
    private int capacity = 6;

    public CardViewPool() {
        if (capacity <= 0)
            throw new IllegalArgumentException("The ViewPool capacity must more than 0.");
    }

    @SuppressWarnings("unchecked")
    public final T acquire(int n) {
        // Returns null when the type has no bucket or its bucket is empty; callers must then
        // create a view themselves.
        ViewPoolBucket<T> bucket = pools.get(n);
        T result = null;
        if (bucket != null) {
            if (bucket.count > 0) {
                result = (T) bucket.items[bucket.count - 1];
                // The popped slot is nulled so the pool holds no reference to a view it has handed
                // out.
                bucket.items[bucket.count - 1] = null;
                --bucket.count;
            }
        }
        if (Logger.debug())
            Logger.d("CardViewPools", "CardViewPools.acquire: type = " + n + ", result = " + result);
        return  result;
    }

    public final boolean release(int n, T t) {
        ViewPoolBucket<T> bucket = pools.get(n);
        if (bucket == null) {
            bucket = new ViewPoolBucket<>(capacity);
            pools.put(n, bucket);
        }
        boolean existed = false;
        // Identity scan of the filled slots: pooling the same view twice would let two acquire
        // calls return one view, so that case throws instead.
        for (int i = 0; i < bucket.count; i++) {
            if (bucket.items[i] == t) {
                existed = true;
                break;
            }
        }
        if (existed) throw new IllegalStateException("Already in the pool!");
        boolean result = false;
        // When the bucket is full, the view is not stored and false is returned.
        if (bucket.count < bucket.items.length) {
            bucket.items[bucket.count] = t;
            ++bucket.count;
            result = true;
        }
        if (Logger.debug())
            Logger.d("CardViewPools", "CardViewPools.release: type = " + n + ", result = " + result);
        return result;
    }
}
