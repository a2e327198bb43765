/*
 * Modify button handler: clears the static userName, so canToggle refuses new selections, then
 * puts the name row back into edit mode.
 */
package com.ss.android.module.verify_applog;

import android.view.View;

final class NameModifyListener implements View.OnClickListener {

    private AppLogVerifyDialog dialog;

    NameModifyListener(AppLogVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppLogVerifyDialog.userName = null;
        dialog.resetName();
        dialog.nameModify.setVisibility(View.GONE);
    }
}
