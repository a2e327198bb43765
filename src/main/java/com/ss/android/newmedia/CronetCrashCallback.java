/*
 * A crash callback that, for any crash report with a non-empty message, sets has_cronet_crash to
 * true in the Cronet preferences. CronetCrashChecker registers it under the libsscronet.so keyword
 * and reads the flag on a later start.
 */
package com.ss.android.newmedia;

import android.content.SharedPreferences;

import com.bytedance.article.common.crash.CrashCallbackRegistry;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;

final class CronetCrashCallback
    implements CrashCallbackRegistry.CrashCallback
{

    @Override
    public final void onCrash(String s)
    {
        try
        {
            // Empty reports are ignored, so the flag changes only for a crash that carries a
            // message.
            if (!StringUtils.isEmpty(s))
            {
                SharedPreferences.Editor editor = CronetHelper.getCronetPrefs().edit();
                editor.putBoolean("has_cronet_crash", true);
                SharedPrefsEditorCompat.apply(editor);
                if(Logger.debug())
                    Logger.d("InitTTNetHelper", (new StringBuilder("hasCronetCrash = ")).append(CronetHelper.getCronetPrefs().getBoolean("has_cronet_crash", false)).toString());
            }
        }
        catch (Throwable throwable)
        {
            // Every throwable is caught and printed, so a failure here does not escape into the
            // crash handling that called this callback.
            throwable.printStackTrace();
        }
    }
}
