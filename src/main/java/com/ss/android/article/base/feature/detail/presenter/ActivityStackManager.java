/*
 * Caps how many activities of each Type stay open at once. A static sparse array keyed by the
 * Type's ordinal holds one list of weak references per type, oldest first. addActivity appends an
 * activity and then finishes the oldest entries beyond the type's limit, and removeActivity drops
 * an entry and deletes the type's list once it is empty. Entries whose activity has been collected
 * stay in the list until they are trimmed or the list is cleared, and they count toward the limit.
 */
package com.ss.android.article.base.feature.detail.presenter;

import android.app.Activity;
import android.support.v4.util.SparseArrayCompat;

import com.bytedance.common.utility.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActivityStackManager {
    /**
     * Each list is kept in insertion order, so its front holds the oldest activities and is what
     * trimming removes first.
     */
    private static SparseArrayCompat<List<WeakReference<Activity>>> activityStacks = new SparseArrayCompat<>();

    public enum Type {
        DETAIL_ACTIVITY(4),
        WENDA_ACTIVITY(5),
        CONCERN_ACTIVITY(3);
        
        /**
         * The number of activities of this type that may stay in the list; a fourth detail
         * activity is allowed, a fifth triggers trimming.
         */
        int maxActivityNum;

        private Type(int maxActivityNum) {
            this.maxActivityNum = maxActivityNum;
        }

        public final int getMaxActivityNum() {
            return this.maxActivityNum;
        }
    }

    /**
     * Trims from the front of the list. For DETAIL_ACTIVITY (limit 4) with 6 entries, size is 2,
     * so the two oldest references are removed and each activity still alive is finished. A
     * cleared reference is also removed and uses up one of the 2 slots.
     */
    private static void finishExcessActivities(Type type) {
        if (type != null) {
            int ordinal = type.ordinal();
            List<WeakReference<Activity>> list = activityStacks.get(ordinal);
            int maxActivityNum = type.getMaxActivityNum();
            Logger.d("ActivityStackManager", "checkAndFinishActivity, activityRefList.size() = " + list.size());
            if (list != null && list.size() > maxActivityNum) {
                int size = list.size() - maxActivityNum;
                Iterator<WeakReference<Activity>> it = list.iterator();
                int i = 0;
                while (it.hasNext() && i < size) {
                    Activity activity = it.next().get();
                    if (activity != null) {
                        activity.finish();
                    }
                    it.remove();
                    i++;
                }
            }
        }
    }

    /**
     * Adds an activity at most once per type, then trims. The list grows at its end and trimming
     * removes from its front, and every limit is at least 3, so a newly appended activity is never
     * the one finished.
     */
    public static void addActivity(Type type, Activity activity) {
        if (type != null && activity != null) {
            Logger.d("ActivityStackManager", "addActivity, activity.hashCode() = " + activity.hashCode());
            int ordinal = type.ordinal();
            List<WeakReference<Activity>> list = activityStacks.get(ordinal);
            if (list == null) {
                list = new ArrayList<>();
                activityStacks.put(ordinal, list);
            }
            // Adding the same instance again keeps its original position rather than moving it to
            // the end.
            if (!containsActivity(list, activity)) {
                list.add(new WeakReference(activity));
            }
            finishExcessActivities(type);
            Logger.d("ActivityStackManager", "afetr checkAndFinishActivity, activity List for type " + type + " is as follows: ");
            logActivities(type);
        }
    }

    /**
     * Matches by reference identity, not equals; a cleared reference never matches.
     */
    private static boolean containsActivity(List<WeakReference<Activity>> list, Activity activity) {
        if (list == null || activity == null) {
            return false;
        }
        Logger.d("ActivityStackManager", "containsActivity, activity.hashCode() = " + activity.hashCode());
        for (WeakReference<Activity> weakReference : list) {
            if (activity == weakReference.get()) {
                Logger.d("ActivityStackManager", "containsActivity, activityRefList contains Activity " + activity);
                return true;
            }
        }
        return false;
    }

    /**
     * Logs only when Logger debugging is on. The counter also advances past cleared references, so
     * each printed i is the entry's list index plus one.
     */
    private static void logActivities(Type type) {
        if (Logger.debug() && type != null) {
            int ordinal = type.ordinal();
            List<WeakReference<Activity>> list = activityStacks.get(ordinal);
            if (list != null) {
                int i = 0;
                Iterator<WeakReference<Activity>> it = list.iterator();
                while (it.hasNext()) {
                    i++;
                    Activity activity = it.next().get();
                    if (activity != null) {
                        Logger.d("ActivityStackManager", "i = " + i + ", activity.hashCode() = " + activity.hashCode());
                    }
                }
            }
        }
    }

    /**
     * Removes only the first entry whose referent is this exact instance, leaving cleared
     * references in place.
     */
    public static void removeActivity(Type type, Activity activity) {
        if (type != null && activity != null) {
            int ordinal = type.ordinal();
            List<WeakReference<Activity>> list = activityStacks.get(ordinal);
            if (list != null && list.size() != 0) {
                Logger.d("ActivityStackManager", "removeActivity, activity.hashCode() = " + activity.hashCode());
                Iterator<WeakReference<Activity>> it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (activity == it.next().get()) {
                            Logger.d("ActivityStackManager", "removeActivity, activityRefList contains Activity " + activity);
                            it.remove();
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // Deleting the empty list means the next addActivity for this type creates a fresh
                // one.
                if (list.size() == 0) {
                    activityStacks.remove(ordinal);
                }
                logActivities(type);
            }
        }
    }
}
