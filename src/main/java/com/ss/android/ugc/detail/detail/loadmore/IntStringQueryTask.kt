/*
 * Wraps one call to c.a with offset, count and category name in a Callable and returns its result.
 */
package com.ss.android.ugc.detail.detail.loadmore

import android.arch.util.c
import java.util.concurrent.Callable

class IntStringQueryTask<V>(private val offset: Int, private val count: Int,
                            private val categoryName: String) : Callable<Any> {

    override fun call(): Any? {
        return c.a(offset, count, categoryName)
    }
}
