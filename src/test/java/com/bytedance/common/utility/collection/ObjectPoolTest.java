package com.bytedance.common.utility.collection;

import static org.junit.Assert.assertEquals;

import java.lang.ref.WeakReference;

import org.junit.Test;

/** A released object stays in the pool for reuse even when nobody else holds it. */
public class ObjectPoolTest {
    @Test
    public void releasedObjectSurvivesGc() throws InterruptedException {
        ObjectPool<Object> pool = new ObjectPool<>();
        pool.release(new Object());

        // Collect until an unrelated, unreachable object is gone, so a collection has run.
        WeakReference<Object> probe = new WeakReference<>(new Object());
        for (int i = 0; i < 50 && probe.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }

        assertEquals(1, pool.items.size());
    }
}
