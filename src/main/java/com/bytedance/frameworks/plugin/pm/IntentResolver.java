package com.bytedance.frameworks.plugin.pm;

import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches intents against registered intent filters, the way the package manager resolves them:
 * every filter that matches (and, when asked, carries the default category) gives one result,
 * and the results are sorted.
 *
 * @param <F> the filter type
 * @param <R> the result type
 */
public abstract class IntentResolver<F extends IntentFilter, R> {

    private final List<F> filters = new ArrayList<F>();

    protected abstract F[] newArray(int size);

    protected abstract boolean isPackageForFilter(String packageName, F filter);

    protected abstract R newResult(F filter, int match, int userId);

    /** Whether the filter's result may be added to dest; all may unless a subclass says no. */
    protected boolean allowFilterResult(F filter, List<R> dest) {
        return true;
    }

    protected void sortResults(List<R> results) {
    }

    public void addFilter(F filter) {
        filters.add(filter);
    }

    public void removeFilter(F filter) {
        filters.remove(filter);
    }

    /** The results of all registered filters that match intent. */
    public List<R> queryIntent(Intent intent, String resolvedType, boolean defaultOnly, int userId) {
        List<R> results = new ArrayList<R>();
        collect(intent, resolvedType, defaultOnly, filters.toArray(newArray(filters.size())), results, userId);
        sortResults(results);
        return results;
    }

    /** The results of the given filter arrays that match intent. */
    public List<R> queryIntentFromList(Intent intent, String resolvedType, boolean defaultOnly, ArrayList<F[]> listCut, int userId) {
        List<R> results = new ArrayList<R>();
        if (listCut != null) {
            for (F[] array : listCut) {
                collect(intent, resolvedType, defaultOnly, array, results, userId);
            }
        }
        sortResults(results);
        return results;
    }

    private void collect(Intent intent, String resolvedType, boolean defaultOnly, F[] candidates, List<R> dest, int userId) {
        String packageName = intent.getPackage();
        for (F filter : candidates) {
            if (filter == null) {
                continue;
            }
            if (packageName != null && !isPackageForFilter(packageName, filter)) {
                continue;
            }
            if (defaultOnly && !filter.hasCategory(Intent.CATEGORY_DEFAULT)) {
                continue;
            }
            int match = filter.match(intent.getAction(), resolvedType, intent.getScheme(), intent.getData(),
                    intent.getCategories(), "IntentResolver");
            if (match >= 0 && allowFilterResult(filter, dest)) {
                R result = newResult(filter, match, userId);
                if (result != null) {
                    dest.add(result);
                }
            }
        }
    }
}
