/*
 * Acts as the drawee hierarchy for one preview page. Instead of drawing layers, it pushes load
 * results into the page's views and the activity: a complete image swaps the thumbnail for the
 * large view, and a failure hides the large view and shows a toast. Both outcomes record success
 * per position and refresh the footer.
 */
package com.ss.android.article.common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.facebook.drawee.interfaces.SettableDraweeHierarchy;
import com.ss.android.article.base.R;

final class ThumbImageListener implements SettableDraweeHierarchy {
    private ThumbPreviewActivity.PreviewPagerAdapter adapter;
    private ThumbPreviewActivity.PreviewItemHolder holder;
    /**
     * Page index used both as the key in mImageLoadedSuccess and for the footer refresh.
     */
    private int position;

    ThumbImageListener(ThumbPreviewActivity.PreviewPagerAdapter adapter, ThumbPreviewActivity.PreviewItemHolder itemHolder, int position) {
        this.adapter = adapter;
        this.holder = itemHolder;
        this.position = position;
    }

    @Override
    public final void reset() {
        holder.largeImageView.setImageDrawable(null);
    }

    @Override
    public final void setImage(Drawable drawable, float progress, boolean immediate) {
        // A null drawable is treated exactly like a load failure, including the toast.
        if (drawable == null) {
            setFailure(null);
        } else if (!(progress < 1.0F)) {
            holder.largeImageView.setImageDrawable(drawable);
            holder.largeImageView.setVisibility(View.VISIBLE);
            holder.thumbImageView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            // Records the success before refreshing the footer, so the footer sees this page's
            // state.
            adapter.activity.mImageLoadedSuccess.put(position, true);
            adapter.activity.updateFooterView(this.position);
        }
    }

    @Override
    public final void setProgress(float progress, boolean immediate) {
    }

    @Override
    public final void setFailure(Throwable throwable) {
        // INVISIBLE keeps the large view's layout space; the thumbnail is not hidden here, so it
        // stays as the visible fallback.
        holder.largeImageView.setVisibility(View.INVISIBLE);
        holder.progressBar.setVisibility(View.GONE);
        // Records the failure, which the footer refresh can then read for this page.
        adapter.activity.mImageLoadedSuccess.put(position, false);
        adapter.activity.updateFooterView(this.position);
        Toast.makeText(adapter.activity, R.string.loading_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void setRetry(Throwable throwable) {
    }

    @Override
    public final void setControllerOverlay(Drawable drawable) {
    }

    @Override
    public final Drawable getTopLevelDrawable() {
        // The placeholder colour resource is returned as the top-level drawable.
        return adapter.activity.getResources().getDrawable(R.color.bg_place_holder);
    }
}
