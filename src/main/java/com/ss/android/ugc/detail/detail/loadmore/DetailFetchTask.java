/*
 * A background task that posts a group_id form field to the video detail endpoint. It passes the
 * raw response through DetailLoader.fixVideoSize and parses the result into a UgcDetailModel.
 */
package com.ss.android.ugc.detail.detail.loadmore;

import com.bytedance.article.service.impl.JsonManager;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.android.ugc.detail.detail.model.ugc.UgcDetailModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class DetailFetchTask implements Callable {
  private long groupId;

  DetailFetchTask(long groupId) {
    this.groupId = groupId;
  }

  @Override
  public final Object call() throws Exception {
    List<NameValuePair> list = new ArrayList<>();
    list.add(new NameValuePair("group_id", String.valueOf(groupId)));
    // Exceptions from the request or from parsing propagate out of call; DetailLoader.handleMsg
    // treats an Exception message object as a failure.
    return JsonManager.getInstance().fromJson(DetailLoader.fixVideoSize(groupId, NetworkUtils.executePost(0, "http://api.example/ugc/video/v1/aweme/detail/info/", list)), UgcDetailModel.class);
  }
}
