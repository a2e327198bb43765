package com.ss.android.wenda.answer.detail2;

import com.ss.android.common.app.AbsFragment;

public class AnswerDetailFragment extends AbsFragment {
}
