/*
 * Mutable holder of share event data: ids of the shared content, a channel and scene, several
 * timestamps, a status and an error code, and descriptive strings. The constructor sets only
 * status and errorCode; every other field is public and filled in by callers, and source starts as
 * the literal text NULL rather than a null reference.
 */
package com.ss.android.article.common.share.qq;

import com.bytedance.article.common.leakcanary.LeakCanaryCallback;

import org.json.JSONObject;

public final class ShareEventStats implements LeakCanaryCallback {
   public JSONObject extraJson;
   public long groupId;
   public long itemId;
   public long adId;
   public String source = "NULL";
   public int shareChannel;
   public long shareTime;
   public long loadTime;
   public long enterTime;
   public long resultTime;
   public String eventName;
   public long leaveTime;
   public int status = 0;
   public int errorCode = 0;
   public String categoryTag;
   public long postId;
   public long concernId;
   public long questionId;
   public long liveId;
   public long pgcUserId;
   public long extValue;
   public String title;
   public String groupType;
   public int shareScene;

   public ShareEventStats(int status, int errorCode) {
      this.status = status;
      this.errorCode = errorCode;
   }
}
