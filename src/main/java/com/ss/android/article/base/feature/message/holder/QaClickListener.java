/*
 * Handles taps on the answer button of a question message row, reading the qid query parameter
 * from the bound item's gotoUrl and putting it into a JsonParams object.
 */
package com.ss.android.article.base.feature.message.holder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.frameworks.baselib.network.http.util.UrlBuilder;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.R;
import com.ss.android.article.base.utils.JsonParams;

final class QaClickListener extends DebouncingOnClickListener {
    private QaMsgViewHolder owner;
    QaClickListener(QaMsgViewHolder holder) {
        this.owner = holder;
    }
    @Override
    public final void doClick(View view) {
        QaMsgViewHolder qaMsgViewHolder = this.owner;
        if (view.getId() == R.id.qa_msg_answer) {
            // qaMessage is set by QaMsgViewHolder.bind, so taps before binding, or on items with
            // an empty gotoUrl, do nothing.
            if (qaMsgViewHolder.qaMessage != null && !TextUtils.isEmpty(qaMsgViewHolder.qaMessage.gotoUrl)) {
                new UrlBuilder(qaMsgViewHolder.qaMessage.gotoUrl)
                    .addParam("source", "notice_invite_write_answer");
                // A gotoUrl ending in ?qid=42 yields "42"; with no qid parameter the value is
                // null.
                String uidQuery = Uri.parse(qaMsgViewHolder.qaMessage.gotoUrl).getQueryParameter("qid");
                JsonParams params = new JsonParams();
                params.putObject("qid", uidQuery);
                android.arch.lifecycle.b.a("notice_invite_write_answer", params.mJson);
            }
        }
    }
}
