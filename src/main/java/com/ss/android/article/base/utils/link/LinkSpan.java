/*
 * Turns plain text into styled text with tappable web and e-mail links. linkify finds http or
 * https URLs and e-mail-like addresses and copies the text between them unchanged. It replaces
 * each URL with an icon plus a label string, keeps each address as text, and attaches a LinkSpan
 * carrying a LinkTarget of type 0 or 1. On click, a span opens its URL through a weakly held
 * LinkOpener or offers an e-mail chooser. LinkMovement gives any pressed clickable span a
 * background highlight.
 */
package com.ss.android.article.base.utils.link;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.ui.CenteredImageSpan;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LinkSpan extends ClickableSpan {
	
	/**
	 * Weak so that spans stored in text do not keep the opener and its context alive; once it is
	 * collected, clicks do nothing.
	 */
	private WeakReference<LinkOpener> opener;
	
	private LinkTarget target;
	
	/**
	 * 0 means keep the paint's existing color.
	 */
	private int color;

	/** 新建 ClickableSpan */
	private LinkSpan(LinkOpener opener, LinkTarget target, int color) {
		this(opener, target, color, (byte)0);
	}
	
	/** 新建 ClickableSpan */
	private LinkSpan(LinkOpener opener, LinkTarget target, int color, byte unused) {
		this.color = color;
		
		this.opener = new WeakReference<LinkOpener>(opener);
		
		this.target = target;
	}
	
	/**
	 * Empty or null content gives an empty string. If anything throws, the original content comes
	 * back as a plain string and the partly built result is dropped.
	 */
	public static CharSequence linkify(Context context, String content, LinkOpener defaultOpener) {
		CharSequence result = content;
		if (TextUtils.isEmpty(content)) {
			result = "";
		} else {
			SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
			
			try {
				Pattern p = Pattern.compile("(http[s]?)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!$%^&*+?:_/=<>]*)?|[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.(com|cn|net|org|edu|gov|mil|int|biz|cc|club|tv|info|mobi|travel|pro|museum|coop|aero|hk|jp|tw|us|uk|ca|mo|de|fr|eu|br|au|at|ar|es|fi|iq|ir|in|il|ie|it|is|kr|kp|se|sg|th|za))+", Pattern.CASE_INSENSITIVE);
				Matcher m = p.matcher(content);
				
				Context appContext = context;

				int last = 0;
				while(m.find()) {
					SpannableString spannableString = null;
					
					int start = m.start();
					spannableStringBuilder.append(content.substring(last, start));
	
					last = m.end();
					String contentUrl = content.substring(start, last);
					
					// URL
					if (contentUrl.matches("(?i)(http[s]?)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!$%^&*+?:_/=<>]*)?")) {
						LinkTarget target = new LinkTarget(0, content.substring(start, last));
						ArticleAppData.obtainInstance();
						ArticleAppData.isSdkReady();
						int linkColor = appContext.getResources().getColor(R.color.link_text_color);

						int condef = R.drawable.url_icon_dynamic;
						// The leading "|" is only a placeholder under the icon span, and the
						// clickable span starts at 2, after the space. So only the label is
						// tappable, and the URL text itself is not shown.
						String sourceString = "| " + appContext.getString(R.string.webpage_link);
						CenteredImageSpan imgSpan = new CenteredImageSpan(appContext, condef);
						LinkSpan clickableSpan = new LinkSpan(defaultOpener, target, linkColor);
						spannableString = new SpannableString(sourceString);
						spannableString.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						spannableString.setSpan(clickableSpan, 2, sourceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					} else if (contentUrl.matches("(?i)[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.(com|cn|net|org|edu|gov|mil|int|biz|cc|club|tv|info|mobi|travel|pro|museum|coop|aero|hk|jp|tw|us|uk|ca|mo|de|fr|eu|br|au|at|ar|es|fi|iq|ir|in|il|ie|it|is|kr|kp|se|sg|th|za))+")){ // E-Mail
						LinkTarget target = new LinkTarget(1, content.substring(start, last));
						ArticleAppData.obtainInstance();
						ArticleAppData.isSdkReady();
						int linkColor = appContext.getResources().getColor(R.color.link_text_color);

						spannableString = new SpannableString(contentUrl);
						LinkSpan clickableSpan = new LinkSpan(defaultOpener, target, linkColor);
						spannableString.setSpan(clickableSpan, 0, contentUrl.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					
					if (spannableString != null) {
						spannableStringBuilder.append(spannableString);
					}
				}
				spannableStringBuilder.append(content.substring(last, content.length()));
				result = spannableStringBuilder;
			} catch (Exception e) {
				Logger.e("LinkSpan", "exception occurs in processContentUrl, " + e.getCause());
				e.printStackTrace();
			}
		}
		
		return result;
	}

	/** 触发响应 */
	@Override
	public final void onClick(View v) {
		if (this.opener != null) {
			LinkOpener opener = this.opener.get();
			if (opener != null) {
				// Needs a live opener and a non-empty url; types other than 0 and 1 are ignored.
				if (this.target != null && !TextUtils.isEmpty(this.target.url)) {
					switch (this.target.type) {
					case 0: // URL
						opener.openLink(this.target);
						break;
					case 1: // E-Mail
					{
						Intent mail = new Intent(Intent.ACTION_SEND);
						mail.setType("text/html");
						// The address becomes the recipient list of an ACTION_SEND chooser started
						// from the opener's context.
						mail.putExtra(Intent.EXTRA_EMAIL, new String [] {this.target.url});
						opener.context.startActivity(Intent.createChooser(mail, "Send Email"));
					}
						break;
					}
				}
			}
		}
	}

	/** 改变样式 */
	@Override
	public final void updateDrawState(@NonNull  TextPaint ds) {
		// super is not called, so the default link color and underline are never applied.
		if (this.color != 0) {
			ds.setColor(this.color);
		}
		ds.setUnderlineText(false);
	}
	
	public static final class LinkMovement extends LinkMovementMethod {
		/**
		 * Set only on ACTION_DOWN and returned for every event of the gesture, so a gesture that
		 * starts off any span is reported unhandled.
		 */
		private boolean pressed;
		
		private ClickableSpan pressedSpan;
		
		/**
		 * BackgroundColorSpan over the pressed span's range; it is removed on a new down, on
		 * moving off, or on release.
		 */
		private Object highlightSpan;
		
		private int highlightColor;
		
		public LinkMovement(Context context) {
			this.highlightColor = context.getResources().getColor(R.color.bg_update_user_name_pressed);
		}
		
		private static ClickableSpan findClickedSpan(TextView widget, Spannable buffer, MotionEvent event) {
			int x = (int)event.getX();
			int y = (int)event.getY();

			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();

			x += widget.getScrollX();
			y += widget.getScrollY();

			Layout layout = widget.getLayout();
			int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);

			ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
			
			return link.length > 0 ? link[0] : null;
		}

		@Override
		public boolean onTouchEvent(@NonNull TextView widget, @NonNull Spannable buffer, @NonNull MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				this.pressedSpan = findClickedSpan(widget, buffer, event);
				if (this.pressedSpan != null) {
					// A highlight left from an earlier gesture is removed before the new one is
					// added.
					if (highlightSpan != null) {
						buffer.removeSpan(highlightSpan); 
					}
					highlightSpan = new BackgroundColorSpan(highlightColor);
					buffer.setSpan(highlightSpan, buffer.getSpanStart(this.pressedSpan), buffer.getSpanEnd(this.pressedSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					Selection.setSelection(buffer, buffer.getSpanStart(this.pressedSpan), buffer.getSpanEnd(this.pressedSpan));
					
					this.pressed = true;
				} else {
					this.pressed = false;
				}
			} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				ClickableSpan span = findClickedSpan(widget, buffer, event);
				if (this.pressedSpan != null) {
					// Leaving the span drops the highlight and the pressed span, so the release no
					// longer clicks.
					if (span != this.pressedSpan) {
						if (highlightSpan != null) {
							buffer.removeSpan(highlightSpan);
							highlightSpan = null;
						}
						this.pressedSpan = null;
						Selection.removeSelection(buffer);
					}
				}
			} else {
				if (this.pressedSpan != null) {
					if (highlightSpan != null) {
						buffer.removeSpan(highlightSpan);
						highlightSpan = null;
					}
					
					// Only while a span is still pressed does the event reach LinkMovementMethod,
					// which runs the click on ACTION_UP.
					super.onTouchEvent(widget, buffer, event);
				}
				
				this.pressedSpan = null;
				Selection.removeSelection(buffer);
			}
			
			return this.pressed;
		}
	}

}
