package com.ss.android.article.common.share.interf;

import com.ss.android.image.Image;

import java.util.List;

/**
 * Contract for a shareable image post: headline, aspect ratio, images, author, location, tag,
 * category, detail, creation time and extra text; getNextItem returns another post, so posts can
 * be chained.
 */
public interface ShareImagePostBean extends IShareDataBean {
   String getHeadline();

   float getRatio();

   ShareImagePostBean getNextItem();

   List<Image> getImages();

   String getAuthor();

   String getLocation();

   String getTag();

   @Override
   String getShareUrl();

   String getCategoryName();

   String getDetail();

   long getCreateTime();

   String getExtraText();
}
