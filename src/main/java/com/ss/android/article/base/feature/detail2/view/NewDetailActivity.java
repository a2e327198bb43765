package com.ss.android.article.base.feature.detail2.view;

import com.ss.android.newmedia.activity.SwipeBaseActivity;

public class NewDetailActivity extends SwipeBaseActivity {
}
