/*
 * Shows a dialog of dislike reasons whose rows the user toggles before confirming. The constructor
 * inflates the layout, wires the confirm button to ConfirmClickListener and each row to
 * ItemClickListener, sizes the panel through pause, and fills the grid with a DislikeAdapter.
 * selectedCount, changed in toggleSelected, drives the title and the event that
 * ConfirmClickListener reports. cancel and the layout callback both end in dismissWithAnimation,
 * and the static showAtAnchor computes where a panel sits beside an anchor view and hands those
 * positions to a PlaybackController.
 */
package com.ss.android.article.base.feature.detail2.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.config.FeedDimens;
import com.ss.android.article.base.feature.feed.PlaybackController;
import com.ss.android.article.base.feature.feed.activity.DislikeRelativeLayout;
import com.ss.android.article.base.feature.feed.model.FilterWord;

import java.util.ArrayList;
import java.util.List;

/**
 * dislike弹框
 * 
 */
public final class DislikeDialog extends com.ss.android.article.common.dislike.DislikeDialog
    implements PlaybackController {

  /**
   * Number of rows currently selected; each toggle changes it by one, and pause, ItemClickListener
   * and ConfirmClickListener read it.
   */
  int selectedCount;
  /**
   * Receives "dislike" or "final_dislike" on confirm; while it is null no event is sent.
   */
  public OnAdDislikeListener listener;
  private View.OnClickListener okClickListener;
  private View.OnClickListener itemListener;

  public interface OnAdDislikeListener {
    void onAdDislikeEvent(String event);
  }

  /**
   * Refreshes the title and sizes the panel. Example: screen 1080, padding 30, max width 900:
   * 1080 > 960, so the panel is 900 wide at the right; on a narrower screen it spans the full width.
   */
  @Override
  public final void pause() {
    updateTitle(this.selectedCount);
    RelativeLayout.LayoutParams layoutParams =
        ((RelativeLayout.LayoutParams) mainLayout.getLayoutParams());
    int dialogWidth = this.resources.getDimensionPixelSize(R.dimen.dislike_dialog_max_width);
    if (UIUtils.getScreenWidth(this.context)
        > (this.resources.getDimensionPixelSize(R.dimen.list_item_horizontal_outside_padding) * 2)
        + dialogWidth) {
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      layoutParams.width = dialogWidth;
    } else {
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
    }
    mainLayout.setLayoutParams(layoutParams);
  }

  public DislikeDialog(@NonNull Activity activity, @NonNull List<FilterWord> items) {
    super(activity, R.style.dislike_dialog_style);
    new ArrayList<>();
    this.selectedCount = 0;

    // Both listeners exist before any view is wired, because the ok button and the adapter receive
    // them below.
    this.okClickListener = new ConfirmClickListener(this);
    this.itemListener = new ItemClickListener(this);
    this.context = activity;
    this.resources = activity.getResources();
    this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.dislikeLayout =
        (DislikeRelativeLayout) inflater.inflate(R.layout.dislike_dialog_layout, null);
    // initViews works on the freshly inflated dislikeLayout; okButton and itemGrid are read only
    // after it returns.
    initViews();
    this.okButton.setOnClickListener(okClickListener);

    this.setContentView(dislikeLayout);
    this.setCanceledOnTouchOutside(true);
    this.setCancelable(true);
    Window window = this.getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    // Top-right gravity with zero offsets pins the window to the top right corner; it spans the
    // full width, wraps its content height and dims what lies behind by 0.3.
    window.setGravity(Gravity.TOP | Gravity.RIGHT);
    params.x = 0;
    params.y = 0;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    params.alpha = 1.0f;
    params.windowAnimations = 0;
    params.dimAmount = 0.3f;
    window.setAttributes(params);
    // Runs after setAttributes, so the fade style replaces the zero windowAnimations set above.
    window.setWindowAnimations(R.style.fade_animation);
    if (this.context != null) {
      // When b.a(items) is true or itemGrid is missing, sizing and the adapter are skipped and the
      // grid stays empty.
      if (!android.arch.lifecycle.b.a(items) && itemGrid != null) {
        pause();
        DislikeAdapter adapter = new DislikeAdapter(mContext, items, this.itemListener);
        this.itemGrid.setAdapter(adapter);
      }

    }
    dislikeLayout.setCallback(new DislikeLayoutCallback(this));
  }

  /**
   * Views whose tag is not a FilterWord are ignored. The view and its FilterWord flip together, so
   * a row rebuilt by getView shows the same state; with two rows selected, tapping one leaves a
   * count of 1.
   */
  @Override
  public final void toggleSelected(View itemView) {
    if (itemView != null) {
      Object obj = itemView.getTag();
      if (obj != null && obj instanceof FilterWord) {
        FilterWord filterWord = (FilterWord) obj;
        boolean wasSelected = itemView.isSelected();
        if (wasSelected) {
          selectedCount--;
        } else {
          selectedCount++;
        }
        itemView.setSelected(!wasSelected);
        filterWord.isSelected = !wasSelected;
      }
    }
  }

  /**
   * Each getView call inflates a fresh row that mirrors its FilterWord's selection, with the shared
   * click listener and its FilterWord as tag.
   */
  public static final class DislikeAdapter extends BaseAdapter {

    private List<FilterWord> items;

    /**
     *
     * @param context 上下文
     * @param items 不喜欢列表
     * @param clickListener item 点击事件
     */
    public DislikeAdapter(Context context, List<FilterWord> items,
        View.OnClickListener clickListener) {
      inflater = LayoutInflater.from(context);
      ArticleAppData.obtainInstance();
      ArticleAppData.isSdkReady();
      this.resources = context.getResources();
      this.clickListener = clickListener;
      this.items = items;
    }

    private LayoutInflater inflater;

    private View.OnClickListener clickListener;

    private Resources resources;

    @Override
    public final int getCount() {
      return items.size();
    }

    @Override
    public final Object getItem(int i) {
      return items.get(i);
    }

    @Override
    public final long getItemId(int i) {
      return 0;
    }

    @Override
    public final View getView(int i, View convertView, ViewGroup viewgroup) {
      final FilterWord item = items.get(i);
      ViewGroup contentView = (ViewGroup) this.inflater.inflate(R.layout.dislike_item_textview,
          viewgroup, false);
      TextView itemView = (TextView) contentView.getChildAt(0);
      itemView.setText(item.name);
      itemView.setSelected(item.isSelected);
      itemView.setClickable(true);
      itemView.setOnClickListener(this.clickListener);
      itemView.setTag(item);
      itemView.setTextColor(resources.getColorStateList(
          R.color.dislike_item_text_selector));
      UIUtils.setViewBackground(itemView, R.drawable.dislike_item_selector);
      return contentView;
    }

  }

  /**
   * Back presses and outside touches cancel the dialog, and this routes both to the animated
   * dismissal.
   */
  @Override
  public final void cancel() {
    dismissWithAnimation();
  }

  /**
   * anchor弹出dislike面板
   */
  public static void showAtAnchor(Context theContext,
      final PlaybackController theController, View theAnchor) {
    // Nothing happens unless controller, anchor and context are all non-null; resume runs first,
    // and pause and then setState run last.
    if (theController != null && theAnchor != null && theContext != null) {
      theController.resume();

      int[] anchorLocationOnScreen = {0, 0};
      theAnchor.getLocationOnScreen(anchorLocationOnScreen);
      int deviceWidth = UIUtils.getScreenWidth(theContext);
      int deviceHeight = UIUtils.getScreenHeight(theContext);
      int statusHeight = UIUtils.getStatusBarHeight(theContext);
      int screenPadding = FeedDimens.screenPadding;
      int desiredVerticalPosition = anchorLocationOnScreen[1];
      // Horizontal position runs from the screen's right edge to the anchor's content center:
      // screen 1080, anchor x 1000, width 60 and no padding give 1080 - 30 - 1000 = 50.
      int desiredHorizontalPosition = deviceWidth
          - (theAnchor.getWidth() + theAnchor.getPaddingLeft() - theAnchor.getPaddingRight()) / 2
          - anchorLocationOnScreen[0];
      int distanceToBottom = deviceHeight - anchorLocationOnScreen[1] - theAnchor.getHeight()
          - FeedDimens.anchorMargin;
      // getState supplies the panel height, enlarged by a quarter while isPlaying, so 400 becomes
      // 500.
      int contentHeight = theController.getState();
      if (theController.isPlaying()) {
        contentHeight += (contentHeight / 4);
      }
      // If the room below the anchor exceeds that height, the panel goes below with setMuted(true)
      // and seekTo, otherwise above with setMuted(false) and setVolume. Screen height 1920, anchor
      // y 1700, height 60 and margin 10 leave 150, so a 400 panel goes above at 1700 - 400, minus
      // status bar and margin.
      if (distanceToBottom > contentHeight) {
        theController.setMuted(true);

        desiredVerticalPosition = desiredVerticalPosition
            - statusHeight
            + theAnchor.getHeight() - theAnchor.getPaddingBottom() + FeedDimens.anchorMargin;
        theController.seekTo(desiredHorizontalPosition);

      } else {
        theController.setMuted(false);
        desiredVerticalPosition = desiredVerticalPosition - contentHeight
            - statusHeight + theAnchor.getPaddingTop() - FeedDimens.anchorMargin;
        theController.setVolume(desiredHorizontalPosition);
      }

      theController.pause();
      theController.setState(desiredVerticalPosition);
    }
  }
}
