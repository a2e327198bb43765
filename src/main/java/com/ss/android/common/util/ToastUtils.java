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

/**
 * Static helpers that show one toast at a time. On MIUI or Flyme a single shared platform Toast is
 * reused; elsewhere each call builds a new CustomToast that replaces the previous one.
 */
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

    public static void showLongToast(Context paramContext, @StringRes int paramInt)
    {
        if (paramContext != null)
        {
            String str = "";
            // An id of zero or below is not looked up, and the toast shows empty text.
            if (paramInt > 0)
                str = paramContext.getString(paramInt);
            showLongToast(paramContext, str);
        }
    }

    public static void showLongToast(Context paramContext, String paramString)
    {
        showToastWithDuration(paramContext, paramString, 1);
    }

    public static void showToast(Context paramContext, @StringRes int paramInt)
    {
        showToast(paramContext, paramInt, 0);
    }

    @Keep
    public static void showToast(Context paramContext, @StringRes int paramInt1, @DrawableRes int paramInt2)
    {
        if (paramContext != null)
        {
            Drawable localDrawable = null;
            String str = "";
            if (paramInt1 > 0)
                str = paramContext.getString(paramInt1);
            if (paramInt2 > 0)
                localDrawable = paramContext.getResources().getDrawable(paramInt2);
            showToast(paramContext, str, localDrawable);
        }
    }

    public static void showToast(Context paramContext, String paramString)
    {
        showToastWithDuration(paramContext, paramString, 0);
    }

    public static void showToast(Context paramContext, String paramString, Drawable paramDrawable)
    {
        // Toasts with an icon always last 1500 ms, the value of LENGTH_WITH_ICON.
        showToastWithDuration(paramContext, paramString, paramDrawable, 1500);
    }

    public static void showToastWithDuration(Context paramContext, String paramString, int paramInt)
    {
        showToastWithDuration(paramContext, paramString, null, paramInt);
    }

    public static void showToastWithDuration(Context paramContext, String paramString, Drawable paramDrawable, int paramInt)
    {
        if (paramContext != null)
        {
            // The static toast fields hold the application context, not the caller's context.
            Context localContext = paramContext.getApplicationContext();
            if ((RomUtils.isMiui()) || (RomUtils.isFlyme()))
            {
                // In this branch the drawable is ignored, and the duration and gravity are applied
                // only when the shared toast is first made. Later calls change only its text.
                if (mDefaultToast == null)
                {
                    mDefaultToast = Toast.makeText(localContext, paramString, paramInt);
                    mDefaultToast.setGravity(Gravity.CENTER, 0, 0);
                }
                else
                {
                    mDefaultToast.setText(paramString);
                }
                mDefaultToast.show();
                return;
            }
            // Cancelling the previous custom toast first keeps only one on screen.
            if (mToast != null)
                mToast.cancel();
            long duration = paramInt;
            CustomToast localToast = new CustomToast(localContext);
            View localView = View.inflate(localContext, R.layout.popup_toast, null);
            localView.setBackgroundResource(R.drawable.bg_slide_hint);
            // The icon starts hidden. It is made visible further down only when a drawable is
            // given.
            localView.findViewById(R.id.icon).setVisibility(View.GONE);
            localToast.view = localView;
            if (localToast.view == null)
                throw new RuntimeException("This Toast was not created with Toast.makeText()");
            if (!TextUtils.isEmpty(paramString))
                localToast.text = String.valueOf(paramString);
            TextView localTextView = (TextView)localToast.view.findViewById(R.id.text);
            if (localTextView == null)
                throw new RuntimeException("This Toast was not created with Toast.makeText()");
            localTextView.setText(paramString);
            // 0 and 1 stand for the short and long toast lengths, anything else is milliseconds
            if (duration == 0L)
                localToast.duration = 2000L;
            else if (duration == 1L)
                localToast.duration = 3500L;
            else
                localToast.duration = duration;
            // The new toast is stored before it is shown, so cancel() reaches it.
            mToast = localToast;
            localToast.gravity = Gravity.CENTER;
            if (mToast.view == null)
                throw new RuntimeException("This Toast was not created with Toast.makeText()");
            ImageView localImageView = (ImageView)mToast.view.findViewById(R.id.icon);
            if (localImageView == null)
                throw new RuntimeException("This Toast was not created with Toast.makeText()");
            localImageView.setImageDrawable(paramDrawable);
            // A null drawable leaves the icon hidden.
            localImageView.setVisibility(paramDrawable != null ? View.VISIBLE : View.GONE);
            if (mToast.view == null)
                throw new RuntimeException("setView must have been called");
            mToast.handler.sendEmptyMessage(1);
        }
    }
}
