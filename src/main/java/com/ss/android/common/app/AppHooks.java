package com.ss.android.common.app;

/**
 * The hooks an app object implements to be registered with AppHolder.
 */
public final class AppHooks {
    public interface ActivityResultHook extends AppHolder.EventHook {
    }

    public interface ActivityLifecycleHook extends AppHolder.LifecycleHook {
    }

    public interface AppBackgroundHook extends AppHolder.SettingsHook {
    }

    public interface AppStartHook extends AppHolder.ExceptionHook {
    }

    private AppHooks() {
    }
}
