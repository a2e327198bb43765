/*
 * Makes an anonymous MappedCall whose createCall returns null and whose convert returns its input,
 * and checks that clone returns non-null. The ten-second timeout fails the test if clone never
 * returns.
 */
package com.ss.android.article.common.ugcnetwork.request;

import static org.junit.Assert.assertNotNull;

import com.bytedance.retrofit2.Call;

import java.util.Map;

import org.junit.Test;

/**
 * Mapped calls: cloning one gives back a call.
 */
public class MappedCallTest {
    @Test(timeout = 10000)
    public void cloneReturnsACall() {
        MappedCall call = new MappedCall("/any/", null, null) {
            @Override
            public Call createCall(boolean isGet, String url, Map params) {
                return null;
            }

            @Override
            public Object convert(Object o) {
                return o;
            }
        };
        assertNotNull(call.clone());
    }
}
