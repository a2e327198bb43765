/*
 * Keeps a capped, ordered set of id entries that can be flattened to one string and rebuilt from
 * it. loadIds clears the map and feeds each parsed piece through addId, which applies the cap and
 * replaces any entry the comparator matches. saveIds walks the map in comparator order. All public
 * methods lock the same instance, so addId can call containsId, getId and saveIds reentrantly.
 * Errors are caught and printed, not thrown.
 */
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
    /**
     * Each entry is stored as both key and value, so getId hands back the stored instance, which
     * after addId is the one most recently added for that comparator match.
     */
    private final TreeMap<IdEntry, IdEntry> ids = new TreeMap<>(new IdEntryComparator());

    public final synchronized String saveIds()
    {
        String text = "";
        try
        {
            StringBuilder builder = new StringBuilder();
            Set<Map.Entry<IdEntry, IdEntry>> entries = this.ids.entrySet();
            Iterator<Map.Entry<IdEntry, IdEntry>> iterator = entries.iterator();
            int written = 0;
            while (iterator.hasNext())
            {
                IdEntry entry = iterator.next().getValue();
                if (entry != null)
                {
                    // The separator goes after every entry but the one at position size - 1, so
                    // entries A, B, C give "A@B@C" and a single entry gives no "@" at all.
                    if (written != -1 + entries.size())
                        builder.append(entry.toString()).append("@");
                    else
                        builder.append(entry.toString());
                    written++;
                }
            }
            text = builder.toString();
            if (Logger.debug())
                Logger.d("IdCache", "saveIds : " + text);
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
        return text;
    }

    public final synchronized void loadIds(String text)
    {
        // Null or empty input keeps the current contents; any other input first clears the cache,
        // even if nothing in it parses.
        if (StringUtils.isEmpty(text))
            return;
        if (Logger.debug())
            Logger.d("IdCache", "loadIds : " + text);
        try
        {
            this.ids.clear();
            String[] pieces = text.split("@");
            if (pieces != null)
            {
                int count = pieces.length;
                for (int j = 0; j < count; j++)
                {
                    String piece = pieces[j];
                    IdEntry entry = new IdEntry();
                    if (piece != null)
                    {
                        // The bar is escaped because split takes a regex, where a bare | would
                        // match the empty string. For example "42|7" gives key 42 and serial 7.
                        String[] fields = piece.split("\\|");
                        if ((fields != null) && (fields.length == 2))
                        {
                            entry.key = Long.valueOf(fields[0]);
                            entry.serial = Long.valueOf(fields[1]).longValue();
                        }
                    }
                    // A piece without exactly two fields is still added, with a null key and
                    // serial 0.
                    addId(entry);
                }
            }
        }
        catch (Exception e)
        {
            // A non-numeric field makes Long.valueOf throw and ends the loop here; entries added
            // before it stay, and later pieces are dropped.
            e.printStackTrace();
        }
    }

    public final synchronized boolean containsId(IdEntry entry)
    {
        boolean found;
        if (entry == null)
        {
            found = false;
        }
        else
        {
            found = this.ids.containsKey(entry);
            if (Logger.debug())
                Logger.d("IdCache", "isidExist : " + found);
        }
        return found;
    }

    public final synchronized IdEntry getId(IdEntry entry)
    {
        IdEntry stored = null;
        if (entry != null)
        {
            try
            {
                stored = this.ids.get(entry);
                if ((Logger.debug()) && (stored != null))
                    Logger.d("IdCache", "getId : " + stored.toString());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return stored;
    }

    public final synchronized void addId(IdEntry entry)
    {
        if (entry == null)
            return;
        try
        {
            if (Logger.debug())
                Logger.d("IdCache", "addId : " + entry.toString());
            if (Logger.debug())
            {
                Logger.d("IdCache", "before removeIds");
                saveIds();
            }
            // keep at most 10 ids, dropping the first key when a new one arrives
            if ((this.ids.size() >= 10) && (!containsId(entry)))
            {
                if (Logger.debug())
                    Logger.d("IdCache", "removeId : " + this.ids.get(this.ids.firstKey()).toString());
                // firstKey is the lowest entry in comparator order. Eviction happens only when the
                // cache is full and the entry is new, so with 10 stored the size drops to 9 and
                // the put below brings it back to 10. Re-adding a stored key never evicts.
                this.ids.remove(this.ids.firstKey());
            }
            if (containsId(entry))
            {
                if (Logger.debug())
                    Logger.d("IdCache", "removeId : " + getId(entry).toString());
                // Removing before put matters because TreeMap.put on a matching key keeps the old
                // key object and swaps only the value; this way the new entry becomes both key and
                // value.
                this.ids.remove(entry);
            }
            this.ids.put(entry, entry);
            if (Logger.debug())
            {
                Logger.d("IdCache", "after removeIds");
                saveIds();
            }
            if (Logger.debug())
                Logger.d("IdCache", "Ids size : " + this.ids.size());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Holds a nullable Long key and a serial. equals and hashCode look only at key and need it
     * non-null, while the cache's TreeMap ignores both and uses its comparator.
     */
    public static final class IdEntry
    {
        public Long key;
        public long serial;

        @Override
        public final boolean equals(Object other)
        {
            if ((other instanceof IdEntry))
            {
                if (other != null)
                    return this.key.equals(((IdEntry)other).key);
                return super.equals(other);
            }
            return super.equals(other);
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
