package com.ss.android.article.base.feature.detail2;

/**
 * The detail page a plugin module hands out through DetailDepend.
 */
public interface DetailComponent {
}
