/*
 * Shows short messages, optionally with an icon. Every overload ends in the four-argument
 * showToastWithDuration. When RomUtils.isMiui or isFlyme is true, that method reuses one centered
 * platform Toast; otherwise it builds a CustomToast from the popup_toast layout. The two static
 * fields hold the last toast of each kind, so cancel only reaches the custom one, and each new
 * custom toast cancels the one before it.
 */
package com.ss.android.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Keep;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ss.android.common.R;
import com.ss.android.common.ui.view.CustomToast;

public class ToastUtils
{
    private static final int LENGTH_WITH_ICON = 1500;
    private static Toast mDefaultToast;
    private static CustomToast mToast;

    private ToastUtils()
    {
    }

    public static void cancel()
    {
        if (mToast != null)
            mToast.cancel();
    }

    public static void showLongToast(Context context, @StringRes int messageResId)
    {
        if (context != null)
        {
            String message = "";
            // A resource id of 0 or less yields an empty message instead of a lookup.
            if (messageResId > 0)
                message = context.getString(messageResId);
            showLongToast(context, message);
        }
    }

    public static void showLongToast(Context context, String message)
    {
        showToastWithDuration(context, message, 1);
    }

    public static void showToast(Context context, @StringRes int messageResId)
    {
        // Icon id 0 fails the > 0 check below, so no drawable is loaded and the toast shows text
        // only.
        showToast(context, messageResId, 0);
    }

    @Keep
    public static void showToast(Context context, @StringRes int messageResId, @DrawableRes int iconResId)
    {
        if (context != null)
        {
            Drawable icon = null;
            String message = "";
            if (messageResId > 0)
                message = context.getString(messageResId);
            if (iconResId > 0)
                icon = context.getResources().getDrawable(iconResId);
            showToast(context, message, icon);
        }
    }

    public static void showToast(Context context, String message)
    {
        showToastWithDuration(context, message, 0);
    }

    public static void showToast(Context context, String message, Drawable icon)
    {
        // 1500 is neither 0 nor 1, so it reaches the millisecond branch below and icon toasts last
        // 1.5 seconds.
        showToastWithDuration(context, message, icon, 1500);
    }

    public static void showToastWithDuration(Context context, String message, int length)
    {
        showToastWithDuration(context, message, null, length);
    }

    public static void showToastWithDuration(Context context, String message, Drawable icon, int length)
    {
        if (context != null)
        {
            // The toasts are held in static fields, so they take the application context rather
            // than the caller's.
            Context appContext = context.getApplicationContext();
            if ((RomUtils.isMiui()) || (RomUtils.isFlyme()))
            {
                // Created once: later calls only replace the text, so the duration and context of
                // the first call stay in effect, and the icon is never shown on this path.
                if (mDefaultToast == null)
                {
                    mDefaultToast = Toast.makeText(appContext, message, length);
                    mDefaultToast.setGravity(Gravity.CENTER, 0, 0);
                }
                else
                {
                    mDefaultToast.setText(message);
                }
                mDefaultToast.show();
                return;
            }
            if (mToast != null)
                mToast.cancel();
            long duration = length;
            CustomToast toast = new CustomToast(appContext);
            View toastView = View.inflate(appContext, R.layout.popup_toast, null);
            toastView.setBackgroundResource(R.drawable.bg_slide_hint);
            // The icon starts hidden. It is made visible further down only when a drawable is
            // given.
            toastView.findViewById(R.id.icon).setVisibility(View.GONE);
            toast.view = toastView;
            if (toast.view == null)
                throw new RuntimeException("This Toast was not created with Toast.makeText()");
            // text is set only for a non-empty message, while the text view below always gets it.
            if (!TextUtils.isEmpty(message))
                toast.text = String.valueOf(message);
            TextView textView = (TextView)toast.view.findViewById(R.id.text);
            if (textView == null)
                throw new RuntimeException("This Toast was not created with Toast.makeText()");
            textView.setText(message);
            // 0 and 1 stand for the short and long toast lengths, anything else is milliseconds
            if (duration == 0L)
                toast.duration = 2000L;
            else if (duration == 1L)
                toast.duration = 3500L;
            else
                toast.duration = duration;
            // Stored before it is shown, so cancel() and the next call act on this toast.
            mToast = toast;
            toast.gravity = Gravity.CENTER;
            if (mToast.view == null)
                throw new RuntimeException("This Toast was not created with Toast.makeText()");
            ImageView iconView = (ImageView)mToast.view.findViewById(R.id.icon);
            if (iconView == null)
                throw new RuntimeException("This Toast was not created with Toast.makeText()");
            iconView.setImageDrawable(icon);
            // A null drawable leaves the icon hidden.
            iconView.setVisibility(icon != null ? View.VISIBLE : View.GONE);
            if (mToast.view == null)
                throw new RuntimeException("setView must have been called");
            // Display is handed to the toast's handler as message 1, which its looper processes
            // after this call queues it.
            mToast.handler.sendEmptyMessage(1);
        }
    }
}
