/*
 * Opens a URL as a new-task activity from the application context. sslocal and localsdk URLs are
 * first converted by AdsAppBaseActivity.tryConvertScheme, and self schemes get the is_from_self
 * extra. When the lowercased manufacturer string contains one maker's name, a toast-style overlay
 * with the R.string.gotoing text is added. The launch is then posted to the application's exit
 * handler as a cleanup runnable that also removes the overlay. On other devices the activity
 * starts at once, and any exception, such as one from a URL without a scheme, ends the run
 * silently.
 */
package com.ss.android.newmedia;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bytedance.common.utility.Logger;
import com.ss.android.newmedia.message.window.MessageScheduler;

final class SchemeOpenRunnable implements Runnable {

    /**
     * Package-visible and final because the cleanup runnable reads application and url from this
     * object.
     */
    final com.ss.android.newmedia.NewMediaApplication application;
    final String url;

    SchemeOpenRunnable(com.ss.android.newmedia.NewMediaApplication variable, String url) {
        application = variable;
        this.url = url;
    }

    @Override
    public final void run() {
        try {
            String url = this.url;
            String s = Uri.parse(url).getScheme().toLowerCase();
            if (!TextUtils.isEmpty(s)) {
                String adUrl;
                // The original scheme s, not the scheme of the converted URL, also decides
                // is_from_self below.
                if ("sslocal".equals(s) || "localsdk".equals(s)) {
                    adUrl = com.ss.android.newmedia.app.AdsAppBaseActivity.tryConvertScheme(url);
                } else {
                    adUrl = url;
                }
                Uri uri = Uri.parse(adUrl);
                Intent intent = new Intent();
                intent.setData(uri);
                // NEW_TASK is needed because startActivity is called on the application context,
                // not on an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (com.ss.android.newmedia.app.AdsAppBaseActivity.isSelfScheme(s)) {
                    intent.putExtra("is_from_self", true);
                }
                // The manufacturer match is case-insensitive because Build.MANUFACTURER is
                // lowercased before the contains check.
                if (!TextUtils.isEmpty(Build.MANUFACTURER) &&
                        Build.MANUFACTURER.toLowerCase().contains("oppo")) {
                    // On OPPO devices show a toast-like window before opening the url
                    WindowManager windowManager =
                            (WindowManager) application
                                    .getContext()
                                    .getSystemService(Context.WINDOW_SERVICE);
                    View view = LayoutInflater.from(application.getContext()).inflate(R.layout.oppo_window_toast, null);
                    ((TextView) view.findViewById(R.id.txt)).setText(application.getContext().getString(R.string.gotoing));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.format = PixelFormat.TRANSLUCENT;
                    layoutParams.windowAnimations = android.R.style.Animation_Toast;
                    // The window type is taken from the MessageScheduler instance rather than
                    // fixed here.
                    layoutParams.type = MessageScheduler.getInstance(application.getContext()).windowType;
                    layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    layoutParams.setTitle("Toast");
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                    // Places the overlay 60 dp above the bottom edge, converted to pixels with the
                    // display density; for example, density 3.0 gives y = 180.
                    layoutParams.y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                            application.getContext().getResources().getDisplayMetrics());
                    try {
                        windowManager.addView(view, layoutParams);
                    } catch (Exception exception) {
                        if (Logger.debug()) {
                            exception.printStackTrace();
                        }
                        // After a failed addView, removal is still attempted and its error
                        // ignored, and the launch below is posted either way.
                        try {
                            windowManager.removeViewImmediate(view);
                        } catch (Exception exception1) {
                        }
                    }
                    // The launch is always posted, whether or not the overlay was added. The
                    // activity therefore starts on the handler's thread after the current work,
                    // and the posted runnable also removes the overlay.
                    application.mExitHandler.post(new OppoToastCleanup(this, intent, windowManager, view));

                } else {
                    application.getContext().startActivity(intent);
                }
            }
        } catch (Exception exception) {
        }
    }
}
