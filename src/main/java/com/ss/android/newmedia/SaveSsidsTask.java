/*
 * An AsyncTask that fills a map with SSIDs from AppLog on a background thread and passes it,
 * turned into one string by mapToString, to c.a together with the owner's context and the value 1.
 * It does nothing when the owner's context is null, and it drops any exception from that call.
 */
package com.ss.android.newmedia;

import android.arch.util.c;
import android.content.Context;
import android.os.AsyncTask;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.common.applog.AppLog;

import java.util.HashMap;

final class SaveSsidsTask extends AsyncTask
{

    private MediaAppData owner;

    SaveSsidsTask(MediaAppData mediaappdata)
    {
        owner = mediaappdata;
    }

    private Void saveSsids()
    {
        HashMap hashmap = new HashMap();
        // getSSIDs fills the map passed in; this happens even when the context later turns out to
        // be null.
        AppLog.getSSIDs(hashmap);
        Context context = owner.mContext;
        if (context != null)
        {
            if (Logger.debug())
                Logger.d("PushService", "saveSSIDs start");
            try
            {
                c.a(context, 1, StringUtils.mapToString(hashmap));
                return null;
            }
            catch (Exception exception)
            {
                return null;
            }
        } else
        {
            return null;
        }
    }

    @Override
    protected final Object doInBackground(Object aobj[])
    {
        // Every path through saveSsids returns null, so the task produces no result for
        // onPostExecute.
        return saveSsids();
    }
}
