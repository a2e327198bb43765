/*
 * Shows a list of cities to choose the local city from, and applies the choice. On creation a
 * CityListFetchThread reads the cached list from the database, posts it to the fragment's
 * WeakHandler, and refreshes the database from the server at most every six hours.
 * CityItemClickListener and CityUploadTask drive the upload, sending message 1 for the progress
 * bar and message 2 once citySaved holds the result. On success, message 2 updates the
 * "news_local" category, starts a LocalNewsUpdateTask and closes with RESULT_OK; on failure it
 * sets RESULT_CANCELED.
 */
package com.ss.android.article.base.feature.category.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.category.adapter.CityListAdapter;
import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.article.base.feature.category.channel.LocalNewsUpdateTask;
import com.ss.android.article.base.feature.category.channel.NameConcernPair;
import com.ss.android.article.base.feature.model.ConcernCategory;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.app.AbsFragment;
import com.ss.android.common.location.LocationHelper;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.feed.R;
import com.ss.android.newmedia.BaseAppData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CityListFragment extends AbsFragment implements WeakHandler.IHandler {

    /**
     * Delivers messages to handleMsg on the UI thread: what 0 carries the city list, 1 shows
     * progress, and 2 reports the upload result.
     */
    WeakHandler handler;
    Context context;

    private ListView listView;

    CityListAdapter adapter;
    private ProgressBar progressBar;

    String selectedCity;
    ArticleAppData appData;
    /**
     * Starts true and is overwritten by CityUploadTask before it sends message 2.
     */
    boolean citySaved;

    /**
     * Compared with ArticleAppData.isSdkReady() in onResume; the list is restyled only when that
     * value changes.
     */
    private boolean dayMode;

    public CityListFragment() {
        handler = new WeakHandler(this);
        citySaved = true;
        dayMode = false;
    }

    @Override
    public final void handleMsg(Message msg) {
        // Messages from background threads can arrive after the view is gone; those are dropped
        // here.
        if (!isViewValid()) {
            return;
        }
        if (msg.what == 2) {
            if (context instanceof Activity && citySaved) {
                CategoryManager categoryManager = CategoryManager.getInstance(context);
                String city = selectedCity;
                // The category update needs a non-empty selected city and an already loaded
                // category map.
                if (!StringUtils.isEmpty(city) && !categoryManager.currentCategories.isEmpty()) {
                    ConcernCategory category = categoryManager.currentCategories.get("news_local");
                    if (category != null && category.isValid()) {
                        // The local category takes the city as its default name. Its categoryName
                        // is then read back just below as the concern id for LocalNewsUpdateTask.
                        category.defaultName = city;
                        long defaultCityConcernId = 0;
                        if (defaultCityConcernId <= 0) {
                            category.categoryName = "";
                        } else {
                            category.categoryName = String.valueOf(defaultCityConcernId);
                        }
                        String concernId = category.categoryName;
                        if (!StringUtils.isEmpty(city)) {
                            LocalNewsUpdateTask task = new LocalNewsUpdateTask(city, concernId);
                            new ThreadPlus(task, "save-city", false).start();
                        }
                        // Listeners are told the category list changed after the save thread has
                        // started.
                        categoryManager.notifyCategoryListRefreshed(false);
                    }
                }
                ((Activity) context).setResult(android.app.Activity.RESULT_OK);
                ((Activity) context).onBackPressed();
            } else {
                ((Activity) context).setResult(android.app.Activity.RESULT_CANCELED);
                com.bytedance.common.utility.e.a(context, R.drawable.close_popup_textpage,
                        R.string.user_city_upload_fail_toast_text);
            }
            // Both outcomes hide the progress bar and notify the city-change callback, with
            // selectedCity as the payload.
            progressBar.setVisibility(View.GONE);
            CallbackCenter.notifyCallback(BaseAppData.TYPE_CITY_CHANGE_CLIENT,
                    BaseAppData.TYPE_CITY_CHANGE_CLIENT, selectedCity);

        } else if (msg.what == 1) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            if (msg.obj != null) {
                @SuppressWarnings("unchecked")
                List<NameConcernPair> cityList = (List<NameConcernPair>) msg.obj;
                CityListAdapter adapter = this.adapter;
                // The adapter's list is replaced in full; a null or empty result leaves it empty.
                adapter.cities.clear();
                if (cityList != null && cityList.size() > 0) {
                    adapter.cities.addAll(cityList);
                }
                adapter.notifyDataSetChanged();

                try {
                    // An empty list makes get(0) throw; the catch drops that, so the progress bar
                    // below is still hidden.
                    if (!StringUtils.isEmpty(cityList.get(0).concernId)) {
                        android.arch.a.a.c.c(getActivity(), "category", "current_city_hidden");
                    }
                } catch (Exception e) {
                    // nothing
                }
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The context and adapter are set before the fetch thread starts, because handleMsg uses
        // the adapter when the list arrives.
        context = getActivity();
        adapter = new CityListAdapter(context);
        listView.setAdapter(adapter);
        appData = ArticleAppData.obtainInstance();
        if (Logger.debug()) {
            Logger.i("LocationHelper", "CityListFragment onActivityCreated tryRefreshLocation()");
        }

        LocationHelper.getInstance(context).tryRefreshLocation();
        Bundle arguments = this.getArguments();
        // When a "from" argument is present, an event is logged with the optional "gd_ext_json"
        // extras; unparsable JSON is passed on as null.
        if (null != arguments) {
            String fromWhere = arguments.getString("from");
            if (!StringUtils.isEmpty(fromWhere)) {
                String json = arguments.getString("gd_ext_json");
                JSONObject ext_json = null;
                try {
                    ext_json = StringUtils.isEmpty(json) ? null : new JSONObject(json);
                } catch (Exception e) {
                    ext_json = null;
                }

                android.arch.a.a.c.a(context, "city_wea", fromWhere, 0L, 0L, ext_json);
            }
        }

        // The thread posts the cached list first and then may refresh it from the network on the
        // same thread.
        new CityListFetchThread(context, handler).start();

        listView.setOnItemClickListener(new CityItemClickListener(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.city_list_fragment, container, false);
        // onCreateView runs before onActivityCreated, so these views are set by the time the
        // adapter and listener are attached.
        listView = (ListView) view.findViewById(R.id.listview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Resources res = getResources();
        if (res == null) {
            return;
        }

        // Only a change in isSdkReady() reapplies the divider, at a height of 1 px, and redraws
        // the rows.
        if (dayMode != ArticleAppData.isSdkReady()) {
            dayMode = ArticleAppData.isSdkReady();
            listView.setDivider(res.getDrawable(R.drawable.subscribe_divider));
            listView.setDividerHeight(1);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * 获取城市列表
     */
    public static final class CityListFetchThread extends AbsApiThread {

        private Context context;
        private WeakHandler handler;
        /**
         * Time of the last successful fetch in milliseconds, shared by every instance; -1 means it
         * has not yet been loaded from preferences.
         */
        private static long lastFetchTime = -1;

        public CityListFetchThread(Context context, WeakHandler handler) {
            this.handler = handler;
            // The application context is kept, not the Activity passed in.
            this.context = context.getApplicationContext();
        }

        /**
         * Being static synchronized, it locks on the class, so at most one fetch runs at a time. A
         * finished fetch replaces the database's city list and stamps the time.
         */
        public static synchronized void fetchCityList(Context context) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                return;
            }

            final long now = System.currentTimeMillis();
            // Only the first call loads the stored time. A negative value becomes 0, and a time
            // ahead of the clock becomes now, which then waits a full interval.
            if (lastFetchTime < 0) {
                // String literals are interned, so this lock is shared with any other code that
                // synchronizes on the same literal.
                synchronized ("tt_lite_misc_config") {
                    lastFetchTime = context
                            .getSharedPreferences("tt_lite_misc_config",
                                    Context.MODE_PRIVATE)
                            .getLong("article_fetch_city_time", 0);
                    if (lastFetchTime < 0) {
                        lastFetchTime = 0;
                    } else if (lastFetchTime > now) {
                        lastFetchTime = now;
                    }
                }
            }

            // refetch at most every six hours
            if (now - lastFetchTime < 21600000L) {
                return;
            }

            String url = "http://api.example/2/article/city/";

            try {
                String res = NetworkUtils.executeGet(200 * 1024, url);
                if (!StringUtils.isEmpty(res)) {
                    JSONObject json = new JSONObject(res);
                    // Only a "success" message is used. Each "data" entry is a named group with a
                    // "cities" array, and each non-empty city becomes a NameConcernPair of the
                    // city and its group name.
                    if ("success".equals(json.optString("message"))) {
                        JSONArray dataArr = json
                                .optJSONArray("data");
                        int count = dataArr.length();
                        List<NameConcernPair> list = new ArrayList<>();
                        for (int i = 0; i < count; i++) {
                            JSONObject data = dataArr.optJSONObject(i);
                            if (data != null) {
                                String city = data.optString("name");
                                if (!StringUtils.isEmpty(city)) {
                                    JSONArray cityArr = data.optJSONArray("cities");
                                    if (cityArr != null) {
                                        int cityCount = cityArr.length();
                                        for (int j = 0; j < cityCount; j++) {
                                            String name = cityArr.optString(j);
                                            if (!StringUtils.isEmpty(name)) {
                                                list.add(new NameConcernPair(name, city));
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // The stored list is replaced only when at least one city was parsed; an
                        // empty result keeps the old rows.
                        if (list.size() > 0) {
                            DBHelper dbHelper = DBHelper.getInstance(context);
                            dbHelper.clearCityRecord();
                            dbHelper.insertCityList(list);
                        }

                        // The time is stamped after any "success" reply, even one with no cities,
                        // in memory and in preferences.
                        lastFetchTime = System.currentTimeMillis();
                        synchronized ("tt_lite_misc_config") {
                            SharedPreferences.Editor edit = context
                                    .getSharedPreferences("tt_lite_misc_config",
                                            Context.MODE_PRIVATE)
                                    .edit();
                            edit.putLong("article_fetch_city_time",
                                    lastFetchTime);
                            edit.commit();
                        }
                    }

                }
            } catch (Throwable e) {
                Logger.d("GetCityListThread",
                        "get city list from net error:" + e);
            }
        }

        @Override
        public final void run() {
            // The list shown comes from the database before this run's network fetch, so newly
            // fetched cities appear on a later open.
            List<NameConcernPair> list = DBHelper.getInstance(context).getCityList();
            String localCity = ArticleAppData.obtainInstance().localCityName;
            boolean hasCityList = false;
            // When the stored local city is in the list, a copy with an empty second value is put
            // at index 0.
            if (!StringUtils.isEmpty(localCity)) {
                if (list != null && list.size() > 0 && !StringUtils.isEmpty(localCity)) {
                    int count = list.size();
                    for (int i = 0; i < count; i++) {
                        NameConcernPair item = list.get(i);
                        if (localCity.equals(item.name)) {
                            hasCityList = true;
                            break;
                        }
                    }
                }

                // a known local city is shown again on top as the current city
                if (hasCityList) {
                    list.add(0, new NameConcernPair(localCity, ""));
                }
            }

            // obtainMessage leaves what at 0, which handleMsg treats as the city list.
            Message msg = handler.obtainMessage();
            msg.obj = list;
            handler.sendMessage(msg);
            fetchCityList(context);
        }
    }
}
