/*
 * Generic predicate whose accept method decides whether an item of type T passes.
 */
package com.ss.android.article.common.share.interf;

public interface ShareFilter<T> {
   boolean accept(T item);
}
