/*
 * Parses an HTTP request line and an optional Range header line into an immutable description of
 * what to proxy: a byte range, a key, a decoded source key and the decoded source urls. parse cuts
 * the path out of the request line, splits its query into name/value pairs and builds a request
 * only when "key" passes isFileNameKey, "rawKey" is non-empty and at least one parameter name
 * starts with "url". Otherwise it returns null. The constructor rechecks the range and non-empty
 * rules and throws if they fail.
 */
package com.ralvotix.proxyserver;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.ralvotix.proxyserver.util.IoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ProxyRequest {
  /**
   * Without a Range line, parse passes 0 and -1, which means the whole resource from its first
   * byte.
   */
  public final int rangeFrom, rangeTo;
  public final List<String> urls;
  public final String key;
  private String rawKey;

  private ProxyRequest(int rangeFrom, int rangeTo, String srcUrl, String key, List<String> urls) {
    // rangeFrom must be >= 0, or negative (the last -rangeFrom bytes) with rangeTo <= 0, and rangeTo
    // <= 0 (open end) or >= rangeFrom. srcUrl, key and urls must be non-empty, or
    // IllegalArgumentException is thrown.
    if ((rangeFrom >= 0 || rangeTo <= 0) && (rangeTo <= 0 || rangeTo >= rangeFrom) && !TextUtils.isEmpty(srcUrl) && !TextUtils.isEmpty(key) && !urls.isEmpty()) {
      this.rangeFrom = rangeFrom;
      this.rangeTo = rangeTo;
      this.rawKey = srcUrl;
      this.key = key;
      this.urls = urls;
    } else {
      throw new IllegalArgumentException("argument error!");
    }
  }

  static ProxyRequest parse(String uri, String rangeLine) {
    ProxyRequest request = null;
    if (uri != null) {
      Map<String, String> params = null;
      // The request line has the form "METHOD path VERSION", and the path is taken between the
      // first and second space. A line with fewer than two spaces leaves params null, so parse
      // returns null.
      int queryStart = uri.indexOf(' ');
      if (queryStart > 0) {
        queryStart = uri.indexOf(' ', queryStart + 1);
        if (queryStart > 0) {
          uri = uri.substring(uri.indexOf(' ') + 1, queryStart);
          queryStart = uri.indexOf('?');
          // A missing '?' or a '?' as the last character also leaves params null.
          if (queryStart >= 0 && queryStart < uri.length() - 1) {
            uri = uri.substring(uri.indexOf('?') + 1);
            params = new HashMap<>();
            String[] paramPairs = uri.split("&");
            for (String pair : paramPairs) {
              if (!TextUtils.isEmpty(pair)) {
                String[] kv = pair.split("=");
                // split drops trailing empty strings, so "a=" gives one element and is skipped, as
                // is a value that itself contains '='. A repeated name keeps its last value.
                // Values stay percent-encoded here.
                if (kv.length == 2) {
                  params.put(kv[0], kv[1]);
                }
              }
            }
          }
        }
      }
      if (params != null) {
        int from = 0;
        int to = -1;
        if (rangeLine != null) {
          // 拉出“范围”参数
          Pair<Integer, Integer> range = null;
          int bytePos = rangeLine.indexOf("bytes=");
          // The index must be above 0, so some text such as "Range: " has to come before "bytes=".
          // Without it, range stays null and the defaults 0 and -1 are used.
          if (bytePos > 0) {
            int start = bytePos + "bytes=".length();
            int dash = rangeLine.indexOf("-", start);
            if (dash < 0) {
              // "Range: bytes=100"类型
              range = Pair.create(IoUtils.parseIntOrNull(rangeLine.substring(start)), -1);
            } else {
              // 有“开始”？
              if (dash == start) {
                // "Range: bytes=-100"类型: the last 100 bytes, kept as start -100 until the length is known
                range = Pair.create(-IoUtils.parseIntOrDefault(rangeLine.substring(dash + 1), 0), -1);
              } else {
                // "Range: bytes=100-200"类型
                range = Pair.create(IoUtils.parseIntOrNull(rangeLine.substring(start, dash)),
                    IoUtils.parseIntOrDefault(rangeLine.substring(dash + 1), -1));
              }
            }
          }
          if (range != null) {
            // Example: "Range: bytes=100-200" gives start just past "bytes=" and the dash after
            // "100", so from is 100 and to is 200.
            from = range.first;
            to = range.second;
          }
        }

        String _key = params.get("key");
        if (!TextUtils.isEmpty(_key) && isFileNameKey(_key)) {
          String _url = params.get("rawKey");
          if (!TextUtils.isEmpty(_url)) {
            String srcKey = Uri.decode(_url);
            ArrayList<String> urls = new ArrayList<>();
            for (Map.Entry<String, String> entry : params.entrySet()) {
              // Every parameter whose name begins with "url" becomes a source. Their order follows
              // HashMap iteration, not their order in the query.
              if (entry.getKey().startsWith("url")) {
                urls.add(Uri.decode(entry.getValue()));
              }
            }
            if (!urls.isEmpty()) {
              request = new ProxyRequest(from, to, srcKey, _key, urls);
            }
          }
        }
      }
    }

    return request;
  }

  /**
   * Rejects keys containing '/', '\\' or NUL and the names "." and "..", so the key is one path
   * component with no directory parts.
   */
  private static boolean isFileNameKey(String key) {
    return key.indexOf('/') < 0
        && key.indexOf('\\') < 0
        && key.indexOf('\0') < 0
        && !".".equals(key)
        && !"..".equals(key);
  }

  @Override
  public final String toString() {
    return "Request{"
        + "from="
        + rangeFrom
        + ", to="
        + rangeTo
        + ", rawKey='"
        + rawKey
        + '\''
        + ", key='"
        + key
        + '\''
        + ", urls="
        + urls
        + '}';
  }
}
