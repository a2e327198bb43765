/*
 * Lists the entry groups held by SubscribeManager's entry handler and shows an EntryListFragment
 * for the selected group in entry_list_container. init reads the intent extras, sets up the title
 * bar, registers as a SubscribeManager listener and renders any groups already held. It then hides
 * the content behind a progress bar and asks the handler to load groups. A type 2 SubscribeEvent,
 * received while the activity is active, reveals the content and rebuilds the list. selectedGroup
 * is the state shared between loadGroups, GroupItemClickListener and showEntryFragment: each
 * writer sets it and then calls showEntryFragment.
 */
package com.ss.android.article.base.feature.subscribe.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.subscribe.model.EntryGroup;
import com.ss.android.article.base.feature.subscribe.model.SubscribeEvent;
import com.ss.android.article.base.feature.subscribe.sync.EntryHandler;
import com.ss.android.article.base.feature.subscribe.sync.SubscribeManager;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.newmedia.activity.SwipeBaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EntryGroupListActivity extends SwipeBaseActivity implements SubscribeManager.Listener
{
    private static final String TAG = "EntryGroupListActivity";
    /**
     * Taken from the "group_id" extra and 0 when absent; only a positive value is used to choose
     * the initially checked row.
     */
    private long groupId;
    private List<EntryGroup> groups;
    /**
     * Group whose entries the fragment shows. It is package-private so GroupItemClickListener can
     * set it before calling showEntryFragment.
     */
    EntryGroup selectedGroup;
    private ListView groupListView;
    private View contentLayout;
    private View progressBar;
    /**
     * Parsed from the "gd_ext_json" extra. It stays null when the extra is empty or is not valid
     * JSON, and is passed with the add_entry event.
     */
    private JSONObject gdExtJson;
    /**
     * From the "list_type" extra, or -1 when missing; init uses it only to choose the event
     * category.
     */
    private int listType;

    private String fromCategory;

    /**
     * Copies the entry handler's groups into a fresh list, binds a new GroupAdapter to it, checks
     * a row and shows that row's fragment. With no groups it hides the content layout instead. The
     * handler's groups are read right after SubscribeManager.checkUiThread.
     */
    private void loadGroups()
    {
        // Read before the adapter is replaced, so a reload can keep the user's choice. On the
        // first call nothing is checked yet and this is INVALID_POSITION.
        int checkedPos = groupListView.getCheckedItemPosition();
        groups = new ArrayList<EntryGroup>();

        SubscribeManager sm = SubscribeManager.getInstance();
        List newGroups = groups;
        SubscribeManager.checkUiThread();
        EntryHandler entryHandler = sm.entryHandler;
        newGroups.clear();
        newGroups.addAll(entryHandler.entryGroups);

        if (groups != null && groups.size() > 0) {
            groupListView.setAdapter(new GroupAdapter(groups));
            // The old row is kept only while it is still in range. For example, row 5 checked
            // before a reload that returns 3 groups falls through to the lookup below.
            if (checkedPos != ListView.INVALID_POSITION && checkedPos < groups.size()) {
                groupListView.setItemChecked(checkedPos, true);
                selectedGroup = groups.get(checkedPos);
            }
            else {
                // Fall back to the group requested by the intent, or the first one
                int selectedPos = 0;
                // Linear search by id. If groupId is 0 or matches no group, row 0 stays selected.
                if (groupId > 0) {
                    for (int i = 0; i < groups.size(); i++) {
                        EntryGroup group = groups.get(i);
                        if (group.id == groupId) {
                            selectedPos = i;
                            break;
                        }
                    }
                }
                groupListView.setItemChecked(selectedPos, true);
                selectedGroup = groups.get(selectedPos);
            }
            // Runs on every load, so the fragment is replaced even when the selected group is the
            // same.
            showEntryFragment();
            groupListView.setOnItemClickListener(new GroupItemClickListener(this));
        }
        else {
            // With no groups there is nothing to select, so selectedGroup keeps its previous value
            // and no fragment is swapped in.
            contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new EntryListFragment that carries the selected group's id under "group_id". It
     * swaps the fragment into entry_list_container with replace, which removes any fragment
     * already there. Does nothing while no group is selected.
     */
    final void showEntryFragment()
    {
        if (selectedGroup == null)
            return;

        EntryListFragment fragment = new EntryListFragment();
        Bundle args = new Bundle();
        args.putLong("group_id", selectedGroup.id);
        fragment.setArguments(args);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction trans = manager.beginTransaction();
        trans.replace(R.id.entry_list_container, fragment);
        trans.commit();
    }

    @Override
    public final void onEvent(SubscribeEvent ev)
    {
        // Type 2 is the only event handled here, and it is ignored while isActive is false.
        // Handling it swaps the progress bar for the content and reloads the groups.
        if (isActive() && ev.type == 2) {
            contentLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            loadGroups();
        }
    }

    @Override
    protected int getDayBackgroundRes()
    {
        return R.color.activity_bg_color;
    }

    @Override
    protected int getLayout()
    {
        return R.layout.entry_group_list_activity;
    }

    @Override
    protected int getNightBackgroundRes()
    {
        // Same color as the day background, so the activity background does not change with the
        // theme.
        return R.color.activity_bg_color;
    }

    @Override
    protected void init()
    {
        // The base class init runs first because mTitleView and mRightBtn are used below.
        super.init();

        String gdExtStr = null;
        Intent intent = getIntent();
        if (intent != null) {
            listType = intent.getIntExtra("list_type", -1);
            fromCategory = intent.getStringExtra("from_category");
            gdExtStr = intent.getStringExtra("gd_ext_json");
            if (!StringUtils.isEmpty(gdExtStr)) {
                try {
                    // A malformed string is only logged, which leaves gdExtJson null for the event
                    // below.
                    gdExtJson = new JSONObject(gdExtStr);
                } catch (JSONException ex) {
                    Logger.e(TAG, "exception in initData " + ex.toString());
                }
            }
        }
        mTitleView.setText(getString(R.string.title_add_subscribe_page));
        mRightBtn.setVisibility(View.VISIBLE);
        mRightBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_subscibe_search, 0);
        // The right title button opens the search page through SearchClickListener.
        mRightBtn.setOnClickListener(new SearchClickListener(this));

        groupListView = ((ListView) findViewById(R.id.group_list));
        progressBar = findViewById(R.id.progress_bar);
        contentLayout = findViewById(R.id.content_layout);

        // SubscribeManager is initialised before getInstance is used; the listener is added before
        // loadEntryGroups so the resulting event can reach onEvent.
        SubscribeManager.init(this);
        SubscribeManager.getInstance().addListener(this);

        if (getIntent() != null) {
            // Read before loadGroups, which uses it to pick the initial row.
            groupId = getIntent().getLongExtra("group_id", 0L);
        }

        // Shows any groups the handler already has. The content is then hidden regardless until a
        // type 2 event arrives.
        loadGroups();

        contentLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        SubscribeManager sm = SubscribeManager.getInstance();
        SubscribeManager.checkUiThread();
        // Starts loading the groups; this method does not wait for the result.
        sm.entryHandler.loadEntryGroups();

        String category = "";
        JSONObject gdExtJsonValue = this.gdExtJson;
        String label = "add_entry";
        // Maps listType to an event category. For example, listType 4 gives "click_pgc_list". Type
        // 1 uses the source category: "__all__" becomes "click_headline" and "video" becomes
        // "click_video". Any other value, or type 1 with an empty fromCategory, leaves the
        // category empty.
        if (listType == 2) {
            category = "click_favorite";
        } else if (listType == 3) {
            category = "click_search";
        } else if (listType == 4) {
            category = "click_pgc_list";
        } else if (listType == 8) {
            category = "click_read_history";
        } else if (listType == 9) {
            category = "click_push_history";
        } else if (listType == 10) {
            category = "click_refresh_history";
        } else if (listType == 1) {
            if ("__all__".equals(fromCategory))
                category = "click_headline";
            else if (!StringUtils.isEmpty(fromCategory))
                category = "click_" + fromCategory;
        }
        JSONObject gdExtObj = gdExtJsonValue;
        if (!StringUtils.isEmpty(label)) {
            android.arch.a.a.c.a(this, label, category, 0L, 0L, gdExtObj);
        }
    }

    @Override
    public void onBackPressed()
    {
        if (!isFinishing()) {//判断当前activity是不是正在销毁
            Intent mainIntent = null;
            //判断当前Activity是否为Task中的根，如果是，则需要重新创建一个启动主Activity的启动
            if (isTaskRoot()) {
                mainIntent = IntentUtils.getRootTaskIntent(this, getPackageName());
            }
            // The root intent was fetched before finish, while isTaskRoot still described this
            // activity. When the activity is not the root, mainIntent stays null and only finish
            // runs.
            finish();
            if (mainIntent != null) {
                startActivity(mainIntent);
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        // Removes the listener added in init, so later events do not reach a destroyed activity.
        SubscribeManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    /**
     * Keeps its own copy of the groups passed in, so later changes to the activity's list do not
     * affect the rows until a new adapter is set. Item ids are simply positions.
     */
    static final class GroupAdapter extends BaseAdapter
    {
        private List<EntryGroup> groups = new ArrayList<EntryGroup>();

        public GroupAdapter(Collection<EntryGroup> list)
        {
            groups.addAll(list);
        }

        @Override
        public final int getCount()
        {
            return groups.size();
        }

        @Override
        public final Object getItem(int position)
        {
            return groups.get(position);
        }

        @Override
        public final long getItemId(int position)
        {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent)
        {
            // New rows are inflated once and keep their views in a GroupViewHolder tag; recycled
            // rows reuse that holder.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.entry_group_item, parent, false);
                GroupViewHolder holder = new GroupViewHolder();
                holder.title = ((TextView) convertView.findViewById(R.id.text));
                holder.container = convertView.findViewById(R.id.container);
                holder.indicator = ((ImageView) convertView.findViewById(R.id.entry_group_indicator));
                convertView.setTag(holder);
            }

            GroupViewHolder holder = (GroupViewHolder) convertView.getTag();
            EntryGroup entryGroup = groups.get(position);
            holder.title.setText(entryGroup.name);

            ArticleAppData.obtainInstance();
            ArticleAppData.isSdkReady();
            int bg = R.drawable.bg_entry_group_item;
            holder.container.setBackgroundResource(bg);

            final Context context = holder.container.getContext();
            final Resources res = context.getResources();
            // A color state list lets the title color change with the row's state rather than
            // staying fixed.
            ColorStateList csl = res.getColorStateList(R.color.entry_group_text);
            holder.title.setTextColor(csl);

            int indicatorBg = R.drawable.entry_group_list_item_indicator;
            holder.indicator.setBackgroundResource(indicatorBg);
            return convertView;
        }

        static final class GroupViewHolder
        {
            public TextView title;
            public View container;
            public ImageView indicator;

        }
    }
}
