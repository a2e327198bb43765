/*
 * Turns a MediaItem and the ImageView it was opened from into a JSON string that gives a
 * transition's start and end rectangles, and offers a null-tolerant media id lookup.
 * buildTransitionJson reads the cover URL, avatar and video size from the item. It then measures
 * the view with getGlobalVisibleRect to build the enter and exit rectangles. TransitionState is a
 * plain mutable holder for a list of items, two indices, a state value, a media id and a weak
 * reference.
 */
package com.ss.android.ugc.detail.detail.helper;

import android.graphics.Rect;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.common.utility.Logger;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.ss.android.ugc.detail.detail.model.MediaItem;

public class TransitionHelper {

    private static final String TAG = TransitionHelper.class.getName();

    /**
     * Returns -1 for a null item, so callers can compare without a null check; otherwise it
     * delegates to MediaItem.getMediaId.
     */
    public static long getMediaId(MediaItem mediaItem){
        return mediaItem == null ? -1 : mediaItem.getMediaId();
    }

    /**
     * Returns null only for a null item. The item must have a video whose cover holds at least one
     * URL, because only JSONException is caught here. If that exception is thrown, the keys added
     * before it are still returned in the string.
     */
    public static String buildTransitionJson(ImageView headerImage, MediaItem mediaItem,int fromType,int y) {
        if (mediaItem == null)
            return null;
        JSONObject jsonObject = new JSONObject();
        try {
            String coverUrl = mediaItem.video.cover.urlList.get(0);
            Logger.d(TAG, "coverPath = " + coverUrl);
            if (!TextUtils.isEmpty(coverUrl)) {
                jsonObject.put("file_path", coverUrl);
            }
            String avatarUrl = mediaItem.getAvatarUrl();
            if (!TextUtils.isEmpty(avatarUrl)) {
                jsonObject.put("avatar_url", avatarUrl);
            }

            jsonObject.put("width", mediaItem.video.width);
            jsonObject.put("height", mediaItem.video.height);

            if (headerImage != null) {
                Rect location = new Rect();
                // Fills the rect with the visible part of the view in global screen coordinates,
                // so a partly clipped view gives a smaller rectangle than its own size.
                headerImage.getGlobalVisibleRect(location);
                JSONObject enteranceLocation = new JSONObject();
                enteranceLocation.put("x_location", location.left);
                enteranceLocation.put("y_location", location.top);
                enteranceLocation.put("width", location.right - location.left);
                enteranceLocation.put("height", location.bottom - location.top);
                jsonObject.put("enter_transition", enteranceLocation);

                // The exit rectangle uses the visible origin but the view's full width and height,
                // while the enter rectangle uses the visible size.
                JSONObject outLocation = new JSONObject();
                outLocation.put("x_location", location.left);
                outLocation.put("y_location", location.top);
                outLocation.put("width", headerImage.getWidth());
                outLocation.put("height", headerImage.getHeight());
                // Example: view height 300 with visible top 100 and bottom 250 gives 150 visible
                // and delta 150. With y 20, y_location becomes 100 - 150 - 20 = -70, replacing the
                // value put just above.
                if (fromType==2){// shift the exit position up by the hidden part of the view and the given offset
                    int headerHieght = location.bottom - location.top;
                    int delta = headerImage.getHeight()-headerHieght;
                    outLocation.put("y_location", location.top-delta-y);
                }
                jsonObject.put("exit_transition", outLocation);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public final static class TransitionState {
        public List<MediaItem> items;
        public int index = 0;
        public int position = 0;
        public int state = 0;
        public long mediaId;

        /**
         * The referent can be collected while this state still holds the reference, so readers
         * must check get() for null.
         */
        public WeakReference viewRef;
    }
}
