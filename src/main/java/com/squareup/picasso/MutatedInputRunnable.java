/*
 * When run, throws an IllegalStateException naming the transformation by its g() value, saying it
 * changed the input Bitmap without recycling the original.
 */
package com.squareup.picasso;

final class MutatedInputRunnable implements Runnable {
    private android.arch.lifecycle.a transformation;

    MutatedInputRunnable(android.arch.lifecycle.a transformation) {
        this.transformation = transformation;
    }

    @Override
    public final void run() {
        throw new IllegalStateException("Transformation " + transformation.g() + " mutated input Bitmap but failed to recycle the original.");
    }
}
