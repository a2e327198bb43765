package com.ss.android.article.base.feature.app.jsbridge.a;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ss.android.downloadad.api.settings.AppAdModel;

import org.json.JSONObject;

public final class AdDownloadModel
{
    public String eventTag;
    public JSONObject extra;
    public boolean isAd;
    public boolean supportMultiple;
    private String downloadUrl;
    private String id;
    private String logExtra;
    private String name;
    private String packageName;

    public AdDownloadModel()
    {
        isAd = false;
    }

    @NonNull
    public static AppAdModel toDownloadModel(@NonNull AdDownloadModel model)
    {
        long adId;
        try
        {
            // A non-numeric or null id throws here and becomes -1, e.g. "123" gives 123 but "abc"
            // gives -1.
            adId = Long.valueOf(model.id);
        }
        catch (Exception e)
        {
            adId = -1;
        }

        AppAdModel.DownloadAdModelBuilder builder = new AppAdModel.DownloadAdModelBuilder();
        builder.isAd = model.isAd;
        builder.id = adId;
        String logExtraValue;
        // Null and empty log extras both become the empty string, so the builder never gets null
        // for this field.
        if (TextUtils.isEmpty(model.logExtra))
        {
            logExtraValue = "";
        }
        else
        {
            logExtraValue = model.logExtra;
        }

        builder.logExtra = logExtraValue;
        builder.downloadUrl = model.downloadUrl;
        builder.packageName = model.packageName;
        builder.appName = model.name;
        builder.extra = model.extra;
        return builder.build();
    }

    public final void parse(JSONObject jsonObj)
    {
        boolean defaultFlag = false;
        // A null argument leaves every field as it was.
        if (jsonObj != null)
        {
            boolean flag;
            id = jsonObj.optString("id", null);
            jsonObj.optString("source", null);
            jsonObj.optString("card_type", null);
            packageName = jsonObj.optString("pkg_name", null);
            name = jsonObj.optString("name", null);
            downloadUrl = jsonObj.optString("download_url", null);
            if (jsonObj.optInt("is_ad", 0) == 1)
                flag = true;
            else
                flag = false;

            isAd = flag;
            logExtra = jsonObj.optString("log_extra", null);
            // Without an event_tag key the tag defaults to "js_app".
            eventTag = jsonObj.optString("event_tag", "js_app");
            extra = jsonObj.optJSONObject("extra");
            flag = defaultFlag;

            // Only the integer 1 turns this on; a missing key or any other number leaves it false,
            // as with is_ad.
            if (jsonObj.optInt("support_multiple", 0) == 1)
                flag = true;

            supportMultiple = flag;
        }
    }
}
