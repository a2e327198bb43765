package kotlin.a

import com.google.zxing.multi.qrcode.detector.MultiFinderPatternFinder

/**
 * A [Comparator] that compares values by what the selector [a] returns for them.
 */
class a<T>(private val a: (T) -> Comparable<*>?) : Comparator<T> {
    /**
     * The selector runs on both values for every comparison. Results are not cached.
     */
    override fun compare(o1: T, o2: T): Int = MultiFinderPatternFinder.a(this.a.invoke(o1), this.a.invoke(o2))
}
