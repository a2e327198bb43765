/*
 * Shows the followed-accounts feed category and keeps it in step with follow changes and the login
 * state. onViewCreated records the login state and registers the account listener, the message bus
 * and the relation client; onDestroyView removes all three. Unfollow events and user actions only
 * set needsRefresh. checkUnfollowRefresh, which also runs on resume and on visibility changes,
 * uses up that flag by filtering the cells and redrawing when any were removed. A FollowTipView
 * sits at the top of the container, and while it is visible the loading view stays hidden.
 */
package com.ss.android.article.base.feature.feed.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.common.utility.StringUtils
import com.bytedance.common.utility.UIUtils
import com.ss.android.account.AccountSession
import com.ss.android.account.app.AccountRefreshListener
import com.ss.android.account.app.social.SpipeUserMgr
import com.ss.android.account.model.BaseUser
import com.ss.android.article.base.app.ArticleAppData
import com.ss.android.article.base.feature.feed.activity.ArticleRecentFragment
import com.ss.android.article.base.feature.ugc.UnfollowEvent
import com.ss.android.article.base.feature.ugc.UnfollowManager
import com.ss.android.article.common.module.manager.ModuleManager
import com.ss.android.article.newugc.relation.IRelationDepend
import com.ss.android.messagebus.BusProvider
import com.ss.android.messagebus.Subscriber
import org.json.JSONException
import org.json.JSONObject

class FollowFragment : ArticleRecentFragment(), SpipeUserMgr.ISpipeUserClient {

    /**
     * Set when a followed user was dropped, and cleared by checkUnfollowRefresh whether or not a
     * redraw follows.
     */
    private var needsRefresh = false
    /**
     * Login state as last seen; FollowAccountListener compares a refresh against it and updates
     * it.
     */
    internal var loggedIn: Boolean = false
    private var container: ViewGroup? = null
    private var accountListener: AccountRefreshListener = FollowAccountListener(this)

    private var enterType: String? = null

    private fun checkUnfollowRefresh() {
        // An empty list has nothing to filter, so the pending flag is dropped. A null list skips
        // this shortcut. The redraw happens only when filterUnfollowed reports a change.
        if (getCells() != null && getCells().size == 0) {
            needsRefresh = false
            return
        }
        if (needsRefresh) {
            needsRefresh = false
            if (UnfollowManager.instance.filterUnfollowed(false, getCells())) {
                refreshCells()
            }
        }
    }

    override fun setVisibleState(status: Int) {
        super.setVisibleState(status)
        checkUnfollowRefresh()
    }

    override fun onListUpdated() {
        if (getCells().isNotEmpty()) {
            hideNoDataView()
        }
        super.onListUpdated()
    }

    override fun onNetworkRecovered() {
        // Put the tip view back at the top of the container before showing it
        if (container?.getChildAt(0) !is FollowTipView && tipView != null) {
            // A view can have only one parent, so it is detached first; otherwise addView would
            // throw.
            if (tipView?.parent != null) {
                (tipView?.parent as? ViewGroup)?.removeView(tipView)
            }
            container?.addView(tipView, 0)
        }
        UIUtils.setViewVisibility(tipView, View.VISIBLE)
        UIUtils.setViewVisibility(loadingView, View.GONE)
        UIUtils.setViewVisibility(tipView, View.VISIBLE)
    }

    override fun hideLoading() {
        // While the tip view is showing, only the loading view is hidden and the base hiding is
        // skipped.
        if (tipView != null && tipView!!.visibility == View.VISIBLE) {
            UIUtils.setViewVisibility(loadingView, View.GONE)
            return
        }
        super.hideLoading()
    }


    override fun getCategoryName(): String {
        return "关注"
    }

    private var tipView: FollowTipView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Kept so onNetworkRecovered can insert the tip view at index 0; the cast throws if the
        // base view is not a ViewGroup.
        this.container = view as ViewGroup?
        val context = getContext()
        if (context != null) {
            tipView = FollowTipView(context)
        }
        return this.container
    }


    override fun onDestroyView() {
        super.onDestroyView()
        BusProvider.unregister(this)
        AccountSession.getInstance().removeAccountListener(accountListener)
        ModuleManager.getModuleOrNull(IRelationDepend::class.java)?.removeSpipeWeakClient(context, this)
    }

    @Subscriber
    fun onDislikeUnFollowEvent(event: UnfollowEvent) {
        // Marks the change and filters at once rather than waiting for resume.
        needsRefresh = true
        checkUnfollowRefresh()
    }

    override fun onResume() {
        super.onResume()
        checkUnfollowRefresh()
    }

    override fun onUserLoaded(errorCode: Int, user: BaseUser?) {

    }

    override fun onUserActionDone(errorCode: Int, actionType: Int, user: BaseUser?) {
        // Only users with a positive id count. An unfollow marks a refresh, but the filter runs at
        // once only while mStatusActive; otherwise the flag waits for resume or a visibility
        // change.
        if (user != null && user.mUserId > 0) {
            if (!user.isFollowing) {
                needsRefresh = true
            }
            if (mStatusActive) {
                UnfollowManager.instance.updateFollowState(user)
                checkUnfollowRefresh()
            }

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the login state before the listener is added, so the first refresh compares
        // against the current state.
        loggedIn = AccountSession.getInstance().isLogin
        AccountSession.getInstance().addAccountListener(this.accountListener)
        BusProvider.register(this)

        ModuleManager.getModuleOrNull(IRelationDepend::class.java)?.addSpipeWeakClient(getContext(), this)
    }

    override fun hideNoDataView() {

        // The tip view hides only when cells exist; with an empty list it stays.
        if (getCells().size > 0) {
            UIUtils.setViewVisibility(tipView, View.GONE)
        }
    }

    override fun setEnterContext(enterContext: Map<String, String>?) {
        super.setEnterContext(enterContext)
        this.enterType = enterContext?.get("enter_type")
        val appData = ArticleAppData.obtainInstance()
        val categoryName = getCategoryName()
        // The red count arrives as a string. A positive integer sets with_red_dot to 1, while an
        // empty or unparsable value leaves 0; for example "3" gives 1, and "0" or "abc" give 0.
        val redCount = appData.getCategoryData(categoryName, true, false, false)
        var hasRedDot = "0"
        try {
            if (!StringUtils.isEmpty(redCount)) {
                val count = Integer.parseInt(redCount)
                if (count > 0) {
                    hasRedDot = "1"
                }
            }
        } catch (e: NumberFormatException) {
            //ignore
        }

        val params = JSONObject()
        try {
            // action_type is added only when enterType is non-empty. with_red_dot is always added
            // because hasRedDot is never empty.
            if (!StringUtils.isEmpty(enterType)) {
                params.put("action_type", enterType)
            }
            if (!StringUtils.isEmpty(hasRedDot)) {
                params.put("with_red_dot", hasRedDot)
            }
            params.put("from", "top_channel")
            params.put("tab_name", "main_tab")
        } catch (e: JSONException) {
            //ignore
        }

        android.arch.lifecycle.b.a("enter_follow_channel", params)
    }
}
