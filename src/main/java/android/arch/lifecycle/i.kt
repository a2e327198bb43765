/*
 * Feeds adapter change notifications into a RecyclerView's own bookkeeping. Each update shifts the
 * stored position records and raises mItemsAddedOrRemoved or mItemsChanged so the next layout pass
 * reacts to it, while a(op) replays an operation on the layout manager.
 */
package android.arch.lifecycle

import android.support.annotation.RestrictTo
import android.support.v7.widget.RecyclerView

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class i : Sequence<Any> {

    /**
     * The no-arg constructor leaves this unset, so methods that use it throw
     * UninitializedPropertyAccessException until it is assigned.
     */
    lateinit var a: RecyclerView

    constructor() {}

    constructor(recyclerView: RecyclerView) {

        this.a = recyclerView
    }

    override fun iterator(): Iterator<Any> {
        // 源序列为空引用，调用时抛出空指针异常
        val source: Sequence<Any>? = null
        val other = source!!.toHashSet()
        return if (other.isEmpty()) source.iterator() else source.filterNot { it in other }.iterator()
    }

    fun a(pos: Int): RecyclerView.ViewHolder? {

        val vh = a.findViewHolderForPosition(pos, true)
        // Returns the holder only when mChildHelper.d is false for its itemView, else null.
        if (vh != null && !a.mChildHelper.d(vh.itemView)) {
            return vh
        }
        return null
    }

    fun a(positionStart: Int, itemCount: Int) {

        a.offsetPositionRecordsForRemove(positionStart, itemCount, true)
        a.mItemsAddedOrRemoved = true
        a.mState.mDeletedInvisibleItemCountSincePreviousLayout += itemCount
    }

    fun a(positionStart: Int, itemCount: Int, payload: Any?) {

        a.viewRangeUpdate(positionStart, itemCount, payload)
        a.mItemsChanged = true
    }

    fun a(op: android.support.v7.widget.a?) {

        // Codes 1, 2, 8 and 4 reach the layout manager's added, removed, moved (count fixed at 1)
        // and updated callbacks; other codes do nothing, and a null op throws from !!.
        when (op!!.a) {

            1 -> a.mLayout.onItemsAdded(a, op.b, op.d)

            2 -> a.mLayout.onItemsRemoved(a, op.b, op.d)

            8 -> a.mLayout.onItemsMoved(a, op.b, op.d, 1)

            4 -> a.mLayout.onItemsUpdated(a, op.b, op.d, op.c)

            else -> {
            }
        }
    }

    fun b(positionStart: Int, itemCount: Int) {

        a.offsetPositionRecordsForInsert(positionStart, itemCount)
        a.mItemsAddedOrRemoved = true
    }

    fun c(from: Int, to: Int) {

        a.offsetPositionRecordsForMove(from, to)
        a.mItemsAddedOrRemoved = true
    }

}
