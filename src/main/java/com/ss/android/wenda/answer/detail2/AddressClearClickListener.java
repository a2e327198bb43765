package com.ss.android.wenda.answer.detail2;

import android.view.View;
import android.widget.EditText;

/**
 * Clear button of the address bar dialog: empties the address field.
 */
final class AddressClearClickListener implements View.OnClickListener {
    private EditText editText;

    AddressClearClickListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onClick(View v) {
        this.editText.setText("");
    }
}
