/*
 * Fresco controller builder whose request type is Picasso's BuiltRequest. Uris set on it become
 * BuiltRequests, and each data source it hands out is a new PicassoDataSource for that request.
 * obtainController reuses the builder's old controller when it is an ImageDraweeController, and
 * otherwise makes a new one. Either way the controller gets a fresh unique id and a data-source
 * supplier from the base class.
 */
package com.ss.android.image.fresco.drawee;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.datasource.DataSource;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.squareup.picasso.BuiltRequest;

import java.util.Collections;

/**
 * Builds drawee controllers whose image requests are the app's Picasso requests.
 */
public class ImageRequestBuilder extends AbstractDraweeControllerBuilder<ImageRequestBuilder, BuiltRequest, Drawable, Drawable> {

    public ImageRequestBuilder(Context context) {
        // No controller listeners are registered by default.
        super(context, Collections.emptySet());
    }

    @Override
    public ImageRequestBuilder setUri(Uri uri) {
        // A null uri clears the image request instead of building one.
        return setImageRequest(uri == null ? null : new BuiltRequest.Builder(uri).build());
    }

    @Override
    public ImageRequestBuilder setUri(String uriString) {
        // Null and empty strings both clear the request, so Uri.parse only sees non-empty input.
        return setUri(uriString == null || uriString.isEmpty() ? null : Uri.parse(uriString));
    }

    @Override
    protected AbstractDraweeController obtainController() {
        DraweeController oldController = getOldController();
        String id = generateUniqueControllerId();
        ImageDraweeController controller;
        // Reusing keeps the same controller instance; initialize gives it the new id and supplier.
        if (oldController instanceof ImageDraweeController) {
            controller = (ImageDraweeController) oldController;
            controller.initialize(obtainDataSourceSupplier(controller, id), id, getCallerContext());
        } else {
            controller = new ImageDraweeController(obtainDataSourceSupplier(null, id), id, getCallerContext());
        }
        return controller;
    }

    @Override
    protected DataSource<Drawable> getDataSourceForRequest(DraweeController controller, String controllerId, BuiltRequest imageRequest,
                                                           Object callerContext, CacheLevel cacheLevel) {
        // The controller, id, caller context and cache level are all ignored; each call starts a
        // new Picasso fetch.
        return new PicassoDataSource(getContext(), imageRequest);
    }
}
