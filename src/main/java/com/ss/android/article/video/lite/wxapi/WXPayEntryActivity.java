/*
 * Declares the payment entry activity; all behaviour comes from WXPayBaseActivity.
 */
package com.ss.android.article.video.lite.wxapi;

import com.ss.android.pay.WXPayBaseActivity;

public class WXPayEntryActivity extends WXPayBaseActivity {

}
