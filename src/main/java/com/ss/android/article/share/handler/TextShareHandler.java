/*
 * Share handler that sends the content's text as HTML through the system chooser, typed
 * message/rfc822 with the title as subject. accepts first checks the context: a finishing Activity
 * stops it with false, a live Activity gets a loading dialog that is shown and then dismissed
 * before sending, and any other context sends directly. Once past that check it returns true, even
 * when the text is empty and only a toast is shown.
 */
package com.ss.android.article.share.handler;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.ViewGroup;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.share.R;
import com.ss.android.article.share.entity.BaseShareContent;
import com.ss.android.article.share.interf.ShareContentFilter;

import java.lang.ref.WeakReference;

public final class TextShareHandler extends ShareContentFilter {

    private Context context;

    public TextShareHandler(Context context) {
        this.context = context;
    }

    @Override
    public final boolean accepts(BaseShareContent content) {
        boolean done = false;
        if (content != null && context != null) {
            // isActivity selects the dialog path; done here only records whether the Activity is
            // still alive, e.g. a finishing Activity leaves done false and skips everything below.
            boolean isActivity = false;
            if (context instanceof Activity) {
                isActivity = true;
                Activity activity = (Activity) context;
                if (activity.isFinishing()) {
                    done = false;
                } else {
                    done = true;
                }
            }
            if (done || !isActivity) {
                final Context context = this.context;
                // Starts empty so that for a non-Activity context dialogRef.get() yields null and
                // no dismiss happens.
                WeakReference<Dialog> dialogRef = new WeakReference<>(null);
                // The loading dialog needs an Activity window, so it is skipped otherwise.
                if (isActivity) {
                    Dialog dialog = new Dialog(context, R.style.detail_loading_dialog);
                    dialog.setCancelable(true);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    dialog.setContentView(R.layout.detail_loading_dlg);
                    dialogRef = new WeakReference<>(dialog);
                    dialog.show();
                }
                Context innerContext = this.context;
                Dialog innerDialog = dialogRef.get();
                // Non-Activity contexts always pass; for an Activity the dialog just shown must
                // still be showing.
                if (!isActivity || (innerDialog != null && innerDialog.isShowing())) {
                    if (innerDialog != null) {
                        innerDialog.dismiss();
                    }
                    if (StringUtils.isEmpty(content.getText())) {
                        UIUtils.showToastWithIcon(innerContext, R.drawable.close_popup_textpage,
                                R.string.toast_article_content_not_loaded);
                    } else {
                        android.arch.a.a.c.c(innerContext, "xiangping", "system_share_content");
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Html.fromHtml turns the text into a Spanned, so EXTRA_TEXT carries
                        // styled text rather than raw tags.
                        Spanned htmlSpan = Html.fromHtml(content.getText());
                        intent.putExtra(Intent.EXTRA_TEXT, htmlSpan);
                        intent.putExtra(Intent.EXTRA_SUBJECT, content.getTitle());
                        intent.setType("message/rfc822");
                        // Hand over the resolution to an app object
                        Intent intent2 = Intent.createChooser(intent,
                                innerContext.getString(R.string.action_html_share));
                        // NEW_TASK lets the chooser start from a non-Activity context; a failed
                        // start is ignored and done still ends true.
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            innerContext.startActivity(intent2);
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                }
                done = true;
            }
        }
        return done;
    }
}
