/*
 * Defines a binder interface with no calls of its own, used as a handle passed across processes,
 * as in PluginActivityManager.applicationCreated. Stub is the local binder object. asInterface
 * returns either that local object or a Proxy wrapping a remote binder.
 */
package com.bytedance.frameworks.plugin.am;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IApplicationThread
        extends IInterface {
    public static abstract class Stub
            extends Binder
            implements IApplicationThread {
        private static final String DESCRIPTOR = "com.bytedance.frameworks.plugin.am.IApplicationThread";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IApplicationThread asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface finds an object only when the binder lives in this process, so a
            // same-process caller gets the Stub itself rather than a Proxy.
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if ((localInterface != null) && (localInterface instanceof IApplicationThread)) {
                return (IApplicationThread) localInterface;
            }
            return new IApplicationThread.Stub.Proxy(binder);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
                // Answers the standard descriptor query; every other code falls back to Binder's
                // default handling, since the interface defines no transactions.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
        }

        static class Proxy
                implements IApplicationThread {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
