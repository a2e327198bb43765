/*
 * Iterable step-1 Int range from first to a bound computed by n(last). It is empty when first
 * exceeds that bound, and every empty range equals any other and hashes to -1.
 */
package kotlin.c

open class a(first: Int, last: Int) : Iterable<Int> {
    @JvmField
    val a: Int = first
    @JvmField
    val b: Int = android.arch.a.a.c.n(last)
    @JvmField
    val c_3: Int = 1

    open fun a(): Boolean = a > b

    override fun equals(other: Any?): Boolean =
        other is a && (a() && other.a() || a == other.a && b == other.b)

    override fun hashCode(): Int =
        if (a()) -1 else (31 * (31 * a + b) + c_3)

    override fun iterator(): Iterator<Int> = kotlin.c.b(a, b)

    override fun toString(): String = "$a..$b step 1"

    companion object
}
