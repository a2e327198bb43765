package com.bytedance.frameworks.baselib.network.http;

import java.net.URI;

/**
 * A request under way that can be called off.
 */
public interface HttpRequest {

    URI getUri();

    void cancel();
}
