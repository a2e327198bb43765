package com.ss.android.ugc.detail.detailv2;

public class DetailPageFragment extends android.support.v4.app.Fragment implements com.bytedance.article.common.leakcanary.LeakCanaryCallback {
}
