/*
 * Handles a click on a report option row, acting like a single-choice list that can also be
 * cleared. Clicking the selected row clears every row, resets selectedType to -1 and disables
 * submit. Clicking another row selects only that row and takes its Integer tag as selectedType.
 * Option 0 shows the reason box with the keyboard, and any other option hides both.
 */
package com.ss.android.article.base.feature.user.social;

import android.view.View;

import com.bytedance.common.utility.StringUtils;

final class ReportOptionClickListener implements View.OnClickListener {
    private ReportActivity activity;

    ReportOptionClickListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        // Once a result has arrived, the selection no longer changes.
        if (activity.submitting || view == null) {
            return;
        }
        if (view.isSelected()) {
            ReportActivity report = activity;

            for (View optionView : report.optionViews) {
                optionView.setSelected(false);
            }
            report.selectedType = -1;

            report.contentEditText.setVisibility(View.INVISIBLE);
            report.mRightBtn.setEnabled(false);

            report.contentEditText.clearFocus();
            report.inputMethodManager.hideSoftInputFromWindow(report.contentEditText.getWindowToken(), 0);
        } else {
            ReportActivity report = activity;

            for (View optionView : report.optionViews) {
                optionView.setSelected(false);
            }

            // Every row was just cleared, so this always marks the clicked row as selected.
            view.setSelected(!view.isSelected());

            Object o = view.getTag();
            int id = -1;

            if (o instanceof Integer) {
                id = (Integer) o;
            }

            // A tag that is not an Integer leaves id at -1; the row then looks selected, but
            // selectedType and the button keep their earlier values.
            if (id >= 0) {
                report.selectedType = id;

                //"其他"选择需要输入原因
                if (report.selectedType == 0) {
                    report.contentEditText.setVisibility(View.VISIBLE);
                    // Submit is enabled at once if text is already there, for example text typed
                    // before switching to another option and back.
                    if (StringUtils.isEmpty(report.contentEditText.getText().toString())) {
                        report.mRightBtn.setEnabled(false);
                    } else {
                        report.mRightBtn.setEnabled(true);
                    }

                    report.contentEditText.requestFocus();
                    report.inputMethodManager.showSoftInput(report.contentEditText, 0);
                    report.scrollToContent();
                } else {
                    report.contentEditText.setVisibility(View.INVISIBLE);
                    report.mRightBtn.setEnabled(true);

                    report.contentEditText.clearFocus();
                    report.inputMethodManager.hideSoftInputFromWindow(report.contentEditText.getWindowToken(), 0);
                }
            }
        }
    }
}
