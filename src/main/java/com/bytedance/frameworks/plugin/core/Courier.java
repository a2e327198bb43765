/*
 * Runs a binder-style transaction over a content provider call. Callers put the request into the
 * extras Bundle, and call turns that Bundle's raw contents into a Parcel. It reads the first int
 * as the transaction code and passes the rest to onTransact, which subclasses override. Whatever
 * ends up in the reply Parcel, whether written by onTransact or as an exception by execTransact,
 * is wrapped back into a Bundle for the caller. readFromParcel and writeToParcel convert between a
 * Bundle and its parcelled body without the length and header ints.
 */
package com.bytedance.frameworks.plugin.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

/**
 * 搬运工，实现底层跨进程通讯后的Binder对象，通过Parcel进行多字段通讯，无论同进程和跨进程皆可使用
 */
public class Courier extends ContentProvider implements ICourier {

    public static Bundle readFromParcel(Parcel parcel) {
        Bundle bundle;
        if (parcel == null) {
            bundle = Bundle.EMPTY;
        } else {
            bundle = new Bundle();
            parcel.setDataPosition(0);
            Parcel newp = Parcel.obtain();
            // Prepends the size and magic header that Bundle.readFromParcel expects, so a 40-byte
            // body becomes a 48-byte parcel that starts with 40. The input parcel is recycled, so
            // callers must not use it afterwards.
            int length = parcel.dataSize();
            newp.writeInt(length);
            newp.writeInt(0x4c444E42); // bundle magic number
            newp.appendFrom(parcel, 0, length);
            newp.setDataPosition(0);
            bundle.readFromParcel(newp);
            parcel.recycle();
        }
        return bundle;
    }

    public static Parcel writeToParcel(Bundle bundle) {
        Parcel newp;
        if (bundle == null) {
            newp = Parcel.obtain();
        } else {
            Parcel arg = Parcel.obtain();
            bundle.writeToParcel(arg, 0);
            arg.setDataPosition(0);
            // Skips the two leading ints that Bundle writes, so from is 8 and count is dataSize
            // minus 8. The returned Parcel is positioned at 0 and belongs to the caller.
            arg.readInt(); // data length
            arg.readInt(); // header
            int from = arg.dataPosition();
            int count = arg.dataSize() - from;
            newp = Parcel.obtain();
            newp.appendFrom(arg, from, count);
            newp.setDataPosition(0);
            arg.recycle();
        }

        return newp;
    }

    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle returnBundle = Bundle.EMPTY;
        if (!TextUtils.isEmpty(method)) {
            // Empty or other method names return Bundle.EMPTY rather than null.
            if ("execTransact".equals(method)) {
                Parcel pIn = writeToParcel(extras);
                Parcel pOut = Parcel.obtain();
                int code = pIn.readInt();
                execTransact(code, pIn, pOut);
                returnBundle = readFromParcel(pOut);
            }
        }
        return returnBundle;
    }

    protected void onTransact(int code, Parcel data, Parcel reply) throws Exception {
    }

    @Override
    public void execTransact(int code, Parcel data, Parcel reply) {
        try {
            onTransact(code, data, reply);
        } catch (Exception e) {
            // Rewinding discards any partial reply, so the exception is the only content the
            // caller reads.
            reply.setDataPosition(0);
            try {
                reply.writeException(e);
            } catch (RuntimeException unsupported) {
                // Types that parcels cannot carry are sent as an IllegalStateException instead.
                reply.setDataPosition(0);
                reply.writeException(new IllegalStateException(String.valueOf(e)));
            }
        }
        // data is recycled whether or not onTransact threw, while reply is left for the caller to
        // read and recycle.
        data.recycle();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }
}
