package com.ralvotix.proxyserver;

/**
 * Writing to the client socket failed. Kept apart from IOException, which stands for the source.
 */
final class SocketWriteException extends Exception {
}
