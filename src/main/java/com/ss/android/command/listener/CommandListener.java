package com.ss.android.command.listener;

import org.json.JSONObject;

/**
 * Handles a server command: its id, its name ("ra", "as", ...) and its parameters.
 */
public interface CommandListener {
    void onCommand(long commandId, String command, JSONObject data);
}
