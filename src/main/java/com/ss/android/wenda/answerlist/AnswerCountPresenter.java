/*
 * Sets the top row's section title to the answer count followed by a configurable suffix, then
 * applies the answer-count font size. The count is the adapter's answerCount when that is
 * positive. Otherwise the adapter's item count is used and written back, so later binds reuse it.
 */
package com.ss.android.wenda.answerlist;

import android.widget.TextView;

import com.ss.android.ui.CardItem;
import com.ss.android.wenda.answer.detail2.WDFontUtils;
import com.ss.android.wenda.model.Answer;

final class AnswerCountPresenter extends CardItem {
    private AnswerAdapter adapter;

    AnswerCountPresenter(AnswerAdapter answerAdapter) {
        this.adapter = answerAdapter;
    }

    @Override
    public final void bind(Object item) {
        int count;
        // Only Answer items update the title; any other item leaves the view as it was.
        if (item instanceof Answer) {
            TextView textView = (TextView) getHelper().current;
            AnswerAdapter answerAdapter = this.adapter;
            if (answerAdapter.answerCount > 0) {
                count = answerAdapter.answerCount;
            } else {
                count = answerAdapter.getCount();
            }
            answerAdapter.answerCount = count;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.adapter.answerCount);
            WendaConfig wendaConfig = this.adapter.wendaConfig;
            // The suffix comes from the list_section_title_text setting, with a fallback to the
            // built-in text when settings are null or the key is missing. For example, a count of
            // 12 shows 12 followed by that suffix.
            textView.setText(stringBuilder.append(wendaConfig.settings == null ? "个回答" : wendaConfig.settings.optString("list_section_title_text", "个回答")).toString());
            WDFontUtils.applyFontSize(textView, WDFontUtils.FontViewType.ANSWER_NUM);
        }
    }
}
