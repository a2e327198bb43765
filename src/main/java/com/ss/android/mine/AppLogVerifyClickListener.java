/*
 * Starts app-log verification from the developer screen for the user name typed into a field. An
 * empty field only shows a toast; otherwise the verifier is configured with the app id, given the
 * name to save and told to open its input dialog, and a toast confirms the name.
 */
package com.ss.android.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.module.verify_applog.AppLogVerifier;

final class AppLogVerifyClickListener implements View.OnClickListener {
    private EditText input;
    private DevelopActivity activity;

    AppLogVerifyClickListener(DevelopActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final void onClick(View v) {
        String userName = this.input.getText().toString();
        // TextUtils.isEmpty rejects only null or zero length, so a name made of spaces still
        // passes.
        if (TextUtils.isEmpty(userName)) {
            Toast.makeText(this.activity, "请输入有效用户名", Toast.LENGTH_LONG).show();
            return;
        }
        AppLogVerifier.configure(ArticleAppData.obtainInstance().getAppId(), "", true);
        AppLogVerifier.saveUser(this.activity, userName);
        AppLogVerifier.showInputDialog(this.activity, userName);
        Toast.makeText(this.activity, "Applog verify已启动，用户名 " + userName, Toast.LENGTH_LONG).show();
    }
}
