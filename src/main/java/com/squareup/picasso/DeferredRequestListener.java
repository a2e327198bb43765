/*
 * Defers an image load until its ImageView has a real size. Attaching the view registers a
 * pre-draw hook. The first pre-draw with a positive width and height and no pending layout then
 * unhooks both listeners, clears the weak target and the deferred flag, and loads resized to that
 * size. There is no constructor, so both fields must be set before the listener is registered.
 */
package com.squareup.picasso;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

final class DeferredRequestListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
    RequestCreator requestCreator;
    WeakReference<ImageView> target;

    @Override
    public final boolean onPreDraw() {
        ImageView target = this.target.get();
        if (target != null) {
            ViewTreeObserver vto = target.getViewTreeObserver();
            if (vto.isAlive()) {
                int width = target.getWidth();
                int height = target.getHeight();
                if (width > 0 && height > 0 && !target.isLayoutRequested()) {
                    target.removeOnAttachStateChangeListener(this);
                    vto.removeOnPreDrawListener(this);
                    this.target.clear();
                    // The size is known now, so the request is no longer deferred
                    this.requestCreator.deferred = false;
                    this.requestCreator.resize(width, height).loadInto(target, null);
                }
            }
        }
        // Returning true lets every frame draw, whether or not the load has started yet.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
    }
}
