/*
 * Lazily created singleton whose constructor only opens the lite_ui_style_config preferences.
 * getInstance leaves creation to UiStyleConfigHolder on first use, and preload has an empty body.
 */
package com.ss.android.article.base.app;

import android.content.Context;
import android.support.annotation.UiThread;

import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.util.LazyValue;

import org.json.JSONException;

public final class UiStyleConfig {

    private UiStyleConfig() {
        AbsApplication.getInst()
            .getSharedPreferences("lite_ui_style_config", Context.MODE_PRIVATE);
    }

    /**
     * The byte parameter gives the holder a way into the private constructor.
     */
    UiStyleConfig(byte unused) {
        this();
    }

    private static final LazyValue<UiStyleConfig> holder = new UiStyleConfigHolder();

    public static UiStyleConfig getInstance() {
        return holder.get();
    }

    @UiThread
    public static void preload() throws JSONException {
    }
}
