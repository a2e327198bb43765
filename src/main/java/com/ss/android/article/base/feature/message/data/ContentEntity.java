/*
 * Gson-mapped content block of one message, each field bound to the JSON key in its
 * SerializedName. MessageFactory copies a different subset of these fields into each item class,
 * depending on the message style. It does not copy profit or filter_words.
 */
package com.ss.android.article.base.feature.message.data;

import com.google.gson.annotations.SerializedName;
import com.ss.android.article.base.feature.feed.model.FilterWord;
import com.ss.android.article.base.feature.feed.model.ProfitLabel;

import java.util.List;

public class ContentEntity {

    @SerializedName("body_url")
    public String body_url;

    @SerializedName("body_text")
    public String body_text;

    @SerializedName("extra")
    public String extra;

    @SerializedName("ref_text")
    public String ref_text;

    @SerializedName("ref_thumb_url")
    public String ref_thumb_url;

    @SerializedName("ref_image_type")
    public String ref_image_type;

    @SerializedName("goto_text")
    public String goto_text;

    @SerializedName("goto_thumb_url")
    public String goto_thumb_url;

    @SerializedName("goto_url")
    public String goto_url;

    /**
     * Becomes the multiText that hasContent checks for styles 4, 6 and 8. Styles 3, 5 and 7 pass
     * empty strings instead.
     */
    @SerializedName("multi_text")
    public String multi_text;

    @SerializedName("multi_url")
    public String multi_url;

    @SerializedName("action_text")
    public String action_text;

    @SerializedName("profit")
    public ProfitLabel profit;

    @SerializedName("filter_words")
    public List<FilterWord> filter_words;
}
