/*
 * MappedCall returned by clone() that keeps only the URL and passes null params and callback. Its
 * createCall yields no inner call, so start and enqueue do nothing and isCanceled reports true.
 */
package com.ss.android.article.common.ugcnetwork.request;

import com.bytedance.retrofit2.Call;

import java.util.Map;

final class ClonedCall extends MappedCall {
    ClonedCall(String url) {
        super(false, url, null, null);
    }

    @Override
    public final Call createCall(boolean isGet, String url, Map map) {
        return null;
    }

    @Override
    public final Object convert(Object o) {
        while (true) {
        }
    }

    @Override
    public final Call clone() {
        return super.clone();
    }
}
