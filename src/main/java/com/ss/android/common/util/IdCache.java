package com.ss.android.common.util;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Holds at most 10 IdEntry values, ordered by IdEntryComparator. Lookups go through that
 * comparator, not through equals or hashCode. The text form is "key|serial" entries joined by "@".
 */
public final class IdCache
{
    private final TreeMap<IdEntry, IdEntry> ids = new TreeMap<>(new IdEntryComparator());

    /**
     * Example: entries (5, 7) and (9, 2) give "5|7@9|2", in comparator order. On failure it
     * returns what was built before the error, or "".
     */
    public final synchronized String saveIds()
    {
        String str = "";
        try
        {
            StringBuilder localStringBuilder = new StringBuilder();
            Set<Map.Entry<IdEntry, IdEntry>> localSet = this.ids.entrySet();
            Iterator<Map.Entry<IdEntry, IdEntry>> localIterator = localSet.iterator();
            int i = 0;
            while (localIterator.hasNext())
            {
                IdEntry localIdEntry = localIterator.next().getValue();
                if (localIdEntry != null)
                {
                    // No separator is written after the last entry. Values are never null, because
                    // addId rejects null.
                    if (i != -1 + localSet.size())
                        localStringBuilder.append(localIdEntry.toString()).append("@");
                    else
                        localStringBuilder.append(localIdEntry.toString());
                    i++;
                }
            }
            str = localStringBuilder.toString();
            if (Logger.debug())
                Logger.d("IdCache", "saveIds : " + str);
        }
        catch (Throwable localThrowable)
        {
            localThrowable.printStackTrace();
        }
        return str;
    }

    /**
     * Empty input leaves the cache untouched. Otherwise the cache is cleared first, so a number
     * that fails to parse stops loading and keeps only the entries read before it.
     */
    public final synchronized void loadIds(String paramString)
    {
        if (StringUtils.isEmpty(paramString))
            return;
        if (Logger.debug())
            Logger.d("IdCache", "loadIds : " + paramString);
        try
        {
            this.ids.clear();
            String[] arrayOfString1 = paramString.split("@");
            if (arrayOfString1 != null)
            {
                int i = arrayOfString1.length;
                for (int j = 0; j < i; j++)
                {
                    String str = arrayOfString1[j];
                    IdEntry localIdEntry = new IdEntry();
                    if (str != null)
                    {
                        String[] arrayOfString2 = str.split("\\|");
                        // A piece without exactly two fields is still added, with a null key and
                        // serial 0.
                        if ((arrayOfString2 != null) && (arrayOfString2.length == 2))
                        {
                            localIdEntry.key = Long.valueOf(arrayOfString2[0]);
                            localIdEntry.serial = Long.valueOf(arrayOfString2[1]).longValue();
                        }
                    }
                    // addId enforces the 10-entry limit, so input with more entries keeps at most
                    // 10.
                    addId(localIdEntry);
                }
            }
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }
    }

    public final synchronized boolean containsId(IdEntry paramIdEntry)
    {
        boolean bool;
        if (paramIdEntry == null)
        {
            bool = false;
        }
        else
        {
            bool = this.ids.containsKey(paramIdEntry);
            if (Logger.debug())
                Logger.d("IdCache", "isidExist : " + bool);
        }
        return bool;
    }

    public final synchronized IdEntry getId(IdEntry paramIdEntry)
    {
        IdEntry localIdEntry = null;
        if (paramIdEntry != null)
        {
            try
            {
                localIdEntry = this.ids.get(paramIdEntry);
                if ((Logger.debug()) && (localIdEntry != null))
                    Logger.d("IdCache", "getId : " + localIdEntry.toString());
            }
            catch (Exception localException)
            {
                localException.printStackTrace();
            }
        }
        return localIdEntry;
    }

    /**
     * The nested calls to containsId, getId and saveIds are fine, because Java monitors are
     * reentrant.
     */
    public final synchronized void addId(IdEntry paramIdEntry)
    {
        if (paramIdEntry == null)
            return;
        try
        {
            if (Logger.debug())
                Logger.d("IdCache", "addId : " + paramIdEntry.toString());
            if (Logger.debug())
            {
                Logger.d("IdCache", "before removeIds");
                saveIds();
            }
            // keep at most 10 ids, dropping the first key when a new one arrives
            if ((this.ids.size() >= 10) && (!containsId(paramIdEntry)))
            {
                if (Logger.debug())
                    Logger.d("IdCache", "removeId : " + this.ids.get(this.ids.firstKey()).toString());
                // Which entry counts as first depends on the comparator's ordering.
                this.ids.remove(this.ids.firstKey());
            }
            if (containsId(paramIdEntry))
            {
                if (Logger.debug())
                    Logger.d("IdCache", "removeId : " + getId(paramIdEntry).toString());
                // Removing before the put makes the new object replace both the key and the value.
                // A plain put would keep the old key object.
                this.ids.remove(paramIdEntry);
            }
            this.ids.put(paramIdEntry, paramIdEntry);
            if (Logger.debug())
            {
                Logger.d("IdCache", "after removeIds");
                saveIds();
            }
            if (Logger.debug())
                Logger.d("IdCache", "Ids size : " + this.ids.size());
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }
    }

    /**
     * Equality and hash use only key. The serial is ignored, and a null key makes both throw.
     */
    public static final class IdEntry
    {
        public Long key;
        public long serial;

        @Override
        public final boolean equals(Object paramObject)
        {
            if ((paramObject instanceof IdEntry))
            {
                if (paramObject != null)
                    return this.key.equals(((IdEntry)paramObject).key);
                return super.equals(paramObject);
            }
            return super.equals(paramObject);
        }

        @Override
        public final int hashCode()
        {
            return this.key.hashCode();
        }

        @Override
        public final String toString()
        {
            return this.key + "|" + String.valueOf(this.serial);
        }
    }
}
