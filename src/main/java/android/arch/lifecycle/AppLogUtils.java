/*
 * Null-safe test for whether a list has any elements.
 */
package android.arch.lifecycle;

import java.util.List;

public class AppLogUtils {
    public static boolean isNotEmpty(List<?> list) {
        // A null list gives false rather than throwing.
        return list != null && !list.isEmpty();
    }
}
