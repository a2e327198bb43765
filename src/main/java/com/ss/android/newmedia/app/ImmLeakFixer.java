package com.ss.android.newmedia.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ss.android.common.app.AbsApplication;

import java.lang.reflect.Field;

/**
 * While enabled, clears the views InputMethodManager still holds from a destroyed activity, so the
 * activity can be collected.
 */
public final class ImmLeakFixer implements Application.ActivityLifecycleCallbacks {
    private static final String[] FIELDS = {"mCurRootView", "mServedView", "mNextServedView"};
    private static ImmLeakFixer sCallbacks;

    public static synchronized void setEnabled(boolean enabled) {
        Application app = AbsApplication.getInst();
        if (app == null || enabled == (sCallbacks != null)) {
            return;
        }
        if (enabled) {
            sCallbacks = new ImmLeakFixer();
            app.registerActivityLifecycleCallbacks(sCallbacks);
        } else {
            app.unregisterActivityLifecycleCallbacks(sCallbacks);
            sCallbacks = null;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        for (String name : FIELDS) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                if (value instanceof View && ((View) value).getContext() == activity) {
                    field.set(imm, null);
                }
            } catch (Throwable t) {
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
