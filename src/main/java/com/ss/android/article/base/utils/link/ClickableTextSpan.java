/*
 * Clickable span that hands its own stored text to a listener and paints in a normal or pressed
 * color, without underline.
 */
package com.ss.android.article.base.utils.link;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickableTextSpan extends ClickableSpan {
	private String text;
	private OnTextClickListener listener;
	private int normalColor;
	private int pressedColor;
	/**
	 * Set and cleared by ClickableMovementMethod; picks the color used in updateDrawState.
	 */
	boolean pressed;
	
	public ClickableTextSpan(String text, OnTextClickListener listener, int normalColor, int pressedColor) {
		this.text = text;
		this.listener = listener;
		this.normalColor = normalColor;
		this.pressedColor = pressedColor;
	}

	@Override
	public void onClick(View view) {
		// With no listener a click does nothing.
		if (this.listener != null) {
			listener.onTextClick(this.text);
		}
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		super.updateDrawState(ds);
		
		ds.setColor(this.pressed ? this.pressedColor : this.normalColor);
		
		ds.setUnderlineText(false);
	}
	
	public interface OnTextClickListener {
		public void onTextClick(String text);
	}
}
