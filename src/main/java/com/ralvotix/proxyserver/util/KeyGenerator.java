package com.ralvotix.proxyserver.util;

import java.security.MessageDigest;

/**
 * The cache key of a video: the MD5 of its raw key in hex, usable as a file name.
 */
public final class KeyGenerator {
    private KeyGenerator() {
    }

    public static String generateKey(String rawKey) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(rawKey.getBytes(IoUtils.CHARSET));
            StringBuilder builder = new StringBuilder(32);
            for (byte b : digest) {
                builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
