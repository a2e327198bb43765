package com.ss.android.article.base.feature.token.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TokenLogInfoBean implements Serializable {
   @SerializedName("group_id")
   private long groupId;
   @SerializedName("item_id")
   private long itemId;
   @SerializedName("user_id")
   private long userId;
   @SerializedName("log_pb")
   private String logPb;
   @SerializedName("group_type")
   private int groupType;
   @SerializedName("share_user_id")
   private String shareUserId;

   public long getGroupId() {
      return this.groupId;
   }

   public long getItemId() {
      return this.itemId;
   }

   public long getUserId() {
      return this.userId;
   }

   public String getLogPb() {
      return this.logPb;
   }

   public int getGroupType() {
      return this.groupType;
   }

   public String getShareUserId() {
      return this.shareUserId;
   }
}
