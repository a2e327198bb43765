/*
 * Pairs a type and value fixed at construction with a mutable count, read flag, status and
 * timestamp.
 */
package com.ss.android.article.base.feature.model;

public final class ItemStats
{
  public int count;
  public boolean read;
  public int status;
  public long timestamp;
  public final int type;
  public final long value;
  
  public ItemStats(int type, long value)
  {
    this.type = type;
    this.value = value;
  }
}
