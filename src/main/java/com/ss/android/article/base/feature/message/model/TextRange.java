/*
 * Plain holder pairing a text string with start and end index values.
 */
package com.ss.android.article.base.feature.message.model;

public final class TextRange {
	public String text;
	public int startIndex;
	public int endIndex;
}
