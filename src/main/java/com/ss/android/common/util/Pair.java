package com.ss.android.common.util;

/**
 * Immutable pair. Two pairs are equal when both parts are equal, with null equal only to null.
 */
public final class Pair<First, Second>
{
    public final First first;
    private final Second second;

    public Pair(First paramFirst, Second paramSecond)
    {
        this.first = paramFirst;
        this.second = paramSecond;
    }

    @Override
    public final boolean equals(Object paramObject)
    {
        if (this == paramObject)
            return true;
        if ((paramObject == null) || (getClass() != paramObject.getClass()))
            return false;
        Pair other = (Pair)paramObject;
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
        int i = 0;
        int j;
        if (this.first == null)
            j = 0;
        else
            j = this.first.hashCode();
        // Example: a first hash of 1 and a second hash of 2 give (1 + 31) * 31 + 2 = 994. Two
        // nulls give 961.
        int k = j + 31;
        if (this.second != null)
            i = this.second.hashCode();
        return k * 31 + i;
    }
}
