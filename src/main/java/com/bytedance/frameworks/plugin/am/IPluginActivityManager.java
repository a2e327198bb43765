/*
 * Carries the plugin activity manager's calls across processes with hand-written binder
 * marshalling. Stub.asInterface gives a caller either the Stub itself, when it lives in the
 * caller's process, or a Proxy around the binder. A Proxy call writes the interface token and its
 * arguments into a Parcel, transacts under a fixed code, and reads back the exception header and
 * any result. Stub.onTransact checks the token, reads the arguments in the same order, calls the
 * implementation and writes the reply. Each Parcelable argument or result travels as a 1 or 0
 * presence flag followed by its fields, so both sides must agree on every argument's order and
 * encoding.
 */
package com.bytedance.frameworks.plugin.am;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * The plugin activity manager as a binder interface: which stub component stands in for a plugin
 * component, and the life cycle of the stub processes and components. Stub answers the calls in
 * the manager's process, Proxy sends them there.
 */
public interface IPluginActivityManager extends IInterface {
    /**
     * Either info may be null. Each is sent as a presence flag plus, when present, its parcel
     * fields, and through Proxy the call returns only after the remote side has replied.
     */
    void receiverFinished(ActivityInfo stubInfo, ActivityInfo targetInfo) throws RemoteException;
    /**
     * The boolean answer crosses the binder as an int, 1 for true and 0 for false, after the
     * exception header.
     */
    boolean isStubReceiver(ActivityInfo info) throws RemoteException;
    /**
     * A null answer is sent back as a single 0 flag and reaches the caller as null.
     */
    ActivityInfo selectStubReceiver(ActivityInfo info) throws RemoteException;
    /**
     * Takes two optional infos, stub first and target second. Every two-info call uses this order,
     * and Proxy and onTransact must both keep it.
     */
    void activityCreated(ActivityInfo stubInfo, ActivityInfo targetInfo) throws RemoteException;
    /**
     * The optional Intent is written after both infos, with its own presence flag.
     */
    void activtyOnNewIntent(ActivityInfo stubInfo, ActivityInfo targetInfo, Intent intent) throws RemoteException;
    /**
     * No result comes back; the reply carries only the exception header.
     */
    void activityDestory(ActivityInfo stubInfo, ActivityInfo targetInfo) throws RemoteException;
    /**
     * Has the same wire shape as isStubReceiver: one optional ActivityInfo goes out and an
     * int-coded boolean comes back.
     */
    boolean isStubActivity(ActivityInfo info) throws RemoteException;
    /**
     * Has the same wire shape as selectStubReceiver, with a flagged ActivityInfo as the reply.
     */
    ActivityInfo selectStubActivity(ActivityInfo info) throws RemoteException;
    /**
     * Takes and answers like the activity checks, but with ProviderInfo parcels.
     */
    boolean isStubProvider(ProviderInfo info) throws RemoteException;
    ProviderInfo selectStubProvider(ProviderInfo info) throws RemoteException;
    /**
     * The stub and target ProviderInfo travel in that order, each behind its own flag.
     */
    void providerCreated(ProviderInfo stubInfo, ProviderInfo targetInfo) throws RemoteException;
    /**
     * ServiceInfo counterpart of the stub checks; the answer is an int-coded boolean.
     */
    boolean isStubService(ServiceInfo info) throws RemoteException;
    /**
     * Takes one optional ServiceInfo and sends one optional ServiceInfo back, flag first.
     */
    ServiceInfo getTargetService(ServiceInfo stubInfo) throws RemoteException;
    ServiceInfo selectStubService(ServiceInfo info) throws RemoteException;
    /**
     * serviceCreated and serviceDestroy share one wire shape and differ only in transaction code.
     */
    void serviceCreated(ServiceInfo stubInfo, ServiceInfo targetInfo) throws RemoteException;
    void serviceDestroy(ServiceInfo stubInfo, ServiceInfo targetInfo) throws RemoteException;
    /**
     * Mixes one flagged ApplicationInfo with a plain string, an int and a binder. The binder gives
     * the receiver a handle to the caller's thread object rather than a copy of it.
     */
    void applicationCreated(ApplicationInfo appInfo, String currProcessName, int pid, IApplicationThread thread) throws RemoteException;
    /**
     * A null list is written as null and read back as null.
     */
    void shareStubProcess(List<String> processes) throws RemoteException;
    /**
     * Both process names are plain strings, and either may be null.
     */
    void runInStubProcess(String targetProcess, String stubProcess) throws RemoteException;

    /**
     * Base for the implementation in the serving process. A subclass supplies the interface
     * methods, and onTransact turns each incoming transaction into one of those calls.
     */
    abstract class Stub extends Binder implements IPluginActivityManager {
        /**
         * Proxy writes this as the interface token and enforceInterface checks it here. If the two
         * sides do not use the same text, enforceInterface throws and the call fails.
         */
        private static final String DESCRIPTOR = "com.bytedance.frameworks.plugin.am.IPluginActivityManager";
        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION; for example, runInStubProcess is
         * FIRST_CALL_TRANSACTION + 18. Proxy and onTransact share these constants, so both ends of
         * a call must use the same numbering.
         */
        static final int TRANSACTION_receiverFinished = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_isStubReceiver = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_selectStubReceiver = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_activityCreated = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_activtyOnNewIntent = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_activityDestory = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_isStubActivity = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_selectStubActivity = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_isStubProvider = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_selectStubProvider = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_providerCreated = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_isStubService = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_getTargetService = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_selectStubService = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_serviceCreated = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_serviceDestroy = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_applicationCreated = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_shareStubProcess = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_runInStubProcess = IBinder.FIRST_CALL_TRANSACTION + 18;

        public Stub() {
            // Registering under the descriptor lets queryLocalInterface in this process return the
            // Stub itself, so local callers skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        public static IPluginActivityManager asInterface(IBinder binder) {
            if (binder == null) {
                // A null binder gives a null interface, so callers must check the result.
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A local object that does not implement this interface falls through to a Proxy.
            if (local instanceof IPluginActivityManager) {
                return (IPluginActivityManager) local;
            }
            // Each call makes a new Proxy that holds only the binder.
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own binder, so asInterface on it in this process finds it again.
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's query for the descriptor. The reply is only the
                // descriptor text, with no enforceInterface check and no exception header.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_receiverFinished: {
                    // Reads the token that Proxy wrote first; a mismatch throws before any
                    // argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // A 0 flag means Proxy wrote null and nothing more for this argument, while a
                    // nonzero flag means an ActivityInfo follows. Flags and objects must therefore
                    // be read in exactly the order they were written.
                    ActivityInfo stubInfo = data.readInt() != 0 ? ActivityInfo.CREATOR.createFromParcel(data) : null;
                    ActivityInfo targetInfo = data.readInt() != 0 ? ActivityInfo.CREATOR.createFromParcel(data) : null;
                    receiverFinished(stubInfo, targetInfo);
                    // Void calls reply with only the no-exception header, which Proxy's
                    // readException consumes.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isStubReceiver: {
                    data.enforceInterface(DESCRIPTOR);
                    ActivityInfo info = data.readInt() != 0 ? ActivityInfo.CREATOR.createFromParcel(data) : null;
                    boolean result = isStubReceiver(info);
                    // The header goes before the result because Proxy calls readException before
                    // readInt.
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_selectStubReceiver: {
                    data.enforceInterface(DESCRIPTOR);
                    ActivityInfo info = data.readInt() != 0 ? ActivityInfo.CREATOR.createFromParcel(data) : null;
                    ActivityInfo result = selectStubReceiver(info);
                    reply.writeNoException();
                    // A null result is written as a lone 0. Otherwise a 1 flag comes before the
                    // info's fields, matching Proxy's readInt check.
                    if (result != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells the object it is being written as a
                        // return value.
                        result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_activityCreated: {
                    data.enforceInterface(DESCRIPTOR);
                    ActivityInfo stubInfo = data.readInt() != 0 ? ActivityInfo.CREATOR.createFromParcel(data) : null;
                    ActivityInfo targetInfo = data.readInt() != 0 ? ActivityInfo.CREATOR.createFromParcel(data) : null;
                    // stubInfo and targetInfo reach the implementation in the order Proxy wrote
                    // them, so swapping either side swaps their roles.
                    activityCreated(stubInfo, targetInfo);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_activtyOnNewIntent: {
                    data.enforceInterface(DESCRIPTOR);
                    ActivityInfo stubInfo = data.readInt() != 0 ? ActivityInfo.CREATOR.createFromParcel(data) : null;
                    ActivityInfo targetInfo = data.readInt() != 0 ? ActivityInfo.CREATOR.createFromParcel(data) : null;
                    // The Intent comes third, after both infos, as in Proxy.
                    Intent intent = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
                    activtyOnNewIntent(stubInfo, targetInfo, intent);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_activityDestory: {
                    data.enforceInterface(DESCRIPTOR);
                    ActivityInfo stubInfo = data.readInt() != 0 ? ActivityInfo.CREATOR.createFromParcel(data) : null;
                    ActivityInfo targetInfo = data.readInt() != 0 ? ActivityInfo.CREATOR.createFromParcel(data) : null;
                    // The implementation is called with whatever the flags decoded, so either info
                    // may be null here.
                    activityDestory(stubInfo, targetInfo);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isStubActivity: {
                    data.enforceInterface(DESCRIPTOR);
                    ActivityInfo info = data.readInt() != 0 ? ActivityInfo.CREATOR.createFromParcel(data) : null;
                    // The implementation's answer is encoded after the header as 1 or 0.
                    boolean result = isStubActivity(info);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_selectStubActivity: {
                    data.enforceInterface(DESCRIPTOR);
                    ActivityInfo info = data.readInt() != 0 ? ActivityInfo.CREATOR.createFromParcel(data) : null;
                    ActivityInfo result = selectStubActivity(info);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_isStubProvider: {
                    data.enforceInterface(DESCRIPTOR);
                    // The provider cases mirror the activity cases and rebuild each argument with
                    // ProviderInfo.CREATOR.
                    ProviderInfo info = data.readInt() != 0 ? ProviderInfo.CREATOR.createFromParcel(data) : null;
                    boolean result = isStubProvider(info);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_selectStubProvider: {
                    data.enforceInterface(DESCRIPTOR);
                    ProviderInfo info = data.readInt() != 0 ? ProviderInfo.CREATOR.createFromParcel(data) : null;
                    // A null ProviderInfo answer is sent as a 0 flag alone.
                    ProviderInfo result = selectStubProvider(info);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_providerCreated: {
                    data.enforceInterface(DESCRIPTOR);
                    ProviderInfo stubInfo = data.readInt() != 0 ? ProviderInfo.CREATOR.createFromParcel(data) : null;
                    ProviderInfo targetInfo = data.readInt() != 0 ? ProviderInfo.CREATOR.createFromParcel(data) : null;
                    // The stub provider info comes first and the target second, as in every
                    // two-info call.
                    providerCreated(stubInfo, targetInfo);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isStubService: {
                    data.enforceInterface(DESCRIPTOR);
                    // The service cases follow the same flag-then-fields layout, using
                    // ServiceInfo.CREATOR.
                    ServiceInfo info = data.readInt() != 0 ? ServiceInfo.CREATOR.createFromParcel(data) : null;
                    boolean result = isStubService(info);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getTargetService: {
                    data.enforceInterface(DESCRIPTOR);
                    ServiceInfo stubInfo = data.readInt() != 0 ? ServiceInfo.CREATOR.createFromParcel(data) : null;
                    // Here the single argument is a stub service info, and the answer is another
                    // ServiceInfo or null.
                    ServiceInfo result = getTargetService(stubInfo);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_selectStubService: {
                    data.enforceInterface(DESCRIPTOR);
                    ServiceInfo info = data.readInt() != 0 ? ServiceInfo.CREATOR.createFromParcel(data) : null;
                    ServiceInfo result = selectStubService(info);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_serviceCreated: {
                    data.enforceInterface(DESCRIPTOR);
                    ServiceInfo stubInfo = data.readInt() != 0 ? ServiceInfo.CREATOR.createFromParcel(data) : null;
                    ServiceInfo targetInfo = data.readInt() != 0 ? ServiceInfo.CREATOR.createFromParcel(data) : null;
                    serviceCreated(stubInfo, targetInfo);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_serviceDestroy: {
                    data.enforceInterface(DESCRIPTOR);
                    ServiceInfo stubInfo = data.readInt() != 0 ? ServiceInfo.CREATOR.createFromParcel(data) : null;
                    ServiceInfo targetInfo = data.readInt() != 0 ? ServiceInfo.CREATOR.createFromParcel(data) : null;
                    serviceDestroy(stubInfo, targetInfo);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_applicationCreated: {
                    data.enforceInterface(DESCRIPTOR);
                    // The ApplicationInfo is the only optional argument of this call; the fields
                    // after it carry no flag.
                    ApplicationInfo appInfo = data.readInt() != 0 ? ApplicationInfo.CREATOR.createFromParcel(data) : null;
                    // The process name and pid follow in the order Proxy writes them, so
                    // reordering either side shifts every later read.
                    String currProcessName = data.readString();
                    int pid = data.readInt();
                    // The binder that Proxy wrote is wrapped again through
                    // IApplicationThread.Stub.asInterface before the implementation gets it.
                    IApplicationThread thread = IApplicationThread.Stub.asInterface(data.readStrongBinder());
                    applicationCreated(appInfo, currProcessName, pid, thread);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_shareStubProcess: {
                    data.enforceInterface(DESCRIPTOR);
                    // Rebuilds the list that Proxy wrote with writeStringList; a null list is read
                    // back as null.
                    List<String> processes = data.createStringArrayList();
                    shareStubProcess(processes);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_runInStubProcess: {
                    data.enforceInterface(DESCRIPTOR);
                    // The target is read first and then the stub, matching Proxy; swapping the
                    // reads would swap the two processes.
                    String targetProcess = data.readString();
                    String stubProcess = data.readString();
                    runInStubProcess(targetProcess, stubProcess);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes outside this table go to Binder.onTransact, which answers the
                    // framework's own codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side. Each method fills a Parcel in exactly the order the matching onTransact
         * case reads it, then blocks in transact until the Stub has replied.
         */
        static class Proxy implements IPluginActivityManager {
            /**
             * Binder of the remote Stub; every call goes through it.
             */
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, so a proxy can be passed on to another process as
                // that binder.
                return mRemote;
            }

            @Override
            public void receiverFinished(ActivityInfo stubInfo, ActivityInfo targetInfo) throws RemoteException {
                // Both parcels come from a pool and are recycled in finally, even when transact or
                // readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must come first because onTransact's enforceInterface reads it
                    // before any argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (stubInfo != null) {
                        // The 1 flag tells onTransact that an ActivityInfo follows; after a 0 it
                        // reads nothing more for this argument.
                        data.writeInt(1);
                        // Flags 0 writes the info as an ordinary argument, not as a return value.
                        stubInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (targetInfo != null) {
                        data.writeInt(1);
                        targetInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 makes the call synchronous: transact returns once the reply is
                    // filled.
                    mRemote.transact(TRANSACTION_receiverFinished, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply; after
                    // writeNoException it only consumes the header.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isStubReceiver(ActivityInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_isStubReceiver, data, reply, 0);
                    reply.readException();
                    // Any nonzero int counts as true; onTransact writes 1 or 0.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ActivityInfo selectStubReceiver(ActivityInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_selectStubReceiver, data, reply, 0);
                    reply.readException();
                    // A 0 flag gives null; otherwise the info is rebuilt from the rest of the
                    // reply.
                    return reply.readInt() != 0 ? ActivityInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void activityCreated(ActivityInfo stubInfo, ActivityInfo targetInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (stubInfo != null) {
                        data.writeInt(1);
                        stubInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (targetInfo != null) {
                        data.writeInt(1);
                        targetInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Uses the same layout as receiverFinished; only the transaction code differs.
                    mRemote.transact(TRANSACTION_activityCreated, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void activtyOnNewIntent(ActivityInfo stubInfo, ActivityInfo targetInfo, Intent intent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (stubInfo != null) {
                        data.writeInt(1);
                        stubInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (targetInfo != null) {
                        data.writeInt(1);
                        targetInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (intent != null) {
                        data.writeInt(1);
                        // The Intent is written last, after both infos, which is the order
                        // onTransact reads it in.
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_activtyOnNewIntent, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void activityDestory(ActivityInfo stubInfo, ActivityInfo targetInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (stubInfo != null) {
                        data.writeInt(1);
                        stubInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (targetInfo != null) {
                        data.writeInt(1);
                        targetInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Uses the same layout as activityCreated; the transaction code picks the
                    // implementation method.
                    mRemote.transact(TRANSACTION_activityDestory, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isStubActivity(ActivityInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_isStubActivity, data, reply, 0);
                    reply.readException();
                    // The answer is decoded the same way as in isStubReceiver.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ActivityInfo selectStubActivity(ActivityInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_selectStubActivity, data, reply, 0);
                    reply.readException();
                    // As in selectStubReceiver, a 0 flag yields null.
                    return reply.readInt() != 0 ? ActivityInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isStubProvider(ProviderInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (info != null) {
                        data.writeInt(1);
                        // The ProviderInfo is written with its own writeToParcel, and onTransact
                        // rebuilds it with ProviderInfo.CREATOR.
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_isStubProvider, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ProviderInfo selectStubProvider(ProviderInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_selectStubProvider, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? ProviderInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void providerCreated(ProviderInfo stubInfo, ProviderInfo targetInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (stubInfo != null) {
                        data.writeInt(1);
                        stubInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (targetInfo != null) {
                        data.writeInt(1);
                        targetInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The flag and fields of both infos are written before the transact, stub info
                    // first.
                    mRemote.transact(TRANSACTION_providerCreated, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isStubService(ServiceInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (info != null) {
                        data.writeInt(1);
                        // ServiceInfo arguments use the same flag-then-fields layout.
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_isStubService, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ServiceInfo getTargetService(ServiceInfo stubInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (stubInfo != null) {
                        data.writeInt(1);
                        stubInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_getTargetService, data, reply, 0);
                    reply.readException();
                    // The reply's flag decides between null and a ServiceInfo rebuilt from the
                    // reply.
                    return reply.readInt() != 0 ? ServiceInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ServiceInfo selectStubService(ServiceInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_selectStubService, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? ServiceInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void serviceCreated(ServiceInfo stubInfo, ServiceInfo targetInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (stubInfo != null) {
                        data.writeInt(1);
                        stubInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (targetInfo != null) {
                        data.writeInt(1);
                        targetInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Uses the two-info layout, with the code for serviceCreated.
                    mRemote.transact(TRANSACTION_serviceCreated, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void serviceDestroy(ServiceInfo stubInfo, ServiceInfo targetInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (stubInfo != null) {
                        data.writeInt(1);
                        stubInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (targetInfo != null) {
                        data.writeInt(1);
                        targetInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Uses the same layout as serviceCreated under a different code.
                    mRemote.transact(TRANSACTION_serviceDestroy, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void applicationCreated(ApplicationInfo appInfo, String currProcessName, int pid, IApplicationThread thread) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (appInfo != null) {
                        data.writeInt(1);
                        appInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The name and pid carry no presence flag; they follow the ApplicationInfo
                    // directly.
                    data.writeString(currProcessName);
                    data.writeInt(pid);
                    // A null thread is written as a null binder. Otherwise its binder goes across
                    // so the receiver can call back into it.
                    data.writeStrongBinder(thread != null ? thread.asBinder() : null);
                    mRemote.transact(TRANSACTION_applicationCreated, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void shareStubProcess(List<String> processes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The list is written whole, and a null list is sent as null.
                    data.writeStringList(processes);
                    mRemote.transact(TRANSACTION_shareStubProcess, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void runInStubProcess(String targetProcess, String stubProcess) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The target is written before the stub, the order in which onTransact reads
                    // them.
                    data.writeString(targetProcess);
                    data.writeString(stubProcess);
                    mRemote.transact(TRANSACTION_runInStubProcess, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    // Recycling returns each parcel to the pool, and neither may be used after
                    // this.
                    data.recycle();
                }
            }
        }
    }
}
