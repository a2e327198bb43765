package com.bytedance.common.plugin.interfaces.pushmanager;

import android.content.Context;

import java.util.Map;

/**
 * What the push service knows of the host app.
 */
public interface IMessageContext {

    /** Fills ssids with the app's device ids (install id, device id, ...). */
    void getSSIDs(Context context, Map<String, String> ssids);
}
