/*
 * Static helpers used around UGC video cells, sharing no state. The two transition builders read a
 * cover URL through getCoverPath and an ImageView's global visible rectangle, and return a JSON
 * string with enter and exit geometry. The state updater writes the same counter changes into the
 * UGCVideoEntity and into the CellRef's JSON, then can persist the cell. The remaining methods are
 * thin wrappers over layout params, the callback center and the impression helper.
 */
package com.ss.android.article.base.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.model.SpipeUser;
import com.ss.android.action.impression.ImpressionHelper;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.feed.model.aweme.AwemeConstants;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.common.model.CoverQueryEvent;
import com.ss.android.article.common.model.RequestParamsBuilder;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.model.ItemMeta;
import com.ss.android.newmedia.BaseAppData;

import java.util.Collection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UgcVideoUtils {

    private static final String TAG = UgcVideoUtils.class.getName();

    /**
     * Returns null only when url is null. Otherwise the JSON always has thumb_image_url, width and
     * height. It also has file_path and avatar_url when they are non-empty, and enter/exit
     * transitions when imageView is non-null. A JSONException is printed and the partly filled
     * object is still returned.
     */
    public static String buildTransitionJson(ImageView imageView, UGCVideoEntity.ImageUrl url, String avatarUrl, int position, int roundDelta, int params_height) {
        if (url == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            String coverPath = getCoverPath(url);
            Logger.d(TAG, "coverPath = " + coverPath);
            if (!TextUtils.isEmpty(coverPath)) {
                jsonObject.put("file_path", coverPath);
            }
            if (!StringUtils.isEmpty(avatarUrl)) {
                jsonObject.put("avatar_url", avatarUrl);
            }
            jsonObject.put("thumb_image_url", url.url);
            jsonObject.put("width", url.width);
            jsonObject.put("height", url.height);
            if (imageView != null) {
                // The global visible rectangle covers only the on-screen part of the view, so a
                // view clipped at a screen edge gives a height smaller than getHeight().
                Rect targetRect = new Rect();
                imageView.getGlobalVisibleRect(targetRect);
                // The enter transition uses the visible rectangle for both position and size.
                JSONObject enterTransitionObject = new JSONObject();
                enterTransitionObject.put("x_location", targetRect.left);
                enterTransitionObject.put("y_location", targetRect.top);
                enterTransitionObject.put("width", targetRect.right - targetRect.left);
                enterTransitionObject.put("height", targetRect.bottom - targetRect.top);
                jsonObject.put("enter_transition", enterTransitionObject);

                // The exit transition starts at the visible origin but uses the view's full
                // measured size.
                JSONObject exitTransitionObject = new JSONObject();
                exitTransitionObject.put("x_location", targetRect.left);
                exitTransitionObject.put("y_location", targetRect.top);
                exitTransitionObject.put("width", imageView.getWidth());
                exitTransitionObject.put("height", imageView.getHeight());
                // When position is past roundDelta, the exit y moves up by the clipped height and
                // params_height. For example, top 0, visible height 120, view height 200 and
                // params_height 50 give 0 - 80 - 50 = -130.
                boolean needAdjust = position > roundDelta;
                if (needAdjust) {
                    int visibleHeight = targetRect.bottom - targetRect.top;
                    int imageInvisibleHeight = imageView.getHeight() - visibleHeight;
                    exitTransitionObject.put("y_location", targetRect.top - imageInvisibleHeight - params_height);
                }
                jsonObject.put("exit_transition", exitTransitionObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Never returns null, so callers can test with isEmpty. When the url_list branch is taken, the
     * first non-null entry with a non-empty url wins, and if none qualifies the result is ""
     * without falling back to url.url. Only in the other branch is url.url used.
     */
    private static String getCoverPath(UGCVideoEntity.ImageUrl url) {
        if (url == null) {
            return "";
        }
        if (!android.arch.a.a.c.a((Collection) url.url_list)) {
            for (UGCVideoEntity.UrlList u : url.url_list) {
                if (u != null && !TextUtils.isEmpty(u.url)) {
                    return u.url;
                }
            }
        } else if (!TextUtils.isEmpty(url.url)) {
            return url.url;
        }
        return "";
    }

    /**
     * Works like buildTransitionJson but also measures rootView, which must be non-null whenever
     * imageView is, and it does not write thumb_image_url. Returns null for a null url.
     */
    public static String buildTransitionJsonWithAvatar(String category, View rootView, ImageView imageView, UGCVideoEntity.ImageUrl url, int position, int roundDelta, int params_height) {
        if (url == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            String coverPath = getCoverPath(url);
            Logger.d(TAG, "coverPath = " + coverPath);
            if (!TextUtils.isEmpty(coverPath)) {
                jsonObject.put("file_path", coverPath);
            }
            final String avatarUrl = null;
            if (!StringUtils.isEmpty(avatarUrl)) {
                jsonObject.put("avatar_url", avatarUrl);
            }
            jsonObject.put("width", url.width);
            jsonObject.put("height", url.height);
            if (imageView != null) {
                Rect imageRect = new Rect();
                Rect rootRect = new Rect();
                // rootRect is the visible part of the cell's root. Comparing its height with
                // rootView.getHeight() below tells whether the root is partly off screen.
                rootView.getGlobalVisibleRect(rootRect);
                imageView.getGlobalVisibleRect(imageRect);
                JSONObject enterTransitionObject = new JSONObject();
                enterTransitionObject.put("x_location", imageRect.left);
                enterTransitionObject.put("y_location", imageRect.top);
                enterTransitionObject.put("width", imageRect.right - imageRect.left);
                enterTransitionObject.put("height", imageRect.bottom - imageRect.top);
                jsonObject.put("enter_transition", enterTransitionObject);

                JSONObject exitTransitionObject = new JSONObject();
                // For the horizontal_hot_soon category with the image flush against the left
                // screen edge, x comes from a helper called with the root's context and 15.0F
                // instead of 0.
                if (!TextUtils.isEmpty(category) && category.equals("horizontal_hot_soon") && imageRect.left == 0) {
                    exitTransitionObject.put("x_location", com.bytedance.common.utility.e.b(rootView.getContext(), 15.0F));
                } else {
                    exitTransitionObject.put("x_location", imageRect.left);
                }
                // If the root is clipped, the exit y is the root's visible top plus params_height;
                // if it is fully visible, the exit y is the image's visible top.
                if (rootRect.bottom - rootRect.top < rootView.getHeight()) {
                    exitTransitionObject.put("y_location", rootRect.top + params_height);
                } else {
                    exitTransitionObject.put("y_location", imageRect.top);
                }
                exitTransitionObject.put("width", imageView.getWidth());
                exitTransitionObject.put("height", imageView.getHeight());
                // If either condition holds, the y chosen above is replaced by the root's full top
                // plus params_height. For example, rootRect.bottom 500, root height 300 and
                // params_height 40 give 500 - 300 + 40 = 240.
                boolean needAdjust = position > roundDelta + AwemeConstants.thresholdOffset
                        || rootRect.bottom >= roundDelta + AwemeConstants.thresholdOffset;
                if (needAdjust) {
                    exitTransitionObject.put("y_location", rootRect.bottom - rootView.getHeight() + params_height);
                }
                jsonObject.put("exit_transition", exitTransitionObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Rewrites every occurrence of key= followed by anything up to the next '&' or the end. For
     * example, ("a=1&b=2", "b", "9") gives "a=1&b=9", and a url without key comes back unchanged.
     * key is read with regex syntax and value with replacement-string syntax.
     */
    public static String replaceQueryParam(String url, String key, String value) {
        return url.replaceAll("(" + key + "=[^&]*)", key + "=" + value);
    }

    /**
     * The RequestParamsBuilder fields act as carriers: pageSize for is_following, maxCount for
     * digg_count, minCount for comment_count, flags for play_count, offset for user_digg and mode
     * for user_repin. A value of -1 in any of them leaves that value unchanged.
     */
    public static void updateCellActionState(Context mContext, CellRef ref, UGCVideoEntity entity, RequestParamsBuilder param, boolean needSaveToDb) {
        boolean success = false;
        //update entity
        if (param != null && entity != null && entity.raw_data != null && entity.raw_data.user != null && entity.raw_data.user.relation != null && entity.raw_data.action != null && entity.raw_data.user.info != null) {
            if (param.pageSize != -1) {
                entity.raw_data.user.relation.is_following = param.pageSize;
                SpipeUser user = new SpipeUser(entity.raw_data.user.info.user_id);
                user.setIsFollowing(entity.raw_data.user.relation.is_following == 1);
            }
            if (param.maxCount != -1) {
                entity.raw_data.action.digg_count = param.maxCount;
            }
            if (param.minCount != -1) {
                entity.raw_data.action.comment_count = param.minCount;
            }
            if (param.flags != -1) {
                entity.raw_data.action.play_count = param.flags;
            }
            if (param.offset != -1) {
                entity.raw_data.action.user_digg = param.offset;
            }
            if (param.mode != -1) {
                entity.raw_data.action.user_repin = param.mode;
            }
            // success records only that the entity was updated, which also guarantees param is
            // non-null in the JSON step below.
            success = true;
        }

        if (success) {
            //update db
            DBHelper helper = DBHelper.getInstance(mContext);
            try {
                // ref.jsonData is parsed afresh, and the same non -1 values are written into
                // raw_data.action and raw_data.user.relation so the stored JSON matches the
                // entity. Blocks missing from the JSON are not created.
                JSONObject originObject = new JSONObject(ref.jsonData);
                if (originObject.has("raw_data")) {
                    JSONObject rawDataObject = originObject.optJSONObject("raw_data");
                    if (rawDataObject.has("action")) {
                        JSONObject actionObject = rawDataObject.optJSONObject("action");
                        if (param.maxCount != -1) {
                            actionObject.put("digg_count", param.maxCount);
                        }
                        if (param.minCount != -1) {
                            actionObject.put("comment_count", param.minCount);
                        }
                        if (param.flags != -1) {
                            actionObject.put("play_count", param.flags);
                        }
                        if (param.offset != -1) {
                            actionObject.put("user_digg", param.offset);
                        }
                        if (param.mode != -1) {
                            actionObject.put("user_repin", param.mode);
                        }
                        rawDataObject.put("action", actionObject);
                    }
                    if (rawDataObject.has("user")) {
                        JSONObject userObject = rawDataObject.optJSONObject("user");
                        JSONObject relationObject = userObject.optJSONObject("relation");
                        if (param.pageSize != -1) {
                            relationObject.put("is_following", param.pageSize);
                            userObject.put("relation", relationObject);
                            rawDataObject.put("user", userObject);
                        }
                    }
                    originObject.put("raw_data", rawDataObject);
                }
                // ref.jsonData is replaced before the optional save, so the in-memory cell changes
                // even when needSaveToDb is false. A JSONException leaves it as it was.
                ref.jsonData = originObject.toString();
                if (helper != null && needSaveToDb) {
                    helper.updateDbStatus(ref);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void setViewSize(View view, int width, int height) {
        if (view == null) {
            return;
        }
        // The view's layout params must be MarginLayoutParams, or this cast throws. Calling
        // setLayoutParams afterwards requests a new layout with the changed size.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    public static void postLocationEvent(String location) {
        // location travels as the event's json field to the callbacks registered for
        // TYPE_SHORT_VIDEO_LOCATION.
        CoverQueryEvent event = new CoverQueryEvent();
        event.json = location;
        CallbackCenter.notifyCallback(BaseAppData.TYPE_SHORT_VIDEO_LOCATION, event);
    }

    /**
     * 存储impressions
     */
    public static void saveImpressions(List<ItemMeta> mShowedSet) {
        // Null or empty lists stop here, so the impression helper is only called with items to
        // store.
        if (mShowedSet == null || mShowedSet.isEmpty()) {
            return;
        }
        ImpressionHelper.getInstance().saveImpressionData(mShowedSet);
    }
}
