/*
 * Declares an empty final class that has no fields, constructors or methods.
 */
package com.ss.android.ugc.detail.comment.args;

public final class Marker {
}
