/*
 * Plain mutable holder for one feed entry, keyed by the constructor argument; position starts at
 * -1, type at 1, count at 0, and enabled is true.
 */
package com.ss.android.article.base.feature.feed.data;

public final class FeedCell
{
  public int count = 0;
  public boolean enabled = true;
  public boolean isFavorite;
  public boolean isTop;
  public String key;
  public int position = -1;
  public String source;
  public long time;
  public int type = 1;

  public String author;
  public String category;
  public String picUrl;
  public String summary;

  public FeedCell(String key)
  {
    this.key = key;
  }
}
