package com.ralvotix.proxyserver.util;

import android.text.TextUtils;

import com.ralvotix.proxyserver.metadata.CacheEntryInfo;

import java.io.Closeable;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Response;

/**
 * Small helpers of the proxy: quiet closing, url lists, Range values and the response heads it
 * sends to its clients.
 */
public final class IoUtils {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
            }
        }
    }

    public static void closeQuietly(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * The non-empty urls in their order, or null when there are none.
     */
    public static List<String> toUrlList(String... urls) {
        if (urls == null) {
            return null;
        }
        List<String> list = new ArrayList<>(urls.length);
        for (String url : urls) {
            if (!TextUtils.isEmpty(url)) {
                list.add(url);
            }
        }
        return list.isEmpty() ? null : list;
    }

    /**
     * A Range start; an unreadable value counts as the start of the resource.
     */
    public static Integer parseIntOrNull(String value) {
        return parseIntOrDefault(value, 0);
    }

    public static int parseIntOrDefault(String value, int defaultValue) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * The Range value for the source, "bytes=-N" for the last N bytes when from is -N, or null
     * when the whole resource is wanted.
     */
    public static String rangeHeader(int from, int to) {
        if (from <= 0 && to <= 0) {
            return from < 0 ? "bytes=" + from : null;
        }
        return "bytes=" + Math.max(from, 0) + "-" + (to > 0 ? String.valueOf(to) : "");
    }

    public static boolean isValidContentType(String mime) {
        return mime != null && (mime.startsWith("video/") || mime.startsWith("audio/")
                || mime.startsWith("application/octet-stream"));
    }

    /**
     * The total length of the resource: the part after "/" of Content-Range for a partial
     * response, else Content-Length; -1 when unknown.
     */
    public static int contentLength(Response response) {
        String range = response.header("Content-Range");
        if (range != null && range.lastIndexOf('/') >= 0) {
            return parseIntOrDefault(range.substring(range.lastIndexOf('/') + 1), -1);
        }
        return parseIntOrDefault(response.header("Content-Length"), -1);
    }

    /**
     * The source's status line and headers, as the head of the response sent to the client.
     */
    public static String readBody(Response response) {
        if (response == null || !response.isSuccessful()) {
            return null;
        }
        StringBuilder builder = new StringBuilder("HTTP/1.1 ").append(response.code()).append(' ')
                .append(TextUtils.isEmpty(response.message()) ? "OK" : response.message()).append("\r\n");
        Headers headers = response.headers();
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            if (!"Transfer-Encoding".equalsIgnoreCase(name) && !"Connection".equalsIgnoreCase(name)) {
                builder.append(name).append(": ").append(headers.value(i)).append("\r\n");
            }
        }
        return builder.append("Connection: close\r\n\r\n").toString();
    }

    /**
     * The head for a response served from the cache file, starting at the client's offset.
     */
    public static String buildResponseHeader(CacheEntryInfo info, int offset) {
        StringBuilder builder = new StringBuilder();
        if (offset <= 0) {
            builder.append("HTTP/1.1 200 OK\r\n");
        } else {
            builder.append("HTTP/1.1 206 Partial Content\r\n")
                    .append("Content-Range: bytes ").append(offset).append('-').append(info.totalLength - 1)
                    .append('/').append(info.totalLength).append("\r\n");
        }
        return builder.append("Accept-Ranges: bytes\r\n")
                .append("Content-Type: ").append(info.mime).append("\r\n")
                .append("Content-Length: ").append(info.totalLength - Math.max(offset, 0)).append("\r\n")
                .append("Connection: close\r\n\r\n").toString();
    }
}
