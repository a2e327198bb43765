/*
 * Holds a user's name, source open URL and id; the Gson annotations map the snake_case JSON keys
 * onto the fields, and the class is Serializable.
 */
package com.ss.android.article.base.feature.token.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TokenUserInfoBean implements Serializable {
   @SerializedName("name")
   private String name;
   @SerializedName("source_open_url")
   private String sourceOpenUrl;
   @SerializedName("user_id")
   private long userId;

   public String getName() {
      return this.name;
   }

   public String getSourceOpenUrl() {
      return this.sourceOpenUrl;
   }

   public long getUserId() {
      return this.userId;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setSourceOpenUrl(String sourceOpenUrl) {
      this.sourceOpenUrl = sourceOpenUrl;
   }

   public void setUserId(long userId) {
      this.userId = userId;
   }
}
