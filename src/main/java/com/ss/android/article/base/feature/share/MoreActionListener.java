/*
 * Routes clicks on items of the more-actions dialog to sharing and article actions on an
 * ArticleShareHelper. A click first goes to the host's own actionListener. Only if that declines
 * does the switch on item.actionId run, calling host methods for sharing, favoriting, reporting,
 * share-info requests, answer deletion, the media profile, a type-17 share and dislike. The
 * branches read and write state held on the host, such as article, position and startTime. Font
 * and brightness callbacks are passed to the host's listener when one is set.
 */
package com.ss.android.article.base.feature.share;

import android.app.Activity;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.BaseApplication;
import com.ss.android.article.base.feature.detail.view.DetailActionListener;
import com.ss.android.article.base.feature.pgc.PgcActivity;
import com.ss.android.article.base.ui.BaseActionDialog;
import com.ss.android.article.common.share.factory.ShareFactory;
import com.ss.android.article.share.adapter.DetailMoreAdapter;
import com.ss.android.article.share.dialog.BaseDialog;
import com.ss.android.article.share.entity.MoreItem;
import com.ss.android.common.dialog.AlertDialog;

final class MoreActionListener implements DetailActionListener {
	/**
	 * All state the handlers use lives on this host; the listener keeps none of its own.
	 */
	private ArticleShareHelper host;
	
	MoreActionListener(ArticleShareHelper host){
		this.host = host;
	}
	
    /**
     * @return true if click has been handled, otherwise false
     */
    @Override
    public final boolean onMoreActionItemClick(MoreItem item, View v, BaseDialog baseDialog) {
        // With no item, activity or article the click is reported unhandled, and the host listener
        // is not consulted.
        if (item == null || host.activity == null || host.article == null)
            return false;
        boolean handled = false;
        // The host's listener gets the first chance; when it returns true, none of the built-in
        // actions below run.
        if (host.actionListener != null) {
            if (host.actionListener.onMoreActionItemClick(item, v, baseDialog)) {
                handled = true;
            }
        }
        if (!handled) {
            // An id with no case here calls requestInterruptDissmiss and returns false.
            switch (item.actionId) {
                // Ids 1 and 2 both call shareWeixinByType with opposite arguments: id 1 passes 1
                // and id 2 passes 0.
                case 1:
                    host.shareWeixinByType(1);
                    handled = true;
                    break;
                case 2:
                    host.shareWeixinByType(0);
                    handled = true;
                    break;
                case 3:
                    host.shareQq();
                    handled = true;
                    break;
                case 4:
                	host.shareQzone();
                    handled = true;
                    break;
                case 10:
                	host.shareSystem();
                    handled = true;
                    break;
                case 11:
                	host.shareContent();
                    handled = true;
                    break;
                // Toggles the favorite. mUserRepin decides whether this click removes or adds it.
                // Both paths update the count, run a share action, show a toast, notify feed
                // listeners and relabel the item.
                case 13: {
                    if (host.article.mUserRepin) {
                        host.article.mUserRepin = false;
                        // The count is clamped so it never goes negative; e.g. 0 drops to -1 and
                        // is reset to 0.
                        host.article.mRepinCount --;
                        if (host.article.mRepinCount < 0) {
                            host.article.mRepinCount = 0;
                        }
                        // Action code 5 here and 4 in the add branch pair with removal and
                        // addition, each stamped with the host's startTime.
                        host.shareAction.performAction(5, host.article, host.startTime);//取消收藏
                        host.showToast(0, R.string.toast_unfavor);
                        // Feed listeners get 2 for removal and 1 for addition. The label and
                        // selection reach the view only when its tag is a DetailMoreViewHolder.
                        ArticleShareHelper.notifyFeedCallback(Integer.valueOf(2), host.article, host);
                        item.status = false;
                        item.textStr = BaseApplication.getInst().getString(R.string.action_favor);
                        Object holder = v.getTag();
                        if (holder instanceof DetailMoreAdapter.DetailMoreViewHolder) {
                            ((DetailMoreAdapter.DetailMoreViewHolder) holder).text.setText(item.textStr);
                            ((DetailMoreAdapter.DetailMoreViewHolder) holder).itemView.setSelected(false);
                        }
                    } else {
                        host.article.mUserRepin = true;
                        host.article.mRepinCount ++;
                        host.shareAction.performAction(4, host.article, host.startTime);//收藏
                        ArticleAppData.obtainInstance();
                        ArticleAppData.syncState();
                        host.showToast(R.drawable.doneicon_popup_textpage, R.string.toast_favor);
                        ArticleShareHelper.notifyFeedCallback(Integer.valueOf(1), host.article, host);
                        item.status = true;
                        item.textStr = BaseApplication.getInst().getString(R.string.action_mz_unfavor);
                        Object holder = v.getTag();
                        if (holder instanceof DetailMoreAdapter.DetailMoreViewHolder) {
                            ((DetailMoreAdapter.DetailMoreViewHolder) holder).text.setText(item.textStr);
                            ((DetailMoreAdapter.DetailMoreViewHolder) holder).itemView.setSelected(true);
                        }
                    }
                    // Both favorite branches end with the same call that the default case makes.
                    baseDialog.requestInterruptDissmiss();
                    handled = true;
                    break;
                }
                case 16: {
                    if (host.article != null) {
                    	// A positive startTime logs report and rewrites position to landingpage
                    	// unless it already equals creative in any case; e.g. Creative is kept,
                    	// while null or feed becomes landingpage. Otherwise report_button is
                    	// logged and position is left as is.
                    	if (host.startTime > 0) {
                            if (StringUtils.isEmpty(host.position) || !host.position.equalsIgnoreCase("creative")) {
                                host.position = "landingpage";
                            }
                            host.logShareEventSimple("report");
                        } else {
                            host.logShareEventSimple("report_button");
                        }
                    	// The report screen receives the possibly rewritten position, so the label
                    	// step above must stay before this call.
                    	if (host.article != null && host.detailHelper != null) {
                            host.detailHelper.startReportActivity(host.article, null, host.startTime, host.position);
                        }
                    }
                    handled = true;
                    break;
                }
                // Ids 21 and 22 both request share info through the host with the dialog,
                // differing only in the boolean flag.
                case 21:
                    handled = true;
                    host.requestShareInfo(true, baseDialog);
                    break;
                case 22:
                    handled = true;
                    host.requestShareInfo(false, baseDialog);
                    break;
                // Nothing is deleted here. It only opens a themed confirm dialog whose cancel
                // button does nothing and whose OK button runs host.clickListener.
                case 23: {
                    Activity activity = host.activity;
                    if (activity != null) {
                        AlertDialog.Builder builder = ArticleAppData.obtainInstance().getThemedAlertDlgBuilder(activity);
                        builder.setMessage(R.string.tip_delete_answer);
                        builder.setNegativeButton(R.string.label_cancel, null);
                        builder.setPositiveButton(R.string.label_ok, host.clickListener);
                        builder.show();
                    }
                    handled = true;
                    break;
                }
                // Opens the media profile, preferring the article's mediaInfo and falling back to
                // the article info's mediaUser. pageType is 0 only in VIDEO_MORE mode and -1
                // otherwise. The source tag defaults to article_more when shareTag is empty. If
                // neither media source exists, handled stays false.
                case 12:
                    if (host.article != null && host.article.mediaInfo != null) {
                    	int pageType = host.displayMode == BaseActionDialog.DisplayMode.VIDEO_MORE ? 0 : -1;
                        PgcActivity.startWithPageType(host.activity, host.article.mediaInfo.userId, host.article.mItemId, StringUtils.isEmpty(host.shareTag) ? "article_more" : host.shareTag, pageType);
                        ArticleShareHelper.notifyFeedCallback(Integer.valueOf(3), item.extra, host);
                        handled = true;
                    } else if (host.articleInfo != null && host.articleInfo.mediaUser != null) {
                    	int pageType = host.displayMode == BaseActionDialog.DisplayMode.VIDEO_MORE ? 0 : -1;
                        long groupId = host.article != null ? host.article.mItemId : host.articleInfo.itemId;
                        PgcActivity.startWithPageType(host.activity, host.articleInfo.mediaUser.userId, groupId, (StringUtils.isEmpty(host.shareTag) ? "article_more" : host.shareTag), pageType);
                        ArticleShareHelper.notifyFeedCallback(Integer.valueOf(3), item.extra, host);
                        handled = true;
                    }
                    break;
                // Builds a type-17 share request, opens it on the activity with the article, and
                // logs rt_share_to_platform with the copy channel.
                case 17:
                    ShareFactory.ShareRequestBuilder builder = new ShareFactory.ShareRequestBuilder();
                    builder.type = 17;
                    builder.openBuild(host.activity).accept(host.article);
                    host.logShareEvent("rt_share_to_platform", host.position, "copy");
                    handled = true;
                    break;
                case 38:
                    // dislikeAction is optional; the click counts as handled even when none is
                    // set.
                    if (host.dislikeAction != null) {
                        host.dislikeAction.run();
                    }
                    handled = true;
                    break;
                default:
                    baseDialog.requestInterruptDissmiss();
                    break;
            }
        }
        return handled;
    }

	/**
	 * Font and brightness indexes are forwarded unchanged; without a host listener they are
	 * dropped.
	 */
	@Override
	public final void fontAction(int index) {
        if (host.actionListener != null) {
            host.actionListener.fontAction(index);
        }
    }

    @Override
    public final void brightAction(int index) {
        if (host.actionListener != null) {
            host.actionListener.brightAction(index);
        }
    }

}
