/*
 * Mutable four-side margin holder whose sides all start at 0.
 */
package com.ss.android.ugc.detail.detail.model

class Margins {
    @JvmField
    var left = 0
    @JvmField
    var top = 0
    @JvmField
    var right = 0
    @JvmField
    var bottom = 0
}
