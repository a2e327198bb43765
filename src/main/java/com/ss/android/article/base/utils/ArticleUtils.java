/*
 * Static helpers for feed cards: scaling an image height to a target width, storing an ImageInfo
 * on an ImageView and reading it back, formatting a seconds count, mapping a category name, and
 * recording that an article inside a card was read. bindImageInfo and getImageInfo share the
 * R.id.tag_image_info tag. Because bindImageInfo hides the view for a missing image and
 * getImageInfo reads only VISIBLE views, a hidden view yields null.
 */
package com.ss.android.article.base.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.common.util.json.JsonUtils;
import com.ss.android.image.model.ImageInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArticleUtils {
    public static boolean sEnabled;
    public static boolean sInitialized = false;
    public static int sSelectedIndex = -1;

    /**
     * Scales the image's height to the given width while keeping its aspect ratio, e.g. a 400x300
     * image at width 800 gives 600. Returns 0 for a null info, a non-positive width or a zero
     * image width, which also avoids dividing by zero. Non-video heights are capped at maxHeight,
     * and video heights are capped at 3000.
     */
    public static int computeImageHeight(ImageInfo imageInfo, int width, boolean isVideo, int maxHeight) {
        int height = 0;
        if (!(imageInfo == null || width <= 0 || imageInfo.mWidth == 0)) {
            height = (imageInfo.mHeight * width) / imageInfo.mWidth;
            if (!isVideo && height > maxHeight) {
                height = maxHeight;
            }
            if (isVideo && height > 3000) {
                return 3000;
            }
        }
        return height;
    }

    public static ImageInfo getImageInfo(ImageView imageView) {
        ImageInfo imageInfo = null;
        if (imageView != null && imageView.getVisibility() == View.VISIBLE) {
            Object tag = imageView.getTag(R.id.tag_image_info);
            if (tag instanceof ImageInfo) {
                imageInfo = (ImageInfo) tag;
            }
        }
        return imageInfo;
    }

    /**
     * Gives whole minutes, not wrapped at 60, then the remaining seconds, each padded to two
     * digits. The variable hour holds the seconds part, since (seconds % 3600) % 60 equals seconds
     * % 60. For example, 125 gives "02:05" and 3725 gives "62:05", and a negative part prints as
     * "00".
     */
    public static String formatDuration(int seconds) {
        int hour = (seconds % 3600) % 60;
        StringBuilder sb = new StringBuilder();
        int minute = seconds / 60;
        if (minute >= 10) {
            sb.append(minute);
        } else if (minute > 0) {
            sb.append(0).append(minute);
        } else {
            sb.append(0).append(0);
        }
        sb.append(":");
        if (hour >= 10) {
            sb.append(hour);
        } else if (hour > 0) {
            sb.append(0).append(hour);
        } else {
            sb.append(0).append(0);
        }
        return sb.toString();
    }

    public static String normalizeCategory(String category) {
        // Maps "__all__" to "headline" and null or empty to "", and returns any other value
        // unchanged.
        if ("__all__".equals(category)) {
            category = "headline";
        } else if (StringUtils.isEmpty(category)) {
            category = "";
        }
        return category;
    }

    public static void markArticleRead(Context context, CellRef cellRef, int itemPosition) {
        if (context != null && cellRef != null && cellRef.isArticleCard() && !StringUtils.isEmpty(cellRef.jsonData) && itemPosition >= 0 && itemPosition < cellRef.articleList.size()) {
            DBHelper databaseUtil = DBHelper.getInstance(context);
            if (databaseUtil != null) {
                try {
                    CellRef childCell = cellRef.articleList.get(itemPosition);
                    // A positive read time means the child is already marked, so repeat calls
                    // return without touching the JSON or the database.
                    if (childCell.readTimeStamp <= 0) {
                        childCell.readTimeStamp = System.currentTimeMillis();
                        // The same position in the card's "data" array is stamped with
                        // read_time_stamp and the JSON is re-serialized before updateDbStatus, so
                        // the stored card carries the read state. Any exception here, including a
                        // missing array or item, is caught and printed.
                        JSONObject json = new JSONObject(cellRef.jsonData);
                        JSONArray array = json.optJSONArray("data");
                        JSONObject item = array.optJSONObject(itemPosition);
                        item.put("read_time_stamp", System.currentTimeMillis());
                        array.put(itemPosition, item);
                        json.put("data", array);
                        cellRef.jsonData = json.toString();
                        databaseUtil.updateDbStatus(cellRef);
                        if (childCell.article != null) {
                            childCell.article.mReadTimestamp = childCell.readTimeStamp;
                        }
                        long groupId = item.optLong("group_id");
                        long id = item.optLong("item_id");
                        int aggrType = item.optInt("aggr_type");
                        // Items without a positive group_id skip the per-article update. Otherwise
                        // an Article is filled from the item JSON and saved with its read time.
                        if (groupId > 0) {
                            Article article = new Article(groupId, id, aggrType);
                            JsonUtils.fillFromJson(item, article);
                            article.mReadTimestamp = System.currentTimeMillis();
                            databaseUtil.updateReadStatus(article);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void bindImageInfo(ImageView imageView, ImageInfo info) {
        android.arch.a.a.c.b(imageView);
        if (info == null || info.mKey == null) {
            imageView.setTag(null);
            UIUtils.setViewVisibility(imageView, View.INVISIBLE);
            return;
        }
        UIUtils.setViewVisibility(imageView, View.VISIBLE);
        imageView.setEnabled(true);
        imageView.setTag(R.id.tag_image_info, info);
    }

    public static void clearImage(ImageView iv) {
        android.arch.a.a.c.a(iv);
        if (iv != null) {
            iv.setImageDrawable(null);
        }
    }
}
