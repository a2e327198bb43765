package com.ss.android.article.base.feature.token.network;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class TokenResponse {
   @SerializedName("status")
   private int status;
   @SerializedName("data")
   private JsonObject data;

   public int getStatus() {
      return this.status;
   }

   public JsonObject getData() {
      return this.data;
   }
}
