/*
 * Immutable pair of two values whose equality and hash cover both fields and accept nulls.
 */
package com.ss.android.common.util;

public final class Pair<First, Second>
{
    public final First first;
    /**
     * Unlike first, second is private, so in this code only equals and hashCode read it.
     */
    private final Second second;

    public Pair(First first, Second second)
    {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if ((obj == null) || (getClass() != obj.getClass()))
            return false;
        Pair other = (Pair)obj;
        if (this.first == null)
        {
            if (other.first != null)
                return false;
        }
        else if (!this.first.equals(other.first))
        {
            return false;
        }
        if (this.second == null)
            return other.second == null;
        return this.second.equals(other.second);
    }

    @Override
    public final int hashCode()
    {
        int secondHash = 0;
        int firstHash;
        if (this.first == null)
            firstHash = 0;
        else
            firstHash = this.first.hashCode();
        // The hash is (31 + h1) * 31 + h2 with 0 for a null field, so a pair of two nulls hashes
        // to 961, and swapping the fields usually changes the result.
        int partial = firstHash + 31;
        if (this.second != null)
            secondHash = this.second.hashCode();
        return partial * 31 + secondHash;
    }
}
