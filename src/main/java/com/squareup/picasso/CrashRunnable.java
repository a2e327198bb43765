/*
 * When run, throws a RuntimeException whose message names the transformation by its g() value and
 * whose cause is the exception given at construction.
 */
package com.squareup.picasso;

final class CrashRunnable implements Runnable {
    private RuntimeException exception;
    private android.arch.lifecycle.a transformation;

    CrashRunnable(android.arch.lifecycle.a transformation, RuntimeException exception) {
        this.transformation = transformation;
        this.exception = exception;
    }

    @Override
    public final void run() {
        throw new RuntimeException("Transformation " + transformation.g() + " crashed with exception.", exception);
    }
}
