/*
 * Shows at most one thumbnail of an Answer inside a ThumbGridLayout. bind hides the grid in list
 * mode 2 or for an answer without thumbnails. Otherwise it calls the ListPresenter bind, whose
 * child count comes from countItems, and then sizes the grid to the first image. Each child view
 * carries its ThumbViewHolder as its tag, set in createChildView and read back in bindChild.
 */
package com.ss.android.wenda.answercell;

import android.view.View;
import android.view.ViewGroup;

import com.ss.android.article.common.ThumbGridLayout;
import com.ss.android.image.AsyncImageView;
import com.ss.android.image.Image;
import com.ss.android.ugc.R;
import com.ss.android.ui.presenter.ListPresenter;
import com.ss.android.wenda.model.Answer;

public final class ThumbImageAdapter extends ListPresenter {
    /**
     * Caches the child's image view and GIF overlay so bindChild does no findViewById calls.
     */
    static final class ThumbViewHolder {
        AsyncImageView thumbView;
        View gifOverlay;
        View itemView;

        ThumbViewHolder(View item) {
            itemView = item;
            thumbView = (AsyncImageView) item.findViewById(R.id.image);
            gifOverlay = item.findViewById(R.id.gif_overlay);
        }
    }

    private int listMode;

    public ThumbImageAdapter(int mode) {
        listMode = mode;
    }

    @Override
    protected final int countItems(Object data) {
        int size = ((Answer) data).getThumbImageList().size();
        // Caps the count at one: sizes 0 and 1 pass through, while 5 becomes 1.
        return size <= 1 ? size : 1;
    }

    @Override
    protected final View createChildView(ViewGroup parent) {
        View root = android.arch.a.a.c.b(parent, R.layout.thumb_image_item);
        ThumbViewHolder holder = new ThumbViewHolder(root);
        root.setTag(holder);
        return holder.itemView;
    }

    @Override
    protected final void bindChild(View root, int index, Object data) {
        Answer answer = (Answer) data;
        ThumbViewHolder holder = (ThumbViewHolder) root.getTag();
        Image thumb = answer.getThumbImageList().get(index);

        // Local images are decoded at the grid's child width for both sides, giving a square
        // target; remote images load from their own data.
        if (thumb.isLocal()) {
            int size = ((ThumbGridLayout) getView()).getChildWidth();
            holder.thumbView.setImageForLocal(thumb, size, size);
        } else {
            holder.thumbView.setImage(thumb);
        }

        holder.gifOverlay.setVisibility(thumb.isGif() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void bind(Object data) {
        // Mode 2 hides the grid for any data, before the type check.
        if (listMode == 2) {
            getHelper().setVisibility(View.GONE);
        } else if (data instanceof Answer) {
            Answer answer = (Answer) data;
            if (answer.getThumbImageList() == null || answer.getThumbImageList().size() == 0) {
                this.getHelper().setVisibility(View.GONE);
            } else {
                this.getHelper().setVisibility(View.VISIBLE);
                super.bind(data);
                // The first image's width and height are passed to the grid after the children are
                // bound.
                Image thumb = answer.getThumbImageList().get(0);
                ((ThumbGridLayout) getView()).setSingleSize(thumb.width, thumb.height);
            }
        }
    }
}
