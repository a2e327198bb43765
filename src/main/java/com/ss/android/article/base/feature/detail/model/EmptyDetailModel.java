/*
 * Declares an empty class with no fields and no methods, so it carries no data.
 */
package com.ss.android.article.base.feature.detail.model;

public final class EmptyDetailModel {
}
