/*
 * Formats a past timestamp as a short relative string: the localized "now" text under a minute,
 * minutes under an hour, hours when the time falls earlier today, and "MM-dd HH:mm" otherwise. One
 * lazily created instance built from the application context is shared, and each call reuses its
 * Calendar and Date fields.
 */
package com.ss.android.newmedia.app;

import android.content.Context;

import com.ss.android.common.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RelativeTimeFormatter
{
    private static RelativeTimeFormatter instance;

    private final SimpleDateFormat       dateFormat = new SimpleDateFormat(
                                                            "MM-dd HH:mm"); //$NON-NLS-1$

    private Calendar                     calendar;

    private Date                         date;

    private String                       nowText;

    private String                       hourText;

    private String                       minuteText;

    public static RelativeTimeFormatter getInstance(Context context)
    {
        if (instance == null)
        {
            synchronized (RelativeTimeFormatter.class)
            {
                if (instance == null)
                {
                    instance = new RelativeTimeFormatter(
                            context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    public RelativeTimeFormatter(Context context)
    {
        minuteText = context.getString(R.string.ss_time_minute);
        hourText = context.getString(R.string.ss_time_hour);
        nowText = context.getString(R.string.ss_time_now);

        date = new Date();
        calendar = Calendar.getInstance();
    }

    public final String formatRelativeTime(long targetTime)
    {
        final long now = System.currentTimeMillis();
        final long diffInSeconds = (now - targetTime) / 1000;

        String result;

        // Future times give a negative difference and also show the "now" text.
        if (diffInSeconds < 60)
            result = nowText;
        else if (diffInSeconds < 3600)
        { // input < 1 hour
            // 150 seconds ago gives 2 minutes; the minute case ignores midnight, so 23:50 seen at
            // 00:10 shows 20 minutes.
            long minutes = diffInSeconds / 60;
            result = minutes + minuteText;
        } else if (diffInSeconds < 86400)
        { // input < 1 day
            // Start of today in the default time zone.
            calendar.setTimeInMillis(now);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // Only show hours when the time is on the current day
            if (targetTime >= calendar.getTimeInMillis())
            {
                // At 14:00, a time of 09:30 today gives 16200 seconds, which is 4 hours after
                // integer division.
                long hours = diffInSeconds / 3600;
                result = hours + hourText;

                return result;
            }
            // A time within the last day but before midnight, such as 23:00 yesterday seen at
            // 01:00, shows the date and time instead.
            date.setTime(targetTime);
            result = dateFormat.format(date);
        } else
        {
            date.setTime(targetTime);
            result = dateFormat.format(date);
        }

        return result;
    }
}
