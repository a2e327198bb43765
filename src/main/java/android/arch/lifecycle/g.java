package android.arch.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.annotation.RestrictTo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.bytedance.common.utility.Logger;
import com.bytedance.frameworks.core.encrypt.EncryptConfig;
import com.bytedance.frameworks.core.encrypt.TTEncryptUtils;
import com.bytedance.common.utility.NetworkUtils.NetworkType;
import com.ss.android.article.base.R;
import com.ss.android.article.common.helper.NoOpProfileAction;
import com.ss.android.article.common.view.ProfileMoreItem;
import com.ss.android.common.util.json.JsonUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class g {
    /**
     * Must be set before addCommonParams; while it is null, URLs are returned unchanged.
     */
    public static EncryptConfig encryptor;

    public g() {
        new HashMap<>();
    }

    /**
     * Reads six strings and builds an item for each; nothing is stored on the instance.
     */
    public g(Activity activity) {
        new ArrayList<>();
        String deleteText = activity.getResources().getString(R.string.delete);
        String blockText = activity.getResources().getString(R.string.block_user);
        String unblockText = activity.getResources().getString(R.string.cancel_block_user);
        String reportText = activity.getResources().getString(R.string.content_action_report);
        String followText = activity.getResources().getString(R.string.follow);
        String unfollowText = activity.getResources().getString(R.string.user_action_unfollow);
        new ProfileMoreItem(deleteText, new NoOpProfileAction());
        new ProfileMoreItem(blockText, new NoOpProfileAction());
        new ProfileMoreItem(unblockText, new NoOpProfileAction());
        new ProfileMoreItem(reportText, new NoOpProfileAction());
        new ProfileMoreItem(followText, new NoOpProfileAction());
        new ProfileMoreItem(unfollowText, new NoOpProfileAction());
    }

    /**
     * Moves a present, non-empty key into the list to encrypt. The plain copy stays in the map if
     * keepPlainParams is set or neither target is enabled. Returns whether the key was found.
     */
    private static boolean addParam(Map<String, List<String>> queryParamsM, List<Pair<String, List<String>>> queryParamsL, String param) throws UnsupportedEncodingException {
        if (!TextUtils.isEmpty(param) && queryParamsM.containsKey(param)) {
            queryParamsL.add(new Pair<>(param, queryParamsM.get(param)));
            if (!encryptor.keepPlainParams() && (encryptor.encryptInQuery() || encryptor.encryptInHeader())) {
                queryParamsM.remove(param);
            }
            return true;
        }
        return false;
    }

    /**
     * 加密设备相关的query参数，并按配置放入query或header。
     */
    public static String addCommonParams(String url, List<Pair<String, String>> header_lists) {
        if (TextUtils.isEmpty(url) || encryptor == null) {
            return url;
        }
        try {
            Map<String, List<String>> queryParams = new LinkedHashMap<String, List<String>>();
            URI original = URI.create(url);
            parseQuery(original, queryParams);
            List<Pair<String, List<String>>> params = new LinkedList<>();
            // This fixed order decides the encrypted plaintext, for example "device_id=1&uuid=u"
            // when only those two are present.
            addParam(queryParams, params, "device_id");
            addParam(queryParams, params, "device_type");
            addParam(queryParams, params, "device_brand");
            addParam(queryParams, params, "uuid");
            addParam(queryParams, params, "openudid");
            // Built without URL encoding. If none of the keys are in the URL, the result is empty
            // and the URL is returned as it was.
            String queryStr = buildQueryString(params, false, "UTF-8");
            if (!TextUtils.isEmpty(queryStr)) {
                byte[] queryBytes = queryStr.getBytes();
                byte[] raw = TTEncryptUtils.encrypt(queryBytes, queryBytes.length);
                // A null cipher result also falls through to returning the input URL.
                if (raw != null) {
                    String encodedQuery = Base64.encodeToString(raw, Base64.NO_WRAP);
                    List<Pair<String, List<String>>> lists = new LinkedList<>();
                    // ss_queries comes first, followed by the parameters left in the map in their
                    // original order.
                    if (encryptor.encryptInQuery()) {
                        List<String> body = new LinkedList<>();
                        body.add(encodedQuery);
                        lists.add(new Pair<>("ss_queries", body));
                    }

                    if (encryptor.encryptInHeader()) {
                        header_lists.add(new Pair<>("X-SS-QUERIES", urlEncode(encodedQuery, "UTF-8")));
                    }
                    if (!queryParams.isEmpty()) {
                        for (Map.Entry<String, List<String>> entry : queryParams.entrySet()) {
                            if (entry != null) {
                                lists.add(new Pair<>(entry.getKey(), entry.getValue()));
                            }
                        }
                    }
                    // This pass URL-encodes keys and values. It never returns null, so a '?' is
                    // always written.
                    String qu = buildQueryString(lists, true, "UTF-8");
                    String scheme = original.getScheme();
                    String host = original.getHost();
                    int port = original.getPort();
                    String resPath = original.getRawPath();
                    String fragStr = original.getRawFragment();

                    StringBuilder out = new StringBuilder();
                    if (host != null) {
                        if (scheme != null) {
                            out.append(scheme);
                            out.append("://");
                        }
                        out.append(host);
                        // URI reports a missing port as -1, so only explicit ports are written
                        // back.
                        if (port > 0) {
                            out.append(':');
                            out.append(port);
                        }
                    }

                    // Puts a '/' before a path that lacks one; a URL with no path gets just "/".
                    if (resPath == null || !resPath.startsWith("/")) {
                        out.append('/');
                    }
                    if (resPath != null) out.append(resPath);
                    if (qu != null) {
                        out.append('?');
                        out.append(qu);
                    }
                    if (fragStr != null) {
                        out.append('#');
                        out.append(fragStr);
                    }

                    // Parsing the result again makes a malformed URL throw, and the catch then
                    // returns the input URL.
                    URI newUr = new URI(out.toString());
                    return newUr.toString();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * True when any network is connected or still connecting; any exception counts as offline.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null)
                return false;
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED || info[i].getState() == NetworkInfo.State.CONNECTING) {
                        return true;
                    }

                }
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * 参数缺失或无法解析时返回2。
     */
    public static int queryIntOrDefault(Uri uri, String key) {
        // queryInt signals a missing or unparsable value with -1, so an explicit "-1" also comes
        // back as 2.
        int ret = queryInt(uri, key);
        return ret == -1 ? 2 : ret;
    }

    public static void logEventKeyValues(String tag, String... keyValues) {

        JSONObject jsonLog = JsonUtils.toJsonObject(keyValues);
        Logger.d("AppLog.v3", "[" + tag + "]" + jsonLog.toString());
        b.sendEventV3Json(tag, jsonLog);

    }

    /**
     * jsonLog 可以为null
     */
    public static void logEvent(String tag, JSONObject jsonLog) {
        // A null jsonLog adds nothing to the log line and is still passed on to b.sendEventV3Json.
        Logger.d("AppLog.v3", "[" + tag + "]" + ((jsonLog == null) ? "" : jsonLog.toString()));
        b.sendEventV3Json(tag, jsonLog);
    }

    public static void a(String tag, JSONObject jsonLog) {
        logEvent(tag, jsonLog);
    }

    public static void a(String tag, String... keyValues) {
        logEventKeyValues(tag, keyValues);
    }

    public static int a(Uri uri, String key) {
        return queryIntOrDefault(uri, key);
    }

    public static boolean isNotEmpty(List<?> list) {
        return !isEmpty(list);
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Looks only at the active network; a missing service or any other exception yields false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            NetworkInfo mNetworkInfo = ((ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (mNetworkInfo != null && mNetworkInfo.isAvailable()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static NetworkType getNetworkType4(Context context) {
        NetworkType curNetType;
        try {
            NetworkInfo activeInfo = ((ConnectivityManager) context.
                    getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeInfo != null && activeInfo.isAvailable()) {
                int netType = activeInfo.getType();
                if (ConnectivityManager.TYPE_WIFI == netType) {
                    curNetType = NetworkType.WIFI;
                } else if (ConnectivityManager.TYPE_MOBILE == netType) {
                    TelephonyManager teleManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    // Subtype 13 alone maps to MOBILE_4G and the listed codes map to MOBILE_3G.
                    // Unlisted codes fall back to MOBILE, so MOBILE_2G is never returned, and
                    // non-WIFI, non-MOBILE types also report MOBILE.
                    switch (teleManager.getNetworkType()) {
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                            curNetType = NetworkType.MOBILE_3G;
                            break;
                        case 13:
                            curNetType = NetworkType.MOBILE_4G;
                            break;
                        default:
                            curNetType = NetworkType.MOBILE;
                            break;
                    }
                } else {
                    curNetType = NetworkType.MOBILE;
                }
            } else {
                curNetType = NetworkType.NONE;
            }
        } catch (Throwable ee) {
            // A failure while probing reports MOBILE rather than NONE.
            curNetType = NetworkType.MOBILE;
        }
        return curNetType;
    }

    public static String networkTypeName(NetworkType networkType) {
        // NONE and unknown types keep this initial value. A null argument throws in the switch and
        // is swallowed.
        String typeName = "";
        try {
            switch (networkType) {
                case MOBILE:
                    typeName = "mobile";
                    break;
                case WIFI:
                    typeName = "wifi";
                    break;
                case MOBILE_2G:
                    typeName = "2g";
                    break;
                case MOBILE_3G:
                    typeName = "3g";
                    break;
                case MOBILE_4G:
                    typeName = "4g";
                // MOBILE_4G falls through to here, which only reaches the break.
                case NONE:
                default:
                    break;
            }
        } catch (Exception e) {
        }
        return typeName;
    }

    /**
     * Splits on '&' and decodes each side as UTF-8. Repeated keys collect their values in order,
     * and a bare key gets one empty value: "a=1&a=2&b" gives a=[1, 2] plus b.
     */
    private static void parseQuery(URI original, Map<String, List<String>> queryParamsM) throws IOException {
        if (original == null) {
            throw new IOException("parseUrl url is null !!!");
        }

        try {
            String rawQuery = original.getRawQuery();
            if(null!=rawQuery) {
                String[] params = rawQuery.split("&");
                for (int i = 0; i < params.length; i++) {
                    String pa = params[i];
                    int indexEqual = pa.indexOf("=");
                    // Only the first '=' splits, so "k=a=b" yields the value "a=b".
                    if (indexEqual >= 0) {
                        String key = URLDecoder.decode(pa.substring(0, indexEqual), "UTF-8");
                        List<String> v = queryParamsM.get(key);
                        if (v == null) {
                            v = new LinkedList<>();
                        }
                        String value = URLDecoder.decode(pa.substring(indexEqual + 1), "UTF-8");
                        v.add(value);
                        queryParamsM.put(key, v);
                    } else {
                        String key = URLDecoder.decode(pa, "UTF-8");
                        List<String> v = queryParamsM.get(key);
                        if (v == null) {
                            v = new LinkedList<>();
                        }
                        v.add("");
                        queryParamsM.put(key, v);
                    }

                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
            // Any decoding failure surfaces as IOException, which addCommonParams catches.
            throw new IOException("parseUrl url is null !!!");
        }
    }

    private static int queryInt(Uri uri, String key) {
        int ret = -1;
        try {
            // A missing key passes null to valueOf, which throws and leaves -1.
            ret = Integer.valueOf(uri.getQueryParameter(key));
        } catch (Exception e) {
        }

        return ret;
    }

    /**
     * Pairs with a null or empty value list emit nothing. Example: [("a", ["1", "2"]), ("b", [])]
     * gives "a=1&a=2". With hasEncode, null values become empty.
     */
    private static String buildQueryString(List<Pair<String, List<String>>> queryParams, boolean hasEncode, String charSet) {
        StringBuilder query = new StringBuilder();
        for (Pair<String, List<String>> param : queryParams) {
            String key = hasEncode ? urlEncode(param.first, charSet) : param.first;
            List<String> values = param.second;
            if (values != null) {
                if (values.size() > 0) {
                    for (String value : values) {
                        value = hasEncode ? (value == null ? "" : urlEncode(value, charSet)) : value;
                        if (query.length() > 0) {
                            query.append("&");
                        }
                        query.append(key).append("=").append(value);
                    }
                }
            }
        }
        return query.toString();
    }

    private static String urlEncode(String url, String charSet) {
        try {
            // A null charset falls back to ISO-8859-1, and an unsupported one becomes
            // IllegalArgumentException.
            return URLEncoder.encode(url, charSet == null ? "ISO-8859-1" : charSet);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }

}
