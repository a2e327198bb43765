/*
 * When run, throws an IllegalStateException naming the transformation by its g() value, saying it
 * returned its input Bitmap after recycling it.
 */
package com.squareup.picasso;

final class RecycledInputRunnable implements Runnable {
    private android.arch.lifecycle.a transformation;

    RecycledInputRunnable(android.arch.lifecycle.a transformation) {
        this.transformation = transformation;
    }

    @Override
    public final void run() {
        throw new IllegalStateException(
                "Transformation " + transformation.g() + " returned input Bitmap but recycled it.");
    }
}
