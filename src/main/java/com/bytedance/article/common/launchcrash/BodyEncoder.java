/*
 * Declares one method that turns a header string and raw body bytes into an encoded string.
 */
package com.bytedance.article.common.launchcrash;

public interface BodyEncoder {
    String encode(String header, byte[] body);
}
