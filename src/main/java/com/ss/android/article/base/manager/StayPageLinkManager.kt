/*
 * Records a chain of detail pages as EventParams entries through addDetailDuration, then flush
 * packs them into one "stay_page_link" JSON object passed to b.a. pageEntries holds the accepted
 * chain, and pendingEntries buffers entries that arrive while inTransition is true. clearLists
 * runs at construction and after every flush and sets both flags to false, so a caller must set
 * enabled again before each new chain.
 */
package com.ss.android.article.base.manager

import com.bytedance.common.utility.StringUtils
import com.ss.android.article.common.model.EventParams
import java.util.LinkedList
import org.json.JSONArray
import org.json.JSONObject

class StayPageLinkManager private constructor() {
    private val pageEntries = LinkedList<EventParams>()
    private val pendingEntries = LinkedList<EventParams>()

    @JvmField
    var enabled = false
    @JvmField
    var inTransition = false

    /**
     * The single instance is built when InstanceHolder is first used, and the private constructor
     * leaves getInstance as the only way to reach it.
     */
    object InstanceHolder {
        private val managerInstance = StayPageLinkManager()
        @JvmStatic
        fun getInstance(): StayPageLinkManager = managerInstance
    }

    init {
        clearLists(pageEntries, pendingEntries)
    }

    /**
     * A null list is skipped, and both flags are reset on every call.
     */
    private fun clearLists(list: LinkedList<EventParams>?, otherList: LinkedList<EventParams>?) {
        list?.clear()
        otherList?.clear()
        enabled = false
        inTransition = false
    }

    /**
     * stayTimeAll sums concernId over every entry, including the fromAnswer entries that
     * toJsonArray leaves out, and linkCnt counts those entries too: concernId 3000 (fromAnswer
     * false) and 2000 (fromAnswer true) give stayTimeAll 5000, linkCnt 2 and a one-element link
     * list.
     */
    fun flush() {
        if (pageEntries.size > 0) {
            val entries = pageEntries
            val totalAnswerStayTime = entries.sumOf { it.concernId }
            val linksJSON = toJsonArray(entries)
            android.arch.lifecycle.b.a(
                        "stay_page_link",
                        JSONObject().apply {
                            put(EventParams.linkList, linksJSON.toString())
                            // The size check above keeps first() from throwing here.
                            put(EventParams.groupIdFirst, entries.first().answerId)
                            put(EventParams.stayTimeAll, totalAnswerStayTime)
                            put(EventParams.linkCnt, entries.size)
            })
        }
        clearLists(pageEntries, pendingEntries)
    }

    /**
     * Writes only entries whose fromAnswer is false, and linkPosition counts only those from 1, so
     * flags false, true, false give positions 1 and 2. Empty strings and zero Longs are left out.
     */
    private fun toJsonArray(list: LinkedList<EventParams>): JSONArray {
        val pos = JSONArray()
        var position = 0
        for (entry in list) {
            if (!entry.fromAnswer) {
                position++
                val info = JSONObject()
                info.put(EventParams.groupId, entry.answerId)
                info.put(EventParams.itemId, entry.timestamp)
                if (!StringUtils.isEmpty(entry.enterFromValue)) {
                    info.put(EventParams.enterFrom, entry.enterFromValue)
                }
                if (!StringUtils.isEmpty(entry.categoryValue)) {
                    info.put(EventParams.categoryName, entry.categoryValue)
                }
                info.put(EventParams.stayTime, entry.concernId)
                if (!StringUtils.isEmpty(entry.groupValue)) {
                    info.put(EventParams.logPb, entry.groupValue)
                }
                if (!StringUtils.isEmpty(entry.itemValue)) {
                    info.put(EventParams.enterFromAnswerId, entry.itemValue)
                }
                if (!StringUtils.isEmpty(entry.linkListValue)) {
                    info.put(EventParams.parentEnterFrom, entry.linkListValue)
                }
                if (entry.stayTimeTotal != 0L) {
                    info.put(EventParams.qid, entry.stayTimeTotal)
                }
                if (entry.linkCount != 0L) {
                    info.put(EventParams.ansId, entry.linkCount)
                }
                info.put(EventParams.linkPosition, position)
                pos.put(info)
            }
        }
        return pos
    }


    /**
     * Does nothing unless enabled is true. With no pages yet, a model that arrives during a
     * transition is dropped. If the model repeats the last page's answerId outside a transition,
     * its concernId is only added to that entry, so 4000 plus 1500 gives 5500.
     */
    fun addDetailDuration(detailDurationModel: EventParams) {
        if (enabled) {
            detailDurationModel.fromAnswer = inTransition
            if (pageEntries.size > 0) {
                val lastEntry = pageEntries.last()
                if (lastEntry.answerId == detailDurationModel.answerId) {
                    if (inTransition) {
                        if (!pendingEntries.isEmpty()) {
                            val totalPendingSize = pendingEntries.size
                            var allSameInPairs = true

                            // Compares the answerIds in pendingEntries from both ends inward and
                            // stops at the middle, so [A, B, A] passes and [A, B] fails.
                            for (index in 0..totalPendingSize) {
                                if (index > totalPendingSize - index - 1) {
                                    break
                                }
                                if (pendingEntries[index].answerId != pendingEntries[totalPendingSize - index - 1].answerId) {
                                    allSameInPairs = false
                                    break
                                }
                            }

                            // A mirrored buffer ends the transition: the model is kept as a normal
                            // entry and the buffered entries are discarded.
                            if (allSameInPairs) {
                                inTransition = false
                                detailDurationModel.fromAnswer = inTransition
                                pageEntries.add(detailDurationModel)
                                pendingEntries.clear()
                            } else {
                                pendingEntries.add(detailDurationModel)
                            }
                        } else {
                            pendingEntries.add(detailDurationModel)
                        }
                    } else {
                        lastEntry.concernId += detailDurationModel.concernId
                    }
                } else {
                    if (inTransition) {
                        pendingEntries.add(detailDurationModel)
                    } else {
                        pageEntries.add(detailDurationModel)
                    }
                }
            } else if (!inTransition) {
                pageEntries.add(detailDurationModel)
            }
        }
    }
}
