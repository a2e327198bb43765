/*
 * Measures how one CDN IP serves a video URL. fetchVideoResponseData makes two attempts. Each one
 * opens a connection that routes the URL through the IP as an HTTP proxy on port 80 with a ranged
 * request. parseResponseData then reads the first bytes and checks them against a fixed prefix. A
 * successful attempt marks the item successful and stores its elapsed time, while a failure of any
 * kind is swallowed and leaves the item unchanged.
 */
package com.ss.android.article.base.feature.video.cdn.cdnOptimize;

import android.text.TextUtils;

import com.bytedance.common.utility.BytesEncoder;
import com.ss.android.article.base.feature.video.cdn.data.SSCdnIpItem;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

/**
 * Torgometer: 验钞器|秤|里程表|转速表的意思，做CDN探测的，名称叫Tachometer
 */
public class SSCdnTachometerUtil {

    /**
     * Applied separately as the connect timeout and the read timeout, in milliseconds.
     */
    private static final int HTTP_TACGOMETER_TIMEOUT = 3000;

    //http通过ip请求，返回的具体信息不关注，是成功还是失败、耗时是多少的关注
    private static final int HTTP_REPONSE_LENGTH     = 512;      //返回的长度

    /**
     * 通过这个IP发起请求，统计请求时间
     * @param inetAddress 某个IP
     */
    public static void fetchVideoResponseData(SSCdnIpItem inetAddress) {
        if (null != inetAddress && !TextUtils.isEmpty(inetAddress.ipAddress)) {
            // Both attempts run even after a success, so a second success overwrites ipCostTime
            // with the later timing while isSuccess stays true.
            for (int i = 0; i < 2; ++i) {
                // The timing covers connecting, getting the response code and reading the first
                // bytes of the body.
                long start = System.currentTimeMillis();
                HttpURLConnection urlConnection = null;
                // Any exception here, including a malformed IP or URL, ends only this attempt and
                // leaves the item as it was.
                try {
                    urlConnection = openConnectionByIp(inetAddress.ipAddress, inetAddress.ipCdnUrl,
                            0, HTTP_REPONSE_LENGTH, HTTP_TACGOMETER_TIMEOUT);
                    if (null == urlConnection) {
                        // Null means an empty IP or URL or a rejected status; the finally block
                        // still runs, with nothing to disconnect.
                        continue;
                    }
                    boolean isEncryptSuccess = parseResponseData(urlConnection, HTTP_REPONSE_LENGTH);
                    if (isEncryptSuccess) {
                        inetAddress.isSuccess = true;
                        inetAddress.ipCostTime = System.currentTimeMillis() - start;
                    }
                } catch (Throwable e) {
                } finally {
                    try {
                        if (null != urlConnection) {
                            urlConnection.disconnect();
                        }
                    } catch (Throwable e) {
                    }
                }
            }
        }
    }

    /**
     * 通过指定某个IP，发起http请求
     *
     * 注意urlConnection.disconnect();
     * @return HttpURLConnection?
     */
    private static HttpURLConnection openConnectionByIp(String ipAddress, String sourceLocation,
                                                        final long start, final long length, final int timeout) throws IOException {
        if (TextUtils.isEmpty(ipAddress) || TextUtils.isEmpty(sourceLocation)) {
            return null;
        }
        HttpURLConnection urlConnection = null;
        String ipStrings[] = ipAddress.split("\\.");
        byte[] ipByte = new byte[ipStrings.length];
        for (int i = 0; i < ipByte.length; i++) {
            ipByte[i] = Integer.valueOf(ipStrings[i], 10).byteValue();
        }

        // Using the IP as an HTTP proxy sends the full URL to that address, so the request reaches
        // the chosen IP while the URL keeps its host name.
        Proxy proxy = new Proxy(Proxy.Type.HTTP,
                new InetSocketAddress(InetAddress.getByAddress(ipByte), 80));
        URL url = new URL(sourceLocation);
        urlConnection = (HttpURLConnection) url.openConnection(proxy);
        if (length > 0) {
            // Range ends are inclusive, so start 0 and length 512 give "bytes=0-512", which asks
            // for 513 bytes.
            urlConnection.setRequestProperty("Range", "bytes=" + start + "-" + (start + length));
        }
        // set timeout
        if (timeout > 0) {
            urlConnection.setConnectTimeout(timeout);
            urlConnection.setReadTimeout(timeout);
        }
        urlConnection.setUseCaches(false);
        urlConnection.setInstanceFollowRedirects(true);
        // Any status other than 200 or 206 returns null, which the caller treats as a failed attempt.
        boolean accepted = false;
        try {
            // getResponseCode sends the request; if it throws, accepted is still false, so the
            // finally block disconnects before the exception reaches the caller.
            int responseCode = urlConnection.getResponseCode();
            accepted = responseCode == HttpURLConnection.HTTP_OK
                    || responseCode == HttpURLConnection.HTTP_PARTIAL;
        } finally {
            if (!accepted) {
                urlConnection.disconnect();
                urlConnection = null;
            }
        }
        return urlConnection;
    }

    /**
     * 读取响应开头的字节，检查是否为预期的视频数据
     */
    private static boolean parseResponseData(URLConnection connection, int maxBytes) {
        InputStream is = null;
        boolean encryptSuccess = false;
        try {
            String encryptResult = "";
            byte[] buffer = new byte[maxBytes];
            is = connection.getInputStream();
            // A single read may return fewer than maxBytes; only the bytes returned are encoded,
            // and a result of 0 or -1 leaves encryptResult empty.
            int resLength = is.read(buffer, 0, maxBytes);
            if(resLength > 0) {
                encryptResult = BytesEncoder.encode(buffer, resLength);
            }
            // Success requires the encoded bytes to begin with this fixed prefix; any exception
            // while reading also yields false.
            if (!TextUtils.isEmpty(encryptResult) && encryptResult.startsWith("00000020667479")) {
                encryptSuccess = true;
            }
        } catch (Throwable e) {
        } finally {
            // Only the stream is closed here; the connection itself is disconnected by
            // fetchVideoResponseData.
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return encryptSuccess;
    }
}
