/*
 * Background thread that performs one GET request for NetClient and delivers the parsed JSON body,
 * or a PlayerError, to the engine callback. The URL is split into a base URL and a path, a service
 * is built on the base URL, and the request headers are copied into Header objects. The Call is
 * stored on the client before it runs, so NetClient.a() can cancel it. If no service could be
 * created, the thread ends without calling the callback.
 */
package com.ss.android.video.ttplayer;

import android.util.Pair;

import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.ttnet.INetworkApi;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.ss.ttvideoengine.error.PlayerError;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

final class NetRequestThread extends ThreadPlus {

    private NetClient client;

    private String url;
    private Map headers;

    private com.ss.ttvideoengine.d.m.a callback;

    NetRequestThread(NetClient client, String name, String url, Map headers, com.ss.ttvideoengine.d.m.a callback) {
        super(name);
        this.client = client;

        this.url = url;
        this.headers = headers;

        this.callback = callback;
    }

    @Override
    public final void run() {
        Map<String, String> parameters = new LinkedHashMap<>();
        try {
            // The pair's first element serves as the service base URL and its second as the
            // request path; the parameters map passed here is later handed to doGet.
            Pair<String, String> result = android.arch.a.a.c.a(url, parameters);
            String baseUrl = result.first;
            String path = result.second;
            INetworkApi networkApi = RetrofitUtils.createSsService(baseUrl, INetworkApi.class);
            List<Header> headerList = new LinkedList<>();
            // A null or empty header map yields an empty header list.
            if (null != headers && !headers.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    Header header = new Header((String) entry.getKey(), (String) entry.getValue());
                    headerList.add(header);
                }
            }
            Call<String> call;
            if (networkApi != null) {
                call = networkApi.doGet(
                        true, 20480, path, parameters, headerList, null);
                client.call = call;
            } else {
                return;
            }
            Exception excp = null;
            // code stays -1 when execute() itself throws; it becomes -9994 when the body is not
            // valid JSON, and the HTTP status code on an unsuccessful response.
            int code = -1;
            JSONObject json = null;

            try {
                SsResponse<String> response = call.execute();
                final String body = response.body();
                if (response.isSuccessful()) {
                    try {
                        json = new JSONObject(body);
                    } catch (Exception e) {
                        json = null;
                        code = -9994;
                        excp = e;
                        e.printStackTrace();
                    }
                } else {
                    excp = new Exception("http fail");
                    code = response.code();
                }
            } catch (Exception e) {
                excp = e;
                e.printStackTrace();
            }

            // On success the callback gets the JSON and a null error; on any failure it gets null
            // and a PlayerError with the code and the exception text. A null callback is skipped.
            if (excp == null) {
                if (callback != null) {
                    if (json != null) {
                        callback.a(json, null);
                    } else {
                        callback.a(null, new PlayerError("", code, "null json"));
                    }
                }
            } else {
                if (callback != null) {
                    callback.a(null, new PlayerError("", code, excp.toString()));
                }
            }
        } catch (IOException e) {
            // An IOException raised while preparing the request is reported with code -1.
            if (callback != null) {
                callback.a(null, new PlayerError("", -1, e.toString()));
            }
        }
    }
}
