/*
 * A callback type whose parameter check passes when checkParamsTypeMatch accepts three arguments
 * typed TYPE, Long and SparseArrayCompat, and otherwise falls back to the base class check.
 */
package com.ss.android.newmedia;

import android.support.v4.util.SparseArrayCompat;

import com.ss.android.common.callback.CallbackCenter;

final class SparseArrayCallbackType extends CallbackCenter.TYPE
{

    SparseArrayCallbackType(String s)
    {
        super(s);
    }

    @Override
    public final boolean checkParams(Object aobj[])
    {
        return checkParamsTypeMatch(aobj, 3, CallbackCenter.TYPE.class, Long.class, SparseArrayCompat.class)
                || super.checkParams(aobj);
    }
}
