/*
 * Copies the edited nickname, trimmed, into ArticleAppData on every text change, and leaves it
 * alone when it already matches. Unlike HostTextWatcher, it never sets mNeedSaveData, so nothing
 * here marks the data for saving.
 */
package com.ss.android.mine;

import android.text.Editable;
import android.text.TextWatcher;

import com.ss.android.article.base.app.ArticleAppData;

final class NicknameTextWatcher implements TextWatcher {

    private MineTabFragment fragment;

    NicknameTextWatcher(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String nickname = s.toString().trim();
        ArticleAppData appData = fragment.appInstance;
        if (nickname != null && !nickname.equals(appData.nickname)) {
            appData.nickname = nickname;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
