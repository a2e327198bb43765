/*
 * Drawee controller whose image and drawable types are both Drawable, so a fetched drawable is
 * shown and reported as image info unchanged. Each call to getDataSource asks the stored supplier
 * for a data source. Through initialize, a builder can reuse an existing controller with a new
 * supplier and id.
 */
package com.ss.android.image.fresco.drawee;

import android.graphics.drawable.Drawable;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.internal.Supplier;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.components.DeferredReleaser;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.interfaces.DraweeController;

/**
 * Shows the drawable a PicassoDataSource gives; the drawable is also the image info handed to the
 * controller listeners.
 */
public class ImageDraweeController extends AbstractDraweeController<Drawable, Drawable> {
    private Supplier<DataSource<Drawable>> dataSourceSupplier;

    ImageDraweeController(Supplier<DataSource<Drawable>> dataSourceSupplier, String id, Object callerContext) {
        super(DeferredReleaser.getInstance(), UiThreadImmediateExecutorService.getInstance(), id, callerContext);
        this.dataSourceSupplier = dataSourceSupplier;
    }

    /**
     * Used when a builder reuses this controller. It resets the base state with the new id and
     * caller context, then swaps in the new supplier.
     */
    void initialize(Supplier<DataSource<Drawable>> dataSourceSupplier, String id, Object callerContext) {
        super.initialize(id, callerContext);
        this.dataSourceSupplier = dataSourceSupplier;
    }

    @Override
    public boolean isSameImageRequest(DraweeController other) {
        // Requests count as the same only for the identical controller instance; no uri or source
        // comparison is made.
        return other == this;
    }

    @Override
    protected DataSource<Drawable> getDataSource() {
        return dataSourceSupplier.get();
    }

    @Override
    protected Drawable createDrawable(Drawable image) {
        return image;
    }

    @Override
    protected Drawable getImageInfo(Drawable image) {
        return image;
    }

    /**
     * Nothing is released for images or drawables, since the controller itself holds no resources
     * to free.
     */
    @Override
    protected void releaseImage(Drawable image) {
    }

    @Override
    protected void releaseDrawable(Drawable drawable) {
    }
}
