/*
 * Keeps a bounded, persisted set of user ids the user has unfollowed and removes feed cells from
 * those users. Ids arrive through the user-action callback registered at construction, or through
 * addUnfollowedId. Both paths append to an ordered LinkedList mirrored by a HashMap for lookups,
 * trim old entries, and write the list to AppSettingsStore as a comma-separated string. The stored
 * list is read back whenever the map is empty, and filterUnfollowed then drops matching cells. One
 * shared instance is created on first use.
 */
package com.ss.android.article.base.feature.ugc

import android.text.TextUtils
import com.bytedance.article.common.monitor.MonitorReporter
import com.ss.android.account.app.social.SpipeUserMgr
import com.ss.android.account.model.BaseUser
import com.ss.android.article.base.app.setting.AppSettingsStore
import com.ss.android.article.base.feature.model.CellRef
import com.ss.android.article.common.module.manager.ModuleManager
import com.ss.android.article.newugc.relation.IRelationDepend
import com.ss.android.common.app.AbsApplication
import com.ss.android.messagebus.BusProvider
import java.util.LinkedList

class UnfollowManager : SpipeUserMgr.ISpipeUserClient {

    /**
     * Registers only when the relation module is available; without it, ids enter only through the
     * public methods.
     */
    init {
        val relationDepend = ModuleManager.getModuleOrNull(IRelationDepend::class.java)
        relationDepend?.addSpipeWeakClient(AbsApplication.getInst(), this)
    }

    /**
     * Kept in insertion order, oldest first, so trimming removes entries from the head.
     */
    private val unfollowedUids = LinkedList<Long>()
    /**
     * Membership index over unfollowedUids; the values are always empty strings and only the keys
     * matter.
     */
    private val unfollowedUidMap = HashMap<Long, String>()

    /**
     * Only users with a positive id are passed on.
     */
    override fun onUserActionDone(error: Int, action: Int, user: BaseUser?) {
        if (user != null && user.mUserId > 0) {
            updateFollowState(user)
        }
    }

    // Drops the given uid from the list (-1 drops nothing) and persists the remaining uids
    private fun removeUnfollowedUid(uid: Long) {
        // For example, with the list [5, 7, 9] and uid 7, this removes 7 and stores "5,9"; with
        // uid -1 it stores "5,7,9". The -1 case relies on every stored uid being positive.
        val iterator = unfollowedUids.iterator()
        var uidStr = StringBuilder("")
        while (iterator.hasNext()) {
            val id = iterator.next()
            if (id != uid) {
                if (uidStr.isNotEmpty()) {
                    uidStr.append(",")
                }
                uidStr.append(id.toString() + "")
            } else {
                iterator.remove()
                continue
            }
        }
        AppSettingsStore.setLocalUnfollowUserId(uidStr.toString())
    }

    /**
     * Fills both collections from storage only while the map is empty and skips duplicate tokens.
     * dropLastWhile removes trailing empty tokens. A token that fails to parse ends loading
     * through the caught exception, keeping the uids read before it.
     */
    @Synchronized
    private fun loadUnfollowedUids() {
        try {
            val str = AppSettingsStore.getLocalUnfollowUserId()
            if (!TextUtils.isEmpty(str) && unfollowedUidMap.size <= 0) {
                val list = str.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                val array = list.toTypedArray()
                if (array.isNotEmpty()) {
                    for (i in array.indices) {
                        val uid = array[i].toLong()
                        if (!unfollowedUidMap.containsKey(uid)) {
                            unfollowedUids.add(uid)
                            unfollowedUidMap[uid] = ""
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }

    }

    override fun onUserLoaded(error: Int, user: BaseUser?) {
        TODO("not implemented")
    }

    /**
     * A followed user is removed from both collections and from storage. An unfollowed user is
     * appended unless already present, and storage is loaded first when the map is empty.
     */
    fun updateFollowState(user: BaseUser) {
        if (user.isFollowing) {
            if (unfollowedUidMap.containsKey(user.mUserId)) {
                unfollowedUidMap.remove(user.mUserId)
                removeUnfollowedUid(user.mUserId)
            }
        } else {
            if (unfollowedUidMap.size == 0) {
                loadUnfollowedUids()
            }
            if (!unfollowedUidMap.containsKey(user.mUserId)) {
                // Keep the list bounded by dropping the oldest entries
                if (unfollowedUids.size > 50) {
                    // For example, at 51 entries removeCount is 51 - 50 + 10 = 11, leaving 40
                    // entries before the new uid makes 41.
                    val removeCount = unfollowedUids.size - 50 + 10
                    for (i in 0 until removeCount) {
                        unfollowedUidMap.remove(unfollowedUids.removeAt(0))
                    }
                }
                unfollowedUids.add(user.mUserId)
                unfollowedUidMap[user.mUserId] = ""
                // Persists the whole list, since -1 matches no stored uid.
                removeUnfollowedUid(-1)
            }
        }
    }

    /**
     * Returns true for any id starting with "0:", even when the rest fails to parse or is not
     * positive. For example, "0:42" records 42 and returns true, while "1:42" returns false and
     * changes nothing.
     */
    fun addUnfollowedId(id: String): Boolean {
        var handled = false
        if (!TextUtils.isEmpty(id)) {
            // Only ids of the form "0:<uid>" are handled
            if (id.startsWith("0:")) {
                handled = true
                try {
                    val uidStr = id.substring(2)
                    val uid = uidStr.toLong()
                    if (uid > 0) {
                        if (unfollowedUidMap.size == 0) {
                            loadUnfollowedUids()
                        }
                        if (!unfollowedUidMap.containsKey(uid)) {
                            // Same trimming as in updateFollowState: past 50 entries, the oldest
                            // are dropped until 40 remain.
                            if (unfollowedUids.size > 50) {
                                val removeCount = unfollowedUids.size - 50 + 10
                                for (i in 0 until removeCount) {
                                    unfollowedUidMap.remove(unfollowedUids.removeAt(0))
                                }
                            }
                            unfollowedUids.add(uid)
                            unfollowedUidMap[uid] = ""
                            removeUnfollowedUid(-1)
                        }
                        // Posted for every positive uid, including uids already recorded.
                        BusProvider.post(UnfollowEvent())
                    }
                } catch (ignored: Exception) {
                }

            }
        }
        return handled
    }

    /**
     * Removes in place every cell whose userId, or whose post author's mId, is in the set, and
     * returns whether any cell was removed. An empty list returns false without loading or
     * reporting.
     */
    @Synchronized
    fun filterUnfollowed(shouldReport: Boolean, datas: MutableList<CellRef>): Boolean {
        var filtered = false
        if (datas.isNotEmpty()) {
            if (unfollowedUidMap.size == 0) {
                loadUnfollowedUids()
            }
            var filteredCount = 0
            val iterator = datas.iterator()
            while (iterator.hasNext()) {
                val ref = iterator.next()
                if (ref.userId > 0 && unfollowedUidMap.containsKey(ref.userId)) {
                    iterator.remove()
                    filtered = true
                    filteredCount++
                    continue
                }
                val post = UgcUtils.getPost(ref) ?: continue
                if (post.mUser == null) {
                    continue
                }
                val userId = post.mUser!!.mId
                if (userId != null && unfollowedUidMap.containsKey(userId)) {
                    iterator.remove()
                    filtered = true
                    filteredCount++
                }
            }

            // The count is reported even when it is zero.
            if (shouldReport) {
                MonitorReporter.reportEvent("ugc_filter_unfollow", filteredCount, null)
            }
        }

        return filtered
    }

    companion object {

        /**
         * Created once on first access under a lock, and that first access is what runs the
         * registration in init.
         */
        val instance: UnfollowManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UnfollowManager()
        }
    }
}
