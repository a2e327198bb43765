/*
 * Horizontal scroll view that shows an ItemAdapter's items as children of a single LinearLayout
 * row, without recycling: each populate removes all children and creates a fresh view holder for
 * every item. setAdapter gives the adapter a weak reference back to the wrapper. The adapter
 * builds the row only while the wrapper has a parent; otherwise it sets its attached flag, so
 * onAttachedToWindow builds later. One optional ItemDecoration can add margins around each item,
 * and adding it rebuilds the row.
 */
package com.ss.android.article.share.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;

/**
 * Horizontal scroll container that lays out the adapter's items in a single row.
 */
public class RecyclerViewWrapper extends HorizontalScrollView {
    private ItemAdapter adapter;
    /**
     * Package-visible so ItemAdapter.populate can read it; at most one decoration is held.
     */
    ItemDecoration itemDecoration;

    public RecyclerViewWrapper(Context context) {
        super(context);
        initScrollBars();
    }

    public RecyclerViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollBars();
    }

    public RecyclerViewWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScrollBars();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RecyclerViewWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initScrollBars();
    }

    private void initScrollBars() {
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }

    /**
     * Clears the decoration only when the same one is passed, and does not rebuild, so the current
     * margins stay until the next populate.
     */
    public final void removeItemDecoration(ItemDecoration decoration) {
        if (itemDecoration == decoration) {
            itemDecoration = null;
        }
    }

    /**
     * Accepts a decoration when none is set or when the same one is passed again, then rebuilds; a
     * different second decoration throws.
     */
    public final void addItemDecoration(ItemDecoration decoration) {
        if (itemDecoration == null || itemDecoration == decoration) {
            itemDecoration = decoration;
            if (adapter != null) {
                adapter.populate();
            }
            return;
        }
        throw new IllegalStateException("Wrapper supports only 1 ItemDecoration.");
    }

    public ItemAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // attached is true before the first build and after a populate that found no parent, so
        // attaching builds the row once; after a build it is false, and re-attaching does not
        // rebuild.
        if (adapter != null && adapter.attached) {
            adapter.populate();
        }
    }

    /**
     * Only links the adapter to this wrapper; nothing is built until populate runs through
     * onAttachedToWindow or addItemDecoration.
     */
    public void setAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
        adapter.wrapperRef = new WeakReference<>(this);
    }

    /**
     * Carries the total item count to the decoration, with the same value for every item.
     */
    public static final class DecorationState {
        public int itemCount;
    }


    public static abstract class ViewHolder {
        public int position;
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public int getPosition() {
            return this.position;
        }
    }

    /**
     * The default adds no offsets and leaves outRect as it was.
     */
    public static abstract class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, DecorationState state) {
        }
    }

    public static abstract class ItemAdapter<VH extends ViewHolder> {
        /**
         * True means a build is pending for the next onAttachedToWindow.
         */
        boolean attached = true;
        /**
         * Held weakly, so the adapter does not keep the view alive; a cleared reference makes
         * populate do nothing.
         */
        WeakReference<RecyclerViewWrapper> wrapperRef;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent);

        public final void populate() {
            RecyclerViewWrapper wrapper = this.wrapperRef == null ? null : this.wrapperRef.get();
            if (wrapper != null) {
                // Without a parent the view is not in a hierarchy yet, so the build is deferred by
                // setting attached below.
                if (wrapper.getParent() != null) {
                    this.attached = false;
                    wrapper.removeAllViews();
                    LinearLayout layout = new LinearLayout(wrapper.getContext());
                    // The row wraps its width and fills the height, so the scroll view can scroll
                    // it sideways.
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    wrapper.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    int itemCount = getItemCount();
                    // One Rect is reused for every item and never reset, so any side the
                    // decoration leaves unset keeps the previous item's value.
                    Rect rect = new Rect();
                    DecorationState decorationState = new DecorationState();
                    for (int i = 0; i < itemCount; i++) {
                        VH holder = onCreateViewHolder(layout);
                        // The position is set before binding, so onBindViewHolder and getPosition
                        // both see the index.
                        holder.position = i;
                        onBindViewHolder(holder, i);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        if (wrapper.itemDecoration != null) {
                            decorationState.itemCount = itemCount;
                            wrapper.itemDecoration.getItemOffsets(rect, holder.itemView, decorationState);
                            // Offsets become margins: a decoration that sets left 8 and right 8 on
                            // each of 3 items leaves 16 pixels between neighbours and 8 at each
                            // end.
                            params.leftMargin = rect.left;
                            params.topMargin = rect.top;
                            params.rightMargin = rect.right;
                            params.bottomMargin = rect.bottom;
                        }
                        layout.addView(holder.itemView, params);
                    }
                    return;
                }
                this.attached = true;
            }
        }
    }
}
