/*
 * Shares one marker object through a() and turns a suspend lambda with a receiver into a
 * continuation. A CoroutineImpl supplies its own facade, and any other lambda is wrapped by b and
 * passed to c.a.
 */
@file:JvmName("a")

package kotlin.coroutines.experimental.a

import android.arch.util.c
import kotlin.coroutines.experimental.Continuation
import kotlin.coroutines.experimental.jvm.internal.CoroutineImpl

private val a: Any = Object()

fun a(): Any = a

@SinceKotlin("1.1")
@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).a(
        receiver: R, completion: Continuation<T>
): Continuation<Unit> =
        if (this !is CoroutineImpl)
            c.a(completion.context, b(completion, this, receiver, completion))
        else (create(receiver, completion) as CoroutineImpl).facade
