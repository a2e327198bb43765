/*
 * Shows a network-alert dialog: given an existing dialog, it builds a title view styled from app
 * resources, sets it as the dialog's custom title and shows the dialog. The view is centered,
 * ellipsized at the end and padded in density-independent units. The class also holds a fixed
 * table from action keys to short links, built once when the class loads. It has no instances and
 * no mutable state beyond that table.
 */
package com.ss.android.ugc.detail.analytics;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.ugc.detail.R;

import java.util.HashMap;
import java.util.Map;

public final class AlertHelper {
    /**
     * Maps an action key to a short link; private, and filled only by the static block below.
     */
    private static final Map<String, String> shortLinks = new HashMap();

    static {
        shortLinks.put("follow", "https://d.shortlink.example/68rU/");
        shortLinks.put("digg", "https://d.shortlink.example/PbHf/");
        shortLinks.put("nickname", "https://d.shortlink.example/8tXD/");
        shortLinks.put("avatar", "https://d.shortlink.example/Voe/");
        shortLinks.put("comment_icon", "https://d.shortlink.example/SU3y/");
        shortLinks.put("comment_enter", "https://d.shortlink.example/e4kv/");
        shortLinks.put("comment_reply", "https://d.shortlink.example/U9jT/");
        shortLinks.put("comment_avatar", "https://d.shortlink.example/Fwwc/");
        shortLinks.put("comment_nickname", "https://d.shortlink.example/fLcY/");
        shortLinks.put("comment_digg", "https://d.shortlink.example/hMx3/");
        shortLinks.put("enter_detail", "https://d.shortlink.example/Rq1v/");
    }

    /**
     * Returns null and shows nothing for a null dialog; otherwise it decorates the given dialog in
     * place, shows it, and returns that same instance rather than a new one.
     */
    public static AlertDialog showNetworkAlert(AlertDialog alertDialog) {
        AlertDialog result = null;
        if (alertDialog != null) {
            Context context = alertDialog.getContext();
            TextView textView = new TextView(alertDialog.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            textView.setLayoutParams(layoutParams);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setIncludeFontPadding(false);
            textView.setTextColor(alertDialog.getContext().getResources().getColor(R.color.ssxinzi3));
            // Text size is in sp, so it follows the user's font scale as well as screen density.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
            // Padding is converted from dp to pixels so it scales with density: 24dp left and
            // right, 22dp on top, and none at the bottom.
            textView.setPadding((int) UIUtils.dpToPx(context, 24.0f), (int) UIUtils.dpToPx(context, 22.0f), (int) UIUtils.dpToPx(context, 24.0f), 0);
            textView.setText(R.string.network_alert_title);
            alertDialog.setCustomTitle(textView);
            alertDialog.show();
            result = alertDialog;
        }
        return result;
    }
}
