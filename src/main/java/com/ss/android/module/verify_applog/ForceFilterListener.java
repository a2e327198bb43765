/*
 * Checkbox handler that writes the checked state to the static AppLogVerifyDialog.forceFilter and
 * toasts that it takes effect once a demand is selected again.
 */
package com.ss.android.module.verify_applog;

import android.widget.CompoundButton;
import android.widget.Toast;

final class ForceFilterListener implements CompoundButton.OnCheckedChangeListener {

    private AppLogVerifyDialog dialog;

    ForceFilterListener(AppLogVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Toast.makeText(dialog.context, "重新选择需求后生效~", Toast.LENGTH_SHORT).show();
        AppLogVerifyDialog.forceFilter = checked;
    }
}
