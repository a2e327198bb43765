/*
 * Holds one process-wide set of time-formatting resources: a month-day hour:minute pattern, the
 * localized minute, hour and now strings, and a reusable Date and Calendar. Callers get it through
 * getInstance, which creates it once under a class lock.
 */
package com.ss.android.ugc.detail.comment.time;

import android.content.Context;

import com.ss.android.ugc.detail.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RelativeTimeFormatter {

    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    public final String nowText;
    public final Date date;
    public final Calendar calendar;
    public final String minuteText;
    public final String hourText;

    private static RelativeTimeFormatter instance;

    private RelativeTimeFormatter(Context context) {
        minuteText = context.getString(R.string.ss_time_minute);
        hourText = context.getString(R.string.ss_time_hour);
        nowText = context.getString(R.string.ss_time_now);

        date = new Date();
        calendar = Calendar.getInstance();
    }

    public static RelativeTimeFormatter getInstance(Context context) {
        if (instance == null) {
            synchronized (RelativeTimeFormatter.class) {
                if (instance == null) {
                    // The singleton keeps the application context rather than the caller's, so it
                    // holds no reference to an Activity.
                    instance = new RelativeTimeFormatter(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

}
