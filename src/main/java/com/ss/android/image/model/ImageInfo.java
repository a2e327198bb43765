/*
 * Holds image metadata built from server JSON, with mKey derived from the uri by BytesEncoder and
 * used as the cache key by ImageViewLoader. fromJson checks the uri and the optional size, fills
 * the fields, then builds an Image through createImage. extractImageUrlList reads the stored
 * url_list text, accepting either objects with a "url" field or plain strings, and falls back to
 * an http or https uri when it finds none. toJsonObj writes the fields back in a form fromJson
 * accepts.
 */
package com.ss.android.image.model;

import android.text.TextUtils;

import com.bytedance.common.utility.BytesEncoder;
import com.ss.android.image.Image;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An image as the server sends it: uri, url_list (kept as JSON text), width and height. mKey names
 * its cache files.
 */
public class ImageInfo implements Serializable {
    public final String mUri;
    public final String mUrlList;
    public final String mKey;
    public int mWidth;
    public int mHeight;
    public boolean mIsGif;
    public String mOpenUrl;
    public Image mImage;

    public ImageInfo(String uri, String urlList) {
        mUri = uri;
        mUrlList = urlList;
        // An empty or null uri gives a null key, which ImageViewLoader treats as no image to show.
        mKey = TextUtils.isEmpty(uri) ? null : BytesEncoder.encode(uri);
    }

    public boolean isValid() {
        // Valid needs a uri and both sizes above zero.
        return !TextUtils.isEmpty(mUri) && mWidth > 0 && mHeight > 0;
    }

    /**
     * Returns null for a missing object or one without uri or url, and, when needSize is set, for
     * one without a width and height.
     */
    public static ImageInfo fromJson(JSONObject json, boolean needSize) {
        if (json == null) {
            return null;
        }
        // optString gives "" for a missing field, so "url" is tried only when "uri" is missing or
        // empty.
        String uri = json.optString("uri");
        if (TextUtils.isEmpty(uri)) {
            uri = json.optString("url");
        }
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        JSONArray urls = json.optJSONArray("url_list");
        ImageInfo info = new ImageInfo(uri, urls != null ? urls.toString() : null);
        info.mWidth = json.optInt("width");
        info.mHeight = json.optInt("height");
        // With needSize, a missing or zero width or height rejects the whole object.
        if (needSize && (info.mWidth <= 0 || info.mHeight <= 0)) {
            return null;
        }
        // Either is_gif set to true or type equal to Image.TYPE_GIF marks a GIF.
        info.mIsGif = json.optBoolean("is_gif") || json.optInt("type") == Image.TYPE_GIF;
        info.mOpenUrl = json.optString("open_url");
        // Runs last because createImage copies the size and GIF flag set above.
        info.mImage = createImage(info);
        return info;
    }

    public static List<ImageInfo> parseImageList(JSONArray array, boolean needSize) throws JSONException {
        List<ImageInfo> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            // getJSONObject throws for an element that is not an object, while objects that
            // fromJson rejects are simply skipped.
            ImageInfo info = fromJson(array.getJSONObject(i), needSize);
            if (info != null) {
                list.add(info);
            }
        }
        return list;
    }

    public static List<ImageInfo> optImageList(JSONArray array, boolean needSize) {
        try {
            return parseImageList(array, needSize);
        } catch (JSONException e) {
            // One non-object element makes the whole result null, unlike a null array, which gives
            // an empty list.
            return null;
        }
    }

    public static List<ImageInfo> optImageList(JSONObject json, String key, boolean needSize) {
        return json == null ? null : optImageList(json.optJSONArray(key), needSize);
    }

    public JSONObject toJsonObj() {
        JSONObject json = new JSONObject();
        try {
            json.put("uri", mUri);
            json.put("width", mWidth);
            json.put("height", mHeight);
            if (!TextUtils.isEmpty(mUrlList)) {
                // The stored text is parsed again here; if it is not a valid array, the
                // JSONException makes the method return null.
                json.put("url_list", new JSONArray(mUrlList));
            }
            if (mIsGif) {
                // GIF status is written as type, not is_gif; fromJson reads either.
                json.put("type", Image.TYPE_GIF);
            }
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    /**
     * The addresses in urlList, or, when it holds none, uri itself if that is a web address.
     */
    public static List<ImageUrl> extractImageUrlList(String uri, String urlList) {
        List<ImageUrl> list = new ArrayList<>();
        if (!TextUtils.isEmpty(urlList)) {
            try {
                JSONArray array = new JSONArray(urlList);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    // Example: ["a",{"url":"b"},{}] yields a and b. The empty object gives "" and
                    // is skipped.
                    String url = item != null ? item.optString("url") : array.optString(i);
                    if (!TextUtils.isEmpty(url)) {
                        list.add(new ImageUrl(url));
                    }
                }
            } catch (JSONException e) {
                // a malformed list counts as empty
            }
        }
        if (list.isEmpty() && uri != null && (uri.startsWith("http://") || uri.startsWith("https://"))) {
            list.add(new ImageUrl(uri));
        }
        return list;
    }

    /**
     * The first address of the image; uriIsUrl lets uri itself serve when the list has none.
     */
    public static String getUrlFromImageInfo(ImageInfo info, boolean uriIsUrl) {
        if (info == null) {
            return null;
        }
        // With uriIsUrl false, passing null turns off the uri fallback.
        List<ImageUrl> urls = extractImageUrlList(uriIsUrl ? info.mUri : null, info.mUrlList);
        return urls.isEmpty() ? null : urls.get(0).url;
    }

    public static Image createImage(ImageInfo info) {
        if (info == null) {
            return null;
        }
        Image image = new Image();
        image.uri = info.mUri;
        image.width = info.mWidth;
        image.height = info.mHeight;
        image.type = info.mIsGif ? Image.TYPE_GIF : Image.TYPE_DEFAULT;
        List<ImageUrl> urls = extractImageUrlList(info.mUri, info.mUrlList);
        // url_list is always a list, possibly empty; url stays unset when there are no addresses.
        image.url_list = new ArrayList<>();
        for (ImageUrl url : urls) {
            Image.UrlItem item = new Image.UrlItem();
            item.url = url.url;
            image.url_list.add(item);
        }
        if (!urls.isEmpty()) {
            image.url = urls.get(0).url;
        }
        return image;
    }
}
