/*
 * Submits the URL typed into a dialog's field on Done or Enter. Non-empty text goes to b.a with
 * the helper's activity, and the dialog closes even when the text is empty.
 */
package com.ss.android.article.base.feature.detail2.view;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;

final class UrlEditorActionListener implements TextView.OnEditorActionListener {

  private Dialog dialog;
  private DetailViewHelper owner;
  private EditText urlInput;

  UrlEditorActionListener(DetailViewHelper owner, EditText urlInput, Dialog dialog) {
    this.owner = owner;
    this.urlInput = urlInput;
    this.dialog = dialog;
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // IME_NULL is reported for Enter rather than an IME action, so both submit.
    if (EditorInfo.IME_ACTION_DONE == actionId || actionId == EditorInfo.IME_NULL) {
      Logger.d(DetailViewHelper.TAG, "action id is " + actionId);
      String url = urlInput.getText().toString();
      if (!TextUtils.isEmpty(url)) {
        if (NightModeColorFilter.isFullUrl(url)) {
          android.arch.lifecycle.b.a(owner.activity, url, null);
        } else {
          // Text that isFullUrl rejects is given an http scheme before being passed on.
          url = "http://".concat(url);
          android.arch.lifecycle.b.a(owner.activity, url, null);
        }
      }
      dialog.dismiss();
    }
    // True is returned for every action id, so other editor actions count as handled too.
    return true;
  }
}
