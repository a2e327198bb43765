/*
 * Holds endpoint URLs built by the inherited buildIbUrl helper from fixed paths, plus three public
 * arrays of manufacturer, model and carrier-model strings for other code to read.
 */
package com.ss.android.newmedia;

import com.ss.android.common.util.SnssdkUrls;

public class ApiConstants extends SnssdkUrls {
    /** Faq URL */
    public static final String faqUrl = buildIbUrl("/faq/v2/");

    /**
     * Each URL here is computed once, when the class is first initialized, so later changes to
     * whatever buildIbUrl reads do not change these values.
     */
    public static final String feedbackReportJsonUrl = buildIbUrl("/feedback/1/report_json/");

    /** 视频上报 */
    public static final String videoReportUrl = buildIbUrl("/video_api/report/");

    public static final String feedbackUserReportUrl = buildIbUrl("/feedback/1/report_user/");

    /** command/feedback 接口 */
    public static final String commandFeedbackUrl = buildIbUrl("/command/feedback/");

    /** 问卷调查 uninstall 接口 */
    public static final String questionnaireUninstallUrl = buildIbUrl("/questionnaire/uninstall/");

    public static final String jsSdkConfigUrl = buildIbUrl("/client_auth/js_sdk/config/v1/");

    /**
     * The strings are kept exactly as written, including mixed case and a trailing comma in the
     * array literal.
     */
    public static final String[] manufacturerBlocklist = { "wo",
        "SAMSUNG",
            "google",
            "91dingzhi",
    };

    public static final String[] modelBlocklist = { "com/xiaomi",
        "itell", "yusun1", "Coolpad8297N-W00", "Coolpad8713", "Coolpad5313S",
    };

    public static final String[] carrierModels = { "yidong-HUAWEI-M100-TL00",
        "yidong-HUAWEI-SUR-TL00",
    };

}
