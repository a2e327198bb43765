/*
 * Detail-page action sheet built on a base action dialog, configured with a listener, source type,
 * event type, display mode and control flags. buildActionLines fills the share row (mLine1) and
 * the other-actions row (mLine2) for the two short-video modes before the base class builds its
 * lines. prepareItems then reorders the share row using the share-channel config from app
 * settings. A cancel label can be set before or after the cancel button exists. Cancel and
 * more-item clicks are dropped once the view is no longer valid.
 */
package com.ss.android.article.base.feature.detail.view;

import android.app.Activity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.DragSearchSettings;
import com.ss.android.article.base.ui.BaseActionDialog;
import com.ss.android.article.common.StringHolder;
import com.ss.android.article.common.share.entry.Action;
import com.ss.android.article.share.dialog.BaseDialog;
import com.ss.android.article.share.entity.MoreItem;
import com.ss.android.article.share.entity.ShareAction;
import com.ss.android.article.share.interf.IAction;
import com.ss.android.ugc.detail.detail.ShortVideoShareHelper;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailActionDialog extends BaseActionDialog
{
    /**
     * Optional. When set, a cancel click records "button" as the share helper's enter source.
     */
    public ActionHolder holder;
    /**
     * Resource id waiting for the cancel button. init applies only positive ids and then sets this
     * to -1.
     */
    private int pendingCancelText;

    public DetailActionDialog(Activity activity, DetailActionListener listener, int sourceType, String eventType, BaseActionDialog.DisplayMode mode, EnumSet<CtrlFlag> ci)
    {
        super(activity, listener, sourceType, eventType, mode, ci);
        setType(android.arch.a.a.c.m());
    }

    @Override
    public void buildActionLines()
    {
        // Only SHORT_VIDEO and SHORT_VIDEO_AD override the rows. Any other mode keeps the rows
        // already set and goes straight to the base build.
        switch (displayMode)
        {
            case SHORT_VIDEO:
            {
                // SHARE: if enabled, share to moments, wx, qq, zone
                DragSearchSettings.getInstance();
                // When the setting is off, the share row is an empty list. That also makes
                // prepareItems return early.
                if (DragSearchSettings.isHuoshanShareEnabled())
                    mLine1 = android.arch.a.a.c.a(new IAction[]{ShareAction.wxtimeline, ShareAction.wx, ShareAction.qq, ShareAction.qzone});
                else
                    // override line1 with empty list
                    mLine1 = new ArrayList();

                // OTHERS: favor, dislike, report
                List otherActions = android.arch.a.a.c.a(new IAction[]{Action.favor, Action.dislike, Action.report});
                mLine2 = otherActions;
                break;
            }
            case SHORT_VIDEO_AD:
            {
                // override line1 with empty list
                mLine1 = new ArrayList();

                // OTHERS: copy link, dislike, report
                List otherAdActions = android.arch.a.a.c.a(new IAction[]{ShareAction.copy_link, Action.dislike, Action.report});
                mLine2 = otherAdActions;
                break;
            }
                default:
            {

            }
        }
        // The base build runs after the rows are assigned, so it sees these rows.
        super.buildActionLines();
    }

    public final void setCancelText(int textResId)
    {
        // Ids of zero or below are ignored.
        if (textResId > 0)
        {
            // If the button already exists, the text is applied now. Otherwise it is kept for
            // init.
            if (this.mCancelBtn != null)
                this.mCancelBtn.setText(textResId);
            else
                // the button is not created yet, applied in init()
                this.pendingCancelText = textResId;
        }
    }

    @Override
    public final void prepareItems()
    {
        // There is nothing to reorder when the share row is null or empty.
        if ((this.mLine1 == null) || (this.mLine1.isEmpty()))
            return;
        if (this.mLine1 != null)
        {
            ArrayList channels = new ArrayList();
            // Each entry of "channelArray" adds its "channel" string, in array order. For example,
            // [{"channel":"qq"},{"channel":"wx"}] yields the texts qq then wx.
            JSONObject channelConfig = ArticleAppData.obtainInstance().getAppSettings().getShareChannelConfig();
            if (channelConfig != null)
            {
                JSONArray channelArray = channelConfig.optJSONArray("channelArray");
                if (channelArray != null)
                {
                    int count = channelArray.length();
                    for (int j = 0; ; j++)
                    {
                        if (j >= count)
                            break;
                        JSONObject channelJson = channelArray.optJSONObject(j);
                        StringHolder channel = new StringHolder();
                        channel.text = channelJson.optString("channel");
                        channelJson.optString("tip");
                        channels.add(channel);
                    }
                }
            }
            // With no configured channels, the share row keeps the order it was built with.
            if (!channels.isEmpty())
            {
                List orderedLine = android.arch.a.a.c.b(channels, this.mLine1);
                List line1 = this.mLine1;
                android.arch.a.a.c.a(orderedLine, line1);
            }
        }
    }

    @Override
    public int getLayout()
    {
        return R.layout.detail_action_dialog;
    }

    @Override
    public void init()
    {
        // The base init runs first. After it, mCancelBtn is used without a null check.
        super.init();
        if (this.pendingCancelText > 0)
        {
            this.mCancelBtn.setText(this.pendingCancelText);
            // The pending id is cleared so a later init does not apply it again.
            this.pendingCancelText = -1;
        }

        AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
        fadeInAnimation.setDuration(600L);

        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0F, 0.0F);
        fadeOutAnimation.setInterpolator(new DecelerateInterpolator(2.0F));
        fadeOutAnimation.setDuration(400L);
    }

    @Override
    public void onCancleClick()
    {
        // When the view is no longer valid, the cancel is dropped before any enter source is
        // recorded.
        if (!isViewValid())
            return;
        if (this.holder != null)
            this.holder.detail.enterSource = "button";
        super.onCancleClick();
    }

    @Override
    public boolean onMoreActionItemClick(MoreItem item, View v, BaseDialog dlg)
    {
        // Returns false, reporting the click as not handled, when the view is no longer valid.
        if (!isViewValid())
            return false;
        return super.onMoreActionItemClick(item, v, dlg);
    }

    /**
     * Carries the short-video share helper whose enterSource onCancleClick sets.
     */
    public static final class ActionHolder
    {
        public ShortVideoShareHelper detail;

        public ActionHolder(ShortVideoShareHelper shareHelper)
        {
            this.detail = shareHelper;
        }
    }
}
