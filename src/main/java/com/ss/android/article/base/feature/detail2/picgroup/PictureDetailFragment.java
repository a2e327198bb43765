package com.ss.android.article.base.feature.detail2.picgroup;

import com.ss.android.common.app.AbsFragment;

public class PictureDetailFragment extends AbsFragment {
}
