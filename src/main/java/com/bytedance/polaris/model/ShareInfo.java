package com.bytedance.polaris.model;

/**
 * A share started from a rewards page, identified by its transaction id.
 */
public final class ShareInfo {
    public String transactionId;
}
