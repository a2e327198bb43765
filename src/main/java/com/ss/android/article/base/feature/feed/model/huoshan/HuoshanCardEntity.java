/*
 * Fills a card from a feed JSON object: scalar fields are read only when their key is present,
 * show_more is mapped through JsonManager, and each usable entry of the data array becomes a
 * UGCVideoEntity. extractFields reports the result as a boolean, and a false result can leave
 * fields that were already set during the same call.
 */
package com.ss.android.article.base.feature.feed.model.huoshan;

import com.bytedance.article.service.impl.JsonManager;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HuoshanCardEntity implements Serializable {
    public String card_title;
    public int card_type;
    public List<UGCVideoEntity> data;
    public int id;
    public String mBottomTitleStr;
    public int cell_type;
    public int prefetch_type;
    public ShowMore show_more;
    public int multi_pic_type;

    public HuoshanCardEntity() {
    }

    /**
     * Returns false when any JSON read throws or when a data entry has open_url; fields assigned
     * before that point keep their new values.
     */
    public boolean extractFields(JSONObject jsonObject) {
        // The null test goes through c.a; when that call yields false, the method returns true
        // without touching any field.
        if (!android.arch.a.a.c.a(jsonObject != null)) {
            return true;
        }
        try {
            if (jsonObject.has("id")) {
                id = jsonObject.getInt("id");
            }
            if (jsonObject.has("cell_type")) {
                cell_type = jsonObject.getInt("cell_type");
            }
            if (jsonObject.has("card_title")) {
                card_title =  jsonObject.getString("card_title");
            }
            if (jsonObject.has("card_type")) {
                card_type =  jsonObject.getInt("card_type");
            }
            if (jsonObject.has("prefetch_type")) {
                prefetch_type =  jsonObject.getInt("prefetch_type");
            }
            if (jsonObject.has("show_more")) {
                JsonManager jsonManager = JsonManager.getInstance();
                show_more = new ShowMore();
                // show_more is read back as a string and handed to JsonManager, so its keys map
                // onto url and title.
                show_more = jsonManager.fromJson(jsonObject.getString("show_more"), ShowMore.class);
            }
            if (jsonObject.has("multi_pic_type")) {
                // optInt here means a non-numeric value yields 0 instead of ending the parse,
                // unlike the getInt reads above.
                multi_pic_type =  jsonObject.optInt("multi_pic_type");
            }
            if (jsonObject.has("data")) {
                // A fresh list replaces any earlier one, so a second call does not append to the
                // first call's entries.
                data = new ArrayList<UGCVideoEntity>();
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                int count = jsonArray.length();
                for (int i = 0; i < count; i++) {
                    JSONObject objInJsonArray = jsonArray.getJSONObject(i);
                    // an entry carrying an open_url stops the parsing
                    if (objInJsonArray.has("open_url")) {
                        return false;
                    }
                    if (objInJsonArray.has("id")) {
                        long userId = objInJsonArray.getLong("id");

                        // Entries without id, or with an id of zero or below, are skipped
                        // silently: ids 5, 0 and 7 keep only 5 and 7, unless the cell_type check
                        // then drops one.
                        if (userId > 0) {
                            UGCVideoEntity entity = new UGCVideoEntity(userId);
                            entity.extractFields(objInJsonArray);
                            // The cell_type tested is the entity's value as it stands after its
                            // own extractFields; entries reporting 69 are parsed but left out of
                            // data.
                            if (entity.cell_type != 69) {
                                data.add(entity);
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            android.arch.a.a.c.a(e);
            // A non-object array element, a non-numeric value read with getInt or getLong, or
            // anything thrown by JsonManager or the entity parser ends here with false.
            return false;
        }
        return true;
    }

    public static class ShowMore implements Serializable {
        public String url;
        public String title;
    }

}
