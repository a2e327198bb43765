/*
 * A plain data holder whose showDialog builds and shows the alert on the given activity. An empty
 * title or message is left out, the button text falls back to the platform's OK label, and tapping
 * the button opens openUrl through AppUtil.startAdsAppActivity only when that URL is set.
 */
package com.ss.android.newmedia.model;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.image.loader.ImageViewLoader;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.newmedia.util.AppUtil;

/**
 * A server alert shown once the app has been active showTime seconds: a title, a message, an
 * optional image and a button that may open a URL.
 */
public class AlertItem {
    public long id;
    public long showTime;
    public boolean enabled = true;
    public String title;
    public String message;
    public String buttonText;
    public String openUrl;
    public String imageUrl;
    public boolean imageReady;

    public Dialog showDialog(final Activity activity, ImageViewLoader imageLoader, LayoutInflater inflater) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        // The image is added only when imageReady is set, a URL exists and a loader was passed;
        // otherwise the dialog shows text alone.
        if (imageReady && !TextUtils.isEmpty(imageUrl) && imageLoader != null) {
            ImageView imageView = new ImageView(activity);
            imageView.setAdjustViewBounds(true);
            imageLoader.loadImage(imageView, new ImageInfo(imageUrl, null), true);
            builder.setView(imageView);
        }
        String positive = !TextUtils.isEmpty(buttonText) ? buttonText : activity.getString(android.R.string.ok);
        builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!TextUtils.isEmpty(openUrl)) {
                    AppUtil.startAdsAppActivity(activity, openUrl);
                }
            }
        });
        // show() both creates and displays the dialog, and the returned Dialog lets the caller
        // dismiss it later.
        return builder.show();
    }
}
