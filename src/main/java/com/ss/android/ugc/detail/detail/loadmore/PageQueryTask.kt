/*
 * Calls c.a with the query, the limit and an offset read from the handler when call runs. The
 * handler's offset is used if positive, otherwise defaultOffset; for example, handler offset 0 and
 * default 20 give 20.
 */
package com.ss.android.ugc.detail.detail.loadmore

import android.arch.util.c
import java.util.concurrent.Callable

class PageQueryTask<V>(private val detailHandler: FeedLoadMoreHandler,
                       private val query: String,
                       private val defaultOffset: Int, private val limit: Int) : Callable<Any> {
    override fun call(): Any {
        return c.a(query, if (detailHandler.getOffset() > 0)
            detailHandler.getOffset()
        else
            defaultOffset, limit)
    }
}
