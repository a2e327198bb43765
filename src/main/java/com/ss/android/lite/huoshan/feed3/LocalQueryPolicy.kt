/*
 * Single boolean check that TiktokFeedPresenter can hold as its nullable localPolicy.
 */
package com.ss.android.lite.huoshan.feed3

interface LocalQueryPolicy {
    fun shouldTryLocal(): Boolean
}
