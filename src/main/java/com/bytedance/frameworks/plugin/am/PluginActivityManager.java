/*
 * Static facade that forwards plugin component lifecycle events and stub lookups to a remote
 * IPluginActivityManager, reached through a binder returned by a content provider. Every method
 * catches any Exception, logs it, and returns nothing, null or false. Callers therefore never see
 * the failure and cannot tell a failed call from a negative answer. gDefault builds the remote
 * interface from CONTENT_URI on demand.
 */
package com.bytedance.frameworks.plugin.am;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.frameworks.plugin.PluginApplication;
import com.bytedance.frameworks.plugin.core.BinderProvider;
import com.bytedance.frameworks.plugin.util.MiraLogger;
import com.bytedance.frameworks.plugin.util.Singleton;

import java.util.List;

public final class PluginActivityManager {
    /**
     * Public and mutable: if set before the first lookup, it overrides the URI derived from the
     * package name.
     */
    public static String CONTENT_URI;

    /**
     * create() derives the provider URI, asks BinderProvider for the binder and wraps it; an
     * exception thrown here reaches the caller's catch through gDefault.get().
     */
    private static final Singleton<IPluginActivityManager> gDefault = new Singleton<IPluginActivityManager>() {
        @Override
        protected final IPluginActivityManager create() {
            if (TextUtils.isEmpty(PluginActivityManager.CONTENT_URI)) {
                PluginActivityManager.CONTENT_URI = String.format("content://%s.am.PAMP/call", new Object[]{PluginApplication.getAppContext().getPackageName()});
            }
            Uri uri = Uri.parse(PluginActivityManager.CONTENT_URI);
            // If the query gives no binder and asInterface returns null, each forwarding call
            // below throws NullPointerException, which its catch logs.
            return IPluginActivityManager.Stub.asInterface(BinderProvider.queryBinder(PluginApplication.getAppContext(), uri));
        }
    };

    /**
     * target is the plugin activity and stub the stub activity paired with it, passed in that
     * order as in the other lifecycle calls.
     */
    public static void activityCreated(ActivityInfo target, ActivityInfo stub) {
        try {
            gDefault.get().activityCreated(target, stub);
        } catch (Exception e) {
            MiraLogger.e("PluginActivityManager activityCreated fail.", e);
        }
    }

    public static void activityDestory(ActivityInfo target, ActivityInfo stub) {
        try {
            gDefault.get().activityDestory(target, stub);
        } catch (Exception e) {
            MiraLogger.e("PluginActivityManager activityDestory fail.", e);
        }
    }

    public static void activtyOnNewIntent(ActivityInfo target, ActivityInfo stub, Intent intent) {
        try {
            gDefault.get().activtyOnNewIntent(target, stub, intent);
        } catch (Exception e) {
            MiraLogger.e("PluginActivityManager activtyOnNewIntent fail.", e);
        }
    }

    /**
     * Forwards the pid, the stub process name and an IApplicationThread binder handle in one
     * binder call.
     */
    public static void applicationCreated(ApplicationInfo app, String stubProcessName, int pid, IApplicationThread thread) {
        try {
            gDefault.get().applicationCreated(app, stubProcessName, pid, thread);
        } catch (Exception e) {
            MiraLogger.e("PluginActivityManager applicationCreated fail.", e);
        }
    }

    /**
     * Returns the remote side's target for stubService; null covers both no answer and a failed
     * call.
     */
    public static ServiceInfo getTargetService(ServiceInfo stubService) {
        try {
            return gDefault.get().getTargetService(stubService);
        } catch (Exception e) {
            MiraLogger.e("PluginActivityManager getTargetService fail.", e);
        }
        return null;
    }

    /**
     * All four isStub checks return false on failure, so a transport error reads the same as not
     * being a stub.
     */
    public static boolean isStubActivity(ActivityInfo activityInfo) {
        try {
            return gDefault.get().isStubActivity(activityInfo);
        } catch (Exception e) {
            MiraLogger.e("PluginActivityManager isStubActivity fail.", e);
        }
        return false;
    }

    public static boolean isStubProvider(ProviderInfo providerInfo) {
        try {
            return gDefault.get().isStubProvider(providerInfo);
        } catch (Exception e) {
            MiraLogger.e("PluginActivityManager isStubProvider fail.", e);
        }
        return false;
    }

    public static boolean isStubReceiver(ActivityInfo activityInfo) {
        try {
            return gDefault.get().isStubReceiver(activityInfo);
        } catch (Exception e) {
            MiraLogger.e("PluginActivityManager isStubReceiver fail.", e);
        }
        return false;
    }

    public static boolean isStubService(ServiceInfo serviceInfo) {
        try {
            return gDefault.get().isStubService(serviceInfo);
        } catch (Exception e) {
            MiraLogger.e("PluginActivityManager isStubService fail.", e);
        }
        return false;
    }

    /**
     * Failures in these notifications are only logged, so the remote side may miss the event while
     * the caller carries on.
     */
    public static void providerCreated(ProviderInfo target, ProviderInfo stub) {
        try {
            gDefault.get().providerCreated(target, stub);
        } catch (Exception e) {
            MiraLogger.e("PluginActivityManager providerCreated fail.", e);
        }
    }

    public static void receiverFinished(ActivityInfo target, ActivityInfo stub) {
        try {
            gDefault.get().receiverFinished(target, stub);
        } catch (Exception e) {
            MiraLogger.e("PluginActivityManager receiverFinished fail.", e);
        }
    }

    /**
     * Both arguments are process names forwarded unchanged; no check happens on this side.
     */
    public static void runInStubProcess(String targetHostProcess, String process) {
        try {
            gDefault.get().runInStubProcess(targetHostProcess, process);
        } catch (Exception e) {
            MiraLogger.e("PluginActivityManager runInStubProcess fail.", e);
        }
    }

    /**
     * The select methods return null when the remote side gives none or the call fails, so callers
     * must check for null.
     */
    public static ActivityInfo selectStubActivity(ActivityInfo targetActivityInfo) {
        try {
            return gDefault.get().selectStubActivity(targetActivityInfo);
        } catch (Exception e) {
            MiraLogger.e("PluginActivityManager selectStubActivity fail.", e);
        }
        return null;
    }

    public static ProviderInfo selectStubProvider(ProviderInfo targetProviderInfo) {
        try {
            return gDefault.get().selectStubProvider(targetProviderInfo);
        } catch (Exception e) {
            MiraLogger.e("PluginActivityManager selectStubProvider fail.", e);
        }
        return null;
    }

    public static ActivityInfo selectStubReceiver(ActivityInfo targetReceiverInfo) {
        try {
            return gDefault.get().selectStubReceiver(targetReceiverInfo);
        } catch (Exception e) {
            MiraLogger.e("PluginActivityManager selectStubReceiver fail.", e);
        }
        return null;
    }

    public static ServiceInfo selectStubService(ServiceInfo targetServiceInfo) {
        try {
            return gDefault.get().selectStubService(targetServiceInfo);
        } catch (Exception e) {
            MiraLogger.e("PluginActivityManager selectStubService fail.", e);
        }
        return null;
    }

    /**
     * serviceCreated and serviceDestroy take the same target, stub order as the activity and
     * provider calls.
     */
    public static void serviceCreated(ServiceInfo target, ServiceInfo stub) {
        try {
            gDefault.get().serviceCreated(target, stub);
        } catch (Exception e) {
            MiraLogger.e("PluginActivityManager serviceCreated fail.", e);
        }
    }

    public static void serviceDestroy(ServiceInfo target, ServiceInfo stub) {
        try {
            gDefault.get().serviceDestroy(target, stub);
        } catch (Exception e) {
            MiraLogger.e("PluginActivityManager serviceDestory fail.", e);
        }
    }

    /**
     * The list is handed to the remote side as given; an empty or null list is not checked here.
     */
    public static void shareStubProcess(List<String> stubProcessInfo) {
        try {
            gDefault.get().shareStubProcess(stubProcessInfo);
        } catch (Exception e) {
            MiraLogger.e("PluginActivityManager shareStubProcess fail.", e);
        }
    }
}
