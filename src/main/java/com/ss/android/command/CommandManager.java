/*
 * Holds the process-wide command queue. Producers append JSON commands to pendingCommands, and a
 * DispatchThread takes them one at a time in arrival order. It runs every handler in
 * handlerSnapshot, then posts the command as message 104 to a main-looper handler. The queue's own
 * monitor guards it and also serves as its wait/notify lock.
 */
package com.ss.android.command;

import android.os.Looper;
import android.os.Message;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.command.listener.CommandListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Queues server commands (JSON objects {"i": id, "t": name, "p": params}) and hands each to the
 * registered handlers on one dispatch thread, then to the observers on the main thread.
 */
public final class CommandManager {
    public static final AtomicBoolean started = new AtomicBoolean(false);
    private static CommandManager sInstance;

    public final List<CommandListener> handlers = new ArrayList<>();
    /**
     * The dispatch loop iterates this volatile list, not handlers, so it uses whichever list was
     * last published without locking handlers.
     */
    public volatile List<CommandListener> handlerSnapshot = new ArrayList<>();
    public final LinkedList<JSONObject> pendingCommands = new LinkedList<>();
    public final List<CommandObserver> observers = new ArrayList<>();
    private final WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), new CommandDispatcher(this));

    private CommandManager() {
    }

    /**
     * Lazily creates the single instance; synchronized so that two first callers cannot create
     * two.
     */
    public static synchronized CommandManager getInstance() {
        if (sInstance == null) {
            sInstance = new CommandManager();
        }
        return sInstance;
    }

    public interface CommandObserver {
        void onCommandReceive(long id, String name, JSONObject params);
    }

    public final class DispatchThread extends Thread {
        public DispatchThread() {
            super("CommandDispatch");
        }

        @Override
        public void run() {
            while (true) {
                JSONObject command;
                // Waits while the queue is empty. Code adding a command must call notify on
                // pendingCommands under this lock, or the thread keeps sleeping. An interrupt ends
                // the thread for good.
                synchronized (pendingCommands) {
                    while (pendingCommands.isEmpty()) {
                        try {
                            pendingCommands.wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    command = pendingCommands.removeFirst();
                }
                // Missing fields give id 0, name "" and null params, and the handlers are still
                // called.
                long id = command.optLong("i");
                String name = command.optString("t");
                JSONObject params = command.optJSONObject("p");
                for (CommandListener handler : handlerSnapshot) {
                    // A throwing handler is logged and skipped, so later handlers and the
                    // main-thread post still run.
                    try {
                        handler.onCommand(id, name, params);
                    } catch (Throwable t) {
                        Logger.w("CommandManager", "onCommand exception: " + t);
                    }
                }
                Message.obtain(mHandler, 104, command).sendToTarget();
            }
        }
    }
}
