package kotlin.a

/**
 * A [Comparator] that compares [Comparable] objects in natural order.
 */
internal object c : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    /**
     * Returns d, and d reverses back to this, so no wrapper is allocated.
     */
    override fun reversed(): Comparator<Comparable<Any>> = d
}
