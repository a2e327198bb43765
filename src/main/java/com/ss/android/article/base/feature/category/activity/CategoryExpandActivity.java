/*
 * Runs the full-screen category editor: a sliding drawer holding a drag-sortable grid of
 * categories, backed by CategoryGridAdapter and the shared CategoryManager. onCreate wires the
 * views and listener objects, starts a background category fetch when a network is available,
 * opens the drawer after a short delay and registers the activity as a CategoryManager listener.
 * The static helpers take the activity as an argument so separate listener classes can read and
 * flip its flags (changed, collapsed, badgeCleared, skipPause, wasDragged, dragEnabled). onPause
 * writes the edited order back to CategoryManager through saveChannels, unless editing was toggled
 * on, and then hands off to the app data.
 */
package com.ss.android.article.base.feature.category.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.ss.android.DragSortGridView.DragSortAnimator;
import com.ss.android.account.customview.slidingdrawer.SuperSlidingDrawer;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.category.adapter.CategoryGridAdapter;
import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.article.base.feature.model.ConcernCategory;
import com.ss.android.common.app.BaseActivity;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.feed.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers itself with CategoryManager in onCreate, so the manager's refresh and subscribe
 * callbacks update the grid while the screen is open.
 */
public class CategoryExpandActivity extends BaseActivity implements CategoryManager.CategoryListener {
    SuperSlidingDrawer drawer;
    View topDivider;
    DragGridView gridView;
    /**
     * The category most recently reported through onCategorySubscribed.
     */
    ConcernCategory subscribedCategory;
    CategoryGridAdapter adapter;
    ArticleAppData app;
    private ImageView collapseIcon;
    private FrameLayout scrollFrame;
    CategoryManager categoryManager;
    /**
     * The click listener for the collapse icon.
     */
    private View.OnClickListener collapseClickListener = new CloseClickListener(this);
    /**
     * Toggled together with the adapter's editing state.
     * When set, the channels are not saved in onPause.
     */
    boolean collapsed;
    /**
     * Read from ArticleAppData.isSdkReady() in onCreate and passed to the adapter constructor.
     */
    boolean nightMode;
    /**
     * Whether this channel list is changed or not.
     * The channels are only saved when it was changed.
     */
    boolean changed = false;
    /**
     * Whether the category badge was cleared or not.
     */
    boolean badgeCleared = false;

    /**
     * Read by updateDrawerSlide, together with dragEnabled and the adapter's edit mode, to decide
     * whether the drawer may slide.
     */
    boolean wasDragged;

    boolean dragEnabled;

    /**
     * The value 1 means the next onPause skips notifying the app data once,
     * then changing it to 0.
     */
    int skipPause = 0;

    /**
     * A context that is not an Activity has no task to start into, so Android requires
     * FLAG_ACTIVITY_NEW_TASK in that case.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CategoryExpandActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Stops listening, clears the category badges, notifies the listeners and closes the drawer,
     * once per activity until reset.
     */
    static void closeAndClearBadges(CategoryExpandActivity activity) {
        // The badgeCleared guard makes repeated calls no-ops until resetBadgeCleared sets it back
        // to false.
        if (!activity.badgeCleared) {
            // The activity removes itself before the loop, so it is not among the listeners told
            // about the badge change.
            activity.categoryManager.removeListener(activity);
            CategoryManager manager = activity.categoryManager;
            manager.pendingCategories.clear();
            manager.saveCategories(2);
            // Null entries in the manager's listener list are skipped rather than called.
            for (CategoryManager.CategoryListener listener : manager.listeners) {
                if (listener != null) {
                    listener.onCategoryBadgeChanged();
                }
            }
            activity.drawer.animateClose();
            activity.badgeCleared = true;
        }
    }

    static void trackEventFor(CategoryExpandActivity activity, String eventName) {
        activity.trackEvent(eventName);
    }

    /**
     * Logs a channel_manage event carrying the channel name.
     */
    static void trackChannelEvent(CategoryExpandActivity activity, String eventName, String channelName) {
        // Nothing is sent once the activity is finishing or when either string is empty, and any
        // JSON exception is swallowed so tracking never interrupts the UI.
        if (!activity.isFinishing() && !StringUtils.isEmpty(eventName) && !StringUtils.isEmpty(channelName)) {
            try {
                JSONObject extraJson = new JSONObject();
                extraJson.put("channel_name", channelName);
                android.arch.a.a.c.a(activity, "channel_manage", eventName, 0L, 0L, extraJson);
            } catch (Exception e) {
                //do nothing
            }
        }
    }

    /**
     * @param activity     Activity instance, which currently is CategoryExpandActivity instance.
     * @param slideToRight passed on to CategoryManager#reorderCategories
     */
    public static void saveChannelsFor(CategoryExpandActivity activity, boolean slideToRight) {
        activity.saveChannels(slideToRight);
    }

    /**
     * Logs a channel_manage event.
     */
    private void trackEvent(String eventName) {
        if (isFinishing() || StringUtils.isEmpty(eventName)) {
            return;
        }
        android.arch.a.a.c.c(this, "channel_manage", eventName);
    }

    /**
     * Save the information of the current channel.
     * If the channel list is never changed, no need to save.
     */
    private void saveChannels(boolean slideToRight) {
        // The flag is sticky: once true, through markChanged or the adapter's orderChanged, a
        // later call with orderChanged false cannot clear it.
        changed |= adapter != null && adapter.orderChanged;
        if (changed) {
            List<ConcernCategory> allCategories = null;
            if (adapter != null) {
                // Copies displayItems so the loop and the CategoryManager calls below work on a
                // snapshot of the grid's current order.
                allCategories = new ArrayList<>(adapter.displayItems);
            }
            if (allCategories != null) {
                List<String> categoryKeys = new ArrayList<>();
                for (ConcernCategory category : allCategories) {
                    // Only categories flagged isNew, plus the "__all__" entry, become keys, in
                    // display order; for example [__all__, A(isNew), B(not new)] gives the keys
                    // [__all__, A].
                    if (category != null && (category.isNew || "__all__".equals(category.categoryKey))) {
                        categoryKeys.add(category.categoryKey);
                    }
                }
                // Either no keys at all, or "__all__" as the only key, counts as an empty save and
                // is tracked separately before the close_list event.
                if (categoryKeys.isEmpty() || (categoryKeys.size() == 1 && categoryKeys.contains("__all__"))) {
                    trackEvent("save_empty");
                }
                try {
                    JSONArray array = new JSONArray();
                    for (String key : categoryKeys) {
                        array.put(key);
                    }
                    JSONObject extraJson = new JSONObject();
                    extraJson.put("subcribed_list", array.toString());
                    android.arch.a.a.c.a(this, "channel_manage", "close_list", 0L, 0L, extraJson);
                } catch (Exception e) {
                    //do nothing
                }

                // The three calls run in this order: categories missing from the manager are added
                // first, then the subscribed keys are reordered, and listeners are told of the
                // refresh only after both.
                categoryManager.addMissingCategories(allCategories);
                categoryManager.reorderCategories(categoryKeys, slideToRight);
                categoryManager.notifyListRefreshed();
            }
        }
    }

    /**
     * The drawer may only slide when the grid was dragged, dragging is disabled or the adapter is editing.
     */
    static void updateDrawerSlide(CategoryExpandActivity activity) {
        // Sliding is turned off only in one case: the grid was not dragged, dragging is enabled
        // and the adapter is not editing. Any other combination, for example wasDragged true,
        // turns sliding on.
        if (!activity.wasDragged && activity.dragEnabled && !activity.adapter.editMode) {
            activity.drawer.slideEnabled = false;
        } else {
            activity.drawer.slideEnabled = true;
        }
    }

    static void toggleEditing(CategoryExpandActivity activity) {
        if (activity.adapter != null) {
            // The adapter's current edit mode is read, inverted and pushed back, so collapsed
            // always equals the new mode; for example editMode false gives collapsed true, and
            // onPause then skips saving.
            activity.collapsed = activity.adapter.editMode;
            activity.collapsed = !activity.collapsed;
            activity.adapter.setEditMode(activity.collapsed);
        }
    }

    /**
     * Returns the value it stores, so callers can use the assignment as an expression.
     */
    static int skipNextPause(CategoryExpandActivity activity) {
        activity.skipPause = 1;
        return 1;
    }

    /**
     * Always returns true, the value just stored.
     */
    static boolean markChanged(CategoryExpandActivity activity) {
        activity.changed = true;
        return true;
    }

    /**
     * Always returns false, the value just stored, so closeAndClearBadges can run again.
     */
    static boolean resetBadgeCleared(CategoryExpandActivity activity) {
        activity.badgeCleared = false;
        return false;
    }

    /**
     * Uses a transparent status bar color so the drawer content can draw behind the status bar.
     */
    @Override
    protected ImmersedStatusBarHelper.ImmersedStatusBarConfig getImmersedStatusBarConfig() {
        ImmersedStatusBarHelper.ImmersedStatusBarConfig config = new ImmersedStatusBarHelper.ImmersedStatusBarConfig();
        config.setColor(R.color.status_bar_color_transparent);
        return config;
    }

    /**
     * super is not called, so Back only starts the drawer's close animation instead of finishing
     * the activity directly.
     */
    @Override
    public void onBackPressed() {
        drawer.animateClose();
    }

    @Override
    public void onCategoryBadgeChanged() {
        //do nothing
    }

    @Override
    public void onCategoryListRefreshed(final boolean firstTime) {
        // Refresh callbacks are ignored while the activity is finishing or before the adapter
        // exists.
        if (isFinishing() || adapter == null) {
            return;
        }
        // The adapter reloads its channels and redraws only when it still holds a context.
        if (adapter.context != null) {
            adapter.loadChannels();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCategorySubscribed(ConcernCategory category) {
        // Null categories and calls made while finishing are dropped, so the field keeps the last
        // valid category.
        if (!isFinishing() && category != null) {
            this.subscribedCategory = category;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_expand_fragment_new);
        drawer = (SuperSlidingDrawer) findViewById(R.id.drawer);
        collapseIcon = (ImageView) findViewById(R.id.icon_collapse);
        topDivider = findViewById(R.id.top_divider);
        gridView = (DragGridView) findViewById(R.id.dragGridView);
        scrollFrame = (FrameLayout) findViewById(R.id.scroll_frame);
        app = ArticleAppData.obtainInstance();
        nightMode = ArticleAppData.isSdkReady();
        categoryManager = CategoryManager.getInstance(this);
        // The fetch runs on its own ThreadPlus thread named "recommend_category" and is skipped
        // entirely when there is no network.
        if (NetworkUtils.isNetworkAvailable(this)) {
            CategoryFetchRunnable fetchRunnable = new CategoryFetchRunnable(this);
            new ThreadPlus(fetchRunnable, "recommend_category", true).start();
        }

        collapseIcon.setOnClickListener(collapseClickListener);
        // The collapse icon gets both a click listener and a separate touch listener.
        collapseIcon.setOnTouchListener(new TouchInterceptListener(this));
        adapter = new CategoryGridAdapter(this, gridView, nightMode, app);
        // The adapter receives a holder wrapping this activity, plus the scroll frame as its
        // container layout.
        adapter.activityHolder = new CategoryGridAdapter.ExpandActivityHolder(this);
        adapter.containerLayout = scrollFrame;

        gridView.setAreHeadersSticky(false);
        gridView.setHeaderClickViewId(R.id.edit_btn_click_area);
        gridView.setOnItemClickListener(new ChannelItemClickListener(this));
        gridView.setOnItemLongClickListener(new ChannelItemLongClickListener(this));
        gridView.setOnScrollListener(new ChannelScrollListener(this));
        gridView.setOnDragingListener(new DragGridView.DragListener(this));
        gridView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // A press must last 500 ms before the grid starts a drag.
        gridView.setDragResponseMS(500L);
        gridView.setAdapter(adapter);
        DragSortAnimator.Builder builder = new DragSortAnimator.Builder();
        // The sort animator is built for a four-column grid, and applyDefaults returns the builder
        // that the following lines configure.
        builder.columnCount = 4;
        DragSortAnimator.Builder animatorBuilder = builder.applyDefaults();
        animatorBuilder.animationType = 1;
        animatorBuilder.childViewId = R.id.item_text;
        animatorBuilder.resources = getResources();
        animatorBuilder.animationListener = new EmptyAnimationListener();
        animatorBuilder.gridView = gridView;
        gridView.setChildAnimationController(animatorBuilder.build());

        // Touching outside the drawer closes it, and the listeners set below react to closing and
        // to scroll progress.
        drawer.setClosedOnTouchOutside(true);
        drawer.setIsDragFullView(true);
        drawer.setOnDrawerCloseListener(new DrawerCloseListener(this));
        drawer.setOnDrawerScrollListener(new SlidingAlphaListener(this));
        // OpenDrawerRunnable runs 150 ms later on the main thread, after the grid and drawer are set
        // up.
        drawer.postDelayed(new OpenDrawerRunnable(this), 150L);

        // Registration is the last step, so manager callbacks only arrive once the adapter and
        // grid are set up.
        categoryManager.addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The save runs before the skipPause check, so it happens on every pause unless editing is
        // on.
        if (!this.collapsed) {
            saveChannels(true);
        }

        // skipPause is one-shot: after skipNextPause sets it to 1, the next pause resets it to 0
        // and returns before app.onActivityPaused, and later pauses notify the app data as usual.
        if (skipPause == 1) {
            skipPause = 0;
            return;
        }

        if (app != null) {
            app.onActivityPaused(this);
        }
    }
}
