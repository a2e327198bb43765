/*
 * Keeps a static registry of SSCallback listeners grouped by the name of a TYPE, and dispatches
 * arguments to them. Listeners are registered with addCallback and unregistered with
 * removeCallback. notifyCallback looks up listeners by the type's name and calls each one with the
 * given arguments, but only on the main thread. A static abort flag is shared by every type. It is
 * reset at the start of each dispatch, so a listener can call abortDispatch to skip all later
 * listeners.
 */
package com.ss.android.common.callback;

import android.os.Looper;
import android.support.annotation.Keep;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.collection.Container;

import java.util.HashMap;
import java.util.Iterator;

public class CallbackCenter {
    /**
     * Shared by every type and set false whenever a non-empty dispatch begins, so a notifyCallback
     * nested inside a callback clears an abort requested earlier in the outer dispatch.
     */
    private static boolean abortDispatch;
    /**
     * Keyed by TYPE name, so two TYPE objects with equal names share one listener container;
     * containers are created on first add and are never taken out of the map.
     */
    private static HashMap<String, Container<SSCallback>> sMap = new HashMap();

    @Keep
    public static class TYPE {
        private final String mName;

        public TYPE(String name) {
            this.mName = name;
        }

        /**
         * Requires the first count arguments to be non-null instances of the matching classes. If
         * count <= 0, anything passes, even null arrays.
         */
        public static boolean checkParamsTypeMatch(Object[] args, int count, Class<?>... types) {
            if (count <= 0) {
                return true;
            }
            if (args == null || types == null || args.length < count || types.length < count) {
                return false;
            }
            // Example: args {"a", 3}, count 2, types String.class and Integer.class gives true;
            // args {"a", null} gives false because nulls never match.
            for (int index = 0; index < count; index++) {
                Object arg = args[index];
                Class type = types[index];
                if (arg == null || type == null || !type.isInstance(arg)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * The base type accepts any arguments; when an override returns false, notifyCallback logs
         * an error and calls no listener.
         */
        public boolean checkParams(Object... args) {
            return true;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            // Requires the exact same class, yet sMap keys on the name alone, so unequal TYPE
            // objects with one name still reach the same listeners.
            return this.mName.equals(((TYPE) obj).mName);
        }

        @Override
        public int hashCode() {
            return this.mName.hashCode();
        }
    }

    public static void abortDispatch() {
        // Has effect only during a running dispatch, since the next notifyCallback resets the flag
        // before calling anyone.
        abortDispatch = true;
    }

    @Keep
    public static void addCallback(TYPE type, SSCallback sSCallback) {
        if (type != null && sSCallback != null) {
            Container container = (Container) sMap.get(type.mName);
            if (container == null) {
                container = new Container();
                sMap.put(type.mName, container);
            }
            container.add(sSCallback);
        }
    }

    @Keep
    public static void notifyCallback(TYPE type, Object... args) {
        if (type != null) {
            if (type.checkParams(args)) {
                // Off the main thread nothing is dispatched; the call only logs and returns.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    Logger.alertErrorInfo("must be in the main thread !");
                    return;
                }
                Container container = (Container) sMap.get(type.mName);
                if (container != null && container.items.size() != 0) {
                    abortDispatch = false;
                    Iterator it = container.iterator();
                    while (it.hasNext()) {
                        // Checked before fetching each listener, so the listener that calls
                        // abortDispatch finishes, and every later one is skipped.
                        if (!abortDispatch) {
                            SSCallback callback = (SSCallback) it.next();
                            if (callback != null) {
                                try {
                                    callback.onCallback(args);
                                } catch (Exception e) {
                                    if (Logger.debug()) {
                                        Logger.throwException(e);
                                    } else {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            Logger.alertErrorInfo("type:" + type.mName + "; params is not valid:" + args);
        }
    }

    @Keep
    public static void removeCallback(TYPE type, SSCallback sSCallback) {
        if (type != null && sSCallback != null) {
            Container container = (Container) sMap.get(type.mName);
            if (container != null) {
                // The emptied container stays in sMap, so the next add for this name reuses it.
                container.remove(sSCallback);
            }
        }
    }
}
