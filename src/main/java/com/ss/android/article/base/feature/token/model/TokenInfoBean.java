package com.ss.android.article.base.feature.token.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TokenInfoBean implements Serializable {
   @SerializedName("title")
   private String title;
   @SerializedName("open_url")
   private String openUrl;
   @SerializedName("media_type")
   private int mediaType;
   @SerializedName("pic_cnt")
   private int picCnt;
   @SerializedName("pics")
   private List<TokenImageInfoBean> pics;
   @SerializedName("video_duration")
   private int videoDuration;
   @SerializedName("share_user_info")
   private TokenUserInfoBean shareUserInfo;
   @SerializedName("log_info")
   private TokenLogInfoBean logInfo;

   public String getTitle() {
      return this.title;
   }

   public String getOpenUrl() {
      return this.openUrl;
   }

   public int getMediaType() {
      return this.mediaType;
   }

   public int getPicCnt() {
      return this.picCnt;
   }

   public List<TokenImageInfoBean> getPics() {
      return this.pics;
   }

   public int getVideoDuration() {
      return this.videoDuration;
   }

   public TokenUserInfoBean getShareUserInfo() {
      return this.shareUserInfo;
   }

   public TokenLogInfoBean getLogInfo() {
      return this.logInfo;
   }
}
