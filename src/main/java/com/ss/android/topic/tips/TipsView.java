package com.ss.android.topic.tips;

import android.arch.util.c;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class TipsView {

    private View view;
    private FrameLayout.LayoutParams layoutParams;

    public TipsView(Context context, int layoutRes) {
        this(c.b(new FrameLayout(context), layoutRes));
    }

    /**
     * The view is tagged with this TipsView so the wrapper can be reached from the view. The
     * root's own FrameLayout params are kept; otherwise the tips fills the parent.
     */
    private TipsView(View root) {
        this.view = root;
        view.setTag(this);
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams) {
            layoutParams = (FrameLayout.LayoutParams) lp;
        } else {
            layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * @param parent the container the tips is added to
     * @param targetView gets new FrameLayout.LayoutParams and is hidden;
     *     it is added to parent if it is not a child of it yet
     * @param id tips view id
     * @return if there has been a tips, return the tips otherwise return this view
     */
    public final View attachTo(View targetView, ViewGroup parent, int id) {
        View tips = c.a(parent, id);
        // When this call returns a view for the id, that view is raised and returned, and nothing
        // is added or hidden.
        if (tips != null) {
            tips.bringToFront();
            return tips;
        }

        view.setId(id);
        FrameLayout.LayoutParams targetLP = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // INVISIBLE, not GONE, keeps the target's space in layout while the tips covers it.
        targetView.setVisibility(View.INVISIBLE);
        if (parent.indexOfChild(targetView) == -1) {
            parent.addView(targetView, targetLP);
        } else {
            targetView.setLayoutParams(targetLP);
        }
        // Added after the target, so the tips draws above it.
        parent.addView(view, layoutParams);

        return view;
    }

}
