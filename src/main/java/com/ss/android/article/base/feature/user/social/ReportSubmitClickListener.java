/*
 * Validates the chosen report and starts the matching background request when the submit button is
 * clicked. The checks run in order: no request in flight and no result yet, network available, an
 * option chosen, and text present when option 0 is chosen. Each failed check shows a message and
 * returns without changing state. When all pass, it sets reporting, shows a progress dialog the
 * user cannot dismiss, and starts a thread chosen by reportType that reports back to the
 * activity's handler.
 */
package com.ss.android.article.base.feature.user.social;

import android.app.ProgressDialog;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.R;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.model.ItemIdentity;
import com.ss.android.ui.CallbackKeys;

import java.lang.ref.WeakReference;

final class ReportSubmitClickListener implements View.OnClickListener {
    private ReportActivity activity;

    ReportSubmitClickListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        ReportActivity report = activity;

        // A double tap, or a tap after the result has arrived, is ignored because reporting or
        // submitting is set by then.
        if (!report.reporting && !report.submitting) {
            if (!NetworkUtils.isNetworkAvailable(report.getApplicationContext())) {
                report.showTip(0, R.string.network_unavailable);
                return;
            }

            if (report.selectedType < 0) {
                com.bytedance.common.utility.e.a(
                        report,
                        R.drawable.close_popup_textpage,
                        R.string.toast_report_no_type);
                return;
            }

            // Stays null for every option except 0, so typed text is sent only with that choice.
            String content = null;

            //"其他"选择需要输入原因
            if (report.selectedType == 0) {
                content = report.contentEditText.getText().toString();

                if (StringUtils.isEmpty(content)) {
                    com.bytedance.common.utility.e.a(
                            report,
                            R.drawable.close_popup_textpage,
                            R.string.toast_report_no_content);
                    return;
                }
            }

            // Set before the dialog and the thread, so a second tap in between is ignored;
            // onReportFinished clears it.
            report.reporting = true;

            ProgressDialog dialog = CallbackKeys.createProgressDialog(report);

            dialog.setMessage(report.getString((R.string.info_is_committing_report)));
            // The dialog cannot be cancelled by the user, so it stays up until onReportFinished
            // dismisses it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            report.progressDialogRef = new WeakReference<>(dialog);

            // Types 0 and 2 send the same request with no video id, and type 4 adds reportVideoId.
            // Type 1 uses this package's ReportThread with the user id.
            switch (report.reportType) {
                case 0:
                case 2:
                    new com.ss.android.article.base.feature.share.ReportThread(
                            report,
                            report.handler,
                            report.selectedType,
                            content,
                            new ItemIdentity(report.groupId, report.itemId, report.aggrType),
                            report.reportSource,
                            report.adId,
                            null
                    ).start();
                    break;

                case 1:
                    ReportThread thread = new ReportThread(
                            report,
                            report.handler,
                            report.selectedType,
                            content,
                            report.userId
                    );
                    // These must be assigned before start, because run reads them on the new
                    // thread; values of 0 or less are left out of the request.
                    thread.groupId = report.reportUserGroupId;
                    thread.commentId = report.reportUserCommentId;
                    thread.updateId = report.reportUserUpdateId;
                    thread.start();
                    break;

                case 4:
                    new com.ss.android.article.base.feature.share.ReportThread(
                            report,
                            report.handler,
                            report.selectedType,
                            content,
                            new ItemIdentity(report.groupId, report.itemId, report.aggrType),
                            report.reportSource,
                            report.adId,
                            report.reportVideoId
                    ).start();
                    break;
            }
        }
    }
}
