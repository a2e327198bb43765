/*
 * Shows the entries of one group, named by the "group_id" argument, each with an avatar, name,
 * description and SubscribeButton. onActivityCreated creates the adapter and registers with
 * SubscribeManager and SpipeUserMgr. For a positive id it also starts an EntryGroupQueryThread. A
 * type 4 SubscribeEvent for the same group replaces the adapter's entries. Type 3 events and
 * SpipeUserMgr action callbacks of types 100 and 101 redraw the subscribe buttons of visible rows,
 * matched by entry id or by user id. onDestroy undoes both registrations.
 */
package com.ss.android.article.base.feature.subscribe.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.article.common.theme.NightModeFilter;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.ss.android.account.app.social.SpipeUserMgr;
import com.ss.android.account.model.BaseUser;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.article.base.feature.subscribe.model.AvatarRoundTransform;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.article.base.feature.subscribe.model.SubscribeEvent;
import com.ss.android.article.base.feature.subscribe.sync.EntryGroupQueryThread;
import com.ss.android.article.base.feature.subscribe.sync.EntryHandler;
import com.ss.android.article.base.feature.subscribe.sync.SubscribeManager;
import com.ss.android.common.app.AbsFragment;
import com.ss.android.common.app.LifeCycleMonitor;
import com.ss.android.image.AvatarLoader;

import java.util.ArrayList;
import java.util.List;

public final class EntryListFragment extends AbsFragment
  implements SubscribeManager.Listener,SpipeUserMgr.ISpipeUserClient
{
    /**
     * 0 until onActivityCreated reads the argument. A non-positive id starts no query and makes
     * type 4 events ignored.
     */
    private long groupId;
    /**
     * Package-private so EntryItemClickListener can look up the tapped entry; null before
     * onActivityCreated.
     */
    EntryAdapter adapter;
    private ListView listView;

    @Override
    public final void onEvent(SubscribeEvent ev)
    {
        // Events that arrive while the view is gone are dropped.
        if (!isViewValid()) {
            return;
        }

        if (ev.type == 4) {
            // Type 4 carries a group's entry list; lists for any other group are ignored, so only
            // this fragment's group fills its rows.
            if (groupId <= 0 || groupId != ev.groupId) {
                return;
            }
            if (ev.data instanceof List) {
                try {
                    List entries = (List) ev.data;
                    EntryAdapter entryAdapter = this.adapter;
                    // The list is replaced in place rather than appended to, and
                    // notifyDataSetChanged redraws the rows.
                    entryAdapter.entries.clear();
                    entryAdapter.entries.addAll(entries);
                    entryAdapter.notifyDataSetChanged();
                } catch (Exception e) {}
            }
        }
        else if (ev.type == 3) {
            // Type 3 carries one changed EntryItem. Only visible rows are redrawn here; off-screen
            // rows pick up the state when getView binds them.
            EntryItem entry = null;
            if (ev.data instanceof EntryItem) {
                entry = (EntryItem)ev.data;
            }
            if (entry != null && adapter != null && listView != null) {
                EntryAdapter.refreshSubscribeButtons(entry.mId, listView);
            }
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // getLong returns 0 when the key is missing, which skips the query below.
            groupId = args.getLong("group_id");
        }
        adapter = new EntryAdapter(getActivity());

        // listView was assigned in onCreateView, which runs before onActivityCreated.
        listView.setAdapter(adapter);

        // Registers the adapter for lifecycle callbacks; its onResumed, onStopped and onDestroyed
        // drive the avatar loader.
        registerLifeCycleMonitor(adapter);

        // Added before the query starts, so the type 4 reply can reach onEvent.
        SubscribeManager.getInstance().addListener(this);
        SpipeUserMgr.getInstance(getActivity()).registerClient(this);

        listView.setOnItemClickListener(new EntryItemClickListener(this));

        if (groupId > 0) {
            SubscribeManager sm = SubscribeManager.getInstance();
            long groupId = this.groupId;
            SubscribeManager.checkUiThread();
            EntryHandler entryHandler = sm.entryHandler;
            // Loads the group's entries on a separate thread; this method does not wait for the
            // result.
            EntryGroupQueryThread thread = new EntryGroupQueryThread(entryHandler, groupId);
            thread.start();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View layout = inflater.inflate(R.layout.entry_list_fragment, container,
                false);

        listView = (ListView) layout.findViewById(R.id.entry_list);

        ArticleAppData.obtainInstance();

        return layout;
    }

    @Override
    public final void onDestroy()
    {
        SubscribeManager.getInstance().removeListener(this);
        // Unregisters both listeners added in onActivityCreated.
        SpipeUserMgr.getInstance(getActivity()).unregisterClient(this);
        super.onDestroy();
    }

    @Override
    public final void onUserActionDone(int result, int type, BaseUser user)
    {
        // Only action types 100 and 101 are handled. result is passed on so updateSubscribeState
        // can decide whether to flip the stored flag.
        if ((type == 100
                || type == 101) && user != null && adapter != null
                && listView != null) {
            EntryAdapter.updateSubscribeState(user.mUserId, listView, result);
        }
    }

    @Override
    public final void onUserLoaded(int type, BaseUser user)
    {
    }

    /**
     * Holds the entries and an AvatarLoader that binds transformed icons. Its static helpers walk
     * the ListView's visible children rather than the data, so rows out of view are left to
     * getView.
     */
    public final static class EntryAdapter extends BaseAdapter implements
            LifeCycleMonitor
    {
        /**
         * Package-private so onEvent can replace its contents directly.
         */
        List<EntryItem> entries = new ArrayList<EntryItem>();
        private ImageCacheManager avatarCache;
        private CancelSignal requestHelper;
        private AvatarLoader avatarLoader;
        private Resources resources;

        public EntryAdapter(Context context)
        {
            avatarCache = new ImageCacheManager(context);
            requestHelper = new CancelSignal();
            int rectRadius = context.getResources().getDimensionPixelSize(R.dimen.subscribe_avatar_list_corner);
            int sizePx = context.getResources().getDimensionPixelSize(R.dimen.subscribe_entry_avatar_list_size);
            int strokePx = context.getResources().getDimensionPixelSize(R.dimen.subscribe_avatar_stroke);
            // Avatars are loaded at sizePx and shaped by AvatarRoundTransform, using the corner
            // radius and stroke width read from dimens.
            avatarLoader = new AvatarLoader(R.drawable.user_subscribe, requestHelper, avatarCache, sizePx, false,
                    new AvatarRoundTransform(sizePx, rectRadius, strokePx));
            resources = context.getResources();
        }

        /**
         * Redraws the button of each visible row whose entry id equals entryId, using that entry's
         * own subscribed and loading flags; it changes no data. Ids of 0 or less return at once.
         */
        public final static void refreshSubscribeButtons(long entryId, ListView listView)
        {
            if (entryId <= 0 || listView == null) {
                return;
            }

            int childCount = listView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                Object tag = listView.getChildAt(i).getTag();

                EntryViewHolder holder = null;
                if (tag instanceof EntryViewHolder) {
                    holder = (EntryViewHolder)tag;
                }

                if (holder != null && holder.subscribeButton != null) {
                    final SubscribeButton btn = holder.subscribeButton;
                    if (btn.entry != null && btn.entry.mId == entryId) {
                        btn.updateState(btn.entry.isSubscribed(), btn.entry.mIsLoading);
                    }
                }
            }
        }

        /**
         * For each visible row whose entry belongs to userId, this redraws the button, starts a
         * SubscribeButtonUpdateTask on a new thread and passes the entry to the handler's
         * onEntrySubscribeChanged. Results other than 0 and 1009 leave the flag unchanged but
         * still redraw and notify. Negative ids return at once, while 0 is processed.
         */
        public final static void updateSubscribeState(long userId, ListView listView, int result)
        {
            if (userId < 0 || listView == null)
                return;

            int childCount = listView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                Object tag = listView.getChildAt(i).getTag();

                EntryViewHolder holder = null;
                if (tag instanceof EntryViewHolder) {
                    holder = (EntryViewHolder)tag;
                }

                if (holder != null && holder.subscribeButton != null) {
                    final SubscribeButton btn = holder.subscribeButton;
                    if (btn.entry != null && btn.entry.getUserId() == userId) {
                        // Toggle the local state when the action succeeded
                        if (result == 0 || result == 1009) {
                            btn.entry.setSubscribed(!btn.entry.isSubscribed());
                        }
                        btn.updateState(btn.entry.isSubscribed(), btn.entry.mIsLoading);

                        // A separate thread is started for each matching row.
                        new Thread(new SubscribeButtonUpdateTask(btn)).start();
                        SubscribeManager sm = SubscribeManager.getInstance();
                        EntryItem changedEntry = btn.entry;
                        sm.entryHandler.onEntrySubscribeChanged(changedEntry);
                    }
                }
            }
        }

        /**
         * An out-of-range position throws IndexOutOfBoundsException, which EntryItemClickListener
         * catches.
         */
        public final EntryItem getEntry(int position)
        {
            return entries.get(position);
        }

        @Override
        public final void onDestroyed()
        {
            // Stops avatar loading when the fragment is destroyed.
            if (avatarLoader != null)
                avatarLoader.stop();
        }

        @Override
        public final int getCount()
        {
            return entries.size();
        }

        @Override
        public final Object getItem(int position)
        {
            return getEntry(position);
        }

        @Override
        public final long getItemId(int position)
        {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent)
        {
            // Views are looked up once per inflated row and cached in an EntryViewHolder tag,
            // which the static helpers also read.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.entry_item, parent, false);
                EntryViewHolder holder = new EntryViewHolder();
                holder.icon = ((ImageView) convertView.findViewById(R.id.icon));
                holder.nameView = ((TextView) convertView.findViewById(R.id.entry_name));
                holder.countView = ((TextView) convertView.findViewById(R.id.subscribe_count));
                holder.subscribeButton = ((SubscribeButton) convertView.findViewById(R.id.subscribe_btn));
                holder.divider = (ImageView)convertView.findViewById(R.id.divider);
                convertView.setTag(holder);
            }

            EntryItem entry = entries.get(position);
            EntryViewHolder holder = (EntryViewHolder) convertView.getTag();
            avatarLoader.bindAvatar(holder.icon, entry.mIconUrl);
            holder.nameView.setText(entry.mName);
            // An empty description is shown as a single space.
            holder.countView.setText(StringUtils.isEmpty(entry.mDescription) ? " " : entry.mDescription);
            final SubscribeButton btn = holder.subscribeButton;
            // The entry is stored both as the button's tag and in its entry field. onClick and
            // refreshSubscribeButtons read the field.
            btn.setTag(entry);
            btn.updateState(entry.isSubscribed(), entry.mIsLoading);
            btn.entry = entry;

            ArticleAppData.obtainInstance();
            // isSdkReady decides whether the night-mode color filter is applied to the icon below.
            boolean nightMode = ArticleAppData.isSdkReady();
            int bg = R.drawable.entry_subscribe_list_footer_bg;
            convertView.setBackgroundResource(bg);

            if (holder != null) {
                ColorFilter cf = nightMode ? NightModeFilter.getFilter() : null;
                holder.icon.setColorFilter(cf);

                holder.nameView.setTextColor(resources.getColor(R.color.entry_subscribe_list_item_name));
                holder.countView.setTextColor(resources.getColor(R.color.entry_subscribe_list_item_desc));

                holder.divider.setBackgroundColor(resources.getColor(R.color.divider));

                btn.label.setBackgroundResource(R.drawable.subscribe_btn_bg);

                final Resources res = resources;
                btn.label.setTextColor(res.getColorStateList(R.color.subscribe_btn_text));
            }
            return convertView;
        }

        @Override
        public final void onPaused()
        {
        }

        @Override
        public final void onResumed()
        {
            // The avatar loader resumes with the fragment and pauses when it stops; onPaused does
            // nothing.
            if (avatarLoader != null) {
                avatarLoader.resume();
            }
        }

        @Override
        public final void onStopped()
        {
            if (avatarLoader != null)
                avatarLoader.pause();
        }

        static final class EntryViewHolder
        {
            public ImageView icon;
            public TextView nameView;
            public TextView countView;
            public SubscribeButton subscribeButton;
            public ImageView divider;
        }
    }
}
