/*
 * Handler.Callback wrapper that records selected message codes, lets the wrapped callback try each
 * message first and falls back to the handler's own handleMessage. Any Throwable thrown while
 * handling is checked against a fixed set of recognized crash patterns; a match is swallowed and
 * the message is reported as handled, and anything else is rethrown. Each matcher catches its own
 * errors and answers false, so a failing check never replaces the original throwable.
 */
package com.ss.android.newmedia.app;

import android.os.Handler;
import android.os.Message;

import com.bytedance.common.plugin.interfaces.pushmanager.classhandle.PushClassLoader;
import com.bytedance.common.utility.Logger;

public final class ExceptionSafeHandlerCallback implements Handler.Callback
{

    private Handler.Callback callback;
    private Handler         handler;

    public ExceptionSafeHandlerCallback(Handler handler, Handler.Callback callback)
    {
        this.handler = handler;
        this.callback = callback;
    }

    /**
     * Returns true when a specific class can be loaded by name; in that case every handling
     * failure below is swallowed, whatever its type.
     */
    private static boolean isVirtualAppEnvironment()
    {
        try
        {
            Class<?> VACls = Class.forName("com.lody.virtual.client.local.VActivityManager"); //$NON-NLS-1$

            if (VACls != null)
                return true;
        } catch (ClassNotFoundException e)
        {
            Logger.i("VirtualAppException", "Not virtual app exception."); //$NON-NLS-1$ //$NON-NLS-2$
        } catch (Throwable e)
        {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Matched by class name string and a message prefix after trimming; a null message throws
     * inside the try and yields false.
     */
    private static boolean isRemoteServiceBadNotification(Throwable th)
    {
        try
        {
            if ("android.app.RemoteServiceException".equals(th.getClass().getName())) //$NON-NLS-1$
            {
                final String message = th.getMessage();
                if (message.trim().startsWith("Bad notification")) //$NON-NLS-1$
                    return true;
            }
        } catch (Throwable e)
        {
            e.printStackTrace();
        }

        return false;
    }
    
    /**
     * Delegates the matching to PushClassLoader; any error from that check is printed and counted
     * as no match.
     */
    private static boolean isPushClassNotFound(Throwable th) {
    	boolean result = false;
    	try {
    		result = PushClassLoader.isMatchPushClassNotFound(th);
    	} catch (Throwable e) {
    		e.printStackTrace();
    	}
    	return result;
    }

    /**
     * Matches a SecurityException whose message contains the given text anywhere, not only at the
     * start.
     */
    private static boolean isSecurityKillPackageError(Throwable th)
    {
        try
        {
            if ("java.lang.SecurityException".equals(th.getClass().getName())) //$NON-NLS-1$
            {
                final String message = th.getMessage();
                if (message.trim().indexOf("cannot kill pkg:") != -1) //$NON-NLS-1$
                    return true;
            }
        } catch (Throwable e)
        {
            e.printStackTrace();
        }

        return false;
    }

    private static boolean isResourcesAssetsNullPointer(Throwable th)
    {
        try
        {
            if ("java.lang.NullPointerException".equals(th.getClass().getName())) //$NON-NLS-1$
            {
                final String message = th.getMessage();
                if (message.trim().contains("android.content.res.Resources.getAssets()")) //$NON-NLS-1$
                    return true;
            }
        } catch (Throwable e)
        {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Same pattern as the matchers above: exact class name plus message text, with any failure
     * treated as no match.
     */
    private static boolean isServiceStartResultError(Throwable th)
    {
        try
        {
            if ("java.lang.IllegalArgumentException".equals(th.getClass().getName())) //$NON-NLS-1$
            {
                final String message = th.getMessage();
                if (message.trim().contains("Unknown service start result")) //$NON-NLS-1$
                    return true;
            }
        } catch (Throwable e)
        {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        boolean ret = false;
        // A null message skips recording and the catch below and goes straight to the callback;
        // without a callback it returns false.
        if (msg == null) {
            if (callback != null) {
                ret = callback.handleMessage(msg);
            }
            return ret;
        }
        try
        {
            // Record which system message is being handled
            switch (msg.what)
            {
            // Codes 103 and 104 share one label; codes not listed here are not recorded.
            case 104:
            case 103:
                com.ss.android.newmedia.monitor.HandlerMessageRecorder.record("STOP_ACTIVITY"); //$NON-NLS-1$

                break;
            case 116:
                com.ss.android.newmedia.monitor.HandlerMessageRecorder.record("STOP_SERVICE"); //$NON-NLS-1$

                break;
            case 115:
                com.ss.android.newmedia.monitor.HandlerMessageRecorder.record("SERVICE_ARGS"); //$NON-NLS-1$
                
                break;
            case 137:
            	com.ss.android.newmedia.monitor.HandlerMessageRecorder.record("SLEEPING"); //$NON-NLS-1$
            	
            	break;
            }

            // The wrapped callback gets the first chance; the handler processes the message only
            // when the callback returns false or is absent.
            if (this.callback != null)
                ret = this.callback.handleMessage(msg);

            if (!ret)
            {
                if (this.handler != null)
                    this.handler.handleMessage(msg);

                // true is returned whenever this fallback path runs, whether or not a handler was
                // set.
                ret = true;
            }
        } catch (Throwable throwable)
        {
            // Swallow known system crashes, rethrow everything else
            if (ExceptionSafeHandlerCallback.isVirtualAppEnvironment())
                ret = true;
            else if (ExceptionSafeHandlerCallback
                    .isRemoteServiceBadNotification(throwable))
                ret = true;
            else if (ExceptionSafeHandlerCallback
                    .isPushClassNotFound(throwable))
                ret = true;
            else if (ExceptionSafeHandlerCallback
                    .isSecurityKillPackageError(throwable))
                ret = true;
            else if (ExceptionSafeHandlerCallback
                    .isResourcesAssetsNullPointer(throwable))
                ret = true;
            else if (ExceptionSafeHandlerCallback
                    .isServiceStartResultError(throwable))
                ret = true;
            else
                throw throwable;
        }

        return ret;
    }

}
