/*
 * Detects particular vendor builds of Android from build fields or a class probe, and on builds
 * that expose an extra window flag it switches the status bar between dark and light through
 * reflection. isMiui probes once and caches the answer in two static flags.
 */
package com.ss.android.common.util;

import android.os.Build;
import android.view.Window;

import java.lang.reflect.Method;

public final class RomUtils
{
    private static boolean miuiDetected = false;
    private static boolean miuiChecked = false;

    public static void setStatusBarDarkMode(boolean darkMode, Window window)
    {
        try
        {
            Class windowClass = window.getClass();
            // Looked up by name at runtime; where the class, field or method is missing, the
            // exception is caught below and the call does nothing.
            Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
            Class[] parameterTypes = new Class[2];
            parameterTypes[0] = Integer.TYPE;
            parameterTypes[1] = Integer.TYPE;
            Method setExtraFlags = windowClass.getMethod("setExtraFlags", parameterTypes);
            Object[] args = new Object[2];
            // The first argument is the value and the second is the mask. Passing 0 under mask
            // darkModeFlag clears the flag.
            args[0] = Integer.valueOf(darkMode ? darkModeFlag : 0);
            args[1] = Integer.valueOf(darkModeFlag);
            setExtraFlags.invoke(window, args);
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    public static boolean isFlyme()
    {
        return Build.DISPLAY.startsWith("Flyme");
    }

    public static boolean isHuawei()
    {
        return (Build.MANUFACTURER != null) && (Build.MANUFACTURER.contains("HUAWEI"));
    }

    public static boolean isMiui()
    {
        if (!miuiChecked)
        {
            try
            {
                // Class.forName throws rather than returning null, so the flag is set only when
                // the class loads.
                if (Class.forName("miui.os.Build") != null)
                    miuiDetected = true;
            }
            catch (Exception e)
            {
                // class missing: not a MIUI build
            }
            // Set even after a failed probe, so later calls reuse the answer instead of probing
            // again.
            miuiChecked = true;
        }
        return miuiDetected;
    }
}
