/*
 * Handles taps on rows bound by SearchWordAdapter, reading the adapter's fields directly. In
 * normal mode it sends two JSON payloads through android.arch.lifecycle.b.a and passes the tapped
 * word to the adapter's listener. In delete mode it removes the word from the database and from
 * allWords, then re-pads and refreshes the adapter. The word and position come from the tags
 * getView set on the row.
 */
package com.ss.android.article.base.feature.search.initial;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.feed.R;

import org.json.JSONObject;

/**
 * 搜索词item点击监听器
 */
final class SearchWordClickListener implements View.OnClickListener {

    private SearchWordAdapter adapter;

    SearchWordClickListener(SearchWordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Only the row layout carries the tags read below.
        if (v.getId() != R.id.search_item_layout) {
            return;
        }

        if (this.adapter.mode == 10) {
            SearchWordAdapter.SearchWord word = (SearchWordAdapter.SearchWord) v.getTag(SearchWordAdapter.wordTagKey);
            // A blank padding word or a missing listener makes a normal-mode tap do nothing.
            if (null != this.adapter.listener && !StringUtils.isEmpty(word.word)) {

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("general", "search_tab");
                    if(this.adapter.sourceType == 0) {
                        jsonObject.put("lable", "history_search");
                    } else {
                        jsonObject.put("lable", "recommend_search");
                    }
                    android.arch.lifecycle.b.a("search", jsonObject);
                } catch (Exception e) {
                }

                // The position tag is the index in visibleWords, set by getView.
                int position = (Integer) v.getTag(SearchWordAdapter.itemTagKey);
                JSONObject searchWordObject = new JSONObject();
                try {
                    searchWordObject.put("group_id", word.groupId);
                    searchWordObject.put("words_position", position);
                    searchWordObject.put("words_content", word.word);
                    if (this.adapter.sourceType == 0) {
                        searchWordObject.put("words_source", "search_history");
                    } else {
                        // recom_search_click is sent before words_source, search_position and
                        // tab_name are added, so it carries only group id, position and content.
                        android.arch.lifecycle.b.a("recom_search_click", searchWordObject);
                        searchWordObject.put("words_source", "recom_search");
                    }
                    if (!adapter.fromSearchBar) {
                        if (TextUtils.equals(adapter.searchPosition, "search_tab")) {
                            searchWordObject.put("search_position", "search_bar");
                        } else {
                            searchWordObject.put("search_position", adapter.searchPosition);
                        }
                    }
                    if (!TextUtils.isEmpty(adapter.tabName)) {
                        if (TextUtils.equals(adapter.tabName, "feed")) {
                            searchWordObject.put("tab_name", "stream");
                        } else {
                            searchWordObject.put("tab_name", adapter.tabName);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                android.arch.lifecycle.b.a("trending_words_click", searchWordObject);

                // The source string tells the listener whether the word came from history or from
                // recommendations.
                if (this.adapter.sourceType == 0) {
                    this.adapter.listener.onWordSelected(word.word, word.groupId, word.extra, "history_keyword_search");
                } else {
                    this.adapter.listener.onWordSelected(word.word, word.groupId, word.extra, "hot_keyword_search");
                }
            }
        } else {
            // Delete mode is reached only for history, since setMode ignores other sources.
            // History shows a prefix of allWords, so the visible position indexes allWords
            // directly.
            int position = (Integer) v.getTag(SearchWordAdapter.itemTagKey);
            if (position >= 0 && position < this.adapter.allWords.size()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("general", "search_tab");
                    jsonObject.put("lable", "delete_history");
                    android.arch.lifecycle.b.a("search", jsonObject);
                } catch (Exception e) {
                }
                // The database row is deleted first, then the list entry; padWords and refresh
                // then restore an even count and the visible slice. Example: deleting b from [a,
                // b, c, blank] leaves [a, c, blank], whose blank tail is dropped to give [a, c].
                DBHelper.getInstance(this.adapter.context).deleteSearchWord(this.adapter.searchType, this.adapter.allWords.get(position).word);
                this.adapter.allWords.remove(position);
                this.adapter.padWords();
                this.adapter.refresh();
            }
        }
    }
}
