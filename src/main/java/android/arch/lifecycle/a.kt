/*
 * Declares a restricted generic interface that exposes one result in many shapes: an Int, two
 * string lists, a nullable map of string lists, a typed T, a Bitmap, a String, a JSONObject, an
 * okio source, the raw okhttp Response and another a.
 */
package android.arch.lifecycle

import android.arch.util.c
import android.graphics.Bitmap
import android.support.annotation.RestrictTo

import com.bytedance.frameworks.base.mvp.MvpComponent

import java.io.IOException

import okhttp3.Response

import okio.BufferedSource as y

import org.json.JSONObject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface a<T> : MvpComponent, kotlin.reflect.a {

    fun a(): Int

    fun b(): List<String>

    fun c(): List<String>

    fun d(): Map<String, List<String>>?

    fun e(): T?

    fun f(): Bitmap?

    fun g(): String?

    fun h(): c?

    /**
     * 返回Json对象
     */
    fun i(): JSONObject?

    @Throws(IOException::class)
    fun j(): y?

    /**
     * 返回原始的okhttp的response
     */
    @Throws(IOException::class)
    fun k(): Response

    /**
     * Like j and k, this is declared to throw IOException.
     */
    @Throws(IOException::class)
    fun l(): a<*>?
}
