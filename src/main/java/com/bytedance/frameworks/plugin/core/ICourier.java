package com.bytedance.frameworks.plugin.core;

import android.os.Parcel;

/**
 * Carries a transaction between processes: code with its data and reply parcels.
 */
public interface ICourier {
    void execTransact(int code, Parcel data, Parcel reply);
}
