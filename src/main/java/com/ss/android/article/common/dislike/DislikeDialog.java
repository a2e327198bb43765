/*
 * A dislike panel anchored to a feed item, showing up to six filter words the user can pick as
 * reasons. The picks live in a static map keyed by word id, so the adapter, the click listeners
 * and later dialogs for the same item all read the same selection. The dialog also acts as the
 * PlaybackController that DislikeDialogManager.positionPopup drives: pause sizes the panel,
 * setMuted picks the top or bottom arrow, seekTo and setVolume place that arrow, and setState
 * moves the window, shows it and scales it in. Closing goes through dismissWithAnimation, which
 * shrinks and fades the panel before dismissing, or dismisses at once when the layout has not been
 * measured yet.
 */
package com.ss.android.article.common.dislike;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.feed.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.feed.PlaybackController;
import com.ss.android.article.base.feature.feed.activity.DislikeRelativeLayout;
import com.ss.android.article.base.feature.feed.model.FilterWord;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.video.DialogShowHelper;
import com.ss.android.article.base.ui.SafeActivityDialog;
import com.ss.android.common.ad.AdEventLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DislikeDialog extends SafeActivityDialog implements
        PlaybackController {

    private View.OnClickListener okClickListener;
    private View.OnClickListener itemClickListener;
    private boolean expanded;

    /**
     * Key of the cell whose picks selectedTags currently holds; the constructor clears the map
     * whenever a dialog opens for a different key.
     */
    private static String lastFilterKey = "";
    /**
     * Selected filter words keyed by FilterWord.id, shared by every instance, so reopening the
     * dialog for the same cell keeps earlier picks. Because the keys are weak, an entry can drop
     * out once its key string is no longer strongly referenced elsewhere.
     */
    static WeakHashMap<String, Object> selectedTags;

    public Context context;
    public Resources resources;
    private ImageView topArrow;
    public GridView itemGrid;
    public TextView okButton;
    private ImageView bottomArrow;
    private TextView titleView;
    private CellRef cellRef;
    private String categoryName;

    public DislikeRelativeLayout dislikeLayout;

    public LayoutInflater inflater;

    public LinearLayout mainLayout;

    public FocusChangeListener focusListener;
    public PlaybackCallback confirmListener;

    /**
     * The list the grid adapter reads; the constructor refills it from the cell's filter words.
     */
    private List<FilterWord> displayedWords;
    static {
        selectedTags = new WeakHashMap<String, Object>();
    }

    public DislikeDialog(Activity activity, int theme) {
        super(activity, theme);
        this.okClickListener = new OkClickListener(this);
        this.itemClickListener = new ItemClickListener(this);
        this.expanded = false;
        this.displayedWords = new ArrayList();
    }

    /**
     * Builds the views, fixes the window to the top right at full width with a 0.3 dim, and loads
     * the cell's filter words into the grid. It then reports the opening through one of two paths:
     * AdEventLogger for ad cells, or trackDislike with "menu_with_reason" or "menu_no_reason"
     * depending on whether filter words exist. The window is not positioned here; that is left to
     * setState.
     */
    public DislikeDialog(Activity activity, CellRef cellRef,
            String categoryName) {
        super(activity, R.style.dislike_dialog_style);
        this.okClickListener = new OkClickListener(this);
        this.itemClickListener = new ItemClickListener(this);
        this.expanded = false;
        this.displayedWords = new ArrayList();
        context = activity;
        this.cellRef = cellRef;
        this.categoryName = categoryName;
        resources = activity.getResources();
        inflater = (LayoutInflater)activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dislikeLayout = (DislikeRelativeLayout) inflater.inflate(
                R.layout.dislike_dialog_layout, null);
        initViews();
        okButton.setOnClickListener(okClickListener);
        setContentView(dislikeLayout);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.setGravity(Gravity.TOP | Gravity.RIGHT);
        windowParams.x = 0;
        windowParams.y = 0;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.alpha = 1.0F;
        // No window animation, so the only visible transition is the scale set up in
        // animateDialog.
        windowParams.windowAnimations = 0;
        windowParams.dimAmount = 0.3F;
        window.setAttributes(windowParams);
        List<FilterWord> filterWordList = cellRef.filterWords;
        String key = cellRef.key;
        if (context != null && filterWordList != null && itemGrid != null
                && !StringUtils.isEmpty(key)) {
            // The shared selection only belongs to the item it was made for.
            if (!key.equals(lastFilterKey)) {
                selectedTags.clear();
                lastFilterKey = key;
            }
            if (displayedWords != null) {
                displayedWords.clear();
            } else {
                displayedWords = new ArrayList(filterWordList.size());
            }
            // Run before the adapter is set so that the title and ok button already show the
            // current selection count and the panel width fits the screen.
            pause();
            displayedWords.addAll(filterWordList);
            View.OnClickListener listener = itemClickListener;
            DislikeAdapter adapter = new DislikeAdapter(mContext,
                    displayedWords, listener);
            itemGrid.setAdapter(adapter);
        }
        dislikeLayout.setCallback(new DismissCallback(this));
        JSONObject object = new JSONObject();
        // Ad cells, meaning any cell with an ad id above zero, go only to AdEventLogger with the
        // category and, when present, log_extra; the reason and no-reason events are not sent for
        // them.
        if (cellRef.getAdId() > 0) {
            try {
                object.put("category_name", categoryName);
                if (!StringUtils.isEmpty(cellRef.getLogExtra())) {
                    object.put("log_extra",
                            cellRef.getLogExtra());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AdEventLogger.logEventWithObject(mContext, "embeded_ad",
                    "dislike", cellRef.getAdId(), 0L, object,
                    2);
        } else if (cellRef.filterWords != null
                && !cellRef.filterWords.isEmpty()) {
            trackDislike(activity, "menu_with_reason", cellRef.cellType);
        } else if (cellRef.filterWords == null || cellRef.filterWords.isEmpty()) {
            trackDislike(activity, "menu_no_reason", cellRef.cellType);
        }
    }

    /**
     * Builds the event data with the category name, plus group_source 5 for cell type 32. The
     * value passed along is the group id of the cell's article, else of its post, else 0, and it
     * goes to android.arch.a.a.c.a under the "dislike" label with the given tag.
     */
    private void trackDislike(Context context, String tag, int cellType) {
        JSONObject object = new JSONObject();
        try {
            if (cellType == 32) {
                object.putOpt("group_source", 5);
            }
            object.putOpt("category_name", categoryName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long value = 0;
        if (null != cellRef && null != cellRef.article) {
            value = cellRef.article.mGroupId;
        } else if (null != cellRef && null != cellRef.post) {
            value = cellRef.post.mGroupId;
        }
        android.arch.a.a.c.a(context, "dislike", tag,
                value, 0L, object);
    }

    /**
     * Scales the panel in or out from a pivot at the visible arrow's tip, fading it as well when
     * hiding, and returns false without animating when the layout has no measured size. That check
     * also keeps width from being zero in the divisions below. For example, width 600, arrow right
     * margin 40 and arrow width 30 give xPercent = 1 - (40 + 10) / 600 ≈ 0.917, so the pivot sits
     * near the right edge.
     */
    private boolean animateDialog(boolean visible,
            Animation.AnimationListener animationListener) {
        int width = dislikeLayout.getMeasuredWidth();
        int height = dislikeLayout.getMeasuredHeight();
        if (isPlaying()) {
            int padding = 0;
            float xPercent = 0;
            float yPercent = 0;
            int marginRight;
            int marginBottom;
            // The scale pivot sits at the visible arrow.
            if (topArrow.getVisibility() == View.VISIBLE
                    && topArrow.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                xPercent = 1.0F - (float) (((ViewGroup.MarginLayoutParams) topArrow.getLayoutParams()).rightMargin
                        + topArrow.getWidth() / 3)
                        / width;
                yPercent = 0.0F;
                // A quarter of the height is kept as padding on the side away from the arrow;
                // positionPopup adds the same quarter to the height it reserves.
                padding = height / 4;
                marginBottom = padding;
                marginRight = 0;
            } else if (bottomArrow.getVisibility() == View.VISIBLE
                    && bottomArrow.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                xPercent = 1.0F - (float) (((ViewGroup.MarginLayoutParams) bottomArrow.getLayoutParams()).rightMargin
                        + bottomArrow.getWidth() / 3) / width;
                yPercent = 1.0F;
                marginRight = height / 4;
                marginBottom = 0;
            } else {
                marginRight = 0;
                marginBottom = 0;
            }
            // Clamped to 0..1 because a large margin or wide arrow could push the pivot outside
            // the view.
            if (xPercent < 0)
                xPercent = 0;
            if (xPercent > 1) {
                xPercent = 1.0f;
            }
            // false lets each child keep its own interpolator, the overshoot for the scale and the
            // decelerate for the fade.
            AnimationSet animSet = new AnimationSet(false);
            ScaleAnimation scaleAnim = new ScaleAnimation(visible ? 0.0F : 1.0F,
                    visible ? 1.0F : 0.0F,
                    visible ? 0.0F : 1.0F,
                    visible ? 1.0F : 0.0F,
                    Animation.RELATIVE_TO_SELF,
                    xPercent,
                    Animation.RELATIVE_TO_SELF,
                    yPercent );
            scaleAnim.setInterpolator(new OvershootInterpolator(1.5F));
            // The listener sits on the scale, which lasts as long as the fade, so its end marks
            // the end of the whole set.
            scaleAnim.setAnimationListener(animationListener);
            scaleAnim.setDuration(300L);
            if (!visible) {
                AlphaAnimation alphaAnim = new AlphaAnimation(1.0F, 0.0F);
                alphaAnim.setInterpolator(new DecelerateInterpolator(3.0F));
                alphaAnim.setDuration(300L);
                animSet.addAnimation(alphaAnim);
            }
            animSet.addAnimation(scaleAnim);
            dislikeLayout.clearAnimation();
            dislikeLayout.startAnimation(animSet);
            int left = dislikeLayout.getPaddingLeft();
            int top = marginRight;
            int right = dislikeLayout.getPaddingRight();
            int bottom = marginBottom;
            // Padding is applied only when showing; on hide the layout keeps whatever padding it
            // had.
            if (visible) {
                dislikeLayout.setPadding(left, top, right, bottom);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Paired with show(), so DialogShowHelper keeps only dialogs that are still on screen.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        DialogShowHelper.getInst().removeDialog(this);
    }

    /**
     * Touches outside the panel and back presses come here because the dialog is cancelable; the
     * close is animated and reported to android.arch.a.a.c.a as "cancel_dislike", split by whether
     * the cell has filter words. The group id is taken only from an article and is 0 otherwise.
     */
    @Override
    public void cancel() {
        dismissWithAnimation();
        JSONObject object = new JSONObject();
        try {
            object.putOpt("category_name", categoryName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (cellRef.filterWords != null && !cellRef.filterWords.isEmpty()) {
            android.arch.a.a.c.a(context, "cancel_dislike",
                    "cancel_dislike_with_reason", cellRef.article != null ? cellRef.article.mGroupId : 0L, 0L, object);
        } else {
            android.arch.a.a.c.a(context, "cancel_dislike",
                    "cancel_dislike_no_reason", cellRef.article != null ? cellRef.article.mGroupId : 0L, 0L, object);
        }
    }

    /**
     * Refreshes the title from the current selection count, then sets the panel width. With, say,
     * a max width of 600 and a side padding of 16, a 720 px screen is wider than 632, so the panel
     * is 600 px and right aligned; on a 600 px screen it spans the full width between both edges.
     */
    @Override
    public void pause() {
        updateTitle(selectedTags.size());
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) mainLayout
                .getLayoutParams();
        int maxWidth = resources.getDimensionPixelSize(R.dimen.dislike_dialog_max_width);
        int screenWidth = UIUtils.getScreenWidth(context);
        int max = resources.getDimensionPixelSize(R.dimen.list_item_horizontal_outside_padding) * 2;
        if (screenWidth > maxWidth + max) {
            layout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layout.width = maxWidth;
        } else {
            layout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layout.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        }
        mainLayout.setLayoutParams(layout);
    }

    /**
     * Clearing the listener means the next onWindowFocusChanged no longer calls it; positionPopup
     * calls this first.
     */
    @Override
    public final void resume() {
        focusListener = null;
    }

    /**
     * Right margin of the up arrow, in pixels from the panel's right edge.
     */
    @Override
    public final void seekTo(int position) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) topArrow
                .getLayoutParams();
        params.rightMargin = position;
        topArrow.setLayoutParams(params);
    }

    /**
     * Same as seekTo but for the down arrow.
     */
    @Override
    public final void setVolume(int position) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomArrow
                .getLayoutParams();
        params.rightMargin = position;
        bottomArrow.setLayoutParams(params);
    }

    /**
     * true shows the up arrow, used when the panel opens below its anchor; false shows the down
     * arrow instead.
     */
    @Override
    public final void setMuted(boolean isOnTop) {
        UIUtils.setVisibility(topArrow, isOnTop ? View.VISIBLE : View.GONE);
        UIUtils.setVisibility(bottomArrow, isOnTop ? View.GONE : View.VISIBLE);
        dislikeLayout.invalidate();
    }

    /**
     * Measured panel height, read by positionPopup as the space the dialog needs; it is 0 before
     * measurement.
     */
    @Override
    public final int getState() {
        return dislikeLayout.getMeasuredHeight();
    }

    @Override
    public final boolean isPlaying() {
        return dislikeLayout.getMeasuredWidth() > 0
                && dislikeLayout.getMeasuredHeight() > 0;
    }

    /**
     * Places the window top at the given y under top-right gravity, shows it, then scales it in
     * from the arrow.
     */
    @Override
    public final void setState(int progress) {
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.setGravity(Gravity.TOP | Gravity.RIGHT);
        windowParams.x = 0;
        windowParams.y = progress;
        window.setAttributes(windowParams);
        show();
        animateDialog(true, null);
    }

    /**
     * Applies the styling only when the flag changes; the drawables and colours are the same for
     * either value.
     */
    public final void setExpanded(boolean isExpanded) {
        if (this.expanded != isExpanded) {
            this.expanded = isExpanded;
            topArrow.setImageResource(R.drawable.arrow_up_popup_textpage);
            UIUtils.setBackgroundResource(mainLayout,
                    R.drawable.dislike_dialog_bg);
            titleView
                    .setTextColor(resources.getColor(R.color.ssxinzi2));
            UIUtils.setBackgroundResource(okButton,
                    R.drawable.dislike_title_btn_background_selector);
            okButton.setTextColor(resources
                    .getColor(R.color.ssxinzi7));

            bottomArrow.setImageResource(R.drawable.arrow_down_popup_textpage);
        }
    }

    /**
     * With a positive count the ok button gets the ok string and the formatted title is coloured
     * at character offsets 2 to 3 only; with zero it gets the delete string and the plain
     * no-selection title. Nothing happens until the resources, title and button exist.
     */
    public final void updateTitle(int size) {
        if (null != resources && null != titleView && null != okButton) {
            String title;
            String okBtn;
            if (size > 0) {
                okBtn = resources.getString(R.string.dislike_dlg_btn_ok);
                String msg = context.getResources()
                        .getString(R.string.dislike_dlg_title_with_selected_items);
                String formattedTitle = String.format(msg, size);
                title = formattedTitle;
                SpannableString span = new SpannableString(
                        (title));
                span.setSpan(new ForegroundColorSpan(context.getResources()
                                .getColor(R.color.ssxinzi4)), 2, 3,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                titleView.setText(span);
            } else {
                okBtn = context.getResources().getString(R.string.dislike_dlg_btn_delete);
                title = context.getResources().getString(R.string.dislike_dlg_title_no_selected_items);
                titleView.setText(title);
            }
            okButton.setText(okBtn);
        }
    }

    /**
     * Flips the clicked word's selected state on the view and in the FilterWord, and adds or
     * removes it in selectedTags by id. A word with an empty id still toggles visually but is
     * never counted in the title.
     */
    public void toggleSelected(View view) {
        if (view == null)
            return;
        Object object = view.getTag();
        if (object instanceof FilterWord) {
            FilterWord word = (FilterWord) object;
            boolean selected = !view.isSelected();
            view.setSelected(selected);
            word.isSelected = selected;
            if (!StringUtils.isEmpty(word.id)) {
                if (!selected) {
                    selectedTags.remove(word.id);
                } else {
                    selectedTags.put(word.id, object);
                }
            }
        }
    }

    /**
     * Looks up the child views; if the layout is null every view field stays null.
     */
    public final void initViews() {
        if (dislikeLayout != null) {
            topArrow = (ImageView) dislikeLayout
                    .findViewById(R.id.top_arrow);
            mainLayout = (LinearLayout) dislikeLayout
                    .findViewById(R.id.main_layout);
            titleView = (TextView) dislikeLayout.findViewById(R.id.dislike_dialog_title);
            itemGrid = (GridView) dislikeLayout.findViewById(R.id.dislike_item_gridview);
            okButton = (TextView) dislikeLayout.findViewById(R.id.title_ok_btn);
            bottomArrow = (ImageView) dislikeLayout.findViewById(R.id.bottom_arrow);
            dislikeLayout.setContentLayout(mainLayout);
        }
    }

    /**
     * Falls back to an immediate dismiss when animateDialog cannot run because nothing is measured
     * yet.
     */
    public final void dismissWithAnimation() {
        if (isShowing() && isViewValid()) {
            if (!animateDialog(false, new AnimationEndListener(this))) {
                if (isShowing())
                    dismiss();
            }
        }
    }

    /**
     * Calls the focus listener with this dialog as its argument, while it is still set, each time
     * window focus changes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (this.focusListener != null) {
            focusListener.onFocusChange(this);
        }
        setExpanded(expanded);
    }

    @Override
    public void show() {
        super.show();
        DialogShowHelper.getInst().addDialog(this);
    }

    /**
     * Grid adapter for the filter words; the selected state of each cell is read from selectedTags
     * rather than from the word.
     */
    public final static class DislikeAdapter extends BaseAdapter {
        public static final int MAX_FILTER_WORD_COUNT = 6;
        private List<FilterWord> words;
        private View.OnClickListener clickListener;
        private LayoutInflater inflater;
        private Resources resources;

        public DislikeAdapter(Context context, List<FilterWord> wordList, View.OnClickListener clickListener) {
            this.inflater = LayoutInflater.from(context);
            ArticleAppData.obtainInstance();
            ArticleAppData.isSdkReady();
            this.resources = context.getResources();
            this.clickListener = clickListener;
            // Longer lists are cut to six with subList, which is a view over the caller's list
            // rather than a separate one.
            if (wordList.size() > 6) {
                this.words = wordList.subList(0, MAX_FILTER_WORD_COUNT);
            }else {
                this.words = wordList;
            }
        }

        @Override
        public final int getCount() {
            return this.words.size();
        }

        @Override
        public final Object getItem(int position) {
            return this.words.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // Every item reports id 0; the word itself is reached through getItem or the view tag.
            return 0L;
        }

        @Override
        public final View getView(int position, View convertView,
                ViewGroup parent) {
            // convertView is ignored, so each call inflates a new row.
            FilterWord word = this.words.get(position);
            ViewGroup layout = (ViewGroup) this.inflater.inflate(R.layout.dislike_item_textview, parent, false);
            TextView textView = (TextView) layout.getChildAt(0);
            textView.setText(word.name);
            String key = word.id;
            boolean selected = false;
            if (!TextUtils.isEmpty(key) && selectedTags != null) {
                selected = selectedTags.containsKey(key);
            }
            textView.setSelected(selected);
            textView.setClickable(true);
            textView.setOnClickListener(clickListener);
            // toggleSelected reads the word back from this tag.
            textView.setTag(word);
            textView.setTextColor(resources.getColorStateList(R.color.dislike_item_text_selector));
            UIUtils.setBackgroundResource(textView, R.drawable.dislike_item_selector);
            return layout;
        }
    }
}
