/*
 * Shows a share sheet whose actions come from up to three lists of IAction, turned into MoreItem
 * rows by getItems and shown in three RecyclerViewWrapper rows. onCreate sizes the window, finds
 * the views, builds the AvatarLoader and then calls init, which fills each row and picks its icon
 * spacing from mDlgWidth and the sizes of the rows above it. Item clicks come back through
 * onMoreActionItemClick and are passed on to mListener. The dialog then dismisses unless
 * requestInterruptDissmiss was called during that callback. dismiss reports a cancel only when no
 * item was clicked, and flags the CancelSignal shared with mAvatarLoader.
 */
package com.ss.android.article.share.dialog;

import android.app.Activity;
import android.arch.util.c;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bytedance.article.common.screen.ScreenUtils;
import com.bytedance.common.display.DisplayUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.ss.android.account.qzone.QzoneSsoHelper;
import com.ss.android.article.base.ui.SafeActivityDialog;
import com.ss.android.article.share.R;
import com.ss.android.article.share.adapter.DetailMoreAdapter;
import com.ss.android.article.share.entity.MoreItem;
import com.ss.android.article.share.entity.ShareAction;
import com.ss.android.article.share.interf.IAction;
import com.ss.android.article.share.interf.MoreActionListener;
import com.ss.android.article.share.ui.RecyclerViewWrapper;
import com.ss.android.image.AvatarLoader;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.theme.CallbackKeys;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class BaseDialog extends SafeActivityDialog implements MoreActionListener {
    public static final String DIALOG_CANCEL_LABEL = "share_cancel_button";
    public static final String DIALOG_OPEN_LABEL = "share_button";
    private static boolean sScreenSocial = false;
    private long eventExtValue;
    private long eventValue;
    public AvatarLoader mAvatarLoader;
    public TextView mCancelBtn;
    public View mContentDivider;
    public View mContentDivider2;
    public View mDivider;
    public int mDlgWidth;
    private JSONObject mExtJsonObj;
    private String mEventName;
    private boolean mHasAlipay;
    private boolean mHasAlipayShq;
    private boolean mHasQQ;
    private boolean mHasQZone;
    protected boolean mIsShareIconClicked = false;
    public boolean mInterruptDissmiss;
    public boolean mIsNightMode;
    public List<IAction> mLine1;
    public List<IAction> mLine2;
    public List<IAction> mLine3;
    public MoreActionListener mListener;
    public MoreItem mPgcUser;
    public RecyclerViewWrapper mRecyclerView;
    public RecyclerViewWrapper mRecyclerView2;
    public RecyclerViewWrapper mRecyclerView3;
    public RecyclerViewWrapper.ItemDecoration mItemDecoration;
    public RecyclerViewWrapper.ItemDecoration mItemDecoration2;
    public RecyclerViewWrapper.ItemDecoration mItemDecoration3;
    /**
     * The cancel button reaches onCancleClick through this listener, which holds a reference back
     * to this dialog.
     */
    private final View.OnClickListener mOnClickCancelListener = new CancelClickListener(this);
    public Resources mResources;
    protected int mShareSource;
    /**
     * Created in onCreate and handed to mAvatarLoader; dismiss sets its canceled flag.
     */
    public CancelSignal mTaskInfo;
    /**
     * When false, dismiss skips the cancel report even if no item was clicked.
     */
    private boolean shouldDismissEvent = true;
    public int type;

    /**
     * Spaces a row's items. The first item gets edgeSpacing on its left, every item but the last
     * gets spacing on its right, and the last gets edgeSpacing on its right, so a single item gets
     * edgeSpacing on both sides.
     */
    public static final class ItemSpacingDecoration extends RecyclerViewWrapper.ItemDecoration {
        private int spacing;
        private int edgeSpacing;

        public ItemSpacingDecoration(int spacing, int edgeSpacing) {
            this.spacing = spacing;
            this.edgeSpacing = edgeSpacing;
        }

        @Override
        public final void getItemOffsets(Rect rect, View view, RecyclerViewWrapper.DecorationState decorationState) {
            // Only views tagged with a DetailMoreViewHolder get offsets; any other view keeps the
            // rect as passed in.
            Object tag = view.getTag();
            if (tag instanceof DetailMoreAdapter.DetailMoreViewHolder) {
                int position = ((DetailMoreAdapter.DetailMoreViewHolder) tag).getPosition();
                if (position == 0) {
                    rect.left = this.edgeSpacing;
                } else {
                    rect.left = 0;
                }
                if (position != decorationState.itemCount - 1) {
                    rect.right = this.spacing;
                } else {
                    rect.right = this.edgeSpacing;
                }
            }
        }
    }

    public static void setScreenSocial(boolean screenSocial) {
        sScreenSocial = screenSocial;
    }

    // Action id 3 is only offered when QQ is available.
    private boolean showAction(int actionId) {
        return this.mHasQQ || actionId != 3;
    }

    public BaseDialog(Activity activity, int theme) {
        super(activity, theme);
        this.mHasQQ = QzoneSsoHelper.isQQInstalled(activity);
        this.mHasQZone = QzoneSsoHelper.canShareToQzone(activity);
        this.mHasAlipay = false;
        this.mHasAlipayShq = false;
        this.mContext = activity;
        this.mResources = this.mContext.getResources();
    }

    /**
     * Delegates with no third line, so line1 and line2 are merged the same way as in the full
     * constructor.
     */
    public BaseDialog(Activity activity, MoreActionListener moreActionListener, int shareSource, String eventName, List<IAction> line1, List<IAction> line2) {
        this(activity, moreActionListener, shareSource, eventName, line1, line2, null);
    }

    public BaseDialog(Activity activity, MoreActionListener moreActionListener, int shareSource, String eventName, List<IAction> line1, List<IAction> line2, List<IAction> line3) {
        // Unlike the two-argument constructor, this one always uses the detail_more_dlg style,
        // sets mListener and calls onReset.
        super(activity, R.style.detail_more_dlg);
        this.mHasQQ = QzoneSsoHelper.isQQInstalled(activity);
        this.mHasQZone = QzoneSsoHelper.canShareToQzone(activity);
        this.mHasAlipay = false;
        this.mHasAlipayShq = false;
        this.mContext = activity;
        this.mResources = this.mContext.getResources();
        this.mListener = moreActionListener;
        this.mShareSource = shareSource;
        this.mEventName = eventName;
        // Only mLine1 is assigned here; mLine2 and mLine3 are not touched, so init shows the
        // merged items in the first row.
        this.mLine1 = line1;
        // All given lines are merged into the first line.
        List<IAction> merged = new ArrayList<>();
        if (line1 != null && !line1.isEmpty()) {
            merged.addAll(line1);
        }
        if (line2 != null && !line2.isEmpty()) {
            merged.addAll(line2);
        }
        if (line3 != null && !line3.isEmpty()) {
            merged.addAll(line3);
        }
        // For line1 [a, b], line2 null and line3 [c], mLine1 becomes [a, b, c]. If every list is
        // null or empty, mLine1 keeps line1 as passed, which may itself be null or empty.
        if (!merged.isEmpty()) {
            this.mLine1 = merged;
        }
        // onReset writes a static field on ShareAction.text, so the change is not limited to this
        // dialog.
        onReset();
    }

    /**
     * Stores the values that dismiss passes along with the cancel label.
     */
    public void setEventVlaue(long value, long extValue) {
        this.eventExtValue = extValue;
        this.eventValue = value;
    }

    public void setShouldDismissEvent(boolean shouldDismiss) {
        this.shouldDismissEvent = shouldDismiss;
    }

    public void setPgcUser(String userName, boolean extra, String iconUrl) {
        this.mPgcUser = new MoreItem();
        this.mPgcUser.textStr = userName;
        this.mPgcUser.iconUrl = iconUrl;
        this.mPgcUser.extra = extra;
    }

    public void setExtJsonObj(JSONObject extJsonObj) {
        this.mExtJsonObj = extJsonObj;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void dismiss() {
        // The cancel label goes to c.a only when no item was clicked, a context and event name
        // exist and shouldDismissEvent is still true. An item click sets mIsShareIconClicked
        // before dismissing, so choosing an action never also sends the cancel label.
        if (!this.mIsShareIconClicked && this.mContext != null && !StringUtils.isEmpty(this.mEventName) && this.shouldDismissEvent) {
            c.a(this.mContext, this.mEventName, DIALOG_CANCEL_LABEL, this.eventValue, this.eventExtValue, this.mExtJsonObj);
        }
        if (this.mAvatarLoader != null) {
            this.mAvatarLoader.stop();
        }
        // Flags the CancelSignal that mAvatarLoader was built with before the window closes.
        if (this.mTaskInfo != null) {
            this.mTaskInfo.canceled = true;
        }
        super.dismiss();
    }

    /**
     * Turns actions into MoreItems, dropping any that showAction rejects. A null or empty list
     * returns null, but a non-empty list whose actions are all dropped gives an empty list, so
     * callers check both.
     */
    public List<MoreItem> getItems(List<IAction> list) {
        List<MoreItem> arrayList;
        if (list == null || list.isEmpty()) {
            arrayList = null;
        } else {
            arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                IAction iAction = (IAction) it.next();
                int itemId = iAction.getItemId();
                if (showAction(itemId)) {
                    MoreItem moreItem = new MoreItem();
                    moreItem.actionId = itemId;
                    moreItem.icon = iAction.getIconId();
                    moreItem.text = iAction.getTextId();
                    moreItem.status = iAction.getStatus();
                    moreItem.extra = iAction.getExtra();
                    moreItem.iconUrl = iAction.getIconUrl();
                    moreItem.action = iAction;
                    arrayList.add(moreItem);
                }
            }
        }
        return arrayList;
    }

    public int getLayout() {
        return R.layout.base_action_dialog;
    }

    public void init() {
        // Rows are filled in order because the flags for rows two and three depend on the item
        // counts above them. Example: row one with 5 items and row two with 3 gives row two
        // afterWideRow true and centerIcons false. Row three then gets afterWideRow false, since
        // row two has no more than 4 items.
        List items = getItems(this.mLine1);
        initRecyclerView(this.mRecyclerView, items, false, false);
        List items2 = getItems(this.mLine2);
        // Row two centers its icons when row one is null or empty, and uses the wide spacing when
        // row one has more than 4 items.
        initRecyclerView(this.mRecyclerView2, items2, items != null && items.size() > 4, items == null || items.isEmpty());
        List items3 = getItems(this.mLine3);
        // Row three uses the wide spacing only when rows one and two both have more than 4 items,
        // and centers when either of them is null or empty.
        initRecyclerView(this.mRecyclerView3, items3, (items == null || items.size() <= 4 || items2 == null || items2.size() <= 4) ? false : true, items == null || items.isEmpty() || items2 == null || items2.isEmpty());
        // Each divider stays only when both rows it separates have items; otherwise it is hidden.
        if (items == null || items.isEmpty() || items2 == null || items2.isEmpty()) {
            UIUtils.setViewVisibility(this.mContentDivider, View.GONE);
        }
        if (items2 == null || items2.isEmpty() || items3 == null || items3.isEmpty()) {
            UIUtils.setViewVisibility(this.mContentDivider2, View.GONE);
        }
    }

    /**
     * Fills one row and attaches its spacing. A null view is ignored, and a null or empty list
     * hides the row. Requires mDlgWidth, which onCreate sets before init. centerIcons takes
     * precedence over afterWideRow.
     */
    public void initRecyclerView(RecyclerViewWrapper recyclerViewWrapper, List<MoreItem> list, boolean afterWideRow, boolean centerIcons) {
        if (recyclerViewWrapper != null) {
            if (list == null || list.isEmpty()) {
                UIUtils.setViewVisibility(recyclerViewWrapper, View.GONE);
                return;
            }
            recyclerViewWrapper.setAdapter(new DetailMoreAdapter(this.mContext, list, this, this.mAvatarLoader));
            int size = list.size();
            int dimensionPixelOffset;
            int edgeOffset;
            if (centerIcons) {
                // Center the icons horizontally.
                dimensionPixelOffset = this.mResources.getDimensionPixelOffset(R.dimen.share_icon_space);
                // Example: mDlgWidth 1080, share_icon_height 150, share_icon_space 60 and 3 items
                // give an edge of (1080 - 450 - 120) / 2 = 255, so the group is centered. If the
                // icons overflow the width, the edge goes negative and no decoration is added.
                edgeOffset = ((this.mDlgWidth - (this.mResources.getDimensionPixelOffset(R.dimen.share_icon_height) * size)) - ((size - 1) * dimensionPixelOffset)) / 2;
            } else if (afterWideRow || list.size() > 4) {
                int dimensionPixelOffset2 = this.mResources.getDimensionPixelOffset(R.dimen.share_right_offset);
                int dimensionPixelOffset3 = this.mResources.getDimensionPixelOffset(R.dimen.share_dialog_padding);
                // The shift by 2 is four icon heights. The width left after the right offset, the
                // padding and four icons is split into four gaps. Example: width 1080, right
                // offset 60, padding 30 and icon 150 give (1080 - 60 - 30 - 600) / 4 = 97 after
                // integer division, with an edge of 30.
                dimensionPixelOffset = ((this.mDlgWidth - dimensionPixelOffset2) - dimensionPixelOffset3) - (this.mResources.getDimensionPixelOffset(R.dimen.share_icon_height) << 2);
                edgeOffset = dimensionPixelOffset3;
                dimensionPixelOffset /= 4;
            } else {
                int dimensionPixelOffset4 = this.mResources.getDimensionPixelOffset(R.dimen.share_dialog_padding);
                // With at most 4 items and no wide row above, the width minus padding on both
                // sides and four icons is split into three gaps, as for four items across.
                // Example: padding 30 and icon 150 give (1080 - 60 - 600) / 3 = 140.
                dimensionPixelOffset = ((this.mDlgWidth - (dimensionPixelOffset4 << 1)) - (this.mResources.getDimensionPixelOffset(R.dimen.share_icon_height) << 2)) / 3;
                edgeOffset = dimensionPixelOffset4;
            }
            // A non-positive gap or a negative edge skips the decoration entirely, leaving any
            // earlier decoration on this view in place.
            if (dimensionPixelOffset > 0 && edgeOffset >= 0) {
                RecyclerViewWrapper.ItemDecoration itemSpacingDecoration = new ItemSpacingDecoration(dimensionPixelOffset, edgeOffset);
                // Each row's current decoration is kept in its own field, so a repeated call
                // replaces it instead of stacking a second set of offsets. A view other than the
                // three rows gets the decoration added without it being tracked.
                if (recyclerViewWrapper == this.mRecyclerView) {
                    if (this.mItemDecoration != null) {
                        this.mRecyclerView.removeItemDecoration(this.mItemDecoration);
                    }
                    this.mItemDecoration = itemSpacingDecoration;
                } else if (recyclerViewWrapper == this.mRecyclerView2) {
                    if (this.mItemDecoration2 != null) {
                        this.mRecyclerView2.removeItemDecoration(this.mItemDecoration2);
                    }
                    this.mItemDecoration2 = itemSpacingDecoration;
                } else if (recyclerViewWrapper == this.mRecyclerView3) {
                    if (this.mItemDecoration3 != null) {
                        this.mRecyclerView3.removeItemDecoration(this.mItemDecoration3);
                    }
                    this.mItemDecoration3 = itemSpacingDecoration;
                }
                recyclerViewWrapper.addItemDecoration(itemSpacingDecoration);
            }
        }
    }

    public void onCancleClick() {
        if (isViewValid()) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayout());
        setCanceledOnTouchOutside(true);
        int dimensionPixelSize = this.mResources.getDimensionPixelSize(R.dimen.share_dialog_width);
        int dimensionPixelSize2 = this.mResources.getDimensionPixelSize(R.dimen.share_dialog_height);
        // The display size decides the layout. The dialog is a full-width bottom sheet unless the
        // display exceeds both dialog dimensions and ScreenUtils reports a large screen. In that
        // case the window is fixed to share_dialog_width and centered. mDlgWidth follows the
        // chosen width, and init uses it for spacing.
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        DisplayUtils.getDisplaySize(defaultDisplay, point);
        this.mDlgWidth = point.x;
        Window window = getWindow();
        if (point.x <= dimensionPixelSize || point.y <= dimensionPixelSize2 || !ScreenUtils.isLargeScreen(this.mContext, point.x, point.y)) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        } else {
            window.setLayout(dimensionPixelSize, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            this.mDlgWidth = dimensionPixelSize;
        }
        // 80 is Gravity.BOTTOM, so only the bottom sheet layout gets bottom_dialog_animation.
        if (window.getAttributes().gravity == 80) {
            window.setWindowAnimations(R.style.bottom_dialog_animation);
        }
        this.mCancelBtn = (TextView) findViewById(R.id.cancel_btn);
        this.mRecyclerView = (RecyclerViewWrapper) findViewById(R.id.recycler_view);
        this.mRecyclerView2 = (RecyclerViewWrapper) findViewById(R.id.recycler_view2);
        this.mRecyclerView3 = (RecyclerViewWrapper) findViewById(R.id.recycler_view3);
        this.mContentDivider = findViewById(R.id.content_divider);
        this.mContentDivider2 = findViewById(R.id.content_divider2);
        this.mDivider = findViewById(R.id.divider);
        this.mCancelBtn.setOnClickListener(this.mOnClickCancelListener);
        // mTaskInfo and mAvatarLoader must exist before init, since each row's DetailMoreAdapter
        // receives the loader.
        this.mTaskInfo = new CancelSignal();
        // dimensionPixelSize2 is reused here for the icon height, giving avatars the same size as
        // the share icons and a round transform of that size.
        dimensionPixelSize2 = this.mResources.getDimensionPixelSize(R.dimen.share_icon_height);
        this.mAvatarLoader = new AvatarLoader(R.drawable.user_subscribe, this.mTaskInfo, new ImageCacheManager(this.mContext.getApplicationContext()), dimensionPixelSize2, false, new RoundedAvatarTransform(dimensionPixelSize2, dimensionPixelSize2));
        init();
        // mIsNightMode starts false, so creation reapplies the theme only when night mode is on.
        tryRefreshTheme();
    }

    public void tryRefreshTheme() {
        boolean isNightMode = CallbackKeys.isNightMode();
        if (this.mIsNightMode != isNightMode) {
            onDayNightModeChanged(isNightMode);
        }
    }

    /**
     * Uses views found in onCreate without null checks on mCancelBtn, so it must not run before
     * onCreate.
     */
    public void onDayNightModeChanged(boolean nightMode) {
        this.mIsNightMode = nightMode;
        UIUtils.setBackgroundColorRes(findViewById(R.id.detail_bg), this.mResources, R.color.detail_more_bg);
        this.mCancelBtn.setTextColor(this.mResources.getColorStateList(R.color.zi1));
        UIUtils.setBackgroundRes((View) this.mCancelBtn, R.drawable.action_dialog_cancel_btn_bg);
        UIUtils.setBackgroundColorRes(this.mContentDivider, this.mResources, R.color.ssxinxian1);
        UIUtils.setBackgroundColorRes(this.mContentDivider2, this.mResources, R.color.ssxinxian1);
        UIUtils.setBackgroundColorRes(this.mDivider, this.mResources, R.color.ssxinxian1);
        RecyclerViewWrapper.ItemAdapter adapter;
        if (this.mRecyclerView != null) {
            adapter = this.mRecyclerView.getAdapter();
            if (adapter != null && (adapter instanceof DetailMoreAdapter)) {
                CallbackKeys.isNightMode();
            }
        }
        if (this.mRecyclerView2 != null) {
            adapter = this.mRecyclerView2.getAdapter();
            if (adapter != null && (adapter instanceof DetailMoreAdapter)) {
                CallbackKeys.isNightMode();
            }
        }
        if (this.mRecyclerView3 != null) {
            adapter = this.mRecyclerView3.getAdapter();
            if (adapter != null && (adapter instanceof DetailMoreAdapter)) {
                CallbackKeys.isNightMode();
            }
        }
    }

    @Override
    public boolean onMoreActionItemClick(MoreItem moreItem, View view, BaseDialog baseDialog) {
        boolean handled;
        // Without a valid view or a listener, the click is reported as unhandled and the dialog
        // stays open.
        if (isViewValid() && this.mListener != null) {
            handled = this.mListener.onMoreActionItemClick(moreItem, view, this);
            // Set even when the listener returns false, so the following dismiss skips the cancel
            // report.
            this.mIsShareIconClicked = true;
            // The listener may call requestInterruptDissmiss during its callback to keep the
            // dialog open.
            if (!this.mInterruptDissmiss) {
                dismiss();
            }
        } else {
            handled = false;
        }
        // Cleared after every click, so an interrupt applies to that one click only.
        this.mInterruptDissmiss = false;
        return handled;
    }

    public void onReset() {
        ShareAction.text.textId = R.string.action_html_share;
    }

    @Keep
    public void requestInterruptDissmiss() {
        this.mInterruptDissmiss = true;
    }
}
