/*
 * Base model for feed items: holds shared author, text, device and time fields plus an Interaction
 * with comments, diggs, paging cursor and cell type. Subclasses implement toJson and extend
 * fromJson, which fills the common fields first. Deduplication uses the id as text, or an empty
 * key for ids not above zero.
 */
package com.ss.android.article.base.feature.update.model;

import com.ss.android.common.AbsApiThread;
import com.ss.android.newmedia.app.DedupableItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UpdateItem implements DedupableItem {

    public UpdateItem(long itemId) {
        this.itemId = itemId;
        this.itemKey = itemId > 0 ? String.valueOf(itemId) : "";
    }

    /**
     * Mutable social state per item; its lists are final, so they are cleared and refilled in
     * place, and UpdateCell copies reason, cursor and cell type from here.
     */
    public static final class Interaction {
        public final List<UpdateComment> comments = new ArrayList<>();
        public final List<RewardUser> diggList = new ArrayList<>();

        public String reason;
        public long cursor;
        public int cellType;
        public int diggLimit;
        public int commentVisibleCount;
        /** Users who dug the item, counted here when the viewer digs. */
        public int totalCount;
    }

    public boolean isPgcAuthor;

    public int type;
    public String content;
    public String actionDesc;

    /**
     * 手机端类型
     */
    public int deviceType;
    /**
     * 手机型号信息
     */
    public String deviceModel;
    /**
     * 创建时间
     */
    public long createTime;

    /**
     * 服务端的修改时间
     */
    public long modifyTime;

    /**
     * 本地定义的排序时间
     */
    public long sortTime;

    /**
     * 该ITEM作者
     */
    public RewardUser user;

    public Interaction interaction = new Interaction();

    public final long itemId;

    private String itemKey;

    @Override
    public String getItemKey() {
        return itemKey;
    }

    @Override
    public boolean skipDedup() {
        return false;
    }

    public abstract JSONObject toJson()  throws JSONException;

    public boolean fromJson(JSONObject object) {
        this.interaction.cursor = object.optLong("cursor"); // 分页游标
        this.interaction.reason = object.optString("reason");
        // cell_type defaults to 1 when absent, and subclasses branch on it to read the rest.
        this.interaction.cellType = object.optInt("cell_type", 1);

        this.createTime = object.optLong("create_time");
        this.type = object.optInt("type");

        this.content = object.optString("content");

        this.actionDesc = object.optString("action_desc");

        this.deviceType = object.optInt("device_type");
        this.deviceModel = object.optString("device_model");

        this.user = RewardUser.parse(object.optJSONObject("user"), false);
        this.modifyTime = object.optLong("modify_time");
        this.isPgcAuthor = AbsApiThread.optBoolean(object, "is_pgc_author", false);

        // A missing or non-positive modify_time falls back to the creation time; the method always
        // returns true.
        if (this.modifyTime <= 0) {
            this.modifyTime = this.createTime;
        }
        return true;
    }
}
