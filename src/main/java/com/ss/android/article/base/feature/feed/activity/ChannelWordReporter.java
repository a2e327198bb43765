/*
 * Builds a comma-joined string from the names of the first displayed ModuleLink items and hands
 * it, with their count, to b.a under channel_word_show. It runs as a Runnable, so the count is
 * read from subTagContainer at the moment it executes.
 */
package com.ss.android.article.base.feature.feed.activity;

import android.os.Bundle;

import com.ss.android.article.common.module.ModuleLink;

import java.util.List;

final class ChannelWordReporter implements Runnable {
    private ArticleRecentFragment feedFragment;
    private List items;

    ChannelWordReporter(ArticleRecentFragment fragment, List list) {
        this.feedFragment = fragment;
        this.items = list;
    }

    @Override
    public final void run() {
        Bundle bundle = new Bundle();
        StringBuilder builder = new StringBuilder();
        int displayNumbers = this.feedFragment.subTagContainer.getDisplayNumbers();
        // The list must hold at least displayNumbers entries; a count of 0 gives an empty value
        // string.
        for (int i = 0; i < displayNumbers; i++) {
            ModuleLink moduleLink = (ModuleLink) this.items.get(i);
            // No comma follows the last name, so items A, B and C give A,B,C.
            if (i != displayNumbers - 1) {
                builder.append(moduleLink.name + ",");
            } else {
                builder.append(moduleLink.name);
            }
        }
        bundle.putInt("word_num", displayNumbers);
        bundle.putString("word_value", String.valueOf(builder));
        android.arch.lifecycle.b.a("channel_word_show", bundle);
    }
}
