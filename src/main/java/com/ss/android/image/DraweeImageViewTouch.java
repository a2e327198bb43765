/*
 * An ImageViewTouch that shows Fresco content by owning a DraweeHolder rather than extending a
 * drawee view. setController and setHierarchy update the holder and put its top-level drawable
 * into the view. Attach and detach, including temporary detach, are forwarded to the holder so it
 * follows the view's window state.
 */
package com.ss.android.image;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.interfaces.DraweeHierarchy;
import com.facebook.drawee.view.DraweeHolder;
import com.ss.android.common.imagezoom.ImageViewTouch;

public class DraweeImageViewTouch extends ImageViewTouch {
    /**
     * Starts without a hierarchy, so until setHierarchy is called, the drawable passed to the view
     * by setController is null.
     */
    private DraweeHolder<DraweeHierarchy> holder = new DraweeHolder<>(null);

    public DraweeImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public DraweeController getController() {
        return this.holder.getController();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.holder.onAttach();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.holder.onDetach();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        this.holder.onAttach();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        this.holder.onDetach();
    }

    public void setController(@Nullable DraweeController draweeController) {
        this.holder.setController(draweeController);
        super.setImageDrawable(this.holder.getTopLevelDrawable());
    }

    public void setHierarchy(DraweeHierarchy hierarchy) {
        this.holder.setHierarchy(hierarchy);
        super.setImageDrawable(this.holder.getTopLevelDrawable());
    }

    @Override
    public String toString() {
        return android.arch.a.a.c.a((Object) this).a("holder", this.holder != null? this.holder.toString() : "<no holder set>").toString();
    }
}
