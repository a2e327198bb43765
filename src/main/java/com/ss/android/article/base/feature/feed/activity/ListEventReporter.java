/*
 * Builds and sends an event for one feed cell. report checks the cell and label, derives a group
 * type from the cell type, and passes the category "new_list", the label, the article's group id,
 * the cell's ad id and a JSON extra object to c.a. buildLogObject fills that JSON with the
 * category id, concern id and refer given to the constructor, plus the item's id and aggregate
 * type.
 */
package com.ss.android.article.base.feature.feed.activity;

import android.content.Context;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.model.ItemIdentity;

import org.json.JSONObject;

public final class ListEventReporter {
    /**
     * Package-visible so the owning fragment can point the reporter at a different cell before
     * each report.
     */
    CellRef cellRef;
    private Context context;
    private String categoryId;
    private long concernId;
    private int refer;

    public ListEventReporter(Context context, CellRef cellRef, String categoryId, long concernId, int refer) {
        this.cellRef = cellRef;
        this.context = context;
        this.categoryId = categoryId;
        this.concernId = concernId;
        this.refer = refer;
    }

    /**
     * Returns null for a null identity. Any exception from put is swallowed, so the object may
     * come back only partly filled.
     */
    private JSONObject buildLogObject(ItemIdentity itemIdentity, int refer, int groupType) {
        JSONObject jsonObject;
        if (itemIdentity == null) {
            jsonObject = null;
        } else {
            jsonObject = new JSONObject();
            try {
                jsonObject.put("category_id", (Object)this.categoryId);
                jsonObject.put("concern_id", this.concernId);
                jsonObject.put("refer", refer);
                long itemId = itemIdentity.mItemId;
                jsonObject.put("item_id", itemId);
                int aggrType = itemIdentity.mAggrType;
                jsonObject.put("aggr_type", aggrType);
                jsonObject.put("gtype", groupType);
            } catch (Exception exception) {
            }
        }
        return jsonObject;
    }

    public final void report(String label) {
        // A null cell or an empty label sends nothing; a cell without an article is also skipped
        // below.
        if (this.cellRef != null && !StringUtils.isEmpty("new_list") && !StringUtils.isEmpty(label)) {
            Article article = this.cellRef.article;
            if (article != null) {
                // Group type mapping: cell type 32 gives 33, cell type 0 gives 1, and any other
                // cell type keeps 0.
                int groupType = 0;
                int cellType = this.cellRef.cellType;
                if (cellType == 32) {
                    groupType = 33;
                } else {
                    int otherCellType = this.cellRef.cellType;
                    if (otherCellType == 0) {
                        groupType = 1;
                    }
                }
                Context context = this.context;
                String category = "new_list";
                // groupId falls back to 0 without an article, but the outer check has already made
                // sure the article is present.
                long groupId = 0L;
                if (this.cellRef != null && this.cellRef.article != null) {
                    Article cellArticle = this.cellRef.article;
                    groupId = cellArticle.mGroupId;
                }
                // The article is passed where buildLogObject expects an ItemIdentity, so its item
                // id and aggregate type go into the extra JSON.
                android.arch.a.a.c.a(context, category, label, groupId, this.cellRef.getAdId(), this.buildLogObject(article, this.refer, groupType));
            }
        }
    }
}
