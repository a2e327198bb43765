/*
 * Static helpers around TTNet and Cronet networking. initCronet installs TTNetDependAdapter,
 * initializes TTNet with shared request callback and listener objects, and starts
 * CronetCrashChecker. getCronetPrefs lazily opens the preferences file holding has_cronet_crash,
 * which the crash callback, the checker and putTimingInfo all use. putCronetErrorCodes and
 * putTimingInfo copy diagnostics from an exception message or a RequestInfo into the caller's JSON
 * object, catching their own errors so reporting does not throw.
 */
package com.ss.android.newmedia;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.bytedance.common.plugin.faces.CronetProxy;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.baselib.network.connectionclass.ConnectionClassManager;
import com.bytedance.frameworks.baselib.network.http.NetworkParams;
import com.bytedance.ttnet.TTNetInit;
import com.bytedance.ttnet.config.TncConfigManager;
import com.bytedance.ttnet.http.RequestInfo;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.net.NetworkConfig;
import com.ss.android.newmedia.network.TTNetDependAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public final class CronetHelper
{

    private static SharedPreferences prefs;
    /**
     * Created once and passed to every tryInitTTNet call, so repeated initCronet calls reuse the
     * same callback and listener objects.
     */
    private static final NetworkParams.RequestCallback<RequestInfo> paramsCallback = new NetworkParams.RequestCallback();
    private static final NetworkParams.RequestListener<RequestInfo> paramsListener = new NetworkParams.RequestListener();


    /**
     * Lazily opened. MODE_MULTI_PROCESS exists only from API 11; older devices use MODE_PRIVATE.
     */
    public static SharedPreferences getCronetPrefs()
    {
        // The first call opens the file; later calls return the cached instance.
        if (prefs == null)
            prefs = AbsApplication.getInst().getSharedPreferences("tt_lite_cronet_config", Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ? Context.MODE_PRIVATE : Context.MODE_MULTI_PROCESS);
        return prefs;
    }

    public static void initCronet(Context context)
    {
        try
        {
            // A failure to set the dependency is only printed; TTNet initialization still goes
            // ahead.
            TTNetInit.setTTNetDepend(TTNetDependAdapter.getInstance());
        }catch (Throwable throwable)
        {
            throwable.printStackTrace();
        }
        TTNetInit.tryInitTTNet(context, AbsApplication.getInst(), paramsCallback, paramsListener, NetworkConfig.getInstance(), true);
        // A null context skips only the crash check, since TTNet has already been initialized
        // above.
        if (context != null)
            try
            {
                // The thread gets the application context rather than the caller's, so it does not
                // hold on to a shorter-lived context.
                Context context1 = context.getApplicationContext();
                (new CronetCrashChecker("cronet_crash_handler", context1)).start();
            }
            catch (Throwable throwable1)
            {
                throwable1.printStackTrace();
            }
    }

    /**
     * Scans the throwable's message for ErrorCode= and InternalErrorCode= and stores each number
     * found, as a string, under cronet_error_code and cronet_internal_error_code. Nothing is added
     * for a null throwable, an empty message or an absent key.
     */
    public static void putCronetErrorCodes(Throwable throwable, JSONObject jsonobject)
    {
        if (throwable != null)
            try
            {
                String s = throwable.getMessage();
                if (!StringUtils.isEmpty(s))
                {
                    int i = s.length();
                    int j = s.indexOf("ErrorCode=");
                    // Skips matches that are the tail of InternalErrorCode=, which have Internal
                    // in the 8 characters before them. In "InternalErrorCode=-3 ErrorCode=-101",
                    // the hit at index 8 is skipped and the search moves on to the one at 21. A
                    // hit before index 8 gives startsWith a negative offset, which returns false,
                    // so that hit is kept.
                    while (j != -1 && s.startsWith("Internal", j - 8))
                        j = s.indexOf("ErrorCode=", j + 1);
                    if (j != -1)
                    {
                        StringBuilder stringbuilder = new StringBuilder();
                        // Starts after the 10-character key and collects '-' and digits, skipping
                        // space characters and stopping at the first other character; for example,
                        // "ErrorCode= -101, x" gives "-101".
                        for(int i2 = j + 10; i2 < i; i2++) {
                            char c = s.charAt(i2);
                            if (!Character.isSpaceChar(c))
                                if (c == '-' || Character.isDigit(c))
                                    stringbuilder.append(c);
                                else
                                    break;
                        }

                        // Only a non-empty run is stored, so "ErrorCode=abc" adds nothing.
                        if (stringbuilder.length() > 0)
                            jsonobject.put("cronet_error_code", stringbuilder.toString());
                    }
                    int k = s.indexOf("InternalErrorCode=");
                    if (k != -1)
                    {
                        StringBuilder stringbuilder1 = new StringBuilder();
                        // Same scan, starting after the 18-character InternalErrorCode= key.
                        for(int j2 = k + 18; j2 < i; j2++) {
                            char c1 = s.charAt(j2);
                            if (!Character.isSpaceChar(c1))
                                if (c1 == '-' || Character.isDigit(c1))
                                    stringbuilder1.append(c1);
                                else
                                    break;
                        }

                        if (stringbuilder1.length() > 0)
                            jsonobject.put("cronet_internal_error_code", stringbuilder1.toString());
                    }
                }
            }
            catch (Throwable throwable1)
            {
                throwable1.printStackTrace();
            }
    }

    /**
     * Adds bandwidth quality, the Cronet switch, plugin state and the crash flag, then the
     * request's timing fields. The two groups sit in separate try blocks, so a failure in the
     * first still lets the timings be written. Does nothing for a null RequestInfo.
     */
    public static void putTimingInfo(RequestInfo requestinfo, JSONObject jsonobject)
    {
        if (requestinfo != null)
        {
            try
            {
                // instance is a static field, so the null cast only names the class and is never
                // dereferenced.
                jsonobject.put("nt_band_width", ((ConnectionClassManager.Holder) null).instance.getCurrentBandwidthQuality());
                jsonobject.put("cdn_nt_band_width", com.bytedance.frameworks.baselib.network.connectionclass.CdnConnectionClassManager.Holder.instance.getCurrentBandwidthQuality());
                jsonobject.put("cronet_open", TncConfigManager.getInstance(AbsApplication.getAppContext()).isCronetOpen());
                TTNetDependAdapter.getInstance();
                jsonobject.put("cronet_plugin_install", CronetProxy.inst().isPluginInstalled());
                jsonobject.put("cronet_crash", getCronetPrefs().getBoolean("has_cronet_crash", false));
            }
            catch (Throwable throwable)
            {
                throwable.printStackTrace();
            }
            try
            {
                jsonobject.put("requestStart", requestinfo.requestStart);
                jsonobject.put("responseBack", requestinfo.responseBack);
                jsonobject.put("completeReadResponse", requestinfo.completeReadResponse);
                jsonobject.put("requestEnd", requestinfo.requestEnd);
                jsonobject.put("recycleCount", requestinfo.recycleCount);
                // The dns, connect, ssl and transfer breakdown is added only when timingStatus is
                // 0; the start, end and count fields are always written.
                if (requestinfo.timingStatus == 0)
                {
                    jsonobject.put("timing_dns", requestinfo.timingDns);
                    jsonobject.put("timing_connect", requestinfo.timingConnect);
                    jsonobject.put("timing_ssl", requestinfo.timingSsl);
                    jsonobject.put("timing_send", requestinfo.timingSend);
                    jsonobject.put("timing_waiting", requestinfo.timingWaiting);
                    jsonobject.put("timing_receive", requestinfo.timingReceive);
                    jsonobject.put("timing_total", requestinfo.timingTotal);
                    jsonobject.put("timing_isSocketReused", requestinfo.socketReused);
                    jsonobject.put("timing_totalSendBytes", requestinfo.totalSendBytes);
                    jsonobject.put("timing_totalReceivedBytes", requestinfo.totalReceivedBytes);
                    jsonobject.put("timing_remoteIP", requestinfo.remoteIp);
                }
                // req_info is added only when the request carries one.
                if (requestinfo.reqInfo != null)
                    jsonobject.put("req_info", requestinfo.reqInfo);
                jsonobject.put("download", requestinfo.download);
            }
            catch (JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
        }
    }

}
