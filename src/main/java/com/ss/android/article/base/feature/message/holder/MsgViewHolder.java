/*
 * Base RecyclerView holder for message rows. It looks up optional header views by id and binds the
 * user name, avatar, timestamp and aggregation text. It owns one MsgClickListener shared by
 * avatar, nickname and aggregation container; subclasses attach it to the row. Theme colors are
 * reapplied only when forced or when the cached isSdkReady() value no longer matches, so bind can
 * call updateTheme(false) on every bind. Subclasses override bind, the two click hooks and
 * sometimes openAdsApp, while trackClick reports clicks with the bound message.
 */
package com.ss.android.article.base.feature.message.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.message.adapter.MessageAdapter;
import com.ss.android.article.base.feature.message.model.MessageDateFormatter;
import com.ss.android.article.base.feature.message.model.MessageItem;
import com.ss.android.article.common.model.User;
import com.ss.android.image.AsyncImageView;
import com.ss.android.newmedia.util.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息历史viewholder基类，多数情况的用户名，时间戳，
 * 聚合消息通用布局，设置需要的id，viewholder会自动赋值
 * 不需要的id层级不填，viewholder会跳过对应view
 *
 */

public class MsgViewHolder<MessageType extends MessageItem> extends RecyclerView.ViewHolder {

    private static final String TAG = MsgViewHolder.class.getSimpleName();
    /**
     * Assigned from outside the holder; MsgClickListener reads its adapter on row clicks and skips
     * that step while it is null.
     */
    public MsgHolderData holderData;
    Context context;
    DebouncingOnClickListener clickListener;
    /**
     * Set by bind and read by the click listener and trackClick; null until the first bind.
     */
    MessageItem message;
    TextView actionTextView;
    /**
     * Cached isSdkReady() result from the last applied theme; needsRefresh compares the current
     * value against it.
     */
    private boolean nightMode;
    private TextView nickNameView;
    private TextView mobileContactView;
    private TextView timeStampView;
    private AsyncImageView authView;
    private View aggregationContainer;
    private TextView aggregationTextView;
    private BaseMsgUserHeaderView userInfoView;
    MsgViewHolder(final View itemView) {
        super(itemView);
        nightMode = ArticleAppData.obtainInstance().isSdkReady();
        clickListener = new MsgClickListener(this);
        context = itemView.getContext();
        nickNameView = findOptionalView(R.id.base_msg_nick_name);
        mobileContactView = findOptionalView(R.id.base_msg_mobile_contact);
        timeStampView = findOptionalView(R.id.base_msg_time_stamp);
        authView = findOptionalView(R.id.base_msg_user_auth_view);
        aggregationContainer = findOptionalView(R.id.base_msg_aggregation_text_container);
        aggregationTextView = findOptionalView(R.id.base_msg_aggregation_text);
        userInfoView = findOptionalView(R.id.basic_msg_user_info);
        actionTextView = findOptionalView(R.id.base_msg_action_text);
        // The row itself is left to subclasses, which attach this same listener in their
        // constructors.
        if (authView != null) {
            authView.setOnClickListener(clickListener);
        }
        if (nickNameView != null){
            nickNameView.setOnClickListener(clickListener);
        }
        if (aggregationContainer != null) {
            aggregationContainer.setOnClickListener(clickListener);
        }
    }

    /**
     * Returns an empty object for a null message; is_new is always 1, and a JSONException only
     * prints a stack trace.
     */
    private static JSONObject buildActionJson(MessageItem message) {
        JSONObject json = new JSONObject();
        try {
            if (message != null) {
                json.put("action_type", message.type);
                json.put("is_new", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    final <T extends View> T findOptionalView(@IdRes int id) {
        // Missing ids return null; the cast is unchecked, so a view of the wrong type fails with
        // ClassCastException where the result is assigned.
        return itemView.findViewById(id) == null ? null : (T) itemView.findViewById(id);
    }

    /**
     * 数据绑定，子类用到
     *
     * @param message 对应该view的消息数据，保证不为空
     */
    public void bind(@NonNull MessageType message) {
        // Theme is checked first so a recycled holder picks up a changed mode before showing new
        // content.
        updateTheme(false);
        this.message = message;
        //设置用户基本信息，用户基本信息是必须的
        final User user = message.user;
        if (nickNameView != null) {
            // message.user is dereferenced without a check, so it must be non-null whenever the
            // layout has a nickname view.
            nickNameView.setText(user.mScreenName);
        }
        if (authView != null) {
            if (user != null && !TextUtils.isEmpty(user.mAvatarUrl)) {
                authView.setUrl(user.mAvatarUrl);
            }
        }
        if (userInfoView != null) {
            // 移除之前添加的角色图标
            int childCount = userInfoView.getChildCount();
            int i = 0;
            // i stays put after a removal because the next child shifts into slot i. childCount is
            // the count before removals, so indexes past the new end yield null and fail
            // instanceof. Example: [text, role, role, text] loses both role icons and the loop
            // ends with two children once i reaches 4.
            while (i < childCount) {
                if (userInfoView.getChildAt(i) instanceof RoleInfoView) {
                    userInfoView.removeViewAt(i);
                    continue;
                }
                i++;
            }
        }
        if (mobileContactView != null) {
            // Hidden on every bind.
            UIUtils.setViewVisibility(mobileContactView, View.GONE);
        }
        if (timeStampView != null) {
            timeStampView.setText(MessageDateFormatter.formatTime(message.createTime));
        }
        if (message.hasContent()) {
            UIUtils.setViewVisibility(aggregationContainer, View.VISIBLE);
            if (aggregationTextView != null) {
                aggregationTextView.setText(message.getContent());
            }
        } else {
            UIUtils.setViewVisibility(aggregationContainer, View.GONE);
        }
    }

    /**
     * Does nothing before the first bind. Logs the message id together with the action JSON.
     */
    final void trackClick(String clickType) {
        if (message != null) {
            android.arch.a.a.c.a(context, "message_cell", clickType, message.id, 0L, buildActionJson(message));
        }
    }

    /**
     * 是否需要刷新皮肤
     *
     * @param force 传进来的条件
     * @return 是否需要刷新
     */
    final boolean needsRefresh(boolean force) {
        // Example: cached false and isSdkReady() now true gives true even with force false; once
        // updateTheme stores the new value, the same call returns false.
        return force || nightMode != ArticleAppData.obtainInstance().isSdkReady();
    }

    void onAggregationClick() {

    }

    void onItemClick() {

    }

    /**
     * Passes context and url to AppUtil.startAdsAppActivity; FollowViewHolder overrides this to do
     * nothing.
     */
    void openAdsApp(@NonNull String url) {
        AppUtil.startAdsAppActivity(context, url);
    }

    public void updateTheme(boolean force) {
        if (needsRefresh(force)) {
            // Stored first, so needsRefresh(false) stays false until the value changes again.
            nightMode = ArticleAppData.obtainInstance().isSdkReady();
            if (nickNameView != null) {
                nickNameView.setTextColor(context.getResources().getColor(R.color.ssxinzi1));
            }
            if (mobileContactView != null) {
                mobileContactView.setTextColor(context.getResources().getColor(R.color.ssxinzi3));
            }
            if (timeStampView != null) {
                timeStampView.setTextColor(context.getResources().getColor(R.color.ssxinzi3));
            }
            if (aggregationContainer != null) {
                UIUtils.setBackgroundDrawable(aggregationContainer, context.getResources().getDrawable(R.drawable.base_msg_aggregation_back));
            }
            if (aggregationTextView != null) {
                aggregationTextView.setTextColor(context.getResources().getColor(R.color.ssxinzi5));
                Drawable aggregationArrow = context.getResources().getDrawable(R.drawable.base_msg_aggregation_arrow);
                // setCompoundDrawables draws with the drawable's current bounds, so they are set
                // to its intrinsic size first or the arrow would have empty bounds.
                aggregationArrow.setBounds(0, 0, aggregationArrow.getIntrinsicWidth(), aggregationArrow.getIntrinsicHeight());
                aggregationTextView.setCompoundDrawablePadding((int) UIUtils.dipToPx(context, 5));
                aggregationTextView.setCompoundDrawables(null, null, aggregationArrow, null);
            }
            if (actionTextView != null) {
                actionTextView.setTextColor(context.getResources().getColor(R.color.ssxinzi1));
            }
            if (userInfoView != null) {
                // 重新设置角色图标以适配当前皮肤
                int childCount = userInfoView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = userInfoView.getChildAt(i);
                    if (child instanceof RoleInfoView) {
                        RoleInfoView roleInfoView = (RoleInfoView) child;
                        if (roleInfoView.roleInfo != null) {
                            // Re-applying the stored role info lets each icon reload for the
                            // current theme; icons without role info are left as they are.
                            roleInfoView.setRoleInfo(roleInfoView.roleInfo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps the adapter that MsgClickListener queries and marks on row clicks.
     */
    public static final class MsgHolderData {
        public MessageAdapter adapter;

        public MsgHolderData(final MessageAdapter adapter) {
            this.adapter = adapter;
        }
    }

}
