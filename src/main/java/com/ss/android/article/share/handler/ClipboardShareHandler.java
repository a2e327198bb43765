/*
 * Share handler that copies the content to the clipboard and shows a success toast; accepts
 * returns true once copied and false for a null context or content.
 */
package com.ss.android.article.share.handler;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.android.ClipboardCompat;
import com.ss.android.article.share.R;
import com.ss.android.article.share.entity.BaseShareContent;
import com.ss.android.article.share.interf.ShareContentFilter;

public final class ClipboardShareHandler extends ShareContentFilter {


    private Context context;

    public ClipboardShareHandler(Context context) {
        this.context = context;
    }

    @Override
    public final boolean accepts(BaseShareContent content) {
        boolean done = false;
        if (context == null || content == null) {
            done = false;
        } else {
            // The target URL wins when present, e.g. an empty URL and text "hi" copies "hi"; a
            // null or empty title is passed as "".
            String text = TextUtils.isEmpty(content.getTargetUrl())
                    ? content.getText()
                    : content.getTargetUrl();
            String title = TextUtils.isEmpty(content.getTitle()) ? "" : content.getTitle();
            ClipboardCompat.setText(context, title, text);
            UIUtils.showToastWithIcon(context.getApplicationContext(), R.drawable.doneicon_popup_textpage,
                    R.string.clip_sucess);
            done = true;
        }
        return done;
    }
}
