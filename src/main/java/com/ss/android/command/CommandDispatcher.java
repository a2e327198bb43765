/*
 * Handles messages posted to a weak handler on behalf of a CommandManager, turning a received
 * command into calls on the manager's observers. Only message code 104 is acted on and every other
 * code is ignored. Any exception is swallowed, so the handler never throws.
 */
package com.ss.android.command;

import android.os.Message;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.collection.WeakHandler;

import java.util.List;

import org.json.JSONObject;

/**
 * Note: only for command dispatching
 */
final class CommandDispatcher implements WeakHandler.IHandler {

    private CommandManager dispatcher;

    CommandDispatcher(CommandManager dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void handleMsg(Message msg) {
        try {
            CommandManager dispatcher = this.dispatcher;
            switch (msg.what) {
                // command received
                case 104: {
                    try {
                        // The payload must be a JSONObject with the id under "i", the name under
                        // "t" and the params under "p"; missing keys yield 0, an empty string and
                        // null.
                        JSONObject jsonObject = (JSONObject) msg.obj;
                        long id = jsonObject.optLong("i");
                        String name = jsonObject.optString("t");
                        JSONObject params = jsonObject.optJSONObject("p");

                        List<CommandManager.CommandObserver> observers = dispatcher.observers;
                        if (observers != null) {
                            // An exception from one observer ends the loop, so later observers
                            // miss that command.
                            for (CommandManager.CommandObserver o : observers) {
                                o.onCommandReceive(id, name, params);
                            }
                        }
                    } catch (Exception e) {
                        if (Logger.debug()) {
                            Logger.w("CommandDispatcher", "onCommandReceive exception: " + e);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            // no impl
        }
    }
}
