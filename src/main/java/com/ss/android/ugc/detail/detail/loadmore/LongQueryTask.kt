/*
 * Wraps one call to c.a with group, item and user ids in a Callable and returns its result.
 */
package com.ss.android.ugc.detail.detail.loadmore

import android.arch.util.c
import java.util.concurrent.Callable

class LongQueryTask<V>(private val groupId: Long, private val itemId: Long,
                       private val userId: Long) : Callable<Any> {

    override fun call(): Any? {
        return c.a(groupId, itemId, userId)
    }
}
