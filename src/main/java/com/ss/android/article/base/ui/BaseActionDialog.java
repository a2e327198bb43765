/*
 * A bottom dialog that shows rows of share and extra actions and reports what the user picked. The
 * constructor reads the control flags into booleans. init() then runs in a fixed order:
 * buildActionLines chooses action lists for the display mode and merges them into the first line,
 * getItems filters each action by id against the flags and sourceType and turns it into a
 * MoreItem, and initRecyclerView lays out each row with computed spacing. A click goes through
 * onMoreActionItemClick to the outer listener and closes the dialog unless
 * requestInterruptDissmiss was called during that click. dismiss logs a cancel event only when no
 * item was clicked.
 */
package com.ss.android.article.base.ui;

import android.app.Activity;
import android.support.annotation.Keep;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.ss.android.account.qzone.QzoneSsoHelper;
import com.ss.android.article.share.R;
import com.ss.android.article.common.share.entry.Action;
import com.ss.android.article.share.adapter.DetailMoreAdapter;
import com.ss.android.article.share.dialog.BaseDialog;
import com.ss.android.article.share.entity.MoreItem;
import com.ss.android.article.share.entity.ShareAction;
import com.ss.android.article.share.interf.IAction;
import com.ss.android.article.share.interf.MoreActionListener;
import com.ss.android.article.share.ui.RecyclerViewWrapper;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.config.ApiConfig;
import com.ss.android.theme.CallbackKeys;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.json.JSONObject;

/**
 * Adapters built here get this dialog as their MoreActionListener, so every item click comes back
 * to onMoreActionItemClick before it reaches the outer listener.
 */
public class BaseActionDialog extends BaseDialog implements MoreActionListener {
    /**
     * The constructor replaces this default. buildActionLines uses it to choose the action lines,
     * and dismiss skips the cancel event for VOLCANO_LIVE_SHARE.
     */
    public DisplayMode displayMode = DisplayMode.SHARE;
    /**
     * dismiss picks one of these ids as the cancel event value, based on sourceType. groupId and
     * itemId are used for 200, 201 and 208, forumId for 203 and 204, and answerId for 205.
     */
    public long groupId;
    public long itemId;
    public long answerId;
    public long forumId;
    /**
     * When true, dismissing without a click posts the share-cancel callback and skips the cancel
     * event.
     */
    public boolean hasShared;
    private int sourceType;
    private JSONObject extJsonObj;
    private String eventTag;
    /**
     * Kept as a set because getItems tests hasDisplaySetting and hasFavor on the set itself, not
     * through the booleans below.
     */
    private EnumSet<CtrlFlag> ctrlFlags;

    /**
     * Filled from the two QQ checks in the constructor. getItems drops id 3 when isLoggedIn is
     * false and id 4 when isThirdPartyBound is false.
     */
    private boolean isLoggedIn;
    private boolean isThirdPartyBound;

    private boolean htmlShareEnabled;
    private boolean reportEnabled;
    private boolean allowCommentEnabled;
    private boolean banCommentEnabled;
    private boolean deleteAnswerEnabled;
    private boolean tencentDisabled;
    private boolean weiboDisabled;
    private boolean dislikeDisabled;
    private boolean copyLinkDisabled;

    private boolean favorDisabled;
    /**
     * Set before dismiss runs for a clicked item, so a close that follows a pick is not reported
     * as a cancel.
     */
    private boolean itemClicked = false;

    /**
     * When flags is null, every boolean below keeps its default false. Actions 11, 16, 21, 22 and
     * 23 are then hidden, and nothing is hidden by a disable flag.
     */
    public BaseActionDialog(final Activity context, MoreActionListener l, final int sourceType, final String eventType,
                            final DisplayMode mode, final EnumSet<CtrlFlag> flags) {
        super(context, R.style.detail_more_dlg);
        // listener is created but never attached
        new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancleClick();
            }
        };
        isLoggedIn = QzoneSsoHelper.isQQInstalled(context);
        isThirdPartyBound = QzoneSsoHelper.canShareToQzone(context);
        mContext = context;
        mResources = mContext.getResources();
        mListener = l;
        this.sourceType = sourceType;
        eventTag = eventType;
        displayMode = mode;
        // Puts back the label ids on the shared ShareAction.text and Action.report constants
        // before this dialog builds items from them, so a label set elsewhere does not carry over.
        onReset();
        ctrlFlags = flags;

        if (flags != null) {
            boolean hasWeiShi = flags.contains(CtrlFlag.hasWeixin);

            htmlShareEnabled = flags.contains(CtrlFlag.hasHtmlShare);

            reportEnabled = flags.contains(CtrlFlag.hasReport);

            boolean disableAlipay = flags.contains(CtrlFlag.disableAlipay);

            allowCommentEnabled = flags.contains(CtrlFlag.hasAskAllowComment);

            banCommentEnabled = flags.contains(CtrlFlag.hasAskBanComment);

            deleteAnswerEnabled = flags.contains(CtrlFlag.hasAskDeleteAnswer);
            tencentDisabled = flags.contains(CtrlFlag.disableTencent);
            weiboDisabled = flags.contains(CtrlFlag.disableWeiBo);

            dislikeDisabled = flags.contains(CtrlFlag.disableDislike);

            copyLinkDisabled = flags.contains(CtrlFlag.disableCopyLink);

            favorDisabled = flags.contains(CtrlFlag.disableFavor);
        }
    }

    public static void noOp() {
    }

    /**
     * Re-reads only the html-share and report flags. The disable flags and comment flags keep
     * their constructor values, and a null set leaves every boolean as it was. The first two rows
     * are then rebuilt with the new filtering.
     */
    public final void setCtrlFlags(EnumSet<CtrlFlag> flags) {
        ctrlFlags = flags;

        if (flags != null) {
            boolean hasWeiShi = flags.contains(CtrlFlag.hasWeixin);

            htmlShareEnabled = flags.contains(CtrlFlag.hasHtmlShare);

            reportEnabled = flags.contains(CtrlFlag.hasReport);
        }

        List<IAction> line1 = mLine1;
        List<MoreItem> line1Items = getItems(line1);

        initRecyclerView(mRecyclerView, line1Items, false, false);

        List<IAction> line2 = mLine2;
        List<MoreItem> line2Items = getItems(line2);

        List<IAction> line3 = mLine3;
        List<MoreItem> line3Items = getItems(line3);

        // The second row uses the narrower spacing when the first row holds more than 4 items, and
        // is centred when the first row is empty.
        initRecyclerView(mRecyclerView2, line2Items, line1Items != null && line1Items.size() > 4,
                line1Items == null || line1Items.isEmpty());
    }

    /**
     * Fills mLine1 to mLine3 for displayMode, then merges them so a single scrolling row is shown.
     * For DETAIL_MENU with Qzone enabled, six share actions plus pgc and report become eight
     * actions in mLine1, and mLine2 ends as null.
     */
    public void buildActionLines() {
        switch (displayMode) {
            case SHARE:
                // Qzone is left out whenever ApiConfig reports it as disabled. The same check
                // appears in the other share modes below.
                if (!ServiceLocator.getService(ApiConfig.class).isQzoneDisabled()) {
                    mLine1 = android.arch.a.a.c.a(ShareAction.wxtimeline, ShareAction.wx, ShareAction.qq,
                            ShareAction.qzone);
                } else {
                    mLine1 = android.arch.a.a.c.a(new IAction[]{ShareAction.wxtimeline, ShareAction.wx, ShareAction.qq});
                }
                mLine2 = android.arch.a.a.c.a(new IAction[]{ShareAction.link, ShareAction.text});
                break;

            // mLine1 is not assigned in this mode, so it keeps whatever value it held before the
            // merge.
            case PGC_SHARE:
                mLine2 = android.arch.a.a.c.a(new IAction[]{Action.add_pgc_to_desktop, ShareAction.link,
                        ShareAction.text});
                // The cancel button text is changed only in PGC_SHARE, DETAIL_MENU and DETAIL_ALL.
                mCancelBtn.setText(R.string.favorite_btn_cancel);
                break;

            case DETAIL_MENU:
                if (!ServiceLocator.getService(ApiConfig.class).isQzoneDisabled()) {
                    mLine1 = android.arch.a.a.c.a(ShareAction.wxtimeline, ShareAction.wx, ShareAction.qq,
                            ShareAction.qzone, ShareAction.link, ShareAction.text);
                } else {
                    mLine1 = android.arch.a.a.c.a(ShareAction.wxtimeline, ShareAction.wx, ShareAction.qq,
                            ShareAction.link, ShareAction.text);
                }
                mLine2 = android.arch.a.a.c.a(new IAction[]{Action.pgc, Action.report});
                mCancelBtn.setText(R.string.favorite_btn_cancel);
                break;

            case SHARE_VIDEO_DETAIL:
                if (!ServiceLocator.getService(ApiConfig.class).isQzoneDisabled()) {
                    mLine1 = android.arch.a.a.c.a(ShareAction.wxtimeline, ShareAction.wx, ShareAction.qq,
                            ShareAction.qzone);
                } else {
                    mLine1 = android.arch.a.a.c.a(new IAction[]{ShareAction.wxtimeline, ShareAction.wx, ShareAction.qq});
                }
                mLine2 = android.arch.a.a.c.a(new IAction[]{Action.report, ShareAction.link, ShareAction.text});
                break;

            case DETAIL_ALL:
                if (!ServiceLocator.getService(ApiConfig.class).isQzoneDisabled()) {
                    mLine1 = android.arch.a.a.c.a(ShareAction.wxtimeline, ShareAction.wx, ShareAction.qq,
                            ShareAction.qzone, ShareAction.link, ShareAction.text);
                } else {
                    mLine1 = android.arch.a.a.c.a(ShareAction.wxtimeline, ShareAction.wx, ShareAction.qq,
                            ShareAction.link, ShareAction.text);
                }
                mLine2 = android.arch.a.a.c.a(new IAction[]{Action.pgc, Action.report});
                mCancelBtn.setText(R.string.favorite_btn_cancel);
                break;
            case VIDEO_MORE:
                if (!ServiceLocator.getService(ApiConfig.class).isQzoneDisabled()) {
                    mLine1 = android.arch.a.a.c.a(ShareAction.wxtimeline, ShareAction.wx, ShareAction.qq,
                            ShareAction.qzone);
                } else {
                    mLine1 = android.arch.a.a.c.a(new IAction[]{ShareAction.wxtimeline, ShareAction.wx, ShareAction.qq});
                }
                mLine2 = android.arch.a.a.c.a(new IAction[]{Action.pgc, ShareAction.copy_link, Action.report});
                break;
            case VIDEO_MORE_NO_PGC:
                mLine1 = android.arch.a.a.c.a(new IAction[]{ShareAction.wxtimeline, ShareAction.wx, ShareAction.qq});
                mLine2 = android.arch.a.a.c.a(new IAction[]{ShareAction.copy_link, Action.report});
                break;
            case VIDEO_MORE_WITH_DIGG:
                if (!ServiceLocator.getService(ApiConfig.class).isQzoneDisabled()) {
                    mLine1 = android.arch.a.a.c.a(ShareAction.wxtimeline, ShareAction.wx, ShareAction.qq,
                            ShareAction.qzone);
                } else {
                    mLine1 = android.arch.a.a.c.a(new IAction[]{ShareAction.wxtimeline, ShareAction.wx, ShareAction.qq});
                }
                mLine2 = android.arch.a.a.c.a(new IAction[]{Action.dislike, Action.report, ShareAction.copy_link});
                break;

            // An empty first line, so after the merge the row holds only dislike, report and copy
            // link.
            case AD_MORE_WITH_DISLIKE:
                mLine1 = new ArrayList<>();
                mLine2 = android.arch.a.a.c.a(new IAction[]{Action.dislike, Action.report, ShareAction.copy_link});
                break;

            case VIDEO_SUBJECT:
                mLine1 = android.arch.a.a.c.a(new IAction[]{ShareAction.wxtimeline, ShareAction.wx, ShareAction.qq});
                mLine2 = android.arch.a.a.c.a(new IAction[]{Action.dislike, Action.report, ShareAction.copy_link});
                break;

            case SHORT_VIDEO:
                mLine2 = android.arch.a.a.c.a(new IAction[]{Action.dislike, Action.report});
                break;

            case UPDATE_SHARE:
                mLine1 = android.arch.a.a.c.a(new IAction[]{ShareAction.wxtimeline, ShareAction.wx, ShareAction.qq});
                break;
            // Modes without a case leave all three lines as they were, and whatever they hold
            // still goes through the merge below.
            default:
                break;
        }

        // all actions are merged into the first line
        List<IAction> actionList = new ArrayList<IAction>();
        // The order of concatenation sets the on-screen order: line one, then line two, then line
        // three.
        if (mLine1 != null && !mLine1.isEmpty()) {
            actionList.addAll(mLine1);
        }
        if (mLine2 != null && !mLine2.isEmpty()) {
            actionList.addAll(mLine2);
        }
        if (mLine3 != null && !mLine3.isEmpty()) {
            actionList.addAll(mLine3);
        }

        // If nothing was collected, mLine1 keeps its earlier value, which may be null or an empty
        // list.
        if (!actionList.isEmpty()) {
            mLine1 = actionList;
        }
        // Clearing the second line makes getItems return null for it, so initRecyclerView hides
        // mRecyclerView2.
        mLine2 = null;
    }

    @Override
    public void onReset() {
        ShareAction.text.textId = R.string.action_html_share;
        Action.report.textId = R.string.action_report;
    }

    @Override
    public void init() {
        // The lines must be built before prepareItems and getItems read them. A subclass can use
        // prepareItems to change mLine lists or mPgcUser after the mode has chosen them.
        buildActionLines();
        prepareItems();

        final List<IAction> line1 = mLine1;
        List<MoreItem> line1Items = getItems(line1);

        // The first row is never centred and never depends on another row.
        initRecyclerView(mRecyclerView, line1Items, false, false);

        List<IAction> line2 = mLine2;
        List<MoreItem> line2Items = getItems(line2);

        initRecyclerView(mRecyclerView2, line2Items, line1Items != null && line1Items.size() > 4,
                line1Items == null || line1Items.isEmpty());

        List<IAction> line3 = mLine3;
        List<MoreItem> line3Items = getItems(line3);

        // The third row takes the narrow spacing only if both rows above have more than 4 items.
        // It is centred if either row above is empty.
        initRecyclerView(mRecyclerView3, line3Items, line1Items != null && line1Items.size() > 4
                && line2Items != null && line2Items.size() > 4,
                line1Items == null || line1Items.isEmpty()
                        || line2Items == null || line2Items.isEmpty());

        // A divider is hidden whenever either line next to it has no items.
        if (line1Items == null || line1Items.isEmpty() || line2Items == null || line2Items.isEmpty()) {
            UIUtils.setViewVisibility(mContentDivider, View.GONE);
        }

        if (line2Items == null || line2Items.isEmpty() || line3Items == null || line3Items.isEmpty()) {
            UIUtils.setViewVisibility(mContentDivider2, View.GONE);
        }
    }

    /**
     * An empty hook here. init calls it after the lines are built and before they become items.
     */
    public void prepareItems() {
    }

    @Override
    public List<MoreItem> getItems(List<IAction> line) {
        if (line == null || line.isEmpty()) {
            return null;
        }

        List<MoreItem> result = new ArrayList<MoreItem>();
        for (IAction action : line) {
            int id = action.getItemId();
            boolean accept = id >= 0 && (Action.hasAction(id) || ShareAction.hasAction(id));
            // filter out actions hidden by the flags or by the source type
            if (accept) {
                // Each branch rejects on its own, and one match is enough. For example, with
                // sourceType 202, id 16 is dropped by the report check when reportEnabled is
                // false. If reportEnabled is true, it is dropped later by the source-type rule,
                // because 16 is not in that allowed set.
                if (ctrlFlags != null && ctrlFlags.contains(CtrlFlag.hasDisplaySetting) && id == 15) {
                    accept = false;
                } else if (!htmlShareEnabled && id == 11) {
                    accept = false;
                } else if (!reportEnabled && id == 16) {
                    accept = false;
                } else if (!banCommentEnabled && id == 21) {
                    accept = false;
                } else if (!allowCommentEnabled && id == 22) {
                    accept = false;
                } else if (!deleteAnswerEnabled && id == 23) {
                    accept = false;
                } else if (tencentDisabled && id == 6) {
                    accept = false;
                } else if (weiboDisabled && id == 5) {
                    accept = false;
                } else if (dislikeDisabled && id == 38) {
                    accept = false;
                } else if (copyLinkDisabled && id == 17) {
                    accept = false;
                } else if (favorDisabled && id == 13) {
                    accept = false;
                } else if (!isLoggedIn && id == 3) {
                    accept = false;
                } else if (!isThirdPartyBound && id == 4) {
                    accept = false;
                } else if (id == 18) {
                    accept = false;
                } else if (id == 19) {
                    accept = false;
                } else if (id == 24) {
                    accept = false;
                } else if (sourceType == 201 && (id == 14 || id == 11)) {
                    accept = false;
                } else if ((sourceType == 202 || sourceType == 203 || sourceType == 204 || sourceType == 209
                        || sourceType == 210)
                        && id != 2 && id != 1 && id != 3 && id != 4 && id != 0 && id != 5 && id != 24) {
                    accept = false;
                } else if (sourceType != 207 && sourceType != 203 && sourceType != 204 && id == 0) {
                    accept = false;
                } else if (id == 12 && mPgcUser == null) {
                    accept = false;
                }
            }

            if (accept) {
                MoreItem item = new MoreItem();

                item.actionId = id;
                item.icon = action.getIconId();
                item.text = action.getTextId();
                item.status = false;
                item.extra = null;

                // Each item starts with status false and no extra. Only id 12 gains the pgc user
                // and its icon, and only id 13 can change label.
                switch (id) {
                    case 12:
                        item.extra = mPgcUser;
                        // the icon url
                        item.iconUrl = mPgcUser.iconUrl;
                        break;
                    case 13:
                        // With hasFavor set, the favourite action shows the unfavour label and
                        // status true.
                        if (ctrlFlags != null && ctrlFlags.contains(CtrlFlag.hasFavor)) {
                            item.text = R.string.action_mz_unfavor;
                            item.status = true;
                        }
                        break;
                    default:
                        break;
                }

                result.add(item);
            }
        }

        return result;
    }

    @Override
    public void initRecyclerView(RecyclerViewWrapper wrapper, List<MoreItem> items, boolean previousLineScrolls,
                                    boolean centerItems) {
        if (wrapper == null) {
            return;
        }
        if (items == null || items.isEmpty()) {
            UIUtils.setViewVisibility(wrapper, View.GONE);
            return;
        }
        wrapper.setAdapter(new DetailMoreAdapter(mContext, items, this, mAvatarLoader));
        int size = items.size();
        int spacing;
        int padding;
        if (centerItems) {
            spacing = mResources.getDimensionPixelOffset(R.dimen.share_icon_space);
            int freeWidth = mDlgWidth - mResources.getDimensionPixelOffset(R.dimen.share_icon_height) * size;
            size--;
            padding = (freeWidth - size * spacing) / 2;
        } else {
            // A row with at most four items whose previous row does not scroll spreads four icon
            // slots across the width. With width 1080, padding 40 and icon 150, the spacing is
            // (1080 - 80 - 600)/3 = 133. Otherwise the width minus right offset, padding and four
            // icons is divided by 4.
            spacing = !previousLineScrolls && items.size() <= 4
                    ? (mDlgWidth - (mResources.getDimensionPixelOffset(R.dimen.share_dialog_padding) << 1)
                    - (mResources.getDimensionPixelOffset(R.dimen.share_icon_height) << 2)) / 3
                    : (mDlgWidth - mResources.getDimensionPixelOffset(R.dimen.share_right_offset)
                    - mResources.getDimensionPixelOffset(R.dimen.share_dialog_padding)
                    - (mResources.getDimensionPixelOffset(R.dimen.share_icon_height) << 2)) / 4;
            padding = mResources.getDimensionPixelOffset(R.dimen.share_dialog_padding);
        }
        // A non-positive spacing or a negative padding, such as many centred icons on a narrow
        // dialog, adds no decoration and leaves the earlier one in place.
        if (spacing > 0 && padding >= 0) {
            BaseDialog.ItemSpacingDecoration decoration = new BaseDialog.ItemSpacingDecoration(spacing, padding);
            // replace the decoration previously set on this line
            if (wrapper == mRecyclerView) {
                if (mItemDecoration != null) {
                    mRecyclerView.removeItemDecoration(mItemDecoration);
                }
                mItemDecoration = decoration;
            } else if (wrapper == mRecyclerView2) {
                if (mItemDecoration2 != null) {
                    mRecyclerView2.removeItemDecoration(mItemDecoration2);
                }
                mItemDecoration2 = decoration;
            } else if (wrapper == mRecyclerView3) {
                if (mItemDecoration3 != null) {
                    mRecyclerView3.removeItemDecoration(mItemDecoration3);
                }
                mItemDecoration3 = decoration;
            }
            wrapper.addItemDecoration(decoration);
        }
    }

    @Override
    public void onDayNightModeChanged(boolean isNightMode) {
        // The mode is stored first so that tryRefreshTheme can compare against it. The background,
        // cancel button and dividers are then recoloured from resources.
        mIsNightMode = isNightMode;
        UIUtils.setViewBackgroundColor(findViewById(R.id.detail_bg), mResources, R.color.detail_more_bg);

        mCancelBtn.setTextColor(mResources.getColorStateList(R.color.zi1));
        UIUtils.setViewBackgroundResource(mCancelBtn, R.drawable.action_dialog_cancel_btn_bg);

        UIUtils.setViewBackgroundColor(mContentDivider, mResources, R.color.ssxinxian1);
        UIUtils.setViewBackgroundColor(mContentDivider2, mResources, R.color.ssxinxian1);
        UIUtils.setViewBackgroundColor(mDivider, mResources, R.color.ssxinxian1);

        if (mRecyclerView != null) {
            RecyclerViewWrapper.ItemAdapter adapter = mRecyclerView.getAdapter();
            if (adapter != null && adapter instanceof DetailMoreAdapter) {
                CallbackKeys.isNightMode();
            }
        }
        if (mRecyclerView2 != null) {
            RecyclerViewWrapper.ItemAdapter adapter = mRecyclerView2.getAdapter();
            if (adapter != null && adapter instanceof DetailMoreAdapter) {
                CallbackKeys.isNightMode();
            }
        }
        if (mRecyclerView3 != null) {
            RecyclerViewWrapper.ItemAdapter adapter = mRecyclerView3.getAdapter();
            if (adapter != null && adapter instanceof DetailMoreAdapter) {
                CallbackKeys.isNightMode();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.base_action_dialog;
    }

    @Override
    @Keep
    public void requestInterruptDissmiss() {
        mInterruptDissmiss = true;
    }

    @Override
    public boolean onMoreActionItemClick(MoreItem item, View v, BaseDialog dlg) {
        // Returns false without calling the listener if the view is no longer valid or no listener
        // was given. itemClicked is set before dismiss so that dismiss does not log a cancel.
        boolean ret = false;
        if (isViewValid() && mListener != null) {
            ret = mListener.onMoreActionItemClick(item, v, this);
            itemClicked = true;
            if (!mInterruptDissmiss) {
                dismiss();
            }
        }

        // reset
        mInterruptDissmiss = false;

        return ret;
    }

    @Override
    public void onCancleClick() {
        // Uses the same dismiss path as an outside close, so a cancel is logged here if no item
        // was clicked.
        if (isViewValid()) {
            dismiss();
        }
    }

    @Override
    public void tryRefreshTheme() {
        // onDayNightModeChanged runs only when the stored mode differs from the current theme, so
        // calling this repeatedly is cheap.
        boolean isNightMode = CallbackKeys.isNightMode();

        // The dialog is switched only when its mode differs from the current theme.
        if (mIsNightMode != isNightMode) {
            onDayNightModeChanged(isNightMode);
        }
    }

    @Override
    public void setPgcUser(String pgcUserName, boolean isSubPgc, String avatarUrl) {
        // Replaces any earlier pgc user. Must be called before init for the id 12 item to appear.
        // The boolean isSubPgc is kept in extra, and getItems passes the whole MoreItem on as that
        // item's extra.
        mPgcUser = new MoreItem();
        mPgcUser.textStr = pgcUserName;
        // the icon url
        mPgcUser.iconUrl = avatarUrl;
        mPgcUser.extra = isSubPgc;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void setExtJsonObj(JSONObject extJsonObj) {
        this.extJsonObj = extJsonObj;
    }

    @Override
    public void show() {
        // Listeners are told the pop-up is showing before the dialog itself appears.
        CallbackCenter.notifyCallback(BaseAppData.TYPE_POP_UI_SHOW_STATE_CHANGED, true);
        super.show();
    }

    @Override
    public void dismiss() {
        // Order: pop-up state false, then the share-cancel callback when shared without a click,
        // then the cancel event, then stopping the avatar loader and marking the task canceled,
        // then the real dismiss.
        CallbackCenter.notifyCallback(BaseAppData.TYPE_POP_UI_SHOW_STATE_CHANGED, false);
        if (hasShared && !itemClicked) {
            CallbackCenter.notifyCallback(BaseAppData.TYPE_WEITOUTIAO_SHARE_CANCEL, false);
        }
        // The cancel event needs no item clicked, a context, a non-empty eventTag, a mode other
        // than VOLCANO_LIVE_SHARE, and hasShared false.
        if (!itemClicked && mContext != null && !StringUtils.isEmpty(eventTag) && displayMode != DisplayMode.VOLCANO_LIVE_SHARE && !hasShared) {
            long value = 0;
            // For example, sourceType 205 logs answerId with adIdLong 0, and sourceType 200 logs
            // groupId with itemId. Any unlisted type logs 0 and 0.
            switch (sourceType) {
                case 200:
                case 201:
                case 208:
                    value = groupId;
                    break;
                case 203:
                case 204:
                    value = forumId;
                    break;
                case 205:
                    value = answerId;
                    break;
                default:
                    break;
            }

            long adIdLong = 0;
            switch (sourceType) {
                case 200:
                case 201:
                case 208:
                    adIdLong = itemId;
                    break;
                default:
                    break;
            }
            android.arch.a.a.c.a(mContext, eventTag, "share_cancel_button", value, adIdLong, extJsonObj);

        }

        if (mAvatarLoader != null) {
            mAvatarLoader.stop();
        }

        if (mTaskInfo != null) {
            // Marks the pending task as canceled so its result can be ignored once the dialog is
            // gone.
            mTaskInfo.canceled = true;
        }
        super.dismiss();
    }

    /**
     * Tested only by membership, so order and duplicates do not matter. hasDisplaySetting hides id
     * 15, hasFavor switches id 13 to unfavour, and the disable flags each hide one id in getItems.
     */
    public enum CtrlFlag {
        hasFavor,
        hasWeixin,
        hasHtmlShare,
        hasReport,
        hasDisplaySetting,
        disableAlipay,
        hasAskBanComment,
        hasAskAllowComment,
        hasAskDeleteAnswer,
        disableWeiBo,
        disableTencent,
        hasDingDing,
        disableDislike,
        disableFavor,
        disableCopyLink,
    }

    /**
     * buildActionLines has cases for only some of these modes. The rest, such as POST_MENU, leave
     * the action lines unchanged.
     */
    public enum DisplayMode {
        DETAIL_MENU,
        SHARE,
        PGC_SHARE,
        SHARE_VIDEO_DETAIL,
        DETAIL_ALL,
        VIDEO_MORE,
        VIDEO_MORE_NO_PGC,
        POST_MENU,
        POST_SHARE,
        FORUM_SHARE,
        VIDEO_MORE_WITH_DIGG,
        AD_MORE_WITH_DISLIKE,
        VIDEO_SUBJECT,
        UPDATE_SHARE,
        CONCERN_SHARE,
        ANSWER_SHARE,
        ANSWER_LIST_SHARE,
        LIVE_CHAT_SHARE,
        VOLCANO_LIVE_SHARE,
        QUESTION_ACTION,
        SHORT_VIDEO,
        SHORT_VIDEO_AD,
    }
}
