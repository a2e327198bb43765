/*
 * Parses the "related" list of a detail response into RelatedNews entries. Each entry also gets
 * its own Article, built from the same JSON item. The list is replaced only when data.related
 * exists.
 */
package com.ss.android.article.base.feature.detail.model;

import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.util.json.JsonUtils;
import com.ss.android.newmedia.app.AdsAppBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RelatedArticles {
    public List<ArticleInfo.RelatedNews> relatedItems;

    /**
     * jSONObject must not be null. When "data" or "related" is absent, relatedItems keeps its
     * earlier value, while an empty array gives an empty list.
     */
    public final void parseRelated(JSONObject jSONObject) {
        JSONObject optJSONObject = jSONObject.optJSONObject("data");
        if (optJSONObject != null) {
            JSONArray optJSONArray = optJSONObject.optJSONArray("related");
            if (optJSONArray != null) {
                // Filled as a local list and assigned only after the loop, so the field changes in
                // one step once every item is parsed.
                List<ArticleInfo.RelatedNews> relatedItems = new ArrayList<>();
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject optJSONObject2 = optJSONArray.optJSONObject(i);
                    // Entries that are not objects are skipped, so the list can be shorter than
                    // the array.
                    if (optJSONObject2 != null) {
                        ArticleInfo.RelatedNews relatedNews = new ArticleInfo.RelatedNews();
                        relatedNews.title = optJSONObject2.optString("title");
                        // The open URL passes through AdsAppBaseActivity.tryConvertScheme before
                        // it is stored.
                        relatedNews.openPageUrl = AdsAppBaseActivity.tryConvertScheme(optJSONObject2.optString("open_page_url"));
                        relatedNews.typeName = optJSONObject2.optString("type_name");
                        optJSONObject2.optString("type_color");
                        optJSONObject2.optString("type_color_night");
                        relatedNews.groupId = optJSONObject2.optLong("group_id");
                        relatedNews.itemId = optJSONObject2.optLong("item_id");
                        relatedNews.aggrType = optJSONObject2.optInt("aggr_type");
                        relatedNews.imprId = optJSONObject2.optString("impr_id");
                        relatedNews.reason = optJSONObject2.optString("reason");
                        // The Article is created from the group id, item id and aggr type just
                        // read; JsonUtils.extractFields then fills the rest of it from the same
                        // item JSON.
                        Article article = new Article(relatedNews.groupId, relatedNews.itemId, relatedNews.aggrType);
                        JsonUtils.extractFields(optJSONObject2, article);
                        relatedNews.article = article;
                        relatedItems.add(relatedNews);
                    }
                }
                this.relatedItems = relatedItems;
            }
        }
    }
}
