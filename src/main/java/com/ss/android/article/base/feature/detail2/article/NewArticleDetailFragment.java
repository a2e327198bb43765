package com.ss.android.article.base.feature.detail2.article;

import com.ss.android.common.app.AbsFragment;

public class NewArticleDetailFragment extends AbsFragment {
}
