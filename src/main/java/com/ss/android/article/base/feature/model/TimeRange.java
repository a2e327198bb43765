/*
 * Plain holder for a titled link with start and end times.
 */
package com.ss.android.article.base.feature.model;

public final class TimeRange
{
  public long endTime;
  public long startTime;
  public String title;
  public String url;
}
