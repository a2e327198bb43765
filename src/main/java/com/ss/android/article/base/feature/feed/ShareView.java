/*
 * Shows a horizontal row with a share text and two share icons, inflated from feed_share_exposed.
 * The icons stand for firstAction and secondAction: by default wxtimeline then wx, or wx alone
 * when AppSettingsStore.isWxLimitTimelineShare() is true. Each icon's click listener reads its
 * action at click time and forwards it to iconClickListener. That is a ShareClickHandler, which
 * marks the video cell's adCallback as a list share and calls handleShareClick with target 1 or 2.
 */
package com.ss.android.article.base.feature.feed;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.feature.feed.ad2.FeedVideoCell;
import com.ss.android.article.share.entity.ShareAction;
import com.ss.android.article.share.interf.IAction;
import com.ss.android.feed.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareView extends LinearLayout {

    public TextView shareTextView;

    public ImageView firstIcon;
    public ImageView secondIcon;

    public IAction firstAction;
    public IAction secondAction;

    /**
     * Stays null until setIconClickListener gets a non-null handler, so icon clicks before that do
     * nothing.
     */
    ShareClickHandler iconClickListener;

    public ShareView(Context context) {
        this(context, null);
    }

    public ShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.feed_share_exposed, this);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        shareTextView = (TextView) findViewById(R.id.feed_share_text);
        firstIcon = (ImageView) findViewById(R.id.feed_share_first);
        secondIcon = (ImageView) findViewById(R.id.feed_share_second);

        // The defaults are set first so that the setting checked below can override them.
        setDefaultActions();
        AppSettingsStore.getInstance();
        if (AppSettingsStore.isWxLimitTimelineShare()) {
            firstAction = ShareAction.wx;
            secondAction = null;
        }

        firstIcon.setOnClickListener(new FirstIconClickListener(this));
        secondIcon.setOnClickListener(new SecondIconClickListener(this));
    }

    public final void setDefaultActions() {
        firstAction = ShareAction.wxtimeline;
        secondAction = ShareAction.wx;
    }

    /**
     * Returns 2 with the defaults, or 1 when the timeline-limit setting cleared secondAction.
     */
    public int getIconNum() {
        int result = 0;
        if (firstAction != null) {
            result++;
        }
        if (secondAction != null) {
            result++;
        }
        return result;
    }


    public void setIconClickListener(ShareClickHandler listener) {
        // A null listener is ignored, so an existing handler cannot be cleared through this
        // method.
        if (listener != null) {
            iconClickListener = listener;
        }
    }

    public void setShareTextClickListener(OnClickListener listener) {
        if (shareTextView != null && listener != null) {
            shareTextView.setOnClickListener(listener);
        }
    }

    public static final class ShareClickHandler {
        private FeedVideoCell videoController;

        public ShareClickHandler(FeedVideoCell videoController) {
            this.videoController = videoController;
        }

        public final void onIconClick(IAction action, View view) {
            // Returns before any state changes when the view, the cell's adCallback or its article
            // is missing.
            if (view == null || videoController.adCallback == null || videoController.article == null) {
                return;
            }

            // Fixed tags for a non-fullscreen video share from the exposed list icons, merged into
            // the callback below.
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("source_type", "video");
                jSONObject.put("section", "list_share");
                jSONObject.put("fullscreen", "notfullscreen");
                jSONObject.put("icon_seat", "exposed");
            } catch (JSONException ignore) {

            }
            // The scene and extra JSON are set before handleShareClick is called, so they are
            // already in place when the share is handled.
            videoController.adCallback.shareScene = "list_share";
            videoController.adCallback.mergeExtraJson(jSONObject);

            // wxtimeline maps to share target 1 and wx to target 2. Any other action still sets
            // the share scene and extra JSON but shares nothing.
            if (action.getItemId() == ShareAction.wxtimeline.itemId) {
                videoController.adCallback.handleShareClick(1, videoController.article);
            } else if (action.getItemId() == ShareAction.wx.itemId) {
                videoController.adCallback.handleShareClick(2, videoController.article);
            }
        }
    }
}
