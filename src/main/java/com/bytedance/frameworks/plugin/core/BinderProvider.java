/*
 * Hands an IBinder from one process to another through a content provider call. A caller passes a
 * provider Uri to queryBinder, which invokes call with the query_binder method. The provider side
 * answers with the binder from its subclass's onBind, wrapped in a BinderParcel under the binder
 * key. The table operations all do nothing, so the provider serves only this one call.
 */
package com.bytedance.frameworks.plugin.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

public abstract class BinderProvider extends ContentProvider {
    private static final String METHOD_QUERY_BINDER = "query_binder";
    private static final String BUNDLE_BINDER = "binder";

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = null;
        // Any other method name, or a null binder from onBind, yields a null Bundle, which
        // queryBinder then turns into a null result.
        if (METHOD_QUERY_BINDER.equals(method)) {
            IBinder binder = onBind();
            if (binder != null) {
                result = new Bundle();
                result.putParcelable(BUNDLE_BINDER, new BinderParcel(binder));
            }
        }
        return result;
    }

    public static IBinder queryBinder(Context context, Uri uri) {
        Bundle result = context.getContentResolver().call(uri, METHOD_QUERY_BINDER, null, null);
        if (result != null) {
            // Bundle contents are unmarshalled lazily, and without this class loader getParcelable
            // may not be able to resolve the BinderParcel type sent from the other process.
            ClassLoader cl = BinderProvider.class.getClassLoader();
            result.setClassLoader(cl);
            BinderParcel parcel = (BinderParcel) result.getParcelable(BUNDLE_BINDER);
            if (parcel != null) {
                return parcel.getBinder();
            }
        }

        return null;
    }

    /**
     * Called on every query_binder request; returning null makes queryBinder report that no binder
     * is available.
     */
    protected abstract IBinder onBind();

    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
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
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }
}
