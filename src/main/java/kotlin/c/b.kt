/*
 * Iterates Ints upward from first to the inclusive bound a. b marks whether any values remain, and
 * c holds the next value to return.
 */
package kotlin.c

class b(first: Int, private val a: Int) : IntIterator() {
    private var b = first <= a
    private var c = if (b) first else a

    override fun hasNext(): Boolean = b

    override fun nextInt(): Int {
        val value = c
        if (value == a) {
            if (!b) throw NoSuchElementException()
            b = false
        } else {
            c = value + 1
        }
        return value
    }
}
