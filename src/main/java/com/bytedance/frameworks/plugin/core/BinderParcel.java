/*
 * Wraps one IBinder as a Parcelable so a Bundle can carry it. writeToParcel stores it as a strong
 * binder and CREATOR reads it back the same way, so both sides must keep this single-field layout
 * in step.
 */
package com.bytedance.frameworks.plugin.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A binder packed so a Bundle can carry it.
 */
public class BinderParcel implements Parcelable {
    private final IBinder binder;

    public BinderParcel(IBinder binder) {
        this.binder = binder;
    }

    public IBinder getBinder() {
        return binder;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(binder);
    }

    public static final Creator<BinderParcel> CREATOR = new Creator<BinderParcel>() {
        @Override
        public BinderParcel createFromParcel(Parcel source) {
            return new BinderParcel(source.readStrongBinder());
        }

        @Override
        public BinderParcel[] newArray(int size) {
            return new BinderParcel[size];
        }
    };
}
