/*
 * Holds the state of one short-video share and more-actions dialog and carries out the shares it
 * offers. show stores the fragment, context, model, extra JSON and item id, then picks ctrl flags
 * and an event name from the display mode. It opens a DetailActionDialog wired to a
 * MoreActionListener and a ShareDialogDismissListener, both of which read and write this object's
 * public fields. Weixin, moments, qq and qzone shares first call prepareShareInfo, which may put
 * token share JSON into detailModel.impressionExtras. They then send a ShareFactory request built
 * from sourceId, itemId, extJson and actionHandler.
 */
package com.ss.android.ugc.detail.detail;

import android.arch.util.c;
import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;

import com.bytedance.common.utility.Logger;
import com.ss.android.account.AccountSession;
import com.ss.android.action.ActionManager;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail.view.DetailActionDialog;
import com.ss.android.article.base.feature.detail.view.DetailActionListener;
import com.ss.android.article.base.feature.user.social.ReportActivity;
import com.ss.android.article.base.ui.BaseActionDialog;
import com.ss.android.article.common.share.factory.ShareFactory;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detailv2.DetailPageFragment;

import java.util.EnumSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShortVideoShareHelper
{
    public Context context;
    /**
     * Created together with this helper, so taps in every dialog that show opens act on this
     * object's fields.
     */
    public DetailActionListener actionListener = new MoreActionListener(this);
    /**
     * Set to 215 in the constructor. show compares it with 215 to choose between
     * "detail_more_share" and eventName, and it is passed as the dialog's source and as shareType
     * on share requests.
     */
    public int sourceId;
    /**
     * Reset to "default" by each show call and overwritten by BackKeyListener; the dismiss
     * listeners post its value.
     */
    public String enterSource;
    public long itemId;
    /**
     * When present, its log_pb and icon_seat entries take priority in buildShareParams; it is also
     * passed as wenda_json on share requests.
     */
    public JSONObject extJson;
    /**
     * Turns true once dialog.show() returns and false again when a dismiss listener runs.
     */
    public boolean dialogShowing = false;
    /**
     * Passed as shareProvider on qq, qzone and weixin requests; nothing in this class assigns it.
     */
    public ActionManager actionHandler;
    /**
     * enterFrom, categoryName and position are optional; buildShareParams writes each one only
     * when it is non-empty.
     */
    public String enterFrom;
    public DetailPageFragment detailView;
    public MediaItem detailModel;
    public String categoryName;
    public BaseActionDialog.DisplayMode displayMode;
    public EnumSet<BaseActionDialog.CtrlFlag> ctrlFlags;
    public String position;
    public String dialogStyle;
    /**
     * Used by show as the event name only when sourceId is not 215.
     */
    private String eventName;

    public ShortVideoShareHelper() {
      AbsApplication.getInst().getResources();
      sourceId = 215;

      ArticleAppData.obtainInstance();

      eventName = "detail_share";
    }
    /**
     * actionId is the share action id (1 moments, 2 weixin, 3 qq, 4 qzone) and tokenType the
     * token type. detailModel must be non-null. If a put fails, the partly filled object is still
     * returned.
     */
    private JSONObject buildShareJson(int actionId, int tokenType)
    {
      JSONObject shareJson = new JSONObject();
      String shareUrl= detailModel.getIconUrl();
      try
      {
        shareJson.put("group_id", detailModel.getGroupId());
        shareJson.put("token_type", tokenType);
        shareJson.put("share_url", shareUrl);

        JSONObject showEvent = new JSONObject();
        JSONObject pasteEvent = new JSONObject();
        JSONObject closeEvent = new JSONObject();

        // For example, action 3 with a count map holding qq mapped to 4 gives events
        // share_window_show, share_window_confirm and share_window_close; any other mapped value
        // gives the share_link names.
        if (getPlatformId(actionId) == 4){
          showEvent.put("event_name", "share_window_show");
          pasteEvent.put("event_name", "share_window_confirm");
          closeEvent.put("event_name", "share_window_close");
        }else{
          showEvent.put("event_name", "share_link_show");
          pasteEvent.put("event_name", "share_link_paste");
          closeEvent.put("event_name", "share_link_close");
        }
              // All three events hold the same params object, so their event_params are identical.
              JSONObject eventParams = buildShareParams(actionId);

              showEvent.put("event_params", eventParams);
              pasteEvent.put("event_params", eventParams);
              closeEvent.put("event_params", eventParams);

              shareJson.put("show_event", showEvent);
              shareJson.put("paste_event", pasteEvent);
              shareJson.put("close_event", closeEvent);
        return shareJson;
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
      return shareJson;
    }

    /**
     * Needs no helper state; it passes the media id twice and 0 as the last id.
     */
    public static void startReport(Context context, MediaItem detailModel)
    {
      ReportActivity.startReport(context, detailModel.getMediaId(), detailModel.getMediaId(), 0L);

    }

    // Attaches token share info to the model when the platform uses token sharing
    private void prepareShareInfo(int platformId)
    {
      // tokenType stays -1 unless the mapped platform is 3 or 4 and share_info exists. Only token types 1
      // and 2 replace impressionExtras; otherwise it keeps its old value.
      int tokenType = -1;
      // A missing or invisible model gets no share info, and impressionExtras keeps its old value.
      if ((detailModel == null) || (!detailModel.isVisible())) {
        return;
      }
      // platformId is the action id from 1 to 4. getPlatformId turns it into the number stored in
      // the model's count map, and only 3 or 4 let the token type be read.
      int platform = getPlatformId(platformId);
      if ((platform == 3) || (platform == 4))
      {
        MediaItem item = detailModel;
        if ((item.ugcEntity != null) && (item.ugcEntity.raw_data != null)
                && (item.ugcEntity.raw_data.share_info != null)) {
          tokenType = item.ugcEntity.raw_data.share_info.token_type;
        }
      }
      if ((tokenType == 1) || (tokenType == 2))
        detailModel.impressionExtras = buildShareJson(platformId, tokenType);
    }

    /**
     * Reads the model's count map with key "wx" for action 2, "pyq" for 1, "qq" for 3 and "qzone"
     * for 4. A null or empty map gives -1 and any other action gives 0, and neither passes the
     * 3-or-4 check in prepareShareInfo. detailModel must be non-null, and in a non-empty map the
     * key looked up must be present.
     */
    private int getPlatformId(int platformId) {
      Map<String,Integer> platformIdMap = detailModel.getCountMap();
      if ((platformIdMap == null) || (platformIdMap.isEmpty()))
        return -1;
      if (platformId == 2){
        return platformIdMap.get("wx");
      } else if (platformId == 1){
        return platformIdMap.get("pyq").intValue();
      } else if (platformId == 3){
        return platformIdMap.get("qq").intValue();
      } else if (platformId == 4){
        return platformIdMap.get("qzone").intValue();
      }
      return 0;
    }

    /**
     * Builds the event_params shared by the three share events. platform is the action id and maps
     * to a share_platform label: 1 weixin_moments, 2 weixin, 3 qq, 4 the qzone label, and "" for
     * anything else. A failing put stops the filling and returns the entries added so far.
     */
    private JSONObject buildShareParams(int platform){
      JSONObject shareParams = new JSONObject();
      try
      {
        String platformStr = "";
        if (platform == 2)
          platformStr = "weixin";
        else if (platform == 1)
          platformStr = "weixin_moments";
        else if (platform == 3)
          platformStr = "qq";
        else if (platform == 4){
          platformStr = "qq空间";
        }
        long userId = detailModel.getUserId();

        if (!TextUtils.isEmpty(enterFrom)) {
          shareParams.put("enter_from", enterFrom);
        }
        if (!TextUtils.isEmpty(categoryName)) {
          shareParams.put("category_name", categoryName);
        }
        shareParams.put("group_id", detailModel.getGroupId());
        shareParams.put("item_id", detailModel.getMediaId());
        shareParams.put("user_id", userId);
        shareParams.put("share_user_id", AccountSession.getInstance().userId);

        // log_pb comes from the first source present: extJson's log_pb object, then
        // urlInfo.getLogPb(), then a new object holding only impr_id from getLogPb(). When none is
        // present, no log_pb key is written.
        if ((extJson != null) && (extJson.optJSONObject("log_pb") != null)) {
          shareParams.put("log_pb", extJson.optJSONObject("log_pb"));
        }
        else if ((detailModel != null) && (detailModel.urlInfo != null)) {
          shareParams.put("log_pb", detailModel.urlInfo.getLogPb());
        }
        else if ((detailModel != null) && (detailModel.getLogPb() != null))
        {
          JSONObject logPb = new JSONObject();
          try
          {
            logPb.put("impr_id", detailModel.getLogPb().impr_id);
          }
          catch (JSONException e) {
            e.printStackTrace();
          }
          shareParams.put("log_pb", logPb);
        }
        // icon_seat defaults to "inside" unless extJson holds a non-empty value for it.
        if ((extJson != null) && (!TextUtils.isEmpty(extJson.optString("icon_seat")))) {
          shareParams.put("icon_seat", extJson.optString("icon_seat"));

        }else{
          shareParams.put("icon_seat", "inside");
        }
        shareParams.put("group_type", "shortvideo");
        shareParams.put("share_platform", platformStr);
        if (!TextUtils.isEmpty(position)) {
          shareParams.put("position", position);
        }
      }
      catch (JSONException e) {
        e.printStackTrace();
      }
      return shareParams;

    }

    /**
     * 0 means weixin; any other value means moments. Without context or model nothing happens.
     * When c.z(shareType) holds, ShareRetryCallback later calls shareToWeixin with the same
     * target; otherwise sharing starts at once.
     */
    public final void shareToWeixinOrMoments(int target)
    {
      if ((context == null) || (detailModel == null)) {
        return;
      }
      String shareType;
      if (target == 0) {
        shareType = "wx";
      } else {
        shareType = "pyq";
      }
      if (c.z(shareType))
        c.a(context, shareType, new ShareRetryCallback(this, target));
      else {
        shareToWeixin(target);
      }
    }

    /**
     * Must run before any share method, since it sets context, detailModel and detailView. Each
     * call rebuilds ctrlFlags, resets enterSource to "default" and creates a new dialog.
     */
    public final void show(DetailPageFragment fragment, MediaItem detailModel, long shownItemId, BaseActionDialog.DisplayMode mode, JSONObject extraJson)
    {
      detailView = fragment;
      context = fragment.getContext();
      this.detailModel = detailModel;
      extJson = extraJson;
      itemId = shownItemId;
      ctrlFlags = EnumSet.noneOf(BaseActionDialog.CtrlFlag.class);
      displayMode = mode;
      enterSource = "default";

      // For any mode other than SHORT_VIDEO_AD and SHORT_VIDEO, eventName stays "", no flags are
      // added and nothing is logged through c.a.
      String eventName = "";
      switch (mode)
      {
        // Differs from SHORT_VIDEO only in also adding disableCopyLink when the model's share URL
        // is empty.
        case SHORT_VIDEO_AD:
          if (sourceId == 215) {
            eventName = "detail_more_share";
          }
          else {
            eventName = this.eventName;
          }
          if (detailModel != null) {
            if (detailModel.getUserRepin() == 1L) {
              ctrlFlags.add(BaseActionDialog.CtrlFlag.hasFavor);
            }
            if ((detailModel.urlInfo != null) && (detailModel.urlInfo.isNotShowDislke())) {
              ctrlFlags.add(BaseActionDialog.CtrlFlag.disableDislike);
            }
          }
          if (detailModel != null) {
            if (TextUtils.isEmpty(detailModel.getShareUrl())) {
              ctrlFlags.add(BaseActionDialog.CtrlFlag.disableCopyLink);
            }
          }
          // Report is offered in both short-video modes, whatever the model holds.
          ctrlFlags.add(BaseActionDialog.CtrlFlag.hasReport);
          c.a(context, eventName, "share_button", itemId, 0L, extJson);
          break;
        case SHORT_VIDEO:
          if (sourceId == 215) {
            eventName = "detail_more_share";
          } else {
            eventName = this.eventName;
          }
          if (detailModel != null) {
            if (detailModel.getUserRepin() == 1L) {
              ctrlFlags.add(BaseActionDialog.CtrlFlag.hasFavor);
            }
            if ((detailModel.urlInfo != null) && (detailModel.urlInfo.isNotShowDislke())) {
              ctrlFlags.add(BaseActionDialog.CtrlFlag.disableDislike);
            }
          }
          ctrlFlags.add(BaseActionDialog.CtrlFlag.hasReport);
          c.a(context, eventName, "share_button", itemId, 0L, extJson);
          break;
      }

      // Built on the fragment's activity, so detailView must be attached at this point.
      DetailActionDialog dialog = new DetailActionDialog(detailView.getActivity(), actionListener, sourceId, eventName, displayMode, ctrlFlags);
      dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
      dialog.itemId = itemId;
      dialog.setCancelText(R.string.favorite_btn_cancel);
      dialog.setExtJsonObj(extJson);
      dialog.setOnDismissListener(new ShareDialogDismissListener(this));
      dialog.show();
      dialogShowing = true;

    }

    /**
     * true shares to qzone, with action and request type 4; false shares to qq, with type 3.
     * context and detailModel must already be set by show, and exceptions from the request reach
     * the caller.
     */
    final void shareToQqOrQzone(boolean bShareQZone)
    {
      if (bShareQZone)
        prepareShareInfo(4);
      else
        prepareShareInfo(3);
      ShareFactory.ShareRequestBuilder builder = new ShareFactory.ShareRequestBuilder();
      int type;
      if (bShareQZone){
        type = 4;
      }else{
        type = 3;
      }
      builder.type = type;
      builder.wenda_parent_id = itemId;
      builder.shareProvider = actionHandler;
      builder.wenda_json = extJson;
      builder.shareType = sourceId;
      builder.openBuild(context).accept(detailModel);

    }

    /**
     * 0 shares to weixin, with action and request type 2; any other value shares to moments, with
     * type 1. Unlike the qq path, it also sets dataHook. Any exception is caught and only logged
     * at debug level, so the caller sees no failure.
     */
    final void shareToWeixin(int target)
    {
      try
      {
        if (target == 0)
          prepareShareInfo(2);
        else
          prepareShareInfo(1);
        ShareFactory.ShareRequestBuilder builder = new ShareFactory.ShareRequestBuilder();
        int type;
        if (target == 0){
          type = 2;
        }else{
          type = 1;
        }
        builder.type = type;
        builder.wenda_json = extJson;
        builder.wenda_parent_id = itemId;
        builder.shareProvider = actionHandler;
        builder.shareType = sourceId;
        builder.dataHook = ArticleAppData.obtainInstance();

        builder.openBuild(context).accept(detailModel);
        return;
      }
      catch (Exception e)
      {
        Logger.d("ShortVideoShareHelper", "weixin share exception: " + e.toString());
      }
    }
    /**
     * Shows nothing while context is null, which is the case before show has run.
     */
    public final void showToast(int id)
    {
      if (context != null)
        ToastUtils.showToast(context, id, 0);
    }
}
