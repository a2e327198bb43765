/*
 * Base model for article-page ads that adds label, title, source and an image list to the BaseAd
 * fields. Each subclass constructor sets adType, and validity is limited to a range of adType
 * values. Subclasses call extractFields through super before they read their own keys.
 */
package com.ss.android.article.base.feature.detail.model;

import com.ss.android.ad.model.BaseAd;
import com.ss.android.image.model.ImageInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ArticleAd extends BaseAd {
    /**
     * Set only through the one-argument constructor; the no-argument constructor leaves it at 0,
     * which isValid still accepts.
     */
    private int adType;
    public List<ImageInfo> images;
    public String label;
    public String source;
    public String title;

    public ArticleAd() {
    }

    public ArticleAd(int i) {
        this.adType = i;
    }

    /**
     * True only when there are at least three images and the first three are non-null; entries
     * after the third are not checked.
     */
    public final boolean hasValidImages() {
        if (this.images == null || this.images.size() < 3) {
            return false;
        }
        for (int i = 0; i < 3; i++) {
            if (this.images.get(i) == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void extractFields(JSONObject jSONObject) {
        List<ImageInfo> optImageList;
        if (jSONObject != null) {
            super.extractFields(jSONObject);
            this.label = jSONObject.optString("label");
            this.title = jSONObject.optString("title");
            this.source = jSONObject.optString("source");
            JSONArray optJSONArray = jSONObject.optJSONArray("image_list");
            // Reset first so that a list from an earlier parse does not survive when the new JSON
            // has no images; an empty parsed list also leaves it null.
            this.images = null;
            optImageList = ImageInfo.optImageList(optJSONArray, false);
            if (optImageList != null && !optImageList.isEmpty()) {
                this.images = optImageList;
            }
        }
    }

    @Override
    public boolean isValid() {
        // Accepts adType 0 through 7 only; the subclasses shown pass 1 to 6, and BaseAd's own
        // check then decides.
        if (!(this.adType == 0 || this.adType == 1 || this.adType == 2 || this.adType == 3 || this.adType == 4 || this.adType == 5 || this.adType == 6 || this.adType == 7)) {
            return false;
        }
        return super.isValid();
    }
}
