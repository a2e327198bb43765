/*
 * Models the hot-search card payload as Gson-mapped fields: a title link, an update message and
 * the list of search words. checkHotSearchDataValid prunes a cell's word list in place, dropping
 * entries that fail field and range checks. It then accepts the card only for layout style 51 with
 * a usable word count. SearchWordItem also serves as an impression item keyed by its target group
 * id. The int constants give the word-type and stress-type codes that the view maps to tags and
 * colors.
 */
package com.ss.android.article.base.feature.search.hot;

import android.text.TextUtils;

import com.bytedance.article.common.impression.ImpressionItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HotSearch implements Serializable {

    /**
     * Word type codes. ITEM_ENTER_MORE marks the entry that the grid shows with a label and a more
     * icon instead of a number.
     */
    public static final int ITEM_ENTER_MORE = -1;
    public static final int ITEM_NORMAL = 0;
    public static final int ITEM_NEW = 1;
    public static final int ITEM_BOOM = 2;
    public static final int ITEM_PUSH = 3;
    @SerializedName(value="title")
    @Deprecated
    public String mTitle;
    /**
     * Opened by TodayClickListener when the header title is tapped, if it is non-empty.
     */
    @SerializedName(value="title_schema")
    public String mTitleSchema;
    @SerializedName(value="update_message_info")
    public UpdateMessageInfo mUpdateMessageInfo;
    /**
     * Starts as an empty list, and Gson leaves that value when the key is absent because it builds
     * the object through the no-arg constructor.
     */
    @SerializedName(value="search_words")
    public List<SearchWordItem> mSearchWordsList = new ArrayList<SearchWordItem>();

    public HotSearch() {
    }

    /**
     * Mutates the cell's own list: rejected words are removed through the iterator, so callers see
     * the pruned list afterwards. Returns false at once when the cell or its payload is missing,
     * or when its expire time, compared in epoch milliseconds, has passed.
     */
    public static boolean checkHotSearchDataValid(HotSearchCell hotSearchCell, int layoutStyle, boolean isReport) {
        if (hotSearchCell == null || hotSearchCell.getHotSearch() == null
                || hotSearchCell.getExpireTime() < System.currentTimeMillis()) {
            return false;
        }

        List<SearchWordItem> temp = hotSearchCell.getHotSearch().mSearchWordsList;
        if (android.arch.a.a.c.a(temp)) {
            return false;
        }
        boolean legal;
        Iterator<HotSearch.SearchWordItem> iterator = temp.iterator();
        while (iterator.hasNext()) {
            HotSearch.SearchWordItem item = iterator.next();
            try {
                // The enter-more entry (type -1) survives only for layout style 51 and skips the
                // group id test. Every other word needs a gid that parses as a long above zero, so
                // "0", "abc" or a null gid all drop it, the last two through
                // NumberFormatException.
                if (item.mWordType == HotSearch.ITEM_ENTER_MORE) {
                    if (layoutStyle != 51) {
                        iterator.remove();
                        continue;
                    }
                } else if (Long.valueOf(item.mWordGroupId) <= 0) {
                    iterator.remove();
                    continue;
                }
                // Word text and link must be non-empty and the type must lie within
                // ITEM_ENTER_MORE..ITEM_LOCAL, that is -1 to 5.
                if (TextUtils.isEmpty(item.mSearchWord) ||
                        TextUtils.isEmpty(item.mSearchLink) ||
                        item.mWordType < ITEM_ENTER_MORE ||
                        item.mWordType > ITEM_LOCAL) {
                    iterator.remove();
                    continue;
                }
                // Stress type must be 0 or 1.
                if (item.mStressType < ITEM_STRESS_TYPE_FLOOR || item.mStressType >ITEM_STRESS_TYPE_CEILING) {
                    iterator.remove();
                    continue;
                }
            } catch (NumberFormatException e) {
                // A gid that fails to parse removes that one word instead of aborting the whole
                // check.
                iterator.remove();
                e.printStackTrace();
            }
        }
        // Only layout style 51 can pass. After pruning it needs at least three words and not
        // exactly four, so 3 or 5 words pass while 2 or 4 fail; a failure is reported only when
        // isReport is set.
        switch (layoutStyle) {
            case 51:
                legal = temp.size() >= 3 && temp.size() != 4;
                if (!legal && isReport) {
                    reportEntityError(temp.size(), layoutStyle);
                }
                break;
            default:
                legal = false;
        }
        return legal;
    }


    /**
     * Fills a JSON object with the word count and layout style, catching any exception from put.
     */
    private static void reportEntityError(int size, int style) {
        // The payload is built but not sent anywhere.
        JSONObject jo = new JSONObject();
        try {
            jo.put("trending_position", "trending_card");
            jo.put("words_num", size);
            jo.put("cell_layout_style", style);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * One hot word. Impression tracking identifies it by to_group_id, with a fixed type of 91,
     * zero minimum durations and viewability, and extras carrying the word's gid as item_id.
     */
    public static class SearchWordItem implements ImpressionItem, Serializable {
        @SerializedName(value="gid")
        public String mWordGroupId;
        @SerializedName(value="q")
        public String mSearchWord;
        @SerializedName(value="link")
        public String mSearchLink;
        /**
         * A value of 1 makes TopWordsAdapter set its hasSuperWord flag.
         */
        @SerializedName(value="super")
        public int mWordSuper;
        /**
         * Word type code, one of ITEM_ENTER_MORE to ITEM_LOCAL; it selects the tag the grid shows.
         */
        @SerializedName(value="t")
        public int mWordType;
        @SerializedName(value="to_group_id")
        public String mToGroupId;
        @SerializedName(value="to_position")
        public String mToPosition;
        /**
         * 0 for the normal text color, 1 for red; other values are pruned by
         * checkHotSearchDataValid.
         */
        @SerializedName(value="stress_type")
        public int mStressType;

        @Override
        public String getImpressionId() {
            return mToGroupId;
        }

        @Override
        public int getImpressionType() {
            return 91;
        }

        @Override
        public long getMinValidDuration() {
            return 0;
        }

        @Override
        public float getMinViewabilityPercentage() {
            return 0;
        }

        @Override
        public long getMinViewablityDuration() {
            return 0;
        }

        /**
         * Builds a fresh object on each call. A null gid leaves item_id out, because
         * JSONObject.put with a null value removes the key.
         */
        @Override
        public JSONObject getImpressionExtras() {
            JSONObject object = new JSONObject();
            try {
                object.put("item_id", mWordGroupId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object;
        }
    }

    public static class UpdateMessageInfo implements Serializable {
        @SerializedName(value="message")
        public String mMessage;
        /**
         * Any value above zero shows the update message in the header; zero or less hides it.
         */
        @SerializedName(value="is_show")
        public int mIsShow;

        public UpdateMessageInfo() {
        }
    }

    // Hot search word stress type.
    public static final int ITEM_STRESS_TYPE_NORMAL = 0;
    public static final int ITEM_STRESS_TYPE_RED = 1;

    // Hot word type.
    public static final int ITEM_TYPE_CEILING = 4;
    public static final int ITEM_TYPE_FLOOR = -1;

    // Valid stress type range.
    public static final int ITEM_STRESS_TYPE_CEILING = 1;
    public static final int ITEM_STRESS_TYPE_FLOOR = 0;

    /**
     * Word types with their own tags in the grid; ITEM_LOCAL is also the upper bound the validity
     * check accepts.
     */
    public static final int ITEM_EXCLUSIVE = 4;
    public static final int ITEM_LOCAL = 5;

}
