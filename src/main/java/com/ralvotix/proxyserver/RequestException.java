package com.ralvotix.proxyserver;

import java.io.IOException;

/**
 * The client's request head could not be parsed; the message holds the head as received.
 */
final class RequestException extends IOException {
    RequestException(String message) {
        super(message);
    }
}
