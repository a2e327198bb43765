/*
 * Shows the user's subscribed entries in a pull-to-refresh list, backed by the shared
 * SubscribeManager. The fragment registers as a listener of that manager and reacts in onEvent to
 * SubscribeEvent types 1 and 5. Type 1 reloads the list, and both types end a running pull
 * refresh. Refreshes start from pull gestures, tab actions and becoming visible, and only when the
 * network is up and the manager's entryHandler is not already loading. The nested adapter binds
 * each EntryDedupItem to a row with an avatar, a name, a tag, a relative time and an unread badge.
 * It re-colours a row only when the night-mode value has changed since that row was last bound.
 */
package com.ss.android.article.base.feature.subscribe.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.article.base.feature.main.IRecentFragment;
import com.ss.android.article.base.feature.main.MainTabController;
import com.ss.android.article.base.feature.subscribe.event.EnforceLoginEvent;
import com.ss.android.article.base.feature.subscribe.model.AvatarRoundTransform;
import com.ss.android.article.base.feature.subscribe.model.EntryDedupItem;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.article.base.feature.subscribe.model.SubscribeEvent;
import com.ss.android.article.base.feature.subscribe.sync.EntryHandler;
import com.ss.android.article.base.feature.subscribe.sync.SubscribeManager;
import com.ss.android.article.base.ui.TagView;
import com.ss.android.common.app.AbsFragment;
import com.ss.android.common.app.LifeCycleMonitor;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.image.AvatarLoader;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.messagebus.Subscriber;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.app.RelativeTimeFormatter;
import com.ss.android.night.NightModeHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SubscribeFragment extends AbsFragment implements IRecentFragment, SubscribeManager.Listener
{
    PullToRefreshListView pullRefreshList;
    ListView listView;
    SubscribeAdapter adapter;
    SubscribeManager subscribeManager;
    View.OnClickListener headerClickListener;
    private Context context;
    /**
     * Set when setVisibleState arrives before the view exists. onResume consumes it and refreshes
     * if this is the primary page.
     */
    private boolean pendingRefresh = false;
    private View rootView;
    private View emptyView;
    private View headerView;
    private ImageView emptyImage;
    private ViewGroup subscribeButtonLayout;
    /**
     * Scratch list: filled from the manager, copied into the adapter by setEntries, then cleared
     * again. The adapter keeps its own copy.
     */
    private List<EntryDedupItem> entries = new ArrayList();
    /**
     * The value last applied to the views in onResume. It starts false, so a first resume with a
     * true value repaints everything.
     */
    private boolean nightMode;
    private ArticleAppData appConfig;
    private TextView hintAboveText;
    private TextView hintBelowText;
    private TextView subscribeButton;
    private TextView headerText;
    /**
     * Set in onCreateView when c.m() returns 2. It chooses the follow strings instead of the
     * subscribe strings, and only under the new architecture.
     */
    private boolean isFollowStyle = false;
    private Map<String, String> cachedParams = new HashMap();

    /**
     * Lets a MainTabController host update its loading indicator. With any other host this does
     * nothing.
     */
    private void notifyLoadingStatus()
    {
        FragmentActivity activity = getActivity();
        if ((activity instanceof MainTabController))
            ((MainTabController)activity).onLoadingStatusChanged(this);
    }

    /**
     * Any host that is not a MainTabController counts as primary, so a standalone fragment always
     * loads on start.
     */
    private boolean isPrimaryPage()
    {
        FragmentActivity activity = getActivity();
        return (!(activity instanceof MainTabController)) || (((MainTabController)activity).isPrimaryPage(this));
    }

    /**
     * Called when the fragment becomes visible. It refreshes only if the manager exists, is not
     * loading, has hasNewTip set, and the network is available. Otherwise it just clears hasNew.
     */
    private void refreshIfNeeded()
    {
        if (this.subscribeManager != null)
        {
            EntryHandler entryHandler = this.subscribeManager.entryHandler;
            if (entryHandler.hasNew)
                entryHandler.hasNew = false;
            if (!this.subscribeManager.entryHandler.loading)
            {
                if ((this.subscribeManager.entryHandler.hasNewTip) && (NetworkUtils.isNetworkAvailable(getActivity())))
                {
                    this.subscribeManager.refreshIfNeeded();
                    // Flags are reset after the request, so the next visibility change will not
                    // refresh again until a new tip arrives.
                    this.subscribeManager.entryHandler.resetFlags();
                }
            }
        }
    }

    @Override
    public final boolean isLoaded()
    {
        return false;
    }

    @Override
    public final boolean hasPendingRefresh()
    {
        // False until onActivityCreated assigns subscribeManager. After that it is true for as
        // long as the entry handler is loading.
        return (this.subscribeManager != null) && (this.subscribeManager.entryHandler.loading);
    }

    @Override
    public final boolean isRefreshing()
    {
        return hasPendingRefresh();
    }

    @Override
    public final String getCategoryName2()
    {
        return "subscription";
    }

    @Override
    public final void onRecentRefresh()
    {
    }

    @Override
    public final void setRecentState(int refreshType)
    {
        FragmentActivity activity = getActivity();
        if ((activity != null) && (NetworkUtils.isNetworkAvailable(activity)))
        {
            // True only when no load is in progress, so a tab tap never starts a second request.
            if ((this.subscribeManager.entryHandler.loading ? 0 : 1) != 0)
            {
                // type 2 refreshes without logging an event
                if (refreshType == 1)
                    trackEvent("tab_refresh");
                else if (refreshType != 2)
                    trackEvent("refresh");
                this.subscribeManager.refreshIfNeeded();
                notifyLoadingStatus();
            }
        }
    }

    @Override
    public final void onEvent(SubscribeEvent subscribeEvent)
    {
        if (!isViewValid()) {
            return;
        }
        // Type 1 carries a load result. On errorCode 0 the list is rebuilt from the manager's
        // current items. A failed load leaves the old rows showing.
        if (subscribeEvent.type == 1)
        {
            if (subscribeEvent.errorCode == 0)
            {
                // Cleared first, so the list holds only what getSubscribeItems puts into it.
                this.entries.clear();
                this.subscribeManager.getSubscribeItems(this.entries);
                
                this.adapter.setEntries(this.entries);
                // Safe to clear here, because setEntries copied the items with addAll into the
                // adapter's own list.
                this.entries.clear();
                this.adapter.notifyDataSetChanged();
                
                // refreshType 1 scrolls back to the top after new data arrives. Other refresh
                // types keep the scroll position.
                if (subscribeEvent.refreshType == 1L)
                    listView.setSelection(0);
            }
            // The pull spinner is stopped only when the handler has finished loading. If another
            // load is still running, the spinner stays until a later event.
            if ((!this.subscribeManager.entryHandler.loading) && (this.pullRefreshList.isRefreshing()))
                this.pullRefreshList.onRefreshComplete();
            notifyLoadingStatus();
        }
        else if (subscribeEvent.type == 5)
        {
            // Type 5 changes no rows. It only ends the pull refresh and updates the host's loading
            // state.
            if ((!this.subscribeManager.entryHandler.loading) && (this.pullRefreshList.isRefreshing()))
                this.pullRefreshList.onRefreshComplete();
            notifyLoadingStatus();
        }
    }

    final void trackEvent(String eventName)
    {
        FragmentActivity activity = getActivity();
        if (activity != null)
            android.arch.a.a.c.c(activity, "subscription", eventName);
    }

    @Override
    public final void setVisibleState(int visibleState)
    {
        // visibleState 1 means the fragment is being shown. cachedParams is emptied and the
        // visible hint is raised only on that transition.
        if ((visibleState == 1) && (!getUserVisibleHint()))
        {
            this.cachedParams.clear();
            setUserVisibleHint(true);
        }
        // Before the view exists, the refresh is deferred to onResume through pendingRefresh.
        if (!isViewValid())
        {
            this.pendingRefresh = true;
        }
        else
        {
            this.pendingRefresh = false;
            refreshIfNeeded();
            CallbackCenter.notifyCallback(BaseAppData.TYPE_ENABLE_POST_STATE_CHANGED, 0, "", 0L, "");
        }
    }

    @Override
    public final void setHiddenState(int visibleState)
    {
        if ((visibleState == 1) && (getUserVisibleHint()))
            setUserVisibleHint(false);
    }

    /**
     * Called by the pull-to-refresh listener. It returns whether the network is available, even
     * when a load was already running and nothing new was started.
     */
    final boolean refreshFromNetwork()
    {
        FragmentActivity activity = getActivity();
        boolean flag = false;
        if (activity != null)
        {
            flag = NetworkUtils.isNetworkAvailable(activity);
            if (flag)
            {
                if (!this.subscribeManager.entryHandler.loading)
                {
                    trackEvent("pull_refresh");
                    this.subscribeManager.refreshIfNeeded();
                    notifyLoadingStatus();
                }
            }
        }
        return flag;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        this.context = getActivity();

        // Registering with the bus is what lets onEnforceLoginSuccess receive EnforceLoginEvent.
        // onDestroy undoes this.
        BusProvider.register(this);

        // The header is added before setAdapter. On older Android versions, adding a header after
        // the adapter is set fails.
        this.listView.addHeaderView(this.headerView, null, true);
        this.adapter = new SubscribeAdapter(this.context);
        this.listView.setAdapter(this.adapter);

        // The adapter implements LifeCycleMonitor. Its resume, stop and destroy callbacks resume,
        // pause and stop the avatar loader.
        registerLifeCycleMonitor(this.adapter);

        this.subscribeManager = SubscribeManager.getInstance();
        this.subscribeManager.addListener(this);

        this.headerClickListener = new HeaderClickListener(this);
        this.subscribeButtonLayout.setOnClickListener(this.headerClickListener);


        pullRefreshList.setOnRefreshListener(new PullRefreshListener(this));
        listView.setOnItemClickListener(new SubscribeItemClickListener(this));
        // The adapter as recycler listener clears the icon and entry of rows that scroll off
        // screen.
        listView.setRecyclerListener(this.adapter);

        // Initial fill from the manager's cached items. An empty cache starts a network load only
        // on the primary page and only if nothing has been loaded yet. Otherwise the cached rows
        // are shown at once.
        this.subscribeManager.getSubscribeItems(this.entries);
        if (this.entries.isEmpty())
        {
            if ((isPrimaryPage()) && (!this.subscribeManager.entryHandler.loaded))
                this.subscribeManager.refreshIfNeeded();
        }
        else
        {
            this.adapter.setEntries(this.entries);
            this.adapter.notifyDataSetChanged();
        }
        this.entries.clear();

        if ((this.context instanceof MainTabController))
            ((MainTabController)this.context).addIRecentFragment(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The empty view is inflated on its own and given to the list as its empty view, so it
        // shows whenever the adapter has zero rows.
        View view = inflater.inflate(R.layout.entry_subscribe_fragment, container, false);
        this.emptyView = inflater.inflate(R.layout.subscribe_list_empty_view, container, false);
        rootView = view;
        
        this.pullRefreshList = ((PullToRefreshListView)view.findViewById(R.id.listview));
        this.pullRefreshList.setScrollingWhileRefreshingEnabled(true);
        this.listView = this.pullRefreshList.getRefreshableView();
        this.listView.setEmptyView(this.emptyView);

        // Inflated with the list as parent only for layout params. It is attached later in
        // onActivityCreated, through addHeaderView.
        this.headerView = inflater.inflate(R.layout.subscribe_header, this.listView, false);
        this.appConfig = ArticleAppData.obtainInstance();
        this.nightMode = false;
        this.isFollowStyle = (android.arch.a.a.c.m() == 2);
        this.subscribeButton = ((TextView)this.emptyView.findViewById(R.id.subscribe_btn));
        this.hintAboveText = ((TextView)this.emptyView.findViewById(R.id.subscribe_hint_above_text));
        this.hintBelowText = ((TextView)this.emptyView.findViewById(R.id.subscribe_hint_below_text));
        this.emptyImage = ((ImageView)this.emptyView.findViewById(R.id.subscribe_imageview));
        this.subscribeButtonLayout = ((ViewGroup)this.emptyView.findViewById(R.id.subscribe_btn_layout));
        this.headerText = ((TextView)this.headerView.findViewById(R.id.subscribe_header));

        // Only the new architecture picks between follow and subscribe wording. Otherwise the
        // subscribe strings are always used.
        if (this.appConfig.isNewArchitecture())
        {
            this.headerText.setText(this.isFollowStyle ? R.string.add_more_pgc_follow : R.string.add_more_pgc_subscribe);
            this.subscribeButton.setText(this.isFollowStyle ? R.string.add_pgc_follow : R.string.add_pgc_subscribe);
        }
        else
        {
            this.headerText.setText(R.string.add_more_pgc_subscribe);
            this.subscribeButton.setText(R.string.add_pgc_subscribe);
        }

        return view;
    }

    @Override
    public final void onDestroy()
    {
        // Stops manager callbacks before the fragment is torn down. The bus registration from
        // onActivityCreated is then removed.
        SubscribeManager.getInstance().removeListener(this);
        super.onDestroy();
        
        BusProvider.unregister(this);
    }

    @Subscriber
    public final void onEnforceLoginSuccess(EnforceLoginEvent enforceLoginEvent)
    {
        // Posts LoginDelayTask on the main thread 2000 ms after the login event.
        new Handler(Looper.getMainLooper()).postDelayed(new LoginDelayTask(this), 2000L);
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        if (isViewValid())
        {
            // Views are repainted only when this value differs from the one last applied, which
            // saves redundant work on every resume.
            boolean isNightMode = ArticleAppData.isSdkReady();
            if (this.nightMode != isNightMode)
            {
                this.nightMode = isNightMode;
                Resources resources = getResources();
                this.headerText.setTextColor(resources.getColor(R.color.subscribe_head_text_color));
                this.subscribeButton.setTextColor(resources.getColor(R.color.subscribe_text_color));
                UIUtils.setViewBackground((RelativeLayout)this.headerView.findViewById(R.id.subscribe_layout), R.drawable.bg_subscribe_fragment_list_header);
                UIUtils.setViewBackground(this.subscribeButtonLayout, R.drawable.bg_subscribe_fragment_list_header);
                this.hintAboveText.setTextColor(resources.getColor(R.color.subscribe_empty_view_hint_text_color));
                this.hintBelowText.setTextColor(resources.getColor(R.color.subscribe_empty_view_hint_text_color));
                this.emptyImage.setImageResource(R.drawable.not_article_loading);
                this.rootView.setBackgroundResource(R.color.activity_bg_color);
                this.emptyView.setBackgroundResource(R.color.ssxinmian4);
                this.pullRefreshList.getLoadingLayoutProxy().setTextColor(resources.getColor(R.color.ssxinzi3));
                this.pullRefreshList.getLoadingLayoutProxy().setLoadingDrawable(resources.getDrawable(R.drawable.default_ptr_flip));
                this.pullRefreshList.getLoadingLayoutProxy().setProgressDrawable(resources.getDrawable(R.drawable.ptr_progress));
                this.pullRefreshList.getLoadingLayoutProxy().setTheme(isNightMode);
                // Notifying the adapter rebinds the visible rows. Each row then re-checks its own
                // lastNightMode.
                if (this.adapter != null)
                    this.adapter.notifyDataSetChanged();
            }
        }
        // A refresh deferred by setVisibleState runs here once, and only if the page is primary.
        if (this.pendingRefresh)
        {
            this.pendingRefresh = false;
            if (isPrimaryPage())
                refreshIfNeeded();
        }
        CallbackCenter.notifyCallback(BaseAppData.TYPE_ENABLE_POST_STATE_CHANGED, 0, "", 0L, "");
    }

    /**
     * Holds its own copy of the entries and creates one row per EntryDedupItem. Avatars load
     * through an AvatarLoader that is paused and resumed with the fragment's life cycle.
     */
    static final class SubscribeAdapter extends BaseAdapter implements AbsListView.RecyclerListener, LifeCycleMonitor
    {
        private List<EntryDedupItem> entries = new ArrayList();
        private ImageCacheManager entryCache;
        private CancelSignal httpUtil;
        private RelativeTimeFormatter appHelper;
        private AvatarLoader avatarLoader;
        private Resources resources;

        public SubscribeAdapter(Context context)
        {
            this.entryCache = new ImageCacheManager(context);
            this.httpUtil = new CancelSignal();
            int radius = context.getResources().getDimensionPixelSize(R.dimen.subscribe_avatar_list_corner);
            int size = context.getResources().getDimensionPixelSize(R.dimen.subscribe_avatar_list_size);
            int stroke = context.getResources().getDimensionPixelSize(R.dimen.subscribe_avatar_stroke);
            // Avatars are cropped to size pixels with rounded corners and a stroke, all taken from
            // dimension resources. user_subscribe is passed as the loader's default image.
            this.avatarLoader = new AvatarLoader(R.drawable.user_subscribe, this.httpUtil, this.entryCache, size, false, new AvatarRoundTransform(size, radius, stroke));
            this.appHelper = new RelativeTimeFormatter(context);
            this.resources = context.getResources();
        }

        /**
         * A badge is shown when the item is selected or has a positive position count. selected
         * wins and shows NEW. Example: position 3 and not selected shows 3. position 0 and not
         * selected hides the badge but keeps its space.
         */
        static void bindBadge(ViewHolder holder) {
            if (holder != null && holder.entry != null) {
                EntryDedupItem entry = holder.entry;
                if (entry.position <= 0 && !entry.selected) {
                    holder.badge.setVisibility(View.INVISIBLE);
                } else {
                    holder.badge.setVisibility(View.VISIBLE);
                    if (entry.selected) {
                        holder.badge.setDrawText("NEW");
                    } else {
                        holder.badge.setNumber(entry.position);
                    }
                }
            }
        }

        public final EntryDedupItem getEntry(int position) {
            return this.entries.get(position);
        }

        /**
         * Replaces the whole list and notifies at once, so callers can reuse or clear the
         * collection they passed in.
         */
        public final void setEntries(Collection<EntryDedupItem> newEntries) {
            this.entries.clear();
            this.entries.addAll(newEntries);
            notifyDataSetChanged();
        }

        @Override
        public final void onDestroyed() {
            if (this.avatarLoader != null) {
                this.avatarLoader.stop();
            }
        }

        @Override
        public final int getCount() {
            return this.entries.size();
        }

        @Override
        public final Object getItem(int position) {
            return getEntry(position);
        }

        @Override
        public final long getItemId(int position) {
            // The id is the position, so ids are not stable across reloads.
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row caches its child views in a ViewHolder stored as the tag. Recycled rows
            // reuse that holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscribe_entry_item, parent, false);
                holder = new ViewHolder();
                holder.background = convertView.findViewById(R.id.bg);
                holder.icon = (ImageView)convertView.findViewById(R.id.icon);
                holder.name = (TextView)convertView.findViewById(R.id.entry_name);
                holder.description = (TextView)convertView.findViewById(R.id.description);
                holder.lastTime = (TextView)convertView.findViewById(R.id.last_time);
                holder.divider = (ImageView)convertView.findViewById(R.id.divider);
                holder.badge = (TagView)convertView.findViewById(R.id.badge);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }
            EntryDedupItem item = this.entries.get(position);
            EntryItem entry = item.item;
            // Stored so that bindBadge and the click listener can reach the item through the row's
            // tag.
            holder.entry = item;
            this.avatarLoader.bindAvatar(holder.icon, entry.mIconUrl);
            holder.name.setText(entry.mName);
            holder.description.setText(item.tag);
            // sortTime is in seconds and the formatter takes milliseconds: 1500000000 becomes
            // 1500000000000. Zero or negative shows blank.
            if (item.sortTime > 0L) {
                holder.lastTime.setText(this.appHelper.formatRelativeTime(item.sortTime * 1000L));
            } else {
                holder.lastTime.setText("");
            }
            // The divider is hidden on the last row. Example: with 5 rows, position 4 has no
            // divider.
            holder.divider.setVisibility((position == getCount() - 1) ? View.INVISIBLE : View.VISIBLE);
            bindBadge(holder);

            if (holder != null) {
                ArticleAppData.obtainInstance();
                boolean nightMode = ArticleAppData.isSdkReady();
                // re-apply colors only when the night mode changed since the last bind
                if (holder.lastNightMode == null || holder.lastNightMode.booleanValue() != nightMode) {
                    holder.lastNightMode = nightMode;
                    ColorFilter colorFilter = nightMode ? NightModeColorFilter.getColorFilter() : null;
                    holder.icon.setColorFilter(colorFilter);
                    holder.name.setTextColor(this.resources.getColor(R.color.entry_subscribe_list_item_name));
                    holder.description.setTextColor(this.resources.getColor(R.color.entry_subscribe_list_item_desc));
                    holder.lastTime.setTextColor(this.resources.getColor(R.color.entry_subscribe_list_item_desc));
                    holder.divider.setBackgroundColor(this.resources.getColor(R.color.divider));
                    holder.badge.updateColors();
                    NightModeHelper.applyNightMode(holder.background, nightMode);
                }
            }
            return convertView;
        }

        @Override
        public final void onResumed() {
            if (this.avatarLoader != null) {
                this.avatarLoader.resume();
            }
        }

        /**
         * Clears the icon's tag and drawable and drops the entry, so a recycled row cannot show
         * the old avatar or badge.
         */
        @Override
        public final void onMovedToScrapHeap(View view) {
            if (view != null) {
                Object tag = view.getTag();
                ViewHolder holder;
                if ((tag instanceof ViewHolder)) {
                    holder = (ViewHolder) tag;
                } else {
                    holder = null;
                }
                if (holder != null) {
                    holder.icon.setTag(null);
                    holder.icon.setImageDrawable(null);
                    holder.entry = null;
                }
            }
        }

        @Override
        public final void onStopped() {
            if (this.avatarLoader != null) {
                this.avatarLoader.pause();
            }
        }

        @Override
        public final void onPaused() {
        }

        /**
         * Child views of one row. lastNightMode is null until the first bind, which forces the
         * first colour pass.
         */
        static final class ViewHolder {
            public View background;
            public ImageView icon;
            public TextView name;
            public TextView description;
            public TextView lastTime;
            public ImageView divider;
            TagView badge;
            public EntryDedupItem entry;
            public Boolean lastNightMode;
        }
    }
}
