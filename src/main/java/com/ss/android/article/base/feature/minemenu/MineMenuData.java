/*
 * Parses the menu payload into three lists: sections of MineMenuItem rows, slide cards as
 * PageInfo, and middle-bar entries as ShareContent. parse returns false at once when the section
 * array is missing or empty, or holds a missing or empty section. Otherwise its result says
 * whether any section was kept, whatever the cards and bars hold. parse appends to the lists, so a
 * second call on the same instance adds to what the first stored.
 */
package com.ss.android.article.base.feature.minemenu;

import android.arch.util.c;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.redpacket.model.PageInfo;
import com.ss.android.article.base.feature.redpacket.model.ShareContent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MineMenuData {
    public List<List<MineMenuItem>> sections = new ArrayList<List<MineMenuItem>>(); // section[item[]]
    public List<PageInfo> slideCards = new ArrayList<PageInfo>(); // 卡片
    public List<ShareContent> middleBars = new ArrayList<ShareContent>();

    public final boolean parse(JSONObject jSONObject) {

        JSONArray jsonSections = jSONObject.optJSONArray("section");
        if (jsonSections == null || jsonSections.length() == 0) return false;
        for (int i = 0; i < jsonSections.length(); i++) {
            JSONArray sectionArray = jsonSections.optJSONArray(i);
            // An early false leaves the sections parsed before it in the list.
            if (sectionArray == null || sectionArray.length() == 0)
                return false;
            List<MineMenuItem> itemList = new ArrayList<MineMenuItem>();
            for (int j = 0; j < sectionArray.length(); j++) {
                MineMenuItem item = new MineMenuItem();
                JSONObject sectionObj = sectionArray.optJSONObject(j);
                // A missing key, url or name becomes null, and missing right_data leaves
                // rightColor and rightText null rather than empty.
                item.key = sectionObj.optString("key", null);
                item.url = sectionObj.optString("url", null);
                item.name = sectionObj.optString("name", null);
                JSONObject rightData = sectionObj.optJSONObject("right_data");
                if (rightData != null) {
                    item.rightColor = rightData.optString("color", "");
                    item.rightText = rightData.optString("text", "");
                }
                item.tipNew = sectionObj.optInt("tip_new", 0);
                if (!StringUtils.isEmpty(item.key) &&
                        !StringUtils.isEmpty(item.name)) {
                    itemList.add(item);
                } else {
                    // invalid item: skip it and report it
                    c.a(String.valueOf(sectionArray.optJSONObject(j)));
                }
            }
            if (!c.a(itemList)) {
                sections.add(itemList);
            } else {
                // discard the whole section
                c.a(String.valueOf(jSONObject));
            }
        }
        //加上卡片
        JSONArray slidecard = jSONObject.optJSONArray("slide_card");
        if (slidecard != null && slidecard.length() > 0) {
            for (int i = 0; i < slidecard.length(); i++) {
                JSONObject cardObj = slidecard.optJSONObject(i);
                PageInfo item;
                if (cardObj == null) {
                    item = null;
                } else {
                    item = new PageInfo();
                    // The card's image_url is stored in title and its activity_url in url. Cards
                    // lacking either, and entries that are not objects, are skipped.
                    item.title = cardObj.optString("image_url", "");
                    item.url = cardObj.optString("activity_url", "");
                    item.pageType = cardObj.optString("destination", "");
                }
                if (item != null && !TextUtils.isEmpty(item.title)
                        && !TextUtils.isEmpty(item.url)) {
                    slideCards.add(item);
                }
            }
        }
        JSONArray sharelist = jSONObject.optJSONArray("middle_bar");
        if (sharelist != null && sharelist.length() > 0) {
            for (int i = 0; i < sharelist.length(); i++) {
                try {
                    // getJSONObject throws for an entry that is not an object. The catch logs it
                    // and moves to the next entry, so one bad entry does not stop the rest.
                    JSONObject shareobj = sharelist.getJSONObject(i);
                    if (jSONObject != null) {
                        ShareContent item;
                        if (shareobj == null) {
                            item = null;
                        } else {
                            item = new ShareContent();
                            // bubble is stored as text and key as extra; absent fields become
                            // empty strings.
                            item.url = shareobj.optString("url", "");
                            item.text = shareobj.optString("bubble", "");
                            item.extra = shareobj.optString("key", "");
                            item.title = shareobj.optString("title", "");
                        }
                        middleBars.add(item);
                    }
                } catch (Throwable t) {
                    Logger.d("MineMenu", t.getMessage(), t);
                }
            }
        }
        return !sections.isEmpty();
    }

}
