package kotlin.a

/** A [Comparator] that compares [Comparable] objects in reverse natural order. */
object d : Comparator<Comparable<Any>> {
    /**
     * Swapped operands give descending order. reversed() returns c.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> = c
}
