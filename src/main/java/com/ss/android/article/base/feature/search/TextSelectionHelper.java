/*
 * Lazily created stateless singleton plus a static searchWord that passes a search URI to
 * AppUtil.startAdsAppActivity.
 */
package com.ss.android.article.base.feature.search;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.common.app.AbsApplication;
import com.ss.android.newmedia.util.AppUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class TextSelectionHelper {
	
	private static TextSelectionHelper mHelper;
	
	private TextSelectionHelper() {
		
	}
	
	public static TextSelectionHelper getInst() {
		if(mHelper == null) {
			synchronized (TextSelectionHelper.class) {
				if(mHelper == null) {
					mHelper = new TextSelectionHelper();
				}
			}
		}
		return mHelper;
	}
	
	/**
	 * 跳转商业化搜索页面
	 */
	public static void searchWord(String word) {
		Context context = AbsApplication.getAppContext();
		// Null, empty and whitespace-only words are ignored; if encoding fails nothing is started.
		if(!TextUtils.isEmpty(word) && !TextUtils.isEmpty(word.trim())) {
			String encodeWord = null;
			try {
				encodeWord = URLEncoder.encode(word, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			if (!TextUtils.isEmpty(encodeWord)) {
				// The UTF-8 encoded word is appended as a keyword parameter, so "a b" adds
				// "&keyword=a+b" to the fixed URI.
				String uri = "&keyword=" + encodeWord;
				AppUtil.startAdsAppActivity(context, "snssdk1631://search?from=gs_ac_drag_search" + uri);
			}
		}
	}


}
