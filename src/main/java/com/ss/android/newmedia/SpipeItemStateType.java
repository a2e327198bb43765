/*
 * A callback type that checks arguments for the spipe item state event. The first must equal
 * BaseAppData.TYPE_SPIPE_ITEM_STATE_CHANGED, the second must be a positive Long id, and the third
 * must be a non-null StatsPatch.
 */
package com.ss.android.newmedia;

import com.bytedance.common.utility.Logger;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.model.SpipeItem;

final class SpipeItemStateType extends CallbackCenter.TYPE
{

    SpipeItemStateType(String s)
    {
        super(s);
    }

    @Override
    public final boolean checkParams(Object aobj[])
    {
        long l;
        SpipeItem.StatsPatch statspatch;
        boolean flag;
        // An array that is too short, or an element of the wrong type, throws here; the exception
        // goes to Logger.throwException and the check fails.
        try
        {
            CallbackCenter.TYPE type = (CallbackCenter.TYPE)aobj[0];
            l = ((Long)aobj[1]).longValue();
            statspatch = (SpipeItem.StatsPatch)aobj[2];
            flag = BaseAppData.TYPE_SPIPE_ITEM_STATE_CHANGED.equals(type);
        }
        catch (Exception exception)
        {
            Logger.throwException(exception);
            return false;
        }
        // The base class check is consulted only when all three conditions hold.
        return flag && l > 0L && statspatch != null ? super.checkParams(aobj) : false;
    }
}
