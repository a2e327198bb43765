/*
 * Checks response signatures and records samples of response content to a monitor log. initialize
 * must run first, because it fills liveStreamPath, and both isLiveStreamUrl and validateChecksum
 * depend on that field. validateChecksum compares a value derived locally from tokenRsa with one
 * decoded from the token, and stores both in the request options. verifyResponse makes the same
 * kind of comparison on the two fields of a JSON body. recordSignSample gzips response text into a
 * JSON record and writes it with AppLog.recordMonLog.
 */
package com.ss.android.article.base.app;

import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.a;
import com.ss.android.common.applog.AppLog;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RequestValidator {
    private static final String TAG = "RequestValidator";
    /**
     * Null until initialize succeeds. While it is null or empty, isLiveStreamUrl returns false and
     * validateChecksum returns true without comparing anything.
     */
    private static String liveStreamPath = null;

    public static void initialize() {
        try {
            // getPath yields "/video/app/stream/v51/" here, and only this path is matched later,
            // never the host. A parse failure is swallowed and leaves the field null.
            URI uri = URI.create("http://ib.example/video/app/stream/v51/");
            liveStreamPath = uri.getPath();
        } catch (Throwable e) {
            // do nothing
        }
        // Hands a UmengEventReporter to e.a; this runs even when the URI step above failed.
        com.bytedance.ttnet.utils.e.a(new UmengEventReporter());
    }

    /**
     * Does nothing for null or empty content. Otherwise it builds a record holding the URL and a
     * Unix time in seconds. The hijack indexes are added only when non-empty, and the headers only
     * when non-null. It then adds the gzipped content and logs the record under "ss_sign_sample".
     * Any failure is printed and swallowed.
     */
    public static void recordSignSample(String urlStr, String content, JSONObject resHeaders, JSONArray hijackIndexes) {
        if (!StringUtils.isEmpty(content)) {
            try {
                // 32 KiB, used both as the buffer's starting size and as the largest length passed
                // to a.a.
                int limit = 32 * 1024;
                // getBytes uses the platform default charset, so the byte count and the compressed
                // size depend on it.
                byte[] uncompressedBytes = content.getBytes();
                int contentLen = uncompressedBytes.length;
                JSONObject sampleJson = new JSONObject();
                sampleJson.put("uri", urlStr);
                sampleJson.put("timestamp", System.currentTimeMillis() / 1000);
                if (hijackIndexes != null && hijackIndexes.length() > 0) {
                    sampleJson.put("hijack_cell_indexes", hijackIndexes);
                }
                if (resHeaders != null) {
                    sampleJson.put("res_headers", resHeaders);
                }

                ByteArrayOutputStream byteOut = new ByteArrayOutputStream(limit);
                GZIPOutputStream gzipOut = new GZIPOutputStream(byteOut);
                // close sits in finally so the gzip trailer is written before toByteArray reads
                // the buffer. A write failure logs a warning and returns without recording
                // anything.
                try {
                    gzipOut.write(uncompressedBytes, 0, contentLen);
                } catch (Throwable e1) {
                    Logger.w(TAG, "compress with gzip exception: " + e1);
                    return;
                } finally {
                    gzipOut.close();
                }
                byte[] compressedBytes = byteOut.toByteArray();
                int compressedLen = compressedBytes.length;
                // The length is capped at limit: a 40000-byte compressed body passes 32768, while
                // a 1200-byte one passes 1200.
                sampleJson.put("response", a.a(compressedBytes, compressedLen <= limit ? compressedLen : limit));
                AppLog.recordMonLog("ss_sign_sample", sampleJson.toString());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isLiveStreamUrl(String urlStr) {
        return (!StringUtils.isEmpty(liveStreamPath) && !StringUtils.isEmpty(urlStr)
                && urlStr.indexOf(liveStreamPath) > 0);
    }

    /**
     * Returns false at once for an empty URL or tokenRsa. It returns true, leaving options
     * untouched, when a.k() is false, when the URL is not under liveStreamPath, or when the local
     * value is not 32 characters long. Otherwise it fills options and returns whether the two
     * values match.
     */
    public static boolean validateChecksum(String urlStr, String token, String tokenRsa, com.bytedance.ttnet.request.RequestOptions options) {
        if (StringUtils.isEmpty(urlStr) || StringUtils.isEmpty(tokenRsa)) {
            return false;
        }

        if (!com.bytedance.ttnet.config.a.k()) return true;

        // Same test as isLiveStreamUrl, written inline.
        if (StringUtils.isEmpty(liveStreamPath) || urlStr.indexOf(liveStreamPath) <= 0) return true;

        // Derived from tokenRsa by applying a.b twice, with a fixed prefix added before the second
        // pass.
        String local = a.b("ExampleCorp" + a.b(tokenRsa));
        if (TextUtils.isEmpty(local) || local.length() != 32) {
            Logger.w(TAG, "bad checksum " + local);
            return true;
        }

        // Stays empty when token is empty or decoding throws. local is 32 characters by this
        // point, so such a case always compares false.
        String decrypt = "";
        // Only the decode step is timed; decodeTime stores its wall-clock milliseconds.
        long decryptStartTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(token)) {
            try {
                decrypt = android.arch.a.a.c.r(token);
            } catch (Throwable ignored) {
                ignored.printStackTrace();
            }
        }
        long decryptEndTime = System.currentTimeMillis();

        // options must be non-null on this path. It receives both values, whether tokenRsa parses
        // as JSON, and the decode time.
        options.ssSign = decrypt;
        options.localSign = local;
        options.bodyIsJson = isValidJson(tokenRsa);
        options.decodeTime = decryptEndTime - decryptStartTime;
        return local.equals(decrypt);
    }

    /**
     * Accepts a JSON object or a JSON array. "{\"a\":1}" passes the first try and "[1]" passes the
     * second, while "abc" fails both and returns false.
     */
    private static boolean isValidJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            return true;
        } catch (JSONException ex) {
            try {
                JSONArray array = new JSONArray(json);
                return true;
            } catch (JSONException ex1) {
                return false;
            }
        }
    }

    /**
     * A null body returns false. Missing "code" or "content" keys read as empty strings through
     * optString. content passes through a.b and code through c.r, and the method is true only when
     * the two results are equal. A decode failure leaves decrypt empty.
     */
    public static boolean verifyResponse(JSONObject jsonObj) {
        if (jsonObj != null) {
            String token = jsonObj.optString("code");
            String origin = jsonObj.optString("content");
            origin = a.b(origin);
            String decrypt = "";
            try {
                decrypt = android.arch.a.a.c.r(token);
            } catch (Throwable ignored) {
                ignored.printStackTrace();
            }
            if (origin != null && origin.equals(decrypt)) {
                return true;
            }
        }
        return false;
    }

}
