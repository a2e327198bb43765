/*
 * Screen listing the areas of one province, which it receives through intent extras, and showing
 * the province name as its title. The adapter is attached first and filled after the extras are
 * read.
 */
package com.ss.android.article.base.feature.user.location;

import android.content.Intent;
import android.widget.ListView;

import com.ss.android.common.util.IntentUtils;
import com.ss.android.mine.R;
import com.ss.android.newmedia.activity.SwipeBaseActivity;

import java.util.List;

public class AreaSelectedActivity extends SwipeBaseActivity {

    private ListView listView;
    private AreaAdapter adapter;
    /**
     * Created when the fields are initialised so that the adapter can reach this activity from its
     * rows.
     */
    private AreaAdapter.AreaHost adapterHost = new AreaAdapter.AreaHost(this);
    private List<String> areaList;

    @Override
    protected int getLayout() {
        return R.layout.activity_seclect;
    }

    @Override
    protected void init() {
        super.init();
        listView = (ListView) findViewById(R.id.listview);
        adapter = new AreaAdapter();
        adapter.host = adapterHost;
        listView.setAdapter(adapter);

        if (getIntent() != null) {
            areaList = getIntent().getStringArrayListExtra("area_list");
            String province = getIntent().getStringExtra("province");
            mTitleView.setText(province);
        }

        // If there is no intent or no area_list extra, areas stays null and the list shows no
        // rows.
        adapter.areas = areaList;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        if (!isFinishing()) {
            Intent intent = null;
            // Relaunch the app when this is the last activity in the task.
            if (isTaskRoot()) {
                intent = IntentUtils.getLaunchIntentForPackage(this, getPackageName());
            }
            // The activity finishes before the launch intent starts, so pressing back on the last
            // screen reopens the app's launch activity.
            finish();
            if (intent != null) {
                startActivity(intent);
            }
        }
    }
}
