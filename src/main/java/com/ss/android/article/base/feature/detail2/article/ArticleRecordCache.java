/*
 * Keeps reading positions and read records for articles in two in-memory caches and syncs them
 * with shared preferences as JSON text. A singleton creates a single-thread executor and queues a
 * load task on it. Later saves queue behind that load, so a save never writes before the initial
 * read has run. Each load or save stamps lastSyncTime. A separate static helper reports a read
 * position to the server on its own thread.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.newmedia.util.InfoLRUCache;
import com.ss.android.newmedia.util.prefs.CategoryPrefs;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleRecordCache {
    /**
     * Volatile so the double-checked lock in getInstance never hands out a half-built instance.
     */
    private static volatile ArticleRecordCache instance;
    /**
     * Set after every finished load or save; save(false) compares the clock against it.
     */
    long lastSyncTime;
    /**
     * Maps a key to a stored position; parsed from and written back to the "article_record"
     * preference.
     */
    Map<String, Integer> readPositions = new InfoLRUCache(128, 32);
    /**
     * Maps a key to a RecordEntry; parsed from and written back to the "serial_record" preference
     * as nested objects.
     */
    Map<String, RecordEntry> readRecords = new InfoLRUCache(128, 8);
    private ExecutorService executor;

    /**
     * Value stored in readRecords, saved as an object with "itemKey" and "record" fields.
     */
    public static final class RecordEntry {
        String itemKey;
        int record;

        public RecordEntry(String itemKey, int record) {
            this.itemKey = itemKey;
            this.record = record;
        }
    }

    /**
     * Reads both preference strings off the main thread and replaces the in-memory maps with their
     * parsed contents in onPostExecute.
     */
    final class LoadRecordsTask extends AsyncTask<Void, Void, String[]> {
        private ArticleRecordCache cache;

        private LoadRecordsTask() {
            this.cache = ArticleRecordCache.this;
        }

        @Override
        protected final String[] doInBackground(Void... voids) {
            CategoryPrefs.ensureInit();
            // Both reads default to an empty string when the key is absent.
            String string = CategoryPrefs.getString("tt_lite_sp_article_record", "tt_lite_sp_article_record@article_record", "");
            CategoryPrefs.ensureInit();
            return new String[]{string, CategoryPrefs.getString("tt_lite_sp_article_record", "tt_lite_sp_article_record@serial_record", "")};
        }

        @Override
        protected final void onPostExecute(String[] jsonStrings) {
            // Both maps are cleared before parsing, so entries put before the load finished are
            // dropped.
            this.cache.readPositions.clear();
            this.cache.readRecords.clear();
            try {
                // If the text is not valid JSON the catch leaves this map empty, and the records
                // map is still parsed below.
                JSONObject positionsJson = new JSONObject(jsonStrings[0]);
                Iterator keys = positionsJson.keys();
                while (keys.hasNext()) {
                    String positionKey = (String) keys.next();
                    this.cache.readPositions.put(positionKey, positionsJson.optInt(positionKey));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                JSONObject recordsJson = new JSONObject(jsonStrings[1]);
                Iterator keys2 = recordsJson.keys();
                while (keys2.hasNext()) {
                    String recordKey = (String) keys2.next();
                    JSONObject recordJson = recordsJson.optJSONObject(recordKey);
                    // A key whose value is not an object makes recordJson null and throws here;
                    // the catch stops the loop but keeps records already added.
                    this.cache.readRecords.put(recordKey, new RecordEntry(recordJson.optString("itemKey"), recordJson.optInt("record")));
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // Set even when parsing failed, so a failed load still counts as a sync.
            this.cache.lastSyncTime = System.currentTimeMillis();
        }
    }

    /**
     * Writes the two JSON strings from toJsonArrays into preferences on the executor thread.
     */
    final class SaveRecordsTask extends AsyncTask {
        private ArticleRecordCache cache;

        private SaveRecordsTask() {
            this.cache = ArticleRecordCache.this;
        }

        @Override
        protected final Object doInBackground(Object[] params) {
            // The varargs array passed to executeOnExecutor is the String array itself; the first
            // element is positions and the second is records.
            String[] jsonStrings = (String[]) params;
            CategoryPrefs.ensureInit();
            SharedPreferences.Editor editor = CategoryPrefs.getEditor("tt_lite_sp_article_record");
            if (jsonStrings != null && jsonStrings.length == 2) {
                editor.putString("tt_lite_sp_article_record@article_record", jsonStrings[0]);
                editor.putString("tt_lite_sp_article_record@serial_record", jsonStrings[1]);
            }
            // Commit runs even when the array is missing or has the wrong length, writing no
            // changes.
            editor.commit();
            return null;
        }

        @Override
        protected final void onPostExecute(Object result) {
            this.cache.lastSyncTime = System.currentTimeMillis();
        }
    }

    /**
     * Sends one item's read position to the read-position endpoint as item_id and article_position
     * query parameters; any failure is only printed.
     */
    static final class ReportTask extends ThreadPlus {
        private long itemId;
        private long position;

        ReportTask(long itemId, int position) {
            this.itemId = itemId;
            this.position = position;
        }

        @Override
        public final void run() {
            UrlBuilder urlBuilder = new UrlBuilder(ArticleApiUrls.READ_POSITION);
            urlBuilder.addParam("item_id", this.itemId);
            urlBuilder.addParam("article_position", this.position);
            try {
                NetworkUtils.executeGet(-1, urlBuilder.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The load is queued in the constructor, so the first getInstance call starts reading
     * preferences.
     */
    private ArticleRecordCache() {
        this.executor = Executors.newSingleThreadExecutor();
        new LoadRecordsTask().executeOnExecutor(this.executor, new Void[0]);
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once built, and the second check
     * inside it stops two threads both constructing.
     */
    public static ArticleRecordCache getInstance() {
        if (instance == null) {
            synchronized (ArticleRecordCache.class) {
                if (instance == null) {
                    instance = new ArticleRecordCache();
                }
            }
        }
        return instance;
    }

    public static void reportPosition(long itemId, int position) {
        new ReportTask(itemId, position).start();
    }

    /**
     * Serializes both maps on the calling thread, so a save snapshots the maps as they are at the
     * moment it is called.
     */
    private String[] toJsonArrays() {
        JSONObject positionsJson = new JSONObject();
        try {
            for (Map.Entry<String, Integer> entry : this.readPositions.entrySet()) {
                positionsJson.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject recordsJson = new JSONObject();
        try {
            for (Map.Entry<String, RecordEntry> entry2 : this.readRecords.entrySet()) {
                JSONObject recordJson = new JSONObject();
                recordJson.put("itemKey", entry2.getValue().itemKey);
                recordJson.put("record", entry2.getValue().record);
                recordsJson.put(entry2.getKey(), recordJson);
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        // On a JSON error mid-loop the object built so far is still returned.
        return new String[]{positionsJson.toString(), recordsJson.toString()};
    }

    /**
     * A forced save always queues; otherwise it queues only when the current time is past
     * lastSyncTime.
     */
    public final void save(boolean force) {
        if (force) {
            new SaveRecordsTask().executeOnExecutor(this.executor, toJsonArrays());
        } else if (System.currentTimeMillis() - this.lastSyncTime > 0) {
            new SaveRecordsTask().executeOnExecutor(this.executor, toJsonArrays());
        }
    }
}
