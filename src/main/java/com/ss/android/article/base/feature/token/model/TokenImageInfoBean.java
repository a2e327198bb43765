package com.ss.android.article.base.feature.token.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TokenImageInfoBean implements Serializable {
   @SerializedName("url")
   private String url;

   public String getUrl() {
      return this.url;
   }
}
