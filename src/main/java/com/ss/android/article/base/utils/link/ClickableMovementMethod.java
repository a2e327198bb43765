/*
 * Drives press feedback and clicks for ClickableTextSpan text. On down it finds the span under the
 * finger, marks it pressed so it paints its pressed color, and selects its range. Moving off that
 * span clears this state. On any other action, such as up or cancel, it clears the state too. If a
 * span is still pressed at that point, it first hands the event to LinkMovementMethod, which
 * performs the click. Every event is reported handled.
 */
package com.ss.android.article.base.utils.link;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public final class ClickableMovementMethod extends LinkMovementMethod {
	private ClickableTextSpan pressedSpan;
	
	/**
	 * Maps the touch to a character offset by subtracting padding, adding scroll, then taking the
	 * line at y and the offset at x. Returns the first ClickableTextSpan covering that offset, or
	 * null.
	 */
	private static ClickableTextSpan findClickedSpan(TextView widget, Spannable buffer, MotionEvent event) {
		int x = (int)event.getX();
		int y = (int)event.getY();

		x -= widget.getTotalPaddingLeft();
		y -= widget.getTotalPaddingTop();

		x += widget.getScrollX();
		y += widget.getScrollY();

		Layout layout = widget.getLayout();
		int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);

		ClickableTextSpan[] link = buffer.getSpans(off, off, ClickableTextSpan.class);
		
		return link.length > 0 ? link[0] : null;
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			this.pressedSpan = findClickedSpan(widget, buffer, event);
			if (this.pressedSpan != null) {
				this.pressedSpan.pressed = true;
				Selection.setSelection(buffer, buffer.getSpanStart(this.pressedSpan), buffer.getSpanEnd(this.pressedSpan));
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			ClickableTextSpan span = findClickedSpan(widget, buffer, event);
			if (this.pressedSpan != null) {
				if (span == this.pressedSpan) {
					
				} else {
					this.pressedSpan.pressed = false;
					this.pressedSpan = null;
					Selection.removeSelection(buffer);
				}
			}
		} else {
			if (this.pressedSpan != null) {
				this.pressedSpan.pressed = false;
				super.onTouchEvent(widget, buffer, event);
			}
			
			this.pressedSpan = null;
			Selection.removeSelection(buffer);
		}

		return true;
	}
}
