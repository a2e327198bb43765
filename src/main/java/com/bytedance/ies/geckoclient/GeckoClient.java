/*
 * Holds one client's settings and the packages to keep updated. checkUpdate queues a
 * CheckUpdateTask on a single-thread executor, so rounds run one at a time in call order. The
 * static access key, app version and device id are read when each task builds its request, so they
 * must be set before checkUpdate. Builder.addPackage restores each package's saved version before
 * adding it.
 */
package com.bytedance.ies.geckoclient;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.bytedance.ttnet.TTNetInit;

import okhttp3.OkHttpClient;

/**
 * Keeps the app's offline web packages up to date in resourceDir, one folder per channel.
 */
public class GeckoClient {
    static final String HOST = "https://gecko.example";

    public static String sAccessKey;
    public static String sAppVersion;
    public static String sDeviceId;

    public final Context context;
    public final String resourceDir;
    public final List<GeckoPackage> packages = new ArrayList<GeckoPackage>();
    /**
     * One thread, so two rounds never unpack into the same channel folder at once.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final NetworkConfig networkConfig = new NetworkConfig();
    public GeckoUpdateListener updateListener;

    GeckoClient(String resourceDir, Context context) {
        this.resourceDir = resourceDir;
        // Keeps the application context, so the client holds no activity.
        this.context = context.getApplicationContext();
    }

    public void checkUpdate() {
        // With no packages, no task is queued and no listener is called.
        if (!packages.isEmpty()) {
            executor.execute(new CheckUpdateTask(resourceDir, packages, this));
        }
    }

    /**
     * HTTP clients of the version check and of package downloads.
     */
    public static final class NetworkConfig {
        public final OkHttpClient.Builder checkUpdateClientBuilder = TTNetInit.getOkHttpClient().newBuilder();
        public final OkHttpClient.Builder downloadClientBuilder = TTNetInit.getOkHttpClient().newBuilder();
    }

    /**
     * Builds a client for a resource folder; installed packages of added channels are marked
     * available at once.
     */
    public static final class Builder {
        public final GeckoClient client;

        public Builder(String resourceDir, Context context, String name) {
            client = new GeckoClient(resourceDir, context);
        }

        public Builder addPackage(GeckoPackage pkg) {
            pkg.version = client.context.getSharedPreferences("gecko_local_sp", Context.MODE_PRIVATE)
                    .getInt("version_" + pkg.channel, 0);
            // A channel counts as installed only when a saved version above 0 and its folder both
            // exist; otherwise it is still added and checked.
            if (pkg.version > 0 && new File(client.resourceDir, pkg.channel).isDirectory()) {
                InstalledChannels.add(pkg.channel);
            }
            client.packages.add(pkg);
            return this;
        }
    }
}
