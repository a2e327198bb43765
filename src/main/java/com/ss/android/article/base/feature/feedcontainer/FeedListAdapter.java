/*
 * List adapter for a feed. It holds the CellRef items and delegates each cell's view type and view
 * to FeedContainer presenters, asked in sorted order with the first answer winning. Presenter
 * classes live in a static set registered in the constructor. Each adapter instantiates them with
 * a shared FeedPresenterContext that points at the same cellRefs list. Lifecycle, scrolling,
 * clicks and image policy are forwarded to every presenter, while impressions go to one
 * ImpressionRecorder grouped according to refer. A WeakHandler receives follow and invite results
 * and panel refresh messages.
 */
package com.ss.android.article.base.feature.feedcontainer;

import android.animation.Animator;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.ttstat.AppStartStats;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.FollowListManager;
import com.ss.android.account.model.PlatformUser;
import com.ss.android.account.model.SpipeUser;
import com.ss.android.action.ActionManager;
import com.ss.android.action.impression.ImpressionHelper;
import com.ss.android.action.impression.ImpressionItemHolder;
import com.ss.android.action.impression.ImpressionRecorder;
import com.ss.android.action.impression.ListViewImpressionAdapter;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.feature.feed.FeedCellItem;
import com.ss.android.article.base.feature.feed.model.Panel;
import com.ss.android.article.base.feature.feed.presenter.FeedPresenter;
import com.ss.android.article.base.feature.impression.ImpressionTracker;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.share.ArticleShareHelper;
import com.ss.android.article.base.ui.DiggAnimationView;
import com.ss.android.article.base.utils.JsonParams;
import com.ss.android.common.app.FragmentState;
import com.ss.android.common.app.LifeCycleMonitor;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.feed.R;
import com.ss.android.image.loader.LoadImagePolicy;
import com.ss.android.lite.huoshan.feed.HuoshanFeedPresenter;
import com.ss.android.monitor.DBTimer;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.app.DiggEffectController;
import com.ss.android.ui.adapter.ItemSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FeedListAdapter extends ListViewImpressionAdapter
        implements AbsListView.RecyclerListener, WeakHandler.IHandler, LifeCycleMonitor, ItemSource<CellRef> {

    /**
     * Static, so a class registered by any adapter also applies to every adapter created
     * afterwards; the HashSet holds each class once.
     */
    private static Set<Class<?>> presenterClasses = new HashSet();
    public List<FeedContainer> presenters;
    public AtomicBoolean loading;
    /**
     * Set once onDestroyed has run.
     */
    public boolean detached;
    /**
     * Keyed by cell view; an animator still attached to a view is cancelled when that view is
     * recycled in onMovedToScrapHeap.
     */
    public Map<View, Animator> animators;
    /**
     * These three hold appConfig.preloadCountMax, preloadCountNormal and preloadCountMin
     * respectively, reloaded in loadConfigValues on construction and on each resume.
     */
    public int dividerHeight;
    public int paddingTop;
    public int cellSpacing;
    /**
     * The same list object is shared with presenters through FeedPresenterContext. It is therefore
     * cleared and refilled in place, never replaced.
     */
    public final List<CellRef> cellRefs;
    public final NetworkMonitor netInfo;
    public String category;
    public long concernId;
    public String localCategoryName;
    public ArticleAppData appConfig;
    /**
     * Lets only the first view built for the "__all__" category receive the pre-draw listener.
     */
    private boolean firstPreDraw;
    /**
     * A value of 1 selects category-based impression grouping in createTracker; any other value
     * groups by concernId.
     */
    private int refer;
    /**
     * Reused blank row for cells no presenter can render.
     */
    private View emptyView;
    private View parentView;
    private FragmentState fragment;
    private WeakHandler handler;
    private FeedListContext feedListContext;
    private FeedPresenterContext presenterContext;

    public FeedListAdapter(Context context, FeedListContext feedListContext,
                           NetworkMonitor networkHelper, View parentView,
                           FragmentState fragment, int feedType,
                           DiggAnimationView diggView,
                           ActionManager actionManager,
                           ArticleShareHelper dataHelper, String category) {
        // Uses refer 1 and no impression tracker.
        this(context, feedListContext, networkHelper, parentView,
                fragment, feedType, diggView, actionManager, dataHelper, category, 1, null);
    }
    
    public FeedListAdapter(Context context, FeedListContext feedListContext,
            NetworkMonitor networkHelper, View parentView,
            FragmentState fragment, int feedType,
            DiggAnimationView diggView,
            ActionManager actionManager,
            ArticleShareHelper dataHelper,
            String category,
            int refer,
            ImpressionTracker impressionHelper) {
        super(context);

        this.presenters = new ArrayList();
        this.loading = new AtomicBoolean(false);
        this.detached = false;
        this.animators = new ConcurrentHashMap();
        this.dividerHeight = 0;
        this.paddingTop = 0;
        this.cellSpacing = 0;
        this.firstPreDraw = true;
        this.appConfig = ArticleAppData.obtainInstance();

        AccountSession.getInstance();
        this.parentView = parentView;
        this.fragment = fragment;
        this.handler = new WeakHandler(this);
        this.feedListContext = feedListContext;
        this.category = category;
        this.netInfo = networkHelper;
        this.cellRefs = new ArrayList();

        this.context.getResources();
        int actionMode = this.appConfig.listCommentPref;
        NightModeColorFilter.getInstance();

        ArticleAppData.getNightDuffColorFilter();
        this.refer = refer;
        loadConfigValues();
        // Registration goes into the static set, so the Huoshan presenter stays registered for
        // later adapters even if the setting is off by then.
        registerPresenterClass(FeedPresenter.class);
        if (AppSettingsStore.isHuoshanEnabled()) {
            registerPresenterClass(HuoshanFeedPresenter.class);

        }
        try {
            // The wenda provider is loaded by name; if the class is absent, the error is printed
            // and the feed works without that presenter.
            registerPresenterClass(Class.forName("com.ss.android.wenda.answercell.WendaFeedProvider"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // The presenter context must be complete before initPresenters, because each presenter
        // receives it there.
        FeedPresenterContext presenterContext = new FeedPresenterContext();
        presenterContext.context = this.context;
        presenterContext.feedListContext = this.feedListContext;
        presenterContext.cellRefs = this.cellRefs;
        presenterContext.feedType = feedType;
        presenterContext.categoryId = category;
        presenterContext.networkHelper = this.netInfo;
        presenterContext.diggView = diggView;
        presenterContext.actionManager = actionManager;
        presenterContext.dataHelper = dataHelper;
        presenterContext.appManager = new DiggEffectController(this.context);
        presenterContext.impressionHelper = impressionHelper;
        this.presenterContext = presenterContext;
        initPresenters(presenterContext);
        if (impressionHelper != null) {
            impressionHelper.bindAdapter(this);
        }
    }

    /**
     * Creates one presenter per registered class through its no-argument constructor and hands
     * each the shared context. The list is then sorted ascending by getFeedCount, which fixes the
     * order getItemViewType and getView ask them in. A class that cannot be instantiated is
     * skipped after printing the error. A class that is not a FeedContainer throws
     * ClassCastException out of the constructor.
     */
    private void initPresenters(FeedPresenterContext presenterContext) {
        Iterator itr = presenterClasses.iterator();
        while (itr.hasNext()) {
            Class cls = (Class) itr.next();
            try {
                FeedContainer presenter = (FeedContainer) cls.newInstance();
                presenter.setFeedListener(presenterContext);
                this.presenters.add(presenter);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        List<FeedContainer> presenters = this.presenters;
        if ((presenters != null) && (presenters.size() != 0)) {
            // The comparator is created on first use and reused for later sorts.
            if (android.arch.a.a.c.q == null) {
                android.arch.a.a.c.q = new PresenterOrderComparator((byte) 0);
            }
            Collections.sort(presenters, android.arch.a.a.c.q);
        }
    }


    private static void registerPresenterClass(Class cls) {
        if (cls != null) {
            presenterClasses.add(cls);
        }
    }

    /**
     * Type 0 calls onHide, 1 calls onShow and 2 calls onRecycle on each row whose tag is a
     * FeedCellItem. Null children and other tags are skipped.
     */
    private void dispatchVisibleState(int type) {
        ListView listView = getListView();
        if (listView != null) {
            for (int i = 0; i < listView.getCount(); ++i) {
                FeedCellItem cellItem;
                View view = listView.getChildAt(i);
                if (view == null) {
                    continue;
                }
                Object tag = view.getTag();
                switch (type) {
                    case 0:
                        if (!(tag instanceof FeedCellItem)) break;
                        cellItem = (FeedCellItem) tag;
                        cellItem.onHide();
                        break;
                    case 1:
                        if (!(tag instanceof FeedCellItem)) break;
                        cellItem = (FeedCellItem) tag;
                        cellItem.onShow();
                        break;
                    case 2:
                        if (!(tag instanceof FeedCellItem)) break;
                        cellItem = (FeedCellItem) tag;
                        cellItem.onRecycle();
                    default:
                        break;
                }
            }
        }
    }

    private void loadConfigValues() {
        this.dividerHeight = this.appConfig.preloadCountMax;
        this.paddingTop = this.appConfig.preloadCountNormal;
        this.cellSpacing = this.appConfig.preloadCountMin;
    }

    /**
     * Chooses NEVER only when the network is a known type other than Wi-Fi, the image preference
     * is 2 and the 4G exception does not apply; otherwise it chooses ALWAYS. The choice goes to
     * every presenter. Example: MOBILE_4G with preference 2 gives ALWAYS when isLoadImage4G is
     * true and NEVER when it is false. This runs on every getView and onResumed.
     */
    private void updateImagePolicy() {
        // Without a network monitor the presenters keep whatever policy they had.
        if (netInfo == null) {
            return;
        }
        NetworkUtils.NetworkType currentNetType = netInfo.networkType;
        int currentNetMode = appConfig.loadImagePref;
        boolean is4GLoad = appConfig.getAbSettings().isLoadImage4G() &&
                (currentNetType == NetworkUtils.NetworkType.MOBILE_4G);

        LoadImagePolicy imagePolicy = LoadImagePolicy.ALWAYS;
        if ((currentNetType != NetworkUtils.NetworkType.NONE) &&
                (currentNetType != NetworkUtils.NetworkType.WIFI) &&
                (currentNetMode == 2) && !is4GLoad) {
            imagePolicy = LoadImagePolicy.NEVER;
        }

        int count = this.presenters.size();
        for (int i = 0; i < count; ++i) {
            this.presenters.get(i).setImageLoadPolicy(imagePolicy);
        }
    }

    /**
     * Out-of-range indexes, including negatives, give null instead of throwing.
     */
    public Object getItemAt(int index) {
        return index >= 0 && index < cellRefs.size() ?
                cellRefs.get(index) : null;
    }

    public Object getCellAt(int index) {
        return index >= 0 && index < cellRefs.size() ?
                cellRefs.get(index) : null;
    }

    @Override
    public void setItems(List<CellRef> list) {
        cellRefs.clear();
        cellRefs.addAll(list);
        int count = this.presenters.size();
        for (int i = 0; i < count; ++i) {
            this.presenters.get(i).refreshFeed();
        }
        notifyDataSetChanged();
    }

    /**
     * Behaves exactly like setItems.
     */
    @Deprecated
    public void replaceData(List<CellRef> list) {
        cellRefs.clear();
        cellRefs.addAll(list);
        int count = this.presenters.size();
        for (int i = 0; i < count; ++i) {
            this.presenters.get(i).refreshFeed();
        }
        notifyDataSetChanged();
    }

    public void setScrolling(boolean scrolling) {
        if (scrolling) {
            this.resumeAll();
        } else {
            this.pauseAll();
        }

        int presenerSize = this.presenters.size();

        for (int i = 0; i < presenerSize; ++i) {
            this.presenters.get(i).setNightMode(scrolling);
        }
    }

    /**
     * The flag is passed to each presenter's setLoadingMore before a full redraw.
     */
    public void setPresenterPressed(boolean pressed) {
        int count = presenters.size();
        for (int i = 0; i < count; ++i) {
            presenters.get(i).setLoadingMore(pressed);
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean addImpression(int i, ImpressionItemHolder impressionHolder) {
        if (!enabled) {
            return false;
        }
        return isImpressionEnabled();
    }

    @Override
    public ImpressionRecorder createTracker() {
        if (tracker == null) {
            int type = refer;
            String group;
            JsonParams extraParams = new JsonParams();
            extraParams.putInt("refer", refer);
            if (type == 1) {
                if (concernId > 0) {
                    extraParams.putObject("concern_id", String.valueOf(concernId));
                }
                group = ("news_local".equals(category) && !StringUtils.isEmpty(localCategoryName)) ? localCategoryName : category;
            } else {
                if (!StringUtils.isEmpty(category)) {
                    extraParams.putObject("category_id", category);
                }
                group = String.valueOf(concernId);
            }
            tracker = ImpressionHelper.getInstance().getImpressionRecorder(1, group, extraParams.mJson.toString());
        }
        return tracker;
    }

    @Override
    public void onDestroyed() {
        int count = presenters.size();
        for (int i = 0; i < count; ++i) {
            presenters.get(i).onDestroyed();
        }
        detached = true;
        dispatchVisibleState(2);
    }

    @Override
    public int getViewTypeCount() {
        int num = 0;
        int count = presenters.size();
        for (int i = 0; i < count; ++i) {
            FeedContainer listener = presenters.get(i);
            num += listener.getCategoryPosition();
        }
        return num;
    }

    @Override
    public int getCount() {
        return cellRefs.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getItemAt, an out-of-range position throws here.
        return cellRefs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow items when the list changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        if (android.arch.a.a.c.a(cellRefs)) {
            return viewType;
        }

        CellRef cellRef = cellRefs.get(position);
        int count = presenters.size();

        for (int i = 0; i < count; ++i) {
            FeedContainer presenter = presenters.get(i);
            viewType = presenter.getCellViewType(cellRef);
            if (viewType > 0) {
                break;
            }
        }

        return viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        updateImagePolicy();
        int count = getCount();
        // previous and next cell around the current one
        CellRef cellRef = cellRefs.get(position);
        CellRef prevCell = null;
        if (position > 0) {
            prevCell = cellRefs.get(position - 1);
        }
        CellRef nextCell = null;
        // The last cell has no next cell, and the first has no previous one; both stay null.
        if (position < cellRefs.size() - 1) {
            nextCell = cellRefs.get(position + 1);
        }
        android.arch.a.a.c.a(prevCell, cellRef);
        android.arch.a.a.c.a(cellRef, nextCell);

        View view = null;
        int presenterLen = this.presenters.size();
        for (int i = 0; i < presenterLen; ++i) {
            view = this.presenters.get(i).getCellView(position, convertView, parent);
            if (view != null) {
                // onMovedToScrapHeap reads this tag to let the owning presenter unbind the
                // recycled view.
                view.setTag(R.id.tag_presenter, presenters.get(i));
                break;
            }
        }
        // A blank view stands in for any cell no presenter handles; a new one is made once the
        // previous one is attached.
        if (view == null) {
            if (emptyView == null || emptyView.getParent() != null) {
                emptyView = new View(this.context);
            }
            view = emptyView;
        }

        if (view != null) {
            Object tag = view.getTag();
            if (tag instanceof ImpressionItemHolder) {
                ImpressionItemHolder itemHolder = (ImpressionItemHolder) tag;
                if (isImpressionEnabled()) {
                    super.ensureTracker();
                    if (tracker != null && itemHolder != null) {
                        tracker.onImpressionStart(itemHolder);
                        // Starting an impression marks the tracker as no longer paused.
                        paused = false;
                    }
                }
            }
        }

        if ("__all__".equals(category)) {
            if (firstPreDraw) {
                firstPreDraw = false;
                view.getViewTreeObserver().addOnPreDrawListener(
                        new PreDrawTrackListener(view, category, handler, context));
            }
        }

        return view;
    }


    public void setPresentersEnabled(boolean enabled) {
        int count = this.presenters.size();

        for (int i = 0; i < count; ++i) {
            this.presenters.get(i).setEditMode(enabled);
        }

    }

    /**
     * Stores concernId for createTracker. A tracker that is already built keeps its old group and
     * extras.
     */
    public void setConcernId(long concernId) {
        this.concernId = concernId;
        List<FeedContainer> feedPresenters = this.presenters;
        if (feedPresenters != null && feedPresenters.size() != 0) {
            FeedPresenterContext presenterContext = this.presenterContext;
            if (presenterContext == null) {
                return;
            }
            for (FeedContainer presenter : feedPresenters) {
            }
        }
    }

    @Override
    public boolean isImpressionEnabled() {
        if (!enabled) {
            return false;
        }
        return feedListContext == null || feedListContext.isPrimaryPage();
    }

    public void setItemClickListener(View.OnClickListener clickListener) {
        int count = presenters.size();
        for (int i = 0; i < count; ++i) {
            presenters.get(i).setOnItemClickListener(clickListener);
        }
    }

    @Override
    public void onResumed() {
        int presenterLen = this.presenters.size();

        for (int i = 0; i < presenterLen; ++i) {
            this.presenters.get(i).onResumed();
        }

        this.loadConfigValues();
        this.enabled = true;
        this.updateImagePolicy();
        if (!cellRefs.isEmpty()) {
            parentView.post(new DeferredLoadTask(this));
        }
        dispatchVisibleState(1);
    }


    @Override
    public void onPaused() {
        int size = this.presenters.size();
        for (int i = 0; i < size; ++i) {
            this.presenters.get(i).onPaused();
        }
        this.pauseAll();
        this.enabled = false;
        this.dispatchVisibleState(0);
    }

    @Override
    public void onStopped() {
        int i = 0;
        for (int count = this.presenters.size(); i < count; i++) {
            this.presenters.get(i).onStopped();
        }
    }


    @Override
    public void notifyDataSetChanged() {
        int actionMode = appConfig.listCommentPref;
        super.notifyDataSetChanged();
    }

    @Override
    public void onMovedToScrapHeap(View view) {
        super.onMovedToScrapHeap(view);
        Animator animator = animators.get(view);
        if (animator != null) {
            animator.cancel();
        }
        FeedContainer presenter = (FeedContainer) view.getTag(R.id.tag_presenter);
        if (presenter != null) {
            presenter.unbindHeaderView(view);
        }
    }

    @Override
    public void handleMsg(Message msg) {
        if (this.fragment == null || !this.fragment.isViewValid()) {
            return;
        }

        int what = msg.what;
        if (msg.obj instanceof SpipeUser) {
            SpipeUser user = (SpipeUser) msg.obj;
            if (what == 1005) {
                BaseAppData inst = BaseAppData.inst();
                FollowListManager manager = inst.getFollowingListManager(this.context);
                if (user.isFollowing()) {
                    manager.addFollowing(user);
                } else {
                    manager.removeFollowing(user);
                }
                for (Object listener : inst.getSocialFollowingCountListeners()) {

                }
            } else if (msg.arg1 == 105) {
                AccountSession.getInstance().clearSession(true);
            }

            if ((this.parentView != null) &&
                    (what != 1005)) {
                this.presenterContext.appManager.showToast(this.context.getString(R.string.social_toast_fail_action));
            }
            notifyDataSetChanged();
        } else if (msg.obj instanceof PlatformUser) {
            if ((parentView != null) &&
                    (what != 1005)) {
                this.presenterContext.appManager.showToast(this.context.getString(R.string.social_toast_fail_invite));
            }
            notifyDataSetChanged();
        } else if (msg.obj instanceof CellRef) {
            boolean refresh = false;

            CellRef cellRef = (CellRef) msg.obj;
            if (cellRef.isPanel()) {
                if (what == 10) {
                    Panel panel = cellRef.panel;

                    if (panel != null && panel.isValid()) {
                        refresh = true;
                    }
                }
            }

            if (refresh) {
                ListView listView = getListView();
                if (listView != null) {
                    for (int i = 0; i < listView.getChildCount(); ++i) {
                        View child = listView.getChildAt(i);
                        if (child == null) {
                            continue;
                        }

                        Object tag = child.getTag();
                        if (tag instanceof FeedCellItem) {
                            FeedCellItem cellItem = (FeedCellItem) tag;
                            CellRef cellRefNew = cellItem.getCellRef();
                            if (cellRefNew != null && cellRefNew.isPanel()) {
                                Panel newP = cellRefNew.panel;
                                Panel oldP = ((CellRef) msg.obj).panel;
                                // oldP is non-null here because refresh is only set when the
                                // message's panel exists and is valid.
                                if (newP != null && newP.isValid() && newP.id == oldP.id) {
                                    cellItem.bindCell(cellRefNew, cellItem.getCellIndex());
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Posted to the message bus after the first "__all__" feed view is drawn.
     */
    public static final class ListRefreshEvent {
        public final boolean refresh;

        public ListRefreshEvent(boolean refresh) {
            this.refresh = refresh;
        }
    }

    /**
     * Holds the adapter weakly so the posted task does not keep it alive. It resumes only if the
     * adapter is still enabled and its list is shown, or when it has no list.
     */
    static final class DeferredLoadTask implements Runnable {
        private final WeakReference<FeedListAdapter> adapterRef;

        public DeferredLoadTask(FeedListAdapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public final void run() {
            FeedListAdapter adapter = this.adapterRef.get();
            if (adapter != null) {
                ListView listView = adapter.getListView();
                if (adapter.enabled && (listView == null || listView.isShown())) {
                    adapter.resumeAll();
                }
            }
        }
    }

    /**
     * Fires on the first pre-draw of the first "__all__" view. It stops DBTimer, reports the feed
     * as shown, removes itself and posts a ListRefreshEvent through the handler. If the context or
     * view has been collected, it only removes itself where it can. It always returns true so
     * drawing proceeds.
     */
    static final class PreDrawTrackListener implements ViewTreeObserver.OnPreDrawListener {
        private final WeakReference<View> viewRef;
        private final String tag;
        private final WeakHandler handler;
        private final WeakReference<Context> contextRef;

        PreDrawTrackListener(View view, String tag, WeakHandler handler, Context context) {
            this.viewRef = new WeakReference<>(view);
            this.tag = tag;
            this.handler = handler;
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public final boolean onPreDraw() {
            Context context = contextRef.get();
            View view = viewRef.get();
            if (context == null || view == null || handler == null) {
                if (view != null) {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return true;
            }
            if ("__all__".equals(tag)) {
                DBTimer dbTimer = DBTimer.INSTANCE;
                DBTimer.stop();
                AppStartStats.reportFeedShown(context, ArticleAppData.obtainInstance().isTestChannel());
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                handler.post(new PostRefreshEventTask());
            }
            return true;
        }
    }
}
