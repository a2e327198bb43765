/*
 * Describes a video's playable and downloadable URL lists, cover image, duration, orientation and
 * pixel size as Gson maps them from JSON. It also offers a static lookup of one app setting.
 */
package com.ss.android.ugc.detail.detail.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.article.base.app.ArticleAppData;

import java.util.List;

public final class VideoModel
{

    @SerializedName("url_list")
    public List<String> urlList;

    @SerializedName("download_url")
    public List<String> downloadUrl;

    @SerializedName("uri")
    public String uri;

    @SerializedName("cover")
    public ImageInfo cover;

    /**
     * Duration and vertical are package-private, so code outside this package reads them only
     * through getDuration and isVertical.
     */
    @SerializedName("duration")
    double duration;

    @SerializedName("vertical")
    boolean vertical;

    @SerializedName("width")
    public int width;

    @SerializedName("height")
    public int height;

    /**
     * Reads the flag from the shared app settings on every call instead of storing it in the
     * model.
     */
    public static boolean isTtDetailVideoCacheEnabled() {
        return ArticleAppData.obtainInstance().getAppSettings().isTTDetailVideoCacheEnable();
    }

    public final List<String> getUrlList()
    {
        return urlList;
    }

    public final double getDuration()
    {
        return duration;
    }

    public final boolean isVertical()
    {
        return vertical;
    }
}
