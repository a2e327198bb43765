/*
 * Declares an empty final class that carries no fields or behavior.
 */
package com.ss.android.ugc.detail.detail.model;

public final class EmptyDetailModel
{
}
