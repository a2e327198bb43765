/*
 * Renders a plain text message and turns each http or https web address in its body into a link
 * span. bind stores the ImageMessageItem for onItemClick and makes the row clickable only when
 * bodyUrl is non-empty. When the body mentions http, bind scans it with Patterns.WEB_URL, records
 * accepted matches as TextRange entries and applies an HttpURLSpan to each. onItemClick opens
 * bodyUrl through openAdsApp.
 */
package com.ss.android.article.base.feature.message.holder;

import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.message.HttpURLSpan;
import com.ss.android.article.base.feature.message.model.ImageMessageItem;
import com.ss.android.article.base.feature.message.model.MessageItem;
import com.ss.android.article.base.feature.message.model.TextRange;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class TextMsgViewHolder extends MsgViewHolder {

    private TextView contentText;
    private ImageMessageItem textMessage;

    TextMsgViewHolder(View view) {
        super(view);
        this.contentText = (TextView) findOptionalView(R.id.text_msg_text_content);
        view.setOnClickListener(this.clickListener);
        updateTheme(true);
    }

    @Override
    void onItemClick() {
        if (this.textMessage != null && !TextUtils.isEmpty(this.textMessage.bodyUrl)) {
            openAdsApp(this.textMessage.bodyUrl);
        }
    }

    @Override
    public final void updateTheme(boolean isRefresh) {
        if (needsRefresh(isRefresh)) {
            super.updateTheme(isRefresh);
            if (this.contentText != null) {
                this.contentText.setTextColor(this.context.getResources().getColor(R.color.ssxinzi1));
            }
        }
    }

    @Override
    public final void bind(@NonNull MessageItem message) {
        TextMsgViewHolder textMsgViewHolder = this;
        ImageMessageItem imageMessage = (ImageMessageItem) message;
        super.bind(imageMessage);
        textMsgViewHolder.textMessage = imageMessage;
        if (TextUtils.isEmpty(imageMessage.bodyUrl)) {
            textMsgViewHolder.itemView.setClickable(false);
        } else {
            textMsgViewHolder.itemView.setClickable(true);
        }
        // Empty bodyText still reaches setText, so the row shows no earlier text.
        if (textMsgViewHolder.contentText != null) {
            String bodyText = imageMessage.bodyText;
            if (StringUtils.isEmpty(bodyText)
                || !bodyText.contains("http")) {
                textMsgViewHolder.contentText.setText(bodyText);
            } else {
                List<TextRange> arrayList = new ArrayList<>();
                Pattern compile = Patterns.WEB_URL;
                Linkify.MatchFilter matchFilter = Linkify.sUrlMatchFilter;
                Matcher matcher = compile.matcher(bodyText);
                int strLength = bodyText.length();
                // mappedStart is the first index the next match may start at; it moves past each
                // accepted or skipped match, so spans never overlap.
                int mappedStart = 0;
                while (matcher.find()) {
                    int matchStart = matcher.start();
                    int matchEnd = matcher.end();
                    // Any match that starts before mappedStart, is empty, or runs past the text
                    // ends the scan; matches after it are not examined.
                    if (matchStart >= mappedStart && matchStart < matchEnd && matchEnd <= strLength) {
                        // Linkify's URL filter rejects a match directly preceded by @, so the host
                        // part of an e-mail address is not linked.
                        if (matchFilter.acceptMatch(bodyText, matchStart, matchEnd)) {
                            String urlString = matcher.group(0);
                            boolean isWebUrl = !StringUtils.isEmpty(urlString)
                                && (urlString.startsWith("http://")
                                || urlString.startsWith("https://"));
                            if (isWebUrl) {
                                // a trailing slash belongs to the link unless the text has a query
                                if (matchEnd < strLength && bodyText.charAt(matchEnd) == '/'
                                    && !bodyText.contains("?")) {
                                    mappedStart = matchEnd + 1;
                                } else {
                                    mappedStart = matchEnd;
                                }
                                TextRange range = new TextRange();
                                range.text = urlString;
                                range.startIndex = matchStart;
                                range.endIndex = mappedStart;
                                arrayList.add(range);
                                continue;
                            }
                        }
                        mappedStart = matchEnd;
                    } else {
                        break;
                    }
                }
                if (arrayList.isEmpty()) {
                    textMsgViewHolder.contentText.setText(bodyText);
                } else {
                    SpannableString colored = new SpannableString(bodyText);
                    // Each span covers [startIndex, endIndex) of the original string, which
                    // SpannableString keeps unchanged.
                    for (TextRange range : arrayList) {
                        colored.setSpan(new HttpURLSpan(range.text), range.startIndex, range.endIndex,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    textMsgViewHolder.contentText.setText(colored);
                    // LinkMovementMethod routes taps inside the text to the spans; without it the
                    // spans would show but taps on them would not reach them. Once set, it stays
                    // on this view for later binds.
                    textMsgViewHolder.contentText.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }
}
