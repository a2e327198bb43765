/*
 * Builds and shows the share and more-actions dialog for one article, and sends share clicks to
 * WeChat, QQ, Qzone, system share or content share through ShareFactory request builders.
 * showConfiguredShareDialog or handleShareClick stores the article, and the share and logging
 * methods read it from there. extraJson is one object that buildExtraJson, logShareEvent and
 * mergeExtraJson keep filling in, so fields written by one event stay for the next. Before a
 * WeChat, QQ or Qzone request is built, prepareShareData may write token share parameters into
 * article.rawJson. dialogShowing is set when a dialog is shown and cleared by ShareDismissListener
 * when it closes.
 */
package com.ss.android.article.base.feature.share;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.WindowManager;

import com.bytedance.article.common.pushlog.EventBuilder;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.polaris.feature.ReadAwardManager;
import com.ss.android.account.AccountSession;
import com.ss.android.action.ActionManager;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail.presenter.DetailHelper;
import com.ss.android.article.base.feature.detail.view.DetailActionDialog;
import com.ss.android.article.base.feature.detail.view.DetailActionListener;
import com.ss.android.article.base.feature.detail2.jsbridge.DetailJsBridge;
import com.ss.android.article.base.feature.feed.Releasable;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.MediaUser;
import com.ss.android.article.base.ui.BaseActionDialog;
import com.ss.android.article.base.ui.BaseActionDialog.CtrlFlag;
import com.ss.android.article.base.ui.BaseActionDialog.DisplayMode;
import com.ss.android.article.common.action.ActionServiceImpl;
import com.ss.android.article.common.model.FallbackString;
import com.ss.android.article.common.share.factory.ShareFactory;
import com.ss.android.article.common.share.weixin.WeixinShareHelper;
import com.ss.android.article.share.dialog.BaseDialog;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.newmedia.BaseAppData;

import java.util.EnumSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class ArticleShareHelper
{
	/**
	 * Only shareContent calls this, just before it builds the type-11 request, and shareContent
	 * does nothing while shareCallback is null.
	 */
	public interface ShareGroupCallback
	{
		/**
		 * Receives the group id of the article whose content is being shared.
		 * @param groupId  the group id of the shared article
		 */
		void onGroupIdReady(long groupId);
	}

	/**
	 * In the video menus, getOrDefault("share_button") on this tag becomes the event tag logged
	 * when the dialog opens.
	 */
	public static final FallbackString videoListShareButtonTag =
	        new FallbackString("video_list_share_button");

	Activity activity;
	ActionManager shareAction;

	Article article;
	/**
	 * Used as the dialog's itemId, as wenda_parent_id in share requests, and in every logged
	 * event.
	 */
	long startTime;
	/**
	 * Answer mode turns off Weibo and Tencent, drops the report item, can add the comment and
	 * delete-answer items, and changes the log label to "answer_detail".
	 */
	private boolean answerMode = false;
	/**
	 * When true, hasHtmlShare is never added, even for articleType 0.
	 */
	public boolean htmlMode;
	/**
	 * If getMethodList returns true for a platform name such as "qq" or "weixin", that share stops
	 * before its request is built.
	 */
	public DetailJsBridge shareChecker;
	public ShareGroupCallback shareCallback;
	public DetailActionListener actionListener;
	/** Runs when the sheet's dislike item (action id 38) is tapped; nothing happens while it is null. */
	public Runnable dislikeAction;

	private ArticleAppData appSettings;
	public DetailHelper detailHelper;
	public ArticleDetailExtra detailModel;
	public ArticleInfo articleInfo;

	/**
	 * Created on first use by buildExtraJson and then kept; callers get back this same object, not
	 * a copy.
	 */
	public JSONObject extraJson;
	public boolean enabled;
	public String source, enterFrom;
	/**
	 * Starts empty so that buildExtraJson always stores a string; buildEventParams adds it only
	 * when it is not empty.
	 */
	public String position = "";
	public Releasable feedItem;
	public String categoryName;

	public int sourceType;
	public int pageType;
	/**
	 * Set to true after show() and set back to false by ShareDismissListener when the dialog is
	 * dismissed.
	 */
	public boolean dialogShowing = false;

	/**
	 * Set from pageType in the constructor and replaced by "answer_detail" once an answer-mode
	 * dialog is set up; both logging methods return early while it is empty.
	 */
	public String shareScene;

	/**
	 * The one MoreActionListener made in the constructor; every dialog this helper shows gets it.
	 */
	private DetailActionListener dialogListener;

	/**
	 * Both are rebuilt on each showConfiguredShareDialog call; logShareEventSimple reads
	 * displayMode later to choose its label.
	 */
	DisplayMode displayMode;
	EnumSet<CtrlFlag> ctrlFlags;

	public ArticleShareHelper(Activity activity, ActionManager shareAction, DetailHelper detailHelper, int pageType) {
		this(activity, shareAction, detailHelper, pageType, false);
	}
	
	/**
	 * With pageType 200, shareScene starts as "detail_share"; any other value, such as 208, gives
	 * "list_share".
	 */
	public ArticleShareHelper(Activity activity, ActionManager shareAction, DetailHelper detailHelper, int pageType, boolean answerMode) {
		dialogListener = new MoreActionListener(this);
		this.answerMode = answerMode;
		this.activity = activity;
		this.shareAction = shareAction;
		this.detailHelper = detailHelper;
		this.pageType = pageType;
		appSettings = ArticleAppData.obtainInstance();
		new ImageCacheManager(activity);
		shareScene = (pageType == 200)? "detail_share" : "list_share";
	}

	static void notifyFeedCallback(Object... params) {
		CallbackCenter.notifyCallback(BaseAppData.TYPE_FEED_ARTICLE_UMENG, params);
	}

	public final void showToast(int type, int resId) {
		if (activity != null)
			ToastUtils.showToast(activity, resId, type);
	}

	DialogInterface.OnClickListener clickListener = new DeleteAnswerClickListener(this);

	/**
	 * allowFavor is false here, but the VIDEO_* case ignores allowFavor and adds hasFavor from
	 * mUserRepin alone.
	 */
	public final void showVideoNoPgcMenu(Article article, long startTime) {
		showConfiguredShareDialog(article, startTime, false, DisplayMode.VIDEO_MORE_NO_PGC,
		                          true, videoListShareButtonTag);
	}

	public final void showVideoMenu(Article article, long startTime) {
		showConfiguredShareDialog(article, startTime, false, DisplayMode.VIDEO_MORE, true,
		                          videoListShareButtonTag);
	}

	/**
	 * The three detail menus differ only in mode and the display-setting argument; passing false
	 * here means the dialog gets CtrlFlag.hasDisplaySetting.
	 */
	public final void showDetailMenu(Article article, ArticleInfo articleInfo, long startTime) {
		this.articleInfo = articleInfo;
		showShareMenu(article, startTime, DisplayMode.DETAIL_MENU, false);
	}

	public final void showDetailMenuV2(Article article, ArticleInfo articleInfo, long startTime) {
		this.articleInfo = articleInfo;
		showShareMenu(article, startTime, DisplayMode.DETAIL_MENU, true);
	}

	public final void showDetailAllMenu(Article article, ArticleInfo articleInfo, long startTime) {
		this.articleInfo = articleInfo;
		showShareMenu(article, startTime, DisplayMode.DETAIL_ALL, true);
	}

	private void showShareMenu(Article article, long startTime, BaseActionDialog.DisplayMode mode, boolean showDisplaySetting) {
		showConfiguredShareDialog(article, startTime, true, mode, showDisplaySetting, null);
	}

	/**
	 * A valid video gives SHARE_VIDEO_DETAIL, anything else gives SHARE; a null article is
	 * ignored.
	 */
	public final void showShareDialog(Article article, long startTime, boolean allowFavor) {
		if (null != article) {
			if (article.isVideoInfoValid()) {
				showConfiguredShareDialog(article, startTime, allowFavor, DisplayMode.SHARE_VIDEO_DETAIL,
				                          true, null);
			} else {
				showConfiguredShareDialog(article, startTime, allowFavor, DisplayMode.SHARE, true,
				                          null);
			}
		}
	}

	public final void showConfiguredShareDialog(Article article, long startTime, boolean allowFavor,
	                                            DisplayMode mode, boolean isShowDisplaySetting,
	                                            FallbackString shareBtnSource) {
		// The checks come before any state is written, so a rejected call leaves article,
		// startTime and the flags from the last dialog as they were.
		if (article == null) {
			return;
		}
		if (article.enabledFlag) {
			return;
		}
		// Also returns when android.arch.a.a.c.u returns false for the activity.
		if (null == activity || !android.arch.a.a.c.u(activity)) {
			return;
		}
		CallbackCenter.notifyCallback(BaseAppData.TYPE_SHARE_MINI_VIDEO, false);

		// Stored so that the later click handlers, the logging and prepareShareData all work on
		// the article shown in this dialog.
		this.article = article;
		this.startTime = startTime;

		// A new empty set each time, so no flag is left over from the previous dialog.
		ctrlFlags = EnumSet.noneOf(CtrlFlag.class);
		displayMode = mode;
		boolean hasWxInstalled = false;
		boolean showHtmlOption = false;
		String dialogFrom = "";
		// A mode with no case here keeps dialogFrom empty, logs nothing and gets only the common
		// flags added after the switch.
		switch (mode) {
			case VIDEO_MORE:
			case VIDEO_MORE_WITH_DIGG:
			case VIDEO_MORE_NO_PGC:
			case AD_MORE_WITH_DISLIKE: {
				if (this.article.mUserRepin) {
					ctrlFlags.add(CtrlFlag.hasFavor);
				}
				dialogFrom = pageType == 200 ? "detail" : "list_share";
				// A null source gives the tag "share_button".
				String eventTag = shareBtnSource == null ? "share_button" : shareBtnSource.getOrDefault("share_button");
				android.arch.a.a.c.a(activity, dialogFrom, eventTag, this.article.mGroupId, this.startTime, buildExtraJson());
			}
			break;
			// This branch logs no open event and leaves dialogFrom empty.
			case DETAIL_MENU: {
				hasWxInstalled = WeixinShareHelper.getInstance(activity, appSettings).isWeixinInstalled();
				showHtmlOption = this.article.articleType == 0;
				// The comment flags need answer mode plus wendaData with canBanComment set.
				// banComment then chooses between the allow flag and the ban flag, so at most
				// one of the two is added.
				if (answerMode && articleInfo != null && articleInfo.wendaData != null && articleInfo.wendaData.canBanComment) {
					if (articleInfo.wendaData.banComment) {
						ctrlFlags.add(CtrlFlag.hasAskAllowComment);
					} else {
						ctrlFlags.add(CtrlFlag.hasAskBanComment);
					}
				}
				if (answerMode && articleInfo != null && articleInfo.wendaData != null && articleInfo.wendaData.canDeleteAnswer) {
					ctrlFlags.add(CtrlFlag.hasAskDeleteAnswer);
				}
				if (answerMode) {
					ctrlFlags.add(CtrlFlag.disableWeiBo);
					ctrlFlags.add(CtrlFlag.disableTencent);
				}
			}
			break;
			case SHARE_VIDEO_DETAIL:
			case SHARE: {
				hasWxInstalled = WeixinShareHelper.getInstance(activity, appSettings).isWeixinInstalled();
				showHtmlOption = this.article.articleType == 0;
				// pageType 200 gives "detail", 208 gives "slide_detail", and any other value gives
				// "list_share".
				if (pageType == 200) {
					dialogFrom = "detail";
				} else if (pageType == 208) {
					dialogFrom = "slide_detail";
				} else {
					dialogFrom = "list_share";
				}
				String eventTag = shareBtnSource == null ? "share_button" : shareBtnSource.getOrDefault("share_button");
				android.arch.a.a.c.a(activity, dialogFrom, eventTag, this.article.mGroupId, this.startTime, buildExtraJson());
			}
			break;
			case DETAIL_ALL: {
				hasWxInstalled = WeixinShareHelper.getInstance(activity, appSettings).isWeixinInstalled();
				showHtmlOption = this.article.articleType == 0;
				// DETAIL_ALL is the only mode that checks allowFavor; SHARE and SHARE_VIDEO_DETAIL
				// never add hasFavor.
				if (allowFavor && this.article.mUserRepin) {
					ctrlFlags.add(CtrlFlag.hasFavor);
				}
				if (pageType == 200) {
					dialogFrom = "detail";
				} else {
					dialogFrom = "list_share";
				}
				String eventTag = shareBtnSource == null ? "share_button" : shareBtnSource.getOrDefault("share_button");
				android.arch.a.a.c.a(activity, dialogFrom, eventTag, this.article.mGroupId, this.startTime, buildExtraJson());
			}
			break;
		}

		// These flags are added in every mode, after the mode-specific ones.
		if (hasWxInstalled) {
			ctrlFlags.add(CtrlFlag.hasWeixin);
		}
		if (showHtmlOption && !htmlMode) {
			ctrlFlags.add(CtrlFlag.hasHtmlShare);
		}
		// The argument works in reverse: false adds hasDisplaySetting and true leaves it off.
		if (!isShowDisplaySetting) {
			ctrlFlags.add(CtrlFlag.hasDisplaySetting);
		}
		// In answer mode, shareScene is replaced for good, so later logging on this helper uses
		// "answer_detail".
		if (!answerMode) {
			ctrlFlags.add(CtrlFlag.hasReport);
		} else {
			shareScene = "answer_detail";
		}

		DetailActionDialog actionDialog = new DetailActionDialog(activity, dialogListener,
		                                                         pageType, dialogFrom, displayMode,
		                                                         ctrlFlags);
		actionDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
		// The dialog gets startTime as its item id, not the group id; groupId is set on its own
		// below.
		actionDialog.itemId = startTime;
		if (displayMode == DisplayMode.VIDEO_MORE_WITH_DIGG) {
			actionDialog.setCancelText(R.string.favorite_btn_cancel);
		}
		// The media user from articleInfo is used before article.mediaInfo; if neither is present,
		// no PGC user is set.
		if (articleInfo != null && articleInfo.mediaUser != null) {
			MediaUser user = articleInfo.mediaUser;
			user.avatarUrl = articleInfo.mediaUser.avatarUrl;
			actionDialog.setPgcUser(user.name, user.entryItem.isSubscribed(), user.avatarUrl);
		} else if (this.article != null && this.article.mediaInfo != null) {
			actionDialog.setPgcUser(this.article.mediaInfo.name, this.article.mediaInfo != null ? this.article.mediaInfo.entryItem
			                            .isSubscribed() : this.article.hasExtra, this.article.mediaInfo.avatarUrl);
		}
		if (this.article != null) {
			actionDialog.groupId = this.article.mGroupId;
		}
		// The dialog gets the same extraJson object, so later changes to it by this helper can be
		// seen there.
		actionDialog.setExtJsonObj(buildExtraJson());
		actionDialog.setOnDismissListener(new ShareDismissListener(this));
		actionDialog.show();
		if (this.article != null) {
			// A read award is requested each time a dialog is shown, and again on each share
			// click.
			ReadAwardManager.getInstance().requestAward(this.article.mGroupId);
		}
		dialogShowing = true;
	}

	// 1 - moments, 2 - weixin, 3 - qq, 4 - qzone, 10 - system share, 11 - share content
	public final void handleShareClick(int shareType, Article article) {
		// Negative types and a null article are ignored. Any other type, known or not, still
		// replaces the stored article and requests an award; for example, type 5 shares nothing
		// but still calls requestAward.
		if (shareType >= 0 && article != null) {
			this.article = article;
			switch (shareType) {
				case 1:
					shareWeixinByType(1);
					break;
				case 2:
					shareWeixinByType(0);
					break;
				case 3:
					shareQq();
					break;
				case 4:
					shareQzone();
					break;
				case 10:
					shareSystem();
					break;
				case 11:
					shareContent();
					break;
				default:
					break;
			}
			if (this.article != null) {
				ReadAwardManager.getInstance().requestAward(this.article.mGroupId);
			}
		}
	}

	/**
	 * Needs a non-empty title. The old and new log switches are checked separately, so both events
	 * can be sent.
	 */
	final void shareSystem() {
		if ((activity == null) || (article == null) || StringUtils.isEmpty(article.title))
			return;
		if (ArticleAppData.obtainInstance().getSettings().isAppLogOld()) {
			logShareEventSimple("share_system");
		}
		if (ArticleAppData.obtainInstance().getSettings().isAppLogNew()) {
			logShareEvent("rt_share_to_platform", position, "system");
		}
		ShareFactory.ShareRequestBuilder b = new ShareFactory.ShareRequestBuilder();
		b.type = 10;
		b.openBuild(activity).accept(article);
	}

	/**
	 * The simple event is logged without checking isAppLogOld, unlike the other share paths.
	 */
	final void shareContent() {
		if ((activity == null) || (article == null) || (shareCallback == null)) {
			return;
		}
		shareCallback.onGroupIdReady(article.mGroupId);
		ShareFactory.ShareRequestBuilder b = new ShareFactory.ShareRequestBuilder();
		b.type = 11;
		b.openBuild(activity).accept(article);
		logShareEventSimple("share_content");
	}

	/**
	 * The helper's own fields are added first and the given object second; afterwards extraJson is
	 * the builder's json.
	 */
	public final void mergeExtraJson(JSONObject jsonObject) {
		if (jsonObject == null) return;
		JSONObject selfJson = buildExtraJson();
		EventBuilder eventBuilder = new EventBuilder();
		eventBuilder.append(selfJson);
		eventBuilder.append(jsonObject);
		extraJson = eventBuilder.json;
	}

	/**
	 * 返回当前分享用的ext_json参数对象
	 */
	private JSONObject buildExtraJson() {
		// Each call writes source, position and the article fields again from the current state.
		// put with a null source removes the key, and putOpt skips a null logPb.
		if (extraJson == null)
			extraJson = new JSONObject();
		try {
			extraJson.put("source", source);
			extraJson.put("position", position);
			if (article != null) {
				extraJson.put("item_id", article.mItemId);
				extraJson.put("aggr_type", article.mAggrType);
				extraJson.putOpt("log_pb", article.logPb);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return extraJson;
	}

	/**
	 * A shareChecker veto ends the call. When android.arch.a.a.c.z returns true for "qzone", the
	 * share goes to a RefreshTrueListener instead of running now.
	 */
	final void shareQzone() {
		if (shareChecker != null && shareChecker.getMethodList("qzone"))
			return;
		if (android.arch.a.a.c.z("qzone")) {
			android.arch.a.a.c.a(activity, "qzone", new RefreshTrueListener(this));
		} else {
			shareToQqOrQzone(true);
		}
	}

	final void shareQq() {
		if (shareChecker != null && shareChecker.getMethodList("qq"))
			return;
		if (android.arch.a.a.c.z("qq")) {
			android.arch.a.a.c.a(activity, "qq", new RefreshFalseListener(this));
		} else {
			shareToQqOrQzone(false);
		}
	}

	/**
	 * prepareShareData must run first so that article.rawJson is ready when the request reads the
	 * article; 4 means Qzone and 3 means QQ, both for the platform code and for the builder type.
	 */
	void shareToQqOrQzone(boolean isQzone) {
		prepareShareData(isQzone ? 4 : 3);

		ShareFactory.ShareRequestBuilder b = new ShareFactory.ShareRequestBuilder();
		b.type = isQzone ? 4 : 3;
		b.wenda_parent_id = startTime;
		b.shareProvider = shareAction;
		b.wenda_json = extraJson;
		b.shareType = pageType;
		b.openBuild(activity).accept(article);
		if (ArticleAppData.obtainInstance().getSettings().isAppLogOld()) {
			logShareEventSimple(isQzone ? "share_qzone" : "share_qq");
		}
		if (ArticleAppData.obtainInstance().getSettings().isAppLogNew()) {
			if (isQzone) {
				logShareEvent("rt_share_to_platform", position, "qzone");
			} else {
				logShareEvent("rt_share_to_platform", position,"qq");
			}
		}
	}

	/**
	 * Type 0 shares to a WeChat friend ("wx"); any other value shares to Moments ("pyq").
	 */
	final void shareWeixinByType(int type) {
		if (activity == null || article == null)
			return;
		String shareType = (type == 0) ? "wx" : "pyq";
		if (android.arch.a.a.c.z(shareType)) {
			android.arch.a.a.c.a(activity, shareType,
			                     new PositionActionListener(this, type));
		} else {
			shareToWeixin(type);
		}
	}

	/**
	 * shareType 0 becomes platform and builder type 2 (friend); any other value becomes 1
	 * (Moments). prepareShareData runs before the shareChecker check, so rawJson can be written
	 * even if the share is then stopped.
	 */
	final void shareToWeixin(int shareType) {
		boolean isWechatMoments = shareType != 0;
		int type = 1;
		if (shareType == 0)
			type = 2;
		prepareShareData(type);
		try {
			if (shareChecker != null && shareChecker.getMethodList(isWechatMoments ? "weixin_moments" : "weixin")) {
				return;
			}
			if (ArticleAppData.obtainInstance().getSettings().isAppLogOld()) {
				String shareTag = com.ss.android.article.base.feature.share.WeixinShareHelper.getShareTag(shareType);
				logShareEventSimple(shareTag);
			}
			if (ArticleAppData.obtainInstance().getSettings().isAppLogNew()) {
				logShareEvent("rt_share_to_platform", position, shareType == 0 ? "weixin" : "weixin_moments");
			}
			ShareFactory.ShareRequestBuilder b = new ShareFactory.ShareRequestBuilder();
			b.type = (shareType == 0 ? 2 : 1);
			// Only answer-mode shares with both wendaData and a detail user set the group flag,
			// the screen name as share key and the answer index.
			if(answerMode
				&& articleInfo != null
				&& articleInfo.wendaData != null
				&& detailModel != null
				&& detailModel.user != null){
				String wxCircleShareScene = detailModel.user.mScreenName;
				int wxCircleIndex = articleInfo.wendaData.answerIndex;
				b.hasGroupId = true;
				b.shareKey = wxCircleShareScene;
				b.shareIndex = wxCircleIndex;
			}
			b.wenda_json = extraJson;
			b.wenda_parent_id = startTime;
			b.shareProvider = shareAction;
			b.shareType = pageType;
			b.dataHook = ArticleAppData.obtainInstance();
			b.openBuild(activity).accept(article);
		} catch (Exception err) {
			Logger.d("ArticleShareHelper", "weixin share exception: " + err.toString());
		}
	}

	/**
	 * The label starts as shareScene, DETAIL_MENU changes it to "detail_more_share", and answer
	 * mode overrides both. For example, DETAIL_MENU in answer mode logs "answer_detail". Without
	 * an article, the group id is 0.
	 */
	final void logShareEventSimple(String simpleTag) {
		if (StringUtils.isEmpty(shareScene) || activity == null)
			return;
		long groupId;
		if (null != article) {
			groupId = article.mGroupId;
		} else {
			groupId = 0;
		}
		String label = shareScene;
		if (displayMode == DisplayMode.DETAIL_MENU) {
			label = "detail_more_share";
		}
		if (answerMode) {
			label = "answer_detail";
		}
		android.arch.a.a.c.a(activity, label, simpleTag, groupId, startTime, buildExtraJson());
	}

	/**
	 * 发送分享事件
	 * @param event_name 事件名
	 * @param position 点击位置
	 * @param share_platform 分享平台
	 */
	void logShareEvent(String event_name, String position, String share_platform) {
		// The fields are written into the shared extraJson, so group_id, share_platform,
		// enter_from and the others stay there for later events.
		if (StringUtils.isEmpty(shareScene) || activity == null)
			return;

		long groupId = 0;
		if (null != article) {
			groupId = article.mGroupId;
		}


		JSONObject jsonObject = buildExtraJson();
		String source = jsonObject.optString("source");
		// For example, source "headline" gives "click_headline"; a source equal to categoryName
		// gives "click_category"; a missing source gives "click_".
		String enter_from = "click_" + source;

		if (StringUtils.equal(source, "headline")) {
			enter_from = "click_headline";
		} else if (StringUtils.equal(source, categoryName)) {
			enter_from = "click_category";
		}
		try {
			jsonObject.put("group_id", groupId);
			jsonObject.put("position", position);
			jsonObject.put("share_platform", share_platform);
			jsonObject.put("enter_from", enter_from);
			jsonObject.put("category_name", categoryName);
			if(article != null) {
				jsonObject.put("user_id", article.getAuthorUserId());
			}
			if (ArticleAppData.obtainInstance().getSettings().isApplogStaging()) {
				jsonObject.put("_staging_flag", 1);
			}
		} catch (JSONException e) {

		}
		android.arch.lifecycle.b.a(event_name, jsonObject);
	}

	/**
	 * Needs wendaData. The action code is 0 for Qzone and 1 otherwise; qid and shareTitle are
	 * sent, and CommentBanCallback handles the result.
	 */
	public final void requestShareInfo(boolean isQZone, BaseDialog dialog) {
		if (articleInfo == null || articleInfo.wendaData == null) {
			return;
		}

		ActionServiceImpl.getInstance().sendAction(isQZone ? 0 : 1,
				articleInfo.wendaData.qid, shareTitle, new CommentBanCallback(this, isQZone, dialog));
	}

	/**
	 * shareTitle is sent as the title argument by requestShareInfo.
	 */
	public String shareTitle;
	public String shareTag;

	/**
	 * Needs a non-null article; its only caller, prepareShareData, checks that first. The share
	 * URL from articleInfo comes first. All three event objects share one eventParams object, and
	 * a platform share_type of 4 switches the event names from link to window.
	 */
	private JSONObject buildShareParams(int shareTtype, int tokenType) {
		JSONObject jsonObject = new JSONObject();
		String share_url;
		if (articleInfo != null && !TextUtils.isEmpty(articleInfo.shareUrl)) {
			//分享URL优先用后端返回的articleInfo分享URL，如果后端返回的articleInfo分享URL为空，读取article分享URL
			share_url = articleInfo.shareUrl;
		} else {
			share_url = article.getShareUrl();
		}
		try {
			jsonObject.put("group_id", article.mGroupId);
			jsonObject.put("token_type", tokenType);
			jsonObject.put("share_url", share_url);
			JSONObject showEvent = new JSONObject();
			JSONObject pasteEvent = new JSONObject();
			JSONObject closeEvent = new JSONObject();
			if (getSharePlatformType(shareTtype) != 4) {
				showEvent.put("event_name", "share_link_show");
				pasteEvent.put("event_name", "share_link_paste");
				closeEvent.put("event_name", "share_link_close");
			} else {
				showEvent.put("event_name", "share_window_show");
				pasteEvent.put("event_name", "share_window_confirm");
				closeEvent.put("event_name", "share_window_close");
			}
			JSONObject eventParams = buildEventParams(shareTtype);
			showEvent.put("event_params", eventParams);
			pasteEvent.put("event_params", eventParams);
			closeEvent.put("event_params", eventParams);
			jsonObject.put("show_event", showEvent);
			jsonObject.put("paste_event", pasteEvent);
			jsonObject.put("close_event", closeEvent);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * 给Article设置ArticleInfo的shareInfo
	 *
	 * @param platformType 要获取分享信息的平台:1-朋友圈, 2-微信好友, 3-QQ, 4-qzone
	 */
	private void prepareShareData(int platformType) {
		if (article == null) {
			return;
		}
		if (article.shareInfo == null) {
			if (articleInfo == null || articleInfo.shareInfo == null) {
				return;
			} else {
				article.shareInfo = articleInfo.shareInfo;
			}
		}
		int tokenType = getTokenType(platformType);

		if (tokenType == 1 || tokenType == 2) {
			JSONObject shareParams = buildShareParams(platformType, tokenType);

			article.rawJson = shareParams;
		}
	}

	/**
	 * 读取分享信息中的token_type，平台的share_type不是3或4时返回-1
	 *
	 * @param shareType 要获取分享信息的平台:1-朋友圈, 2-微信好友, 3-QQ, 4-qzone
	 */
	private int getTokenType(int shareType) {
		String shareInfo = null;
		if (articleInfo != null && !TextUtils.isEmpty(articleInfo.shareInfo)) {
			//分享信息优先用后端返回的articleInfo分享信息，如果后端返回的articleInfo分享信息为空，读取article分享信息
			shareInfo = articleInfo.shareInfo;
		} else {
			shareInfo = article.shareInfo;
		}
		if (TextUtils.isEmpty(shareInfo)) {
			return -1;
		}
		int tokenType = -1;
		try {
			JSONObject jsonObject = new JSONObject(shareInfo);
			String shareTypeStr = jsonObject.optString("share_type");
			if (!StringUtils.isEmpty(shareTypeStr)) {
				JSONObject shareTypeJson = new JSONObject(shareTypeStr);
				int sn = -1;
				if (shareType == 2) {
					sn = shareTypeJson.optInt("wx");
				} else if (shareType == 1) {
					sn = shareTypeJson.optInt("pyq");
				} else if (shareType == 3) {
					sn = shareTypeJson.optInt("qq");
				} else if (shareType == 4) {
					sn = shareTypeJson.optInt("qzone");
				}
				if (sn == 3 || sn == 4) {
					tokenType = jsonObject.optInt("token_type", -1);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return tokenType;
		}
		return tokenType;
	}

	/**
	 * 获取指定平台的share_type，无法获取时返回-1
	 *
	 * @param type      哪个平台:1-朋友圈, 2-微信好友, 3-QQ, 4-qzone
	 */

	private int getSharePlatformType(int type) {
		int shareType = -1;
		if (article == null || article.shareInfo == null) {
			return shareType;
		}
		try {
			JSONObject jsonObject = new JSONObject(article.shareInfo);
			String shareTypeStr = jsonObject.optString("share_type");
			if (!StringUtils.isEmpty(shareTypeStr)) {
				JSONObject shareTypeJson = new JSONObject(shareTypeStr);
				if (type == 2) {
					shareType = shareTypeJson.optInt("wx");
				} else if (type == 1) {
					shareType = shareTypeJson.optInt("pyq");
				} else if (type == 3) {
					shareType = shareTypeJson.optInt("qq");
				} else if (type == 4) {
					shareType = shareTypeJson.optInt("qzone");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return shareType;
		}
		return shareType;
	}

	/**
	 * Needs a non-null article. The platform codes match getTokenType, and any other code leaves
	 * share_platform empty. user_id prefers mediaUserId, then userInfo, otherwise 0. icon_seat
	 * defaults to "inside" when extraJson has none.
	 */
	private JSONObject buildEventParams(int platformType) {
		JSONObject params = new JSONObject();
		try {
			String sharePlatform = "";
			if (platformType == 2) {
				sharePlatform = "weixin";
			} else if (platformType == 1) {
				sharePlatform = "weixin_moments";
			} else if (platformType == 3) {
				sharePlatform = "qq";
			} else if (platformType == 4) {
				sharePlatform = "qq空间";
			}

			String group_type;
			// The checks are ordered: video needs both the flag test and a valid video, then
			// gallery, then bit 0x40000 together with articleType 0.
			boolean isVideo = android.arch.a.a.c.a((long) article.groupFlags) && article.isVideoInfoValid();
			if (isVideo) {
				group_type = "video";
			} else if (article.getGalleryType() > 0) {
				group_type = "zutu";
			} else {
				boolean isAnswer = (article.groupFlags & 0x40000) > 0 && article.articleType == 0;
				group_type = isAnswer ? "wenda" : "tuwen";
			}

			long user_id = 0;
			if (article.mediaUserId != 0) {
				user_id = article.mediaUserId;
			} else if (article.userInfo != null) {
				user_id = article.userInfo.user_id;
			}

			if (!TextUtils.isEmpty(enterFrom)) {
				params.put("enter_from", enterFrom);
			}
			if (!TextUtils.isEmpty(categoryName)) {
				params.put("category_name", categoryName);
			}
			params.put("group_id", article.mGroupId);
			params.put("item_id", article.mItemId);
			params.put("user_id", user_id);
			params.put("share_user_id", AccountSession.getInstance().userId);
			if (extraJson != null && extraJson.optJSONObject("log_pb") != null) {
				params.put("log_pb", extraJson.optJSONObject("log_pb"));
			}
			if (extraJson == null || TextUtils.isEmpty(extraJson.optString("icon_seat"))) {
				params.put("icon_seat", "inside");
			} else {
				params.put("icon_seat", extraJson.optString("icon_seat"));
			}
			params.put("group_type", group_type);
			params.put("share_platform", sharePlatform);
			if (!TextUtils.isEmpty(position)) {
				params.put("position", position);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return params;
	}
}
