package com.bytedance.retrofit2.a;

import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.RawRequest;

/**
 * An interceptor: it may rewrite the request, proceed through the chain and look at the response.
 */
public interface a {
    SsResponse a(a_2 chain) throws Exception;

    /** The chain as one interceptor sees it: a is its request. */
    abstract class a_2 {
        public final RawRequest a;

        protected a_2(RawRequest request) {
            this.a = request;
        }

        public abstract SsResponse a(RawRequest request) throws Exception;
    }
}
