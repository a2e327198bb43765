/*
 * Share handler that sends the content's text through the system chooser as plain text, with the
 * title as subject when present. accepts returns true only when the chooser starts; empty text or
 * a failed start returns false.
 */
package com.ss.android.article.share.handler;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.article.share.R;
import com.ss.android.article.share.entity.BaseShareContent;
import com.ss.android.article.share.interf.ShareContentFilter;

public final class SystemShareHandler extends ShareContentFilter {

    private Context context;

    public SystemShareHandler(Context context) {
        this.context = context;
    }

    @Override
    public final boolean accepts(BaseShareContent content) {
        boolean done = false;
        // disable if text is empty
        if (!TextUtils.isEmpty(content.getText())) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("text/plain");
            if (!TextUtils.isEmpty(content.getTitle())) {
                intent.putExtra(Intent.EXTRA_SUBJECT, content.getTitle());
            }
            intent.putExtra(Intent.EXTRA_TEXT, content.getText());
            // Hand over the resolution to an app object
            Intent intent2 = Intent.createChooser(intent,
                    context.getString(R.string.action_system_share));
            // FLAG_ACTIVITY_NEW_TASK is needed on the chooser so it can start from a non-Activity
            // context.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // An exception from startActivity, such as no activity to handle the intent, leaves
            // done false.
            try {
                context.startActivity(intent2);
                done = true;
            } catch (Exception e) {
                // ignore
            }
        }
        return done;
    }
}
