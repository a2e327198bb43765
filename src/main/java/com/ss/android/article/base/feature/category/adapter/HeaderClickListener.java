/*
 * Handles clicks on the section 1 header's edit area: reports finish or edit according to the
 * current mode, then flips the adapter's editMode through setEditMode.
 */
package com.ss.android.article.base.feature.category.adapter;

import android.view.View;

final class HeaderClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        if (adapter.editMode)
        {
            adapter.reportEvent("finish");
        } else
        {
            adapter.reportEvent("edit");
        }
        adapter.setEditMode(!adapter.editMode);
    }

    private CategoryGridAdapter adapter;

    HeaderClickListener(CategoryGridAdapter adapter)
    {
        this.adapter = adapter;
    }
}
