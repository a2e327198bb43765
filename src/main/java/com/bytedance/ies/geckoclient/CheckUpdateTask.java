/*
 * Runs one update round for the client's packages on the thread that calls run. It posts the
 * access key, app version, device id, debug flag and each channel's local version, then walks the
 * offered packages. Each offer is downloaded, unpacked into a temporary folder and swapped in for
 * the channel folder. Only then is its version saved to "gecko_local_sp", copied into the matching
 * GeckoPackage and marked installed. A failed request fails every package; a failed offer fails
 * only its channel, and the remaining offers are still tried.
 */
package com.bytedance.ies.geckoclient;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Asks the package server for newer versions of the packages and installs each one it offers:
 * the zip is downloaded and unpacked into resourceDir/channel.
 */
public class CheckUpdateTask implements Runnable {
    private final String resourceDir;
    private final List<GeckoPackage> packages;
    private final GeckoClient client;

    public CheckUpdateTask(String resourceDir, List<GeckoPackage> packages, GeckoClient client) {
        this.resourceDir = resourceDir;
        this.packages = packages;
        this.client = client;
    }

    @Override
    public void run() {
        JSONArray offers;
        try {
            JSONObject body = new JSONObject();
            body.put("access_key", GeckoClient.sAccessKey);
            body.put("app_version", GeckoClient.sAppVersion);
            body.put("device_id", GeckoClient.sDeviceId);
            body.put("debug", GeckoDebug.debug ? 1 : 0);
            JSONArray channels = new JSONArray();
            for (GeckoPackage pkg : packages) {
                channels.put(new JSONObject().put("channel", pkg.channel).put("local_version", pkg.version));
            }
            body.put("packages", channels);
            // A new HTTP client is built from the shared builder on every run.
            OkHttpClient http = client.networkConfig.checkUpdateClientBuilder.build();
            Request request = new Request.Builder().url(GeckoClient.HOST + "/gecko/server/package")
                    .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
            Response response = http.newCall(request).execute();
            JSONObject json = new JSONObject(response.body().string());
            JSONObject data = json.optJSONObject("data");
            // A reply without "data" or "packages" leaves offers null, which ends the round with
            // no listener call.
            offers = data != null ? data.optJSONArray("packages") : null;
        } catch (Exception e) {
            // A failure of the whole request, such as a network error or a body that is not JSON,
            // is reported once for each package.
            for (GeckoPackage pkg : packages) {
                notifyFailed(pkg.channel, e);
            }
            return;
        }
        if (offers == null) {
            return;
        }
        for (int i = 0; i < offers.length(); i++) {
            JSONObject offer = offers.optJSONObject(i);
            if (offer == null) {
                continue;
            }
            String channel = offer.optString("channel");
            int version = offer.optInt("version");
            // A missing version reads as 0, and an offer without a "package" object gives an empty
            // url to install.
            JSONObject pkgInfo = offer.optJSONObject("package");
            String url = pkgInfo != null ? pkgInfo.optString("url") : "";
            try {
                install(channel, url);
                // The version is saved only after install returns, so a failed install keeps the
                // old version for the next check.
                client.context.getSharedPreferences("gecko_local_sp", Context.MODE_PRIVATE).edit()
                        .putInt("version_" + channel, version).apply();
                for (GeckoPackage pkg : packages) {
                    // Every package with this channel gets the new version, not just the first
                    // match.
                    if (pkg.channel.equals(channel)) {
                        pkg.version = version;
                    }
                }
                InstalledChannels.add(channel);
                if (client.updateListener != null) {
                    client.updateListener.onUpdateSuccess(channel, version);
                }
            } catch (Exception e) {
                notifyFailed(channel, e);
            }
        }
    }

    private void notifyFailed(String channel, Exception e) {
        if (client.updateListener != null) {
            client.updateListener.onUpdateFailed(channel, e);
        }
    }

    private void install(String channel, String url) throws Exception {
        OkHttpClient http = client.networkConfig.downloadClientBuilder.build();
        Response response = http.newCall(new Request.Builder().url(url).build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new Exception("download failed: " + response.code());
        }
        File dir = new File(resourceDir, channel);
        // Unpacking goes into "<channel>.tmp" first, so the live folder stays untouched until the
        // whole archive is written.
        File tmp = new File(resourceDir, channel + ".tmp");
        // Clears whatever an earlier interrupted install left in the temporary folder.
        deleteAll(tmp);
        tmp.mkdirs();
        InputStream in = response.body().byteStream();
        ZipInputStream zip = new ZipInputStream(in);
        try {
            ZipEntry entry;
            byte[] buf = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(tmp, entry.getName());
                // Entries whose canonical path falls outside the temporary folder, such as names
                // with "../", are skipped.
                if (!out.getCanonicalPath().startsWith(tmp.getCanonicalPath())) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent folders are created here because a zip may list a file before its
                // directory entry.
                out.getParentFile().mkdirs();
                FileOutputStream fos = new FileOutputStream(out);
                try {
                    int n;
                    while ((n = zip.read(buf)) > 0) {
                        fos.write(buf, 0, n);
                    }
                } finally {
                    fos.close();
                }
            }
        } finally {
            zip.close();
        }
        // The old folder is removed only after a full unpack; if the rename then fails, install
        // throws and the version is not saved.
        deleteAll(dir);
        if (!tmp.renameTo(dir)) {
            throw new Exception("install failed: " + channel);
        }
    }

    /**
     * Children are deleted depth-first because File.delete only removes empty folders; a missing
     * file gives a null listing and a no-op delete.
     */
    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }
}
