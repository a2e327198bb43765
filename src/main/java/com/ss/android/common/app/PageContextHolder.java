package com.ss.android.common.app;

import java.util.Map;

/**
 * A page that takes the parameters of how the user entered it.
 */
public interface PageContextHolder {
    void setEnterContext(Map<String, String> enterContext);
}
