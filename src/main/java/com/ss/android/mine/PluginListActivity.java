/*
 * Screen that lists every package name PluginPackageManager reports as installed, each row showing
 * that plugin's installed version code. init sets the title and binds a PluginListAdapter to the
 * list, which is fetched once, so it shows the state at creation. Back press finishes the activity
 * and, if it was the task root, then starts the app's launcher intent.
 */
package com.ss.android.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.frameworks.plugin.pm.PluginPackageManager;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.newmedia.activity.SwipeBaseActivity;

import java.util.List;

public class PluginListActivity extends SwipeBaseActivity {
    private ListView pluginListView;

    /**
     * Adapter over a package-name list. A null list shows as empty.
     */
    static final class  PluginListAdapter extends BaseAdapter {
        private Context context;
        private List<String> packageNames;

        public PluginListAdapter(Context context, List<String> packageNames) {
            this.context = context;
            this.packageNames = packageNames;
        }

        @Override
        public final int getCount() {
            return this.packageNames != null ? this.packageNames.size() : 0;
        }

        @Override
        public final Object getItem(int position) {
            // Returns null for a null list, but throws for an out-of-range position, as List.get
            // does.
            return this.packageNames != null ? this.packageNames.get(position) : null;
        }

        @Override
        public final long getItemId(int position) {
            return (long) position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so a passed convertView is reused with only its texts rewritten,
            // and both texts must be set on every call. New rows inflate with no parent, so root
            // layout params from plugin_item are dropped.
            if (convertView == null) {
                convertView = LayoutInflater.from(this.context).inflate(R.layout.plugin_item, null);
            }
            TextView packageNameText = (TextView) convertView.findViewById(R.id.plugin_package_name);
            TextView versionText = (TextView) convertView.findViewById(R.id.plugin_version_code);
            if (packageNameText != null) {
                packageNameText.setText(this.packageNames.get(position));
            }
            if (versionText != null) {
                // The version is queried on each bind, so it is read again every time a row
                // scrolls into view.
                int pluginVersionCode = PluginPackageManager.getInstalledPluginVersion(this.packageNames.get(position));
                // Only a positive version is written into the row; otherwise the row's version is cleared.
                if (pluginVersionCode > 0) {
                    versionText.setText(String.valueOf(pluginVersionCode));
                } else {
                    versionText.setText("");
                }
            }
            return convertView;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.plugin_list;
    }

    @Override
    protected void init() {
        super.init();
        if (this.mTitleView != null) {
            // The title is set only when the base class provides mTitleView.
            this.mTitleView.setText("插件信息列表");
        }
        this.pluginListView = (ListView) findViewById(R.id.plugin_list);
        this.pluginListView.setAdapter(new PluginListAdapter(this, PluginPackageManager.getInstalledPackageNames()));
    }

    @Override
    public void onBackPressed() {
        // A back press while the activity is already finishing is ignored.
        if (!isFinishing()) {
            // The task-root check and the launcher intent happen before finish(), and the intent
            // is started after it.
            Intent intent = null;
            if (isTaskRoot()) {
                intent = IntentUtils.getLauncherIntent(this, getPackageName());
            }
            finish();
            if (intent != null) {
                startActivity(intent);
            }
        }
    }
}
