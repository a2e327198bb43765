package com.ss.android.wenda.answer.detail2;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.article.common.url.UrlUtils;
import com.bytedance.common.utility.Logger;

final class UrlInputActionListener implements TextView.OnEditorActionListener {
   private NewAnswerDetailActivity activity;
   private Dialog dialog;
   private EditText text;

   UrlInputActionListener(NewAnswerDetailActivity activity, EditText text, Dialog dialog) {
      this.activity = activity;
      this.text = text;
      this.dialog = dialog;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // Ids 6 and 0 are EditorInfo's IME_ACTION_DONE and IME_ACTION_UNSPECIFIED. Other actions, or
      // views that are no longer valid, leave the dialog open.
      if(this.activity.isViewValid() && (6 == actionId || actionId == 0)) {
         Logger.d(NewAnswerDetailActivity.TAG, "action id is " + actionId);
         String url = this.text.getText().toString();
         // Empty input opens nothing, but the dialog is still dismissed.
         if(!TextUtils.isEmpty(url)) {
            if(UrlUtils.hasScheme(url)) {
               android.arch.lifecycle.b.a(this.activity, url, null);
            } else {
               // no scheme given, fall back to http
               StringBuilder builder = (new StringBuilder()).append("http://");
               builder.append(url);
               url = builder.toString();
               android.arch.lifecycle.b.a(this.activity, url, null);
            }
         }

         this.dialog.dismiss();
      }

      // True is returned for every action, so the editor's default handling never runs.
      return true;
   }
}
