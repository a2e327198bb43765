/*
 * Plain holder of start and end times plus a validity flag.
 */
package com.bytedance.article.common.impression;

/* package */
final class ImpressionTimestamps {

    long mStartTime;

    long mEndTime;

    boolean mValid;

    ImpressionTimestamps() {

    }
}
