package com.ss.android.article.common.share.interf;

import com.ss.android.image.model.ImageInfo;

import java.util.List;

/**
 * Contract for a shareable image list: the images, caption, count, image source, style, id, and
 * both a share URL and a plain URL.
 */
public interface ShareImageListBean extends IShareDataBean {
   List<ImageInfo> getImages();

   String getCaption();

   int getImageCount();

   String getImageSource();

   int getStyle();

   long getId();

   @Override
   String getShareUrl();

   String getUrl();
}
