/*
 * Names the four priorities a request can be given.
 */
package com.bytedance.frameworks.baselib.network.dispatcher;

public interface IRequest {
    enum Priority {
        LOW, NORMAL, HIGH, IMMEDIATE
    }
}
