package kotlin.a

import com.google.zxing.multi.qrcode.detector.MultiFinderPatternFinder

/**
 * A [Comparator] that compares values by what the selector [a] returns for them, in descending order.
 */
class b<T>(private val a: (T) -> Comparable<*>?) : Comparator<T> {
    /**
     * The arguments are swapped compared with class a, which gives descending order.
     */
    override fun compare(o1: T, o2: T): Int = MultiFinderPatternFinder.a(this.a.invoke(o2), this.a.invoke(o1))
}
