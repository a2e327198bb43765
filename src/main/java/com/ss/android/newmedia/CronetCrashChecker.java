/*
 * A background thread started by CronetHelper.initCronet checks whether a Cronet crash was
 * recorded on an earlier run. If has_cronet_crash is set, it reports this to TncConfigManager
 * through onCronetCrash. Otherwise it adds a CronetCrashCallback to the registry's list for the
 * libsscronet.so keyword, so a future crash sets the flag. Nothing here clears the flag, so once
 * it is set, every later run takes the reporting branch.
 */
package com.ss.android.newmedia;

import android.content.Context;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.bytedance.article.common.crash.CrashCallbackRegistry;
import com.bytedance.ttnet.config.TncConfigManager;

import java.util.ArrayList;
import java.util.List;

final class CronetCrashChecker extends ThreadPlus
{

    private Context context;

    CronetCrashChecker(String s, Context context1)
    {
        super(s);
        context = context1;
    }

    @Override
    public final void run()
    {
        try
        {
            // The flag is written by CronetCrashCallback and read through the same shared
            // preferences.
            boolean flag = CronetHelper.getCronetPrefs().getBoolean("has_cronet_crash", false);
            if(Logger.debug())
                Logger.d("InitTTNetHelper", (new StringBuilder("hasCronetCrash = ")).append(flag).toString());
            if (flag)
            {
                Logger.d("Corvin", "hasCronetCrash = " + flag);
                TncConfigManager.getInstance(context).onCronetCrash();
            } else
            {
                CrashCallbackRegistry crashcallbackregistry = CrashCallbackRegistry.getInstance();
                CronetCrashCallback cronetcrashcallback = new CronetCrashCallback();
                try
                {
                    if (!StringUtils.isEmpty("libsscronet.so"))
                    {
                        List list;
                        if (StringUtils.isEmpty("libsscronet.so"))
                        {
                            list = null;
                        } else if (crashcallbackregistry.keywordCallbacks.containsKey("libsscronet.so"))
                        {
                            list = (List)crashcallbackregistry.keywordCallbacks.get("libsscronet.so");
                        } else
                        {
                            list = new ArrayList();
                            crashcallbackregistry.keywordCallbacks.put("libsscronet.so", list);
                        }
                        // CronetCrashCallback does not override equals and a new instance is made
                        // on each run, so contains does not match it; the list grows by one per
                        // run until it holds 10 callbacks.
                        if (list != null && !list.contains(cronetcrashcallback) && list.size() < 10)
                            list.add(cronetcrashcallback);
                    }
                }
                catch (Throwable throwable1) { }
            }
        }
        catch (Throwable throwable)
        {
            // Any failure, including in reading the preferences, is printed and ends the thread
            // without reporting.
            throwable.printStackTrace();
        }
    }
}
