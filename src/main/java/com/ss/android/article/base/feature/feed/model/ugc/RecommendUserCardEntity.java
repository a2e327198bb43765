package com.ss.android.article.base.feature.feed.model.ugc;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A feed cell of recommended users to follow, parsed from the cell's raw_data.
 */
public class RecommendUserCardEntity {
    @SerializedName("id")
    public long id;
    @SerializedName("user_cards")
    public List<RecommendUserCard> userCards;
}
