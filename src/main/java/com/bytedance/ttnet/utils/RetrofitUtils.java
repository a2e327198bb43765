/*
 * Helpers for building Retrofit services, pulling an IPv4 address out of an error message, and
 * downloading a URL to a file. The download goes through TTNetInit.getOkHttpClient(), so it gets
 * the same host mapping and User-Agent as other requests. It writes to a temporary file and
 * renames it into place only after the whole body has been read.
 */
package com.bytedance.ttnet.utils;

import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.bytedance.frameworks.baselib.network.http.util.ProgressCallback;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.ttnet.TTNetInit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RetrofitUtils {
    private static final Pattern IPV4 = Pattern.compile("\\b(\\d{1,3}(?:\\.\\d{1,3}){3})\\b");

    public static Retrofit createOkRetrofit(String baseUrl, List<com.bytedance.retrofit2.a.Interceptor> interceptors,
                                            com.bytedance.retrofit2.d.Client client, Object converterFactory) {
        // Falls back to the shared OkHttpRetrofitClient instance when no client is passed.
        return new Retrofit(baseUrl, interceptors,
                client != null ? client : com.bytedance.frameworks.baselib.network.http.b.a.a.OkHttpRetrofitClient.getInstance());
    }

    public static <S> S createService(Retrofit retrofit, Class<S> service) {
        // Returns null instead of throwing when either argument is null.
        if (retrofit == null || service == null) {
            return null;
        }
        return retrofit.create(service);
    }

    public static <S> S createSsService(String baseUrl, Class<S> service) {
        return createService(createOkRetrofit(baseUrl, null, null, null), service);
    }

    /**
     * Same as createSsService: both build a Retrofit on the default client with no interceptors.
     */
    public static <S> S createOkService(String baseUrl, Class<S> service) {
        return createSsService(baseUrl, service);
    }

    /** The IPv4 address an exception's message names, or null. */
    public static String getHostAddress(Exception e) {
        if (e == null || e.getMessage() == null) {
            return null;
        }
        Matcher m = IPV4.matcher(e.getMessage());
        return m.find() ? m.group(1) : null;
    }

    /**
     * Downloads url into dir/name (through name + ".tmp"), reporting percent progress under key
     * and stopping when the signal is canceled. maxSize above 0 caps the file. outCode[0] gets the
     * status. Returns whether the file was written.
     */
    public static boolean downloadFile(int maxSize, String url, String dir, String tmpDir, String name,
                                       ProgressCallback<String> progress, String key, CancelSignal signal,
                                       Object extra, String[] outInfo, int[] outCode) throws Exception {
        if (url == null || dir == null || name == null) {
            return false;
        }
        File folder = new File(dir);
        // The target folder must exist or be created. The temp folder below is created on a
        // best-effort basis, and a failure there only shows up when the temp file is opened.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return false;
        }
        File tmpFolder = tmpDir == null ? folder : new File(tmpDir);
        if (!tmpFolder.isDirectory()) {
            tmpFolder.mkdirs();
        }
        // The temp file sits next to the target unless tmpDir is given.
        File tmp = new File(tmpFolder, name + ".tmp");
        File target = new File(folder, name);
        // execute() blocks until the response arrives, and network failures throw to the caller.
        Response response = TTNetInit.getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        try {
            // The status is reported before any check, so a caller sees, for example, 404 even
            // when false is returned.
            if (outCode != null && outCode.length > 0) {
                outCode[0] = response.code();
            }
            ResponseBody body = response.body();
            if (response.code() != 200 || body == null) {
                return false;
            }
            // contentLength() is -1 when the server sends no length. In that case the size
            // pre-check and percent progress are both skipped, and only the running byte count
            // limits the size.
            long total = body.contentLength();
            if (maxSize > 0 && total > maxSize) {
                return false;
            }
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(tmp);
            long done = 0;
            int lastPercent = -1;
            boolean complete = false;
            try {
                byte[] buf = new byte[8192];
                int n;
                // Cancellation is checked after each read of up to 8 KB, before that chunk is
                // written.
                while ((n = in.read(buf)) > 0) {
                    if (signal != null && signal.canceled) {
                        return false;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    // maxSize is enforced again while streaming, which catches bodies whose
                    // declared length was missing or too small.
                    if (maxSize > 0 && done > maxSize) {
                        return false;
                    }
                    if (progress != null && total > 0) {
                        // Example: a total of 2000 and done of 500 gives 25. A report is sent only
                        // when the whole-number percent changes.
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            progress.onProgress(percent, key);
                        }
                    }
                }
                complete = true;
            } finally {
                out.close();
                in.close();
                // Any early return or exception leaves complete false, so the partial temp file is
                // deleted; a failed rename also removes it.
                if (!complete || !tmp.renameTo(target)) {
                    tmp.delete();
                }
            }
            if (outInfo != null && outInfo.length > 0) {
                outInfo[0] = target.getAbsolutePath();
            }
            // The result depends on whether the target file exists after the rename attempt.
            return target.isFile();
        } finally {
            // Closes the response on every path, including the early returns.
            response.close();
        }
    }
}
