/*
 * Receives text chosen through the system text selection menu and hands it to
 * TextSelectionHelper.searchWord. It then finishes at once without showing any UI of its own.
 */
package com.ss.android.article.base.feature.search;

import android.content.Intent;
import android.os.Bundle;

import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.newmedia.activity.SSActivity;

/**
 * 接收选中的文本并发起搜索
 * */
public class SearchSelectedActivity extends SSActivity {

    @Override
    protected ImmersedStatusBarHelper.ImmersedStatusBarConfig getImmersedStatusBarConfig() {
        return new ImmersedStatusBarHelper.ImmersedStatusBarConfig();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // EXTRA_PROCESS_TEXT carries the selected text. If it is absent, no search starts, but the
        // activity still finishes.
        CharSequence charSequence = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
        if (charSequence != null) {
            TextSelectionHelper.searchWord(charSequence.toString());
        }
        finish();
    }
}
