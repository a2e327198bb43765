/*
 * One entry of a comment list that holds either a comment (type 1) or an ad (type 11) and is
 * identified by its type and id. fromComment wraps an existing CommentItem; fromJson reads
 * "cell_type", builds the matching payload and returns null for anything it cannot build. equals
 * and hashCode use only type and id, so two cells with the same pair count as the same entry in
 * sets and maps.
 */
package com.ss.android.article.base.feature.detail.model;

import com.bytedance.common.utility.Logger;
import com.ss.android.action.comment.model.CommentItem;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommentCell {
    public CommentItem comment;
    public AdRawDataHolder adCell;
    public int type;
    public long id;

    /**
     * Returns null for null input, so callers must check the result.
     */
    public static CommentCell fromComment(CommentItem commentItem) {
        if (commentItem == null) {
            return null;
        }
        CommentCell commentCell = new CommentCell();
        commentCell.type = 1;
        commentCell.comment = commentItem;
        commentCell.id = commentItem.mId;
        return commentCell;
    }

    public static CommentCell fromJson(JSONObject jSONObject) {
        CommentCell commentCell;
        if (jSONObject == null) {
            Logger.alertErrorInfo("object is null");
            return null;
        }
        // A missing cell_type reads as 0 and is rejected. The values 1, 2, 3 and 11 pass this
        // check, but only 1 and 11 build a cell; 2 and 3 reach the final branch and return null
        // without a log.
        int optInt = jSONObject.optInt("cell_type", 0);
        if (optInt <= 0 || (optInt > 3 && optInt != 11)) {
            Logger.alertErrorInfo("error cellType:" + optInt + ";" + jSONObject.toString());
            return null;
        } else if (optInt == 1) {
            try {
                // getJSONObject throws when "comment" is absent; the catch turns that into a null
                // result.
                JSONObject jSONObject2 = jSONObject.getJSONObject("comment");
                CommentItem commentItem = new CommentItem();
                commentItem.extractFields(jSONObject2);
                commentCell = new CommentCell();
                commentCell.type = optInt;
                commentCell.comment = commentItem;
                commentCell.id = commentItem.mId;
                return commentCell;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } else if (optInt == 11) {
            try {
                // A missing "ad" key gives null. If the ad has no "ad_raw_data", the cell is still
                // built, with a null adData and an id of 0.
                JSONObject jSONObject3 = jSONObject.getJSONObject("ad");
                AdRawDataHolder adRawDataHolder = new AdRawDataHolder();
                adRawDataHolder.parseAdRaw(jSONObject3);
                CommentCell commentCell2 = new CommentCell();
                commentCell2.type = optInt;
                commentCell2.adCell = adRawDataHolder;
                commentCell2.id = adRawDataHolder.adId;
                return commentCell2;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CommentCell commentCell = (CommentCell) obj;
        if (this.type != commentCell.type) {
            return false;
        }
        if (this.id == commentCell.id) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines type with the 64-bit id folded to an int the same way Long.hashCode folds it,
        // so it agrees with equals. For example, type 1 and id 5 give 31 + 5 = 36.
        return (this.type * 31) + ((int) (this.id ^ (this.id >>> 32)));
    }
}
