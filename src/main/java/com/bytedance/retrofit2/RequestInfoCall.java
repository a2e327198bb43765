package com.bytedance.retrofit2;

/**
 * Gives a call's request info; ServiceCall returns its request's extraInfo.
 */
public interface RequestInfoCall {
    Object getRequestInfo();
}
