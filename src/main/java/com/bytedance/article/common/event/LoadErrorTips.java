package com.bytedance.article.common.event;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.ss.android.article.base.R;

/**
 * The message shown for a failed load, by the error code of the request.
 */
public class LoadErrorTips {

    /** The error code of a service that is down for now. */
    public static final int ERROR_SERVICE_UNAVAILABLE = 19;

    public static int getMessageRes(int errorCode) {
        switch (errorCode) {
            case NightModeColorFilter.ERROR_NO_CONNECTION:
                return R.string.ss_error_no_connections;
            case NightModeColorFilter.ERROR_CONNECT_TIMEOUT:
                return R.string.ss_error_connect_timeout;
            case NightModeColorFilter.ERROR_NETWORK_TIMEOUT:
                return R.string.ss_error_network_timeout;
            case NightModeColorFilter.ERROR_NETWORK_ERROR:
                return R.string.ss_error_network_error;
            case NightModeColorFilter.ERROR_SERVER_ERROR:
                return R.string.ss_error_server_error;
            case NightModeColorFilter.ERROR_API_ERROR:
                return R.string.ss_error_api_error;
            case ERROR_SERVICE_UNAVAILABLE:
                return R.string.ss_error_service_unavailable;
            default:
                return R.string.ss_error_unknown;
        }
    }
}
