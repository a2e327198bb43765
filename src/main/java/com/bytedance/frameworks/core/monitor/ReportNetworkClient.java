package com.bytedance.frameworks.core.monitor;

public interface ReportNetworkClient {

    /**
     * Send HTTP POST request
     *
     * @param url           请求url
     * @return response
     * 如果statusCode <= 0，表示发送失败；否则表示 http response code
     */
    HttpResponse post(String url, byte[] data, String encryptType);
}
