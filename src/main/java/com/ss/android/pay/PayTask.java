package com.ss.android.pay;

/**
 * A payment ready to be handed to the paying app.
 */
public interface PayTask {
    void execute() throws PayException;
}
