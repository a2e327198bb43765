/*
 * Rechecks the submit button on every text change, but only while option 0 is selected: empty text
 * disables it and any text enables it. For other options the button keeps the state the option
 * listener gave it.
 */
package com.ss.android.article.base.feature.user.social;

import android.text.Editable;
import android.text.TextWatcher;

import com.bytedance.common.utility.StringUtils;

final class ReportContentWatcher implements TextWatcher {
    private ReportActivity activity;

    ReportContentWatcher(ReportActivity activity) {
        this.activity = activity;
    }

    @Override public final void afterTextChanged(Editable editable) {
    }

    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
        ReportActivity report = activity;

        // Reads the whole field rather than the changed range, so the check also holds after a
        // paste or a deletion.
        String content = report.contentEditText.getText().toString();

        if (report.selectedType == 0) {
            if (StringUtils.isEmpty(content)) {
                report.mRightBtn.setEnabled(false);
            } else {
                report.mRightBtn.setEnabled(true);
            }
        }
    }
}
