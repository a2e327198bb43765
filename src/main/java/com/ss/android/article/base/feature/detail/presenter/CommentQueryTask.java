/*
 * Loads one page of comments for an article tab on a background thread and reports the outcome to
 * the caller's Handler. run() calls queryComments, which builds a GET URL from the
 * TabCommentQueryObj fields, fetches and parses the JSON response, and writes the results back
 * into that same object. On success the object gets listData, fetchedCount and possibly tabNames;
 * on failure only its error code is set. The Handler then receives message 1003 or 1004 with the
 * query object attached, so the caller reads everything from that one object.
 */
package com.ss.android.article.base.feature.detail.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.article.base.feature.detail.model.CommentCell;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CommentQueryTask extends AbsApiThread {

    private Context context;

    private Handler handler;

    private TabCommentQueryObj queryObj;

    public CommentQueryTask(final Context context, final Handler handler,
            final TabCommentQueryObj queryObj) {
        // The application context is kept so this thread does not hold on to a shorter-lived
        // context passed in by the caller.
        this.context = context.getApplicationContext();
        this.handler = handler;
        this.queryObj = queryObj;
    }

    @Override
    public final void run() {
        boolean ret = queryComments(this.context, queryObj);
        // The query object is both input and output: message 1003 means listData and the related
        // fields were filled, and 1004 means only queryObj.error is set.
        Message msg = ret ? handler.obtainMessage(1003, queryObj)
                : handler.obtainMessage(1004, queryObj);
        handler.sendMessage(msg);
    }

    /**
     * Converts each JSON entry into a CommentCell and appends it to list. Entries for which
     * fromJson returns null are skipped, and a null array adds nothing. A getJSONObject failure
     * throws JSONException, which queryComments catches and turns into an error code.
     */
    private static void parseComments(final JSONArray jsonArray,
            final List<CommentCell> list, long groupId) throws JSONException {
        if (null != jsonArray) {
            JSONObject jsonObj;
            final int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                jsonObj = jsonArray.getJSONObject(i);
                CommentCell cell = CommentCell.fromJson(jsonObj);
                if (null != cell) {
                    list.add(cell);
                    // Comments that come back without a positive group id inherit the requested
                    // groupId. For example, a cell with mGroupId 0 on a request for group 123 ends
                    // up with 123.
                    if ((null != cell.comment) && (cell.comment.mGroupId <= 0)) {
                        cell.comment.mGroupId = groupId;
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the server answers with message "success". Every other path,
     * including any Throwable, sets queryObj.error and returns false.
     */
    public static boolean queryComments(final Context ctx,
            final TabCommentQueryObj queryObj) {
        int errorCode;
        try {
            try {
                // Without a network the call fails at once with error 12. An exception from the
                // check itself is swallowed, and the request goes ahead as if the network were up.
                if (!NetworkUtils.isNetworkAvailable(ctx)) {
                    // no network
                    queryObj.error = 12;
                    return false;
                }
            } catch (Exception e) {
                // a failed network check does not stop the request
            }

            ArrayList<String> tabConfig;
            int max;
            String tabName;
            final StringBuilder url = new StringBuilder(AccountSession.tabCommentsUrl);
            // item_id and aggr_type are sent only when item is set; top_comment_id is sent
            // only when positive.
            url.append("?group_id=").append(queryObj.groupId);
            if (null != queryObj.item) {
                url.append("&item_id=").append(queryObj.item.mItemId);
                url.append("&aggr_type=").append(queryObj.item.mAggrType);
            }
            url.append("&count=").append(queryObj.count);
            url.append("&offset=").append(queryObj.offset);
            url.append("&tab_index=").append(queryObj.tabIndex);
            url.append("&comment_request_from=").append(queryObj.requestFrom);
            if (queryObj.topCommentId > 0) {
                url.append("&top_comment_id=").append(queryObj.topCommentId);
            }
            // Each non-null comment id is followed by a comma, and the trailing comma is then
            // trimmed. For example, ids 5, null and 7 give "&zzids=5,7". If every item is null,
            // the URL ends in "zzids=" and nothing is trimmed.
            if ((null != queryObj.zzComments) && !queryObj.zzComments.isEmpty()) {
                url.append("&zzids=");
                for (CommentItem item : queryObj.zzComments) {
                    if (null == item) {
                        continue;
                    }
                    url.append(item.mId).append(",");
                }
                // if last item is "," then delete it
                if (',' == url.charAt(url.length() - 1)) {
                    url.deleteCharAt(url.length() - 1);
                }
            }

            String content = NetworkUtils.executeGet(200 * 1024, url.toString());
            // An empty or null body is reported with error 18, the same code as a non-success
            // status.
            if (StringUtils.isEmpty(content)) {
                errorCode = 18;
            } else {
                JSONObject response = new JSONObject(content);
                // getString throws when "message" is missing, so such a response goes to the
                // Throwable handler instead of the status check.
                final String runStatus = response.getString("message");
                if ("success".equals(runStatus)) {
                    final TabCommentListData data = new TabCommentListData();
                    queryObj.listData = data;

                    JSONArray jobs = response.optJSONArray("data");
                    if (null != jobs) {
                        // This counts the raw array entries, including any that parseComments
                        // later drops, so it can be larger than data.mList.size().
                        queryObj.fetchedCount = jobs.length();
                    } else {
                        queryObj.fetchedCount = 0;
                    }
                    parseComments(jobs, data.mList, queryObj.groupId);

                    data.mHasMore =
                            AbsApiThread.getHasMore(response, false);
                    data.mGoTopicDetail = AbsApiThread.optBoolean(response, "go_topic_detail", false);
                    data.mTotalNumber = response.optInt("total_number", -1);
                    data.mBanComment = AbsApiThread.optBoolean(response, "ban_comment", false);
                    data.mDetailNoComments =
                            AbsApiThread.optBoolean(response, "detail_no_comment", false);
                    data.mShowAddForum = response.optInt("show_add_forum");

                    JSONObject tabInfo = response.optJSONObject("tab_info");
                    if (null != tabInfo) {
                        JSONArray tabs = tabInfo.optJSONArray("tabs");
                        if (null != tabs) {
                            tabConfig = null;
                            // Tab names are replaced only when at least two tabs arrive and both
                            // of the first two names are non-empty. Any later tabs are ignored,
                            // and a single tab or an empty name leaves queryObj.tabNames
                            // unchanged.
                            if (tabs.length() > 1) {
                                max = 2;
                                tabConfig = new ArrayList<String>();
                                for (int i = 0; i < max; i++) {
                                    tabName = tabs.getString(i);
                                    if (!StringUtils.isEmpty(tabName)) {
                                        tabConfig.add(tabName);
                                    }
                                }
                            }
                            if ((null != tabConfig) && (tabConfig.size() == 2)) {
                                queryObj.tabNames = new String[2];
                                queryObj.tabNames[0] = tabConfig.get(0);
                                queryObj.tabNames[1] = tabConfig.get(1);
                            }
                        }
                    }

                    return true;
                }
                Logger.w("snssdk", "get_comments status: " + runStatus);
                errorCode = 18;
            }
        } catch (Throwable e) {
            // NightModeColorFilter.classifyError maps the exception to the error code stored
            // below. This covers JSON, network and runtime failures alike.
            errorCode = NightModeColorFilter.classifyError(ctx, e);
        }
        queryObj.error = errorCode;
        return false;
    }

}
