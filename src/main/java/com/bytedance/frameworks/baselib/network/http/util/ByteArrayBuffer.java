/*
 * Collects bytes into an array that grows on demand; append copies data to the end, and
 * toByteArray returns a copy trimmed to length.
 */
package com.bytedance.frameworks.baselib.network.http.util;

/**
 * A growing byte array; length is the number of bytes held.
 */
public final class ByteArrayBuffer {
    private byte[] buffer;
    public int length;

    public ByteArrayBuffer(int capacity) {
        buffer = new byte[Math.max(capacity, 16)];
    }

    public void append(byte[] bytes, int count) {
        append(bytes, 0, count);
    }

    public void append(byte[] bytes, int offset, int count) {
        if (bytes == null || count <= 0) {
            return;
        }
        int needed = length + count;
        if (needed > buffer.length) {
            // Grows to double the capacity, or straight to the needed size when doubling is not
            // enough: 16 bytes holding 10, plus 30 more, gives max(32, 40) = 40.
            byte[] bigger = new byte[Math.max(buffer.length << 1, needed)];
            System.arraycopy(buffer, 0, bigger, 0, length);
            buffer = bigger;
        }
        System.arraycopy(bytes, offset, buffer, length, count);
        length = needed;
    }

    public byte[] toByteArray() {
        byte[] result = new byte[length];
        System.arraycopy(buffer, 0, result, 0, length);
        return result;
    }
}
