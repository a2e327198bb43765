/*
 * Maps rows of the trackurl table to TrackUrl objects and deletes single rows by id, using the
 * database obtained from SplashDatabase.
 */
package com.ss.android.ad.splash.core.track;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.VisibleForTesting;

import com.ss.android.ad.splash.core.db.SplashDatabase;

import java.util.LinkedList;
import java.util.List;

public final class TrackUrlDao {
    @VisibleForTesting
    SplashDatabase database;

    public TrackUrlDao(Context context) {
        // The application context is passed instead of the caller's, so a short-lived Context such
        // as an Activity is not handed to the database.
        this.database = SplashDatabase.getInstance(context.getApplicationContext());
    }

    public final List<TrackUrl> queryTrackUrls() {
        List<TrackUrl> urls = new LinkedList<>();
        Cursor cursor = this.database.getDatabase().query("trackurl");
        try {
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String url = cursor.getString(cursor.getColumnIndex("url"));
                // Any stored value above zero counts as true; 0 and negative values give false.
                boolean replaceholder = cursor.getInt(cursor.getColumnIndex("replaceholder")) > 0;
                int retry = cursor.getInt(cursor.getColumnIndex("retry"));
                urls.add(new TrackUrl(id, url, replaceholder, retry));
            }
            return urls;
        } finally {
            cursor.close();
        }
    }

    public final void deleteTrackUrl(TrackUrl url) {
        this.database.getDatabase().delete("trackurl", "id=?", new String[]{url.id});
    }
}
