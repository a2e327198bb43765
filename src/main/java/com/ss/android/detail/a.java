package com.ss.android.detail;

import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.feature.detail2.DetailComponent;
import com.ss.android.article.base.feature.detail2.article.NewArticleDetailFragment;
import com.ss.android.article.common.module.DetailDepend;

import java.lang.ref.WeakReference;

/**
 * The detail module's DetailDepend, loaded by name by DetailDependManager: it hands out the article
 * detail page and shows or hides the page it handed out last.
 */
public final class a implements DetailDepend {
    private WeakReference<NewArticleDetailFragment> detailFragment;

    @Override
    public DetailComponent getDetailFragment() {
        NewArticleDetailFragment fragment = new NewArticleDetailFragment();
        detailFragment = new WeakReference<>(fragment);
        return fragment;
    }

    @Override
    public void setDetailVisible(boolean z) {
        NewArticleDetailFragment fragment = detailFragment != null ? detailFragment.get() : null;
        if (fragment != null) {
            UIUtils.setViewVisibility(fragment.getView(), z ? View.VISIBLE : View.GONE);
        }
    }
}
