package com.ss.android.article.base.feature.user.social;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import com.ss.android.article.base.R;

/**
 * Caps input at 200 characters and shows a toast once the combined length reaches 200.
 */
final class ReportContentLengthFilter extends InputFilter.LengthFilter {
    private ReportActivity activity;

    ReportContentLengthFilter(ReportActivity activity) {
        super(200);

        this.activity = activity;
    }

    @Override public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Computes the resulting length from the inserted range and the kept part of dest. Typing one
        // character into a 199-character field shows the toast, and the character is still
        // accepted.
        if ((end - start) + (dest.length() - (dend - dstart)) >= 200) {
            Toast.makeText(activity, activity.getString(R.string.delete_reason_input_max_tips, 200), Toast.LENGTH_LONG).show();
        }

        return super.filter(source, start, end, dest, dstart, dend);
    }
}
