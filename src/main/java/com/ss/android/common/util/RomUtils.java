package com.ss.android.common.util;

import android.os.Build;
import android.view.Window;

import java.lang.reflect.Method;

public final class RomUtils
{
    private static boolean miuiDetected = false;
    private static boolean miuiChecked = false;

    /**
     * Sets or clears the MIUI dark status bar flag through reflection. On other ROMs the lookup
     * throws, and the error is only printed.
     */
    public static void setStatusBarDarkMode(boolean paramBoolean, Window paramWindow)
    {
        try
        {
            Class localClass = paramWindow.getClass();
            Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int i = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
            Class[] arrayOfClass = new Class[2];
            arrayOfClass[0] = Integer.TYPE;
            arrayOfClass[1] = Integer.TYPE;
            Method localMethod = localClass.getMethod("setExtraFlags", arrayOfClass);
            Object[] arrayOfObject = new Object[2];
            // The first argument is the value and the second is the mask. Passing 0 under mask i
            // clears the flag.
            arrayOfObject[0] = Integer.valueOf(paramBoolean ? i : 0);
            arrayOfObject[1] = Integer.valueOf(i);
            localMethod.invoke(paramWindow, arrayOfObject);
        }
        catch (Throwable localThrowable)
        {
            localThrowable.printStackTrace();
        }
    }

    public static boolean isFlyme()
    {
        // Detection relies only on the Build.DISPLAY prefix.
        return Build.DISPLAY.startsWith("Flyme");
    }

    public static boolean isHuawei()
    {
        return (Build.MANUFACTURER != null) && (Build.MANUFACTURER.contains("HUAWEI"));
    }

    /**
     * The class lookup result is cached after the first call.
     */
    public static boolean isMiui()
    {
        if (!miuiChecked)
        {
            try
            {
                if (Class.forName("miui.os.Build") != null)
                    miuiDetected = true;
            }
            catch (Exception localException)
            {
                // class missing: not a MIUI build
            }
            miuiChecked = true;
        }
        return miuiDetected;
    }
}
