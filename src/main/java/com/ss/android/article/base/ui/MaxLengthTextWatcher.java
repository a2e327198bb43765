/*
 * Text watcher for InputUserInfoDialog that runs after each edit. It enables the confirm button
 * once the effective length reaches minLength, updates the remaining-count label for the two input
 * modes, and trims any text past maxLength. It detaches the dialog's textWatcher for the rest of
 * the pass and reattaches it at the end, so its own delete and setText calls do not re-enter it.
 */
package com.ss.android.article.base.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class MaxLengthTextWatcher implements TextWatcher {
	
	private InputUserInfoDialog dialog;
	
	private int selectionEnd;
	
	private int selectionStart;
	
	MaxLengthTextWatcher(InputUserInfoDialog owner) {
		this.dialog = owner;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		this.selectionStart = this.dialog.editText.getSelectionStart();
		this.selectionEnd = this.dialog.editText.getSelectionEnd();
		this.dialog.editText.removeTextChangedListener(this.dialog.textWatcher);
		
		long length = InputUserInfoDialog.getEffectiveLength(s.toString());
		this.dialog.confirmButton.setEnabled(length >= this.dialog.minLength);
		
		if (this.dialog.inputMode == 0) {
			// Mode 0 caps the input at 10: once the text fits in 10, maxLength drops to 10, and
			// this watcher never raises it again. Example: length 7 shows 3 left, while length 12
			// shows 0 because negative counts are clamped.
			if (this.dialog.maxLength > 10 && length <= 10) {
				this.dialog.maxLength = 10;
			}
			length = 10 - length;
			this.dialog.countView.setText(String.format(this.dialog.leftNumberHint, Long.valueOf(length >= 0 ? length : 0)));
		} else if (this.dialog.inputMode == 1) {
			// Mode 1 follows the same rule with a cap of 30.
			if (this.dialog.maxLength > 30 && length <= 30) {
				this.dialog.maxLength = 30;
			}
			length = 30 - length;
			this.dialog.countView.setText(String.format(this.dialog.leftNumberHint, Long.valueOf(length >= 0 ? length : 0)));
		}
		
		/** 判断字符长度是否超过最大值 */
		if (InputUserInfoDialog.getEffectiveLength(s.toString()) > this.dialog.maxLength) {
			// Each pass deletes the selection plus one character before it until the text fits.
			// It stops once the cursor reaches 0.
			while (InputUserInfoDialog.getEffectiveLength(s.toString()) > this.dialog.maxLength && this.selectionStart > 0) {
				s.delete(this.selectionStart - 1, this.selectionEnd);
				--this.selectionStart;
				--this.selectionEnd;
			}
			// Setting the text back moves the cursor, so the saved selectionStart is restored
			// below.
			this.dialog.editText.setText(s);
		}
		
		this.dialog.editText.setSelection(this.selectionStart);
		this.dialog.editText.addTextChangedListener(this.dialog.textWatcher);
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
