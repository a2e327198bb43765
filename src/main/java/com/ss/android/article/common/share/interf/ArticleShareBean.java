/*
 * Contract for article content to share: besides the share URL, it supplies timestamps, aggregate
 * type, author, comment count, category, extra JSON, cover, large and listed images, video URL and
 * width, source, abstract, title tag, and the group and item ids used for sharing.
 */
package com.ss.android.article.common.share.interf;

import com.ss.android.image.model.ImageInfo;

import java.util.List;

import org.json.JSONObject;

public interface ArticleShareBean extends IShareDataBean {
   long getTimestamp();

   int getAggrType();

   String getAuthorName();

   int getCommentCount();

   String getCategory();

   JSONObject getExtraJson();

   String getShareUrlWithFrom(String from, String channel);

   ImageInfo getCoverImage();

   ImageInfo getLargeImage();

   List<ImageInfo> getImageList();

   String getVideoUrl();

   int getVideoWidth();

   String getSource();

   String getAbstract();

   long getPublishTime();

   long getShareGroupId();

   long getShareItemId();

   String getTitleTag();
}
