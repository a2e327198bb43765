/*
 * Province picker that loads a province and area list from the location.json asset, shows it
 * through ProvinceAdapter and returns the chosen location to its caller. When an area screen
 * started with request code 110 returns OK, the area is stored in locationResult. The activity
 * then finishes with RESULT_OK and that result under the location extra. locationResult is
 * package-visible and is read but never assigned in this class.
 */
package com.ss.android.article.base.feature.user.location;

import android.content.Intent;
import android.widget.ListView;

import com.ss.android.article.base.feature.user.location.model.Location;
import com.ss.android.article.base.feature.user.location.model.LocationResult;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.mine.R;
import com.ss.android.newmedia.activity.SwipeBaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProvinceSelectedActivity extends SwipeBaseActivity {

    private ListView listView;
    private ProvinceAdapter adapter;
    private ProvinceAdapter.ProvinceHost adapterHost = new ProvinceAdapter.ProvinceHost(this);

    private List<Location> locations = new ArrayList<>();
    /**
     * If this is still null when an area result arrives, the area is dropped and the caller
     * receives a null location extra.
     */
    LocationResult locationResult;

    final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("location", locationResult);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Reads the whole asset line by line into one string, dropping line breaks, which does not
     * matter for JSON. On an IOException it returns an empty string, which then fails to parse in
     * init and leaves the list empty.
     */
    private String readLocationJson() {
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = getAssets().open("location.json");
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder stringBuilder = new StringBuilder();
            String json = bufferedReader.readLine();
            while (json != null) {
                stringBuilder.append(json);
                json = bufferedReader.readLine();
            }
            return stringBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Stream and reader are closed in separate try blocks, so a failure closing one does
            // not skip the other.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_seclect;
    }

    @Override
    protected void init() {
        super.init();
        mTitleView.setText(R.string.title_select_area);
        listView = (ListView) findViewById(R.id.listview);
        adapter = new ProvinceAdapter();
        adapter.host = adapterHost;
        listView.setAdapter(adapter);

        String json = readLocationJson();
        try {
            // The expected shape is an array of objects, each with a province string and an areas
            // array of strings.
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject provinceObj = jsonArray.getJSONObject(i);
                // A missing province name becomes an empty string.
                String province = provinceObj.optString("province", "");
                List<String> areas = new ArrayList<>();
                JSONArray areasJsonArray = provinceObj.optJSONArray("areas");
                // An object without an areas array makes optJSONArray return null and throws here.
                // The catch below then stops parsing and keeps the provinces already added.
                for (int j = 0; j < areasJsonArray.length(); j++) {
                    areas.add(areasJsonArray.optString(j));
                }

                Location location = new Location();
                location.province = province;
                location.areas = areas;
                locations.add(location);
            }
            adapter.setLocations(locations);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Called again outside the try, so provinces parsed before a failure are still shown.
        adapter.setLocations(locations);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or an area screen that was cancelled, leaves this activity open.
        if ((requestCode == 110) && (resultCode == RESULT_OK)) {
            // When the result is OK, data is assumed to be non-null.
            String area = data.getStringExtra("area");
            if (locationResult != null) {
                locationResult.area = area;
            }
            finishWithResult();
        }
    }

    @Override
    public void onBackPressed() {
        if (!isFinishing()) {
            Intent intent = null;
            // Relaunch the app when this is the last activity in the task.
            if (isTaskRoot()) {
                intent = IntentUtils.getLaunchIntentForPackage(this, getPackageName());
            }
            finish();
            if (intent != null) {
                startActivity(intent);
            }
        }
    }
}
