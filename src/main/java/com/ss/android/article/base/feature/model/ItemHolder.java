/*
 * Holds one list row: a type fixed at construction, whichever of header, summary, ad, text and
 * subtitle it uses, and an expanded flag.
 */
package com.ss.android.article.base.feature.model;

import com.ss.android.article.base.feature.detail.model.TypedAd;

public final class ItemHolder
{
  public ArticleSummary content;
  public boolean expanded = false;
  public Article header;
  public TypedAd detail;
  public String subtitle;
  public String text;
  public int type;
  
  public ItemHolder(int type)
  {
    this.type = type;
  }
}
