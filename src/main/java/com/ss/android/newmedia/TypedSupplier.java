/*
 * A generic supplier whose get returns a MediaAppData subtype.
 */
package com.ss.android.newmedia;

public interface TypedSupplier<T extends com.ss.android.newmedia.MediaAppData>
{

    public abstract T get();
}
