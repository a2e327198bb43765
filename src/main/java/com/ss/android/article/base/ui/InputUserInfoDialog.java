/*
 * Builds, in code, a dialog for editing one profile text field: a title, the input, a
 * remaining-count line and cancel and OK buttons, stacked vertically with 16dp padding. The
 * constructor attaches a text watcher, click listeners and a show listener, each given this
 * dialog, so they can work through its package fields and methods. Callers adjust public settings
 * such as maxLength, minLength, leftNumberHint and confirmListener. release detaches the watcher,
 * closes the dialog and drops the activity reference, after which sendEvent does nothing.
 */
package com.ss.android.article.base.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Edits one line of the user's profile: the user name (input mode 0, up to 10 characters) or the
 * description (mode 1, up to 30). The count of characters left is shown as the user types.
 */
public class InputUserInfoDialog extends Dialog {
    final int inputMode;
    final int accountType;
    /**
     * Weak, so the dialog does not keep the activity alive; release clears it.
     */
    final WeakReference<Context> contextRef;
    final EditText editText;
    final TextView countView;
    final TextView confirmButton;
    final TextWatcher textWatcher;
    private final TextView titleView;
    public int maxLength;
    public int minLength = 1;
    public String leftNumberHint = "%d";
    public android.view.View.OnClickListener confirmListener;

    public InputUserInfoDialog(Activity activity, int inputMode, int accountType) {
        super(activity);
        this.inputMode = inputMode;
        this.accountType = accountType;
        this.contextRef = new WeakReference<Context>(activity);
        // Mode 0 allows 10; any other mode allows 30.
        this.maxLength = inputMode == 0 ? 10 : 30;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16dp in pixels, e.g. 48 at density 3.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        titleView = new TextView(activity);
        editText = new EditText(activity);
        countView = new TextView(activity);
        countView.setGravity(Gravity.END);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        TextView cancelButton = new TextView(activity);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setPadding(padding, padding / 2, padding, padding / 2);
        confirmButton = new TextView(activity);
        confirmButton.setText(android.R.string.ok);
        confirmButton.setPadding(padding, padding / 2, padding, padding / 2);
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        root.addView(titleView);
        root.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(countView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        textWatcher = new MaxLengthTextWatcher(this);
        editText.addTextChangedListener(textWatcher);
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
        setOnShowListener(new InputShowListener(this));
    }

    /**
     * The length as the server counts it: a Latin character counts half, any other character one.
     */
    public static long getEffectiveLength(String text) {
        if (text == null) {
            return 0;
        }
        int ascii = 0;
        int other = 0;
        for (int i = 0; i < text.length(); i++) {
            // Chars below 128 count half; a character outside the basic plane is two chars and so
            // counts 2.
            if (text.charAt(i) < 128) {
                ascii++;
            } else {
                other++;
            }
        }
        // Halves round up: "ab中" gives 1 + (2 + 1) / 2 = 2, and "abc" gives (3 + 1) / 2 = 2; null
        // or empty text gives 0.
        return other + (ascii + 1) / 2;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Shows the title in the dialog's own title view instead of the window title.
        titleView.setText(title);
    }

    public void setInputText(String text) {
        editText.setText(text);
        // Puts the cursor after the new text.
        editText.setSelection(editText.getText().length());
    }

    public String getInputText() {
        return editText.getText().toString();
    }

    void handleCancel() {
        dismiss();
    }

    void sendEvent(String label) {
        Context context = contextRef.get();
        if (context != null) {
            // The label is prefixed by mode, e.g. label confirm becomes username_confirm in mode 0
            // and signature_confirm otherwise.
            android.arch.a.a.c.c(context, "edit_profile", (inputMode == 0 ? "username_" : "signature_") + label);
        }
    }

    public void release() {
        // Detaches the watcher first, so the dismissal and any later text change no longer reach
        // it.
        editText.removeTextChangedListener(textWatcher);
        if (isShowing()) {
            dismiss();
        }
        // After this, sendEvent finds no context and sends nothing.
        contextRef.clear();
    }
}
