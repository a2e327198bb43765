package kotlin.c

/**
 * A range of values of type `Int`.
 */
class c(start: Int, endInclusive: Int) : a(start, endInclusive) {

    override fun a(): Boolean = a > b

    override fun equals(other: Any?): Boolean =
        other is c && (a() && other.a() ||
                a == other.a && b == other.b)

    /**
     * Empty ranges all hash to -1, matching equals, which treats any two empty ranges as equal,
     * e.g. 5..4 and 9..1.
     */
    override fun hashCode(): Int =
        if (a()) -1 else (31 * a + b)

    override fun toString(): String = "$a..$b"

    companion object {
        init {
            // An empty range is built when the class is initialised; it is not kept.
            c(1, 0)
        }
    }
}
