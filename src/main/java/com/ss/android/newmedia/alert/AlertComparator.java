/*
 * Orders alerts by ascending showTime and returns 0 on ties, so the stable Collections.sort keeps
 * their original order.
 */
package com.ss.android.newmedia.alert;

import com.ss.android.newmedia.model.AlertItem;

import java.util.Comparator;

final class AlertComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        AlertItem a1 = (AlertItem) o1;
        AlertItem a2 = (AlertItem) o2;
        return a1.showTime == a2.showTime ? 0 : (a1.showTime < a2.showTime ? -1 : 1);
    }
}
