/*
 * Fetches article information and article or answer detail from the server and mirrors the result
 * in the local database. fetchArticleInfo posts the group id and query values to one URL and
 * builds an ArticleInfo, deleting the stored article when the server marks it deleted.
 * fetchItemDetail goes through a host list set with setHosts or setCustomHosts, or the built-in
 * default list. It builds one GET URL per host and moves on to the next host after a network
 * failure, an empty or unparseable body or an error reply, reporting each failure through
 * ArticleQueryThread. The first usable payload becomes an ArticleDetailExtra, which is stored in
 * or deleted from the database and then returned.
 */
package com.ss.android.article.base.feature.feed.presenter;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.common.util.json.JsonUtils;
import com.ss.android.http.legacy.HttpHeader;
import com.ss.android.http.legacy.message.HttpHeaderHolder;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.model.SpipeItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ArticleDetailApi
{
  /**
   * Host list for answer fetches; when it is null or empty, DEFAULT_HOSTS is used.
   */
  private static List<String> customHosts = null;
  /**
   * Host list for article fetches, with the same fallback to DEFAULT_HOSTS.
   */
  private static List<String> hosts = null;
  /**
   * Filled once by the static block and never changed afterwards.
   */
  private static final List<String> DEFAULT_HOSTS = new ArrayList<>();

  static
  {
    DEFAULT_HOSTS.add("api.newsfeed.example");
  }

  /**
   * Returns null when the article is null, the body is empty or err_no is not 0. Network and JSON
   * parse failures are passed on to the caller.
   */
  public static ArticleInfo fetchArticleInfo(DBHelper dbHelper, Article article, String scope, String enterFrom, String apiParam, String gdExtJson)
    throws Throwable
  {
    ArticleInfo articleInfo = null;
    if (article != null)
    {
      ArrayList<NameValuePair> params = new ArrayList<>();
      params.add(new NameValuePair("ansid", String.valueOf(article.mGroupId)));
      // Null optional values are sent as empty strings, so every key is always in the request.
      params.add(new NameValuePair("scope", scope == null ? "" : scope));
      params.add(new NameValuePair("enter_from", enterFrom == null ? "" : enterFrom));
      params.add(new NameValuePair("api_param", apiParam == null ? "" : apiParam));
      params.add(new NameValuePair("gd_ext_json", gdExtJson == null ? "" : gdExtJson));
      String url = ArticleApiUrls.WENDA_ANSWER_INFORMATION;
      // Only URLs that contain /wenda/v1/ get the extra wd_version=1 query parameter.
      if ((!StringUtils.isEmpty(url)) && (url.contains("/wenda/v1/")))
      {
        UrlBuilder urlBuilder = new UrlBuilder(url);
        urlBuilder.addParam("wd_version", "1");
        url = urlBuilder.build();
      }
      String response = NetworkUtils.executePost(20480, url, params);
      if (!StringUtils.isEmpty(response))
      {
        JSONObject json = new JSONObject(response);
        if (!isResponseOk(json))
        {
          Logger.d("AnswerQueryUtils", "get article info error: " + json);
        }
        else
        {
          articleInfo = new ArticleInfo(article.mGroupId, article.mItemId, 0L);
          articleInfo.extractFields(json, false);
          // A server-side deletion removes the local copy. Without a dbHelper, the info is still
          // returned.
          if ((articleInfo.deleted) && (dbHelper != null))
            dbHelper.deleteArticle(article);
        }
      }
    }
    return articleInfo;
  }

  /**
   * Returns null when the item is null, every tried host fails or gives an unusable payload, or
   * the two-host limit is reached. A usable payload is returned even when an error is also
   * reported for it.
   */
  public static ArticleDetailExtra fetchItemDetail(DBHelper dbHelper, SpipeItem item, long answerId, String apiParam, boolean isAnswer)
    throws Throwable
  {
    if (item != null)
    {
      List<String> configuredHosts = hosts;
      if (isAnswer)
        configuredHosts = customHosts;
      // A configured list that is null or empty falls back to DEFAULT_HOSTS, so at least one host
      // is always tried.
      List<String> hostList = configuredHosts == null || configuredHosts.isEmpty() ? DEFAULT_HOSTS : configuredHosts;
      int attempt = 0;
      for (String host : hostList)
      {
        // attempt is counted before the check, so with three hosts the third one sees 3 and the
        // method returns null without requesting it.
        attempt++;
        // no more than two hosts are tried
        if (attempt >= 3)
          return null;
        StringBuilder pathBuilder = new StringBuilder("http://");
        pathBuilder.append(host);
        if (isAnswer)
        {
          // The literal "answer_id" in the path is replaced, so answer 42 gives
          // /wenda/v1/answer/detail/42/.
          pathBuilder.append("/wenda/v1/answer/detail/answer_id/".replace("answer_id", String.valueOf(answerId)));
        }
        else
        {
          pathBuilder.append("/article/content/lite/14/1/");
          // For example, group 1, item 2 and aggregate type 0 give
          // /article/content/lite/14/1/1/2/0/.
          pathBuilder.append(item.mGroupId).append("/").append(item.mItemId).append("/").append(item.mAggrType)
              .append("/");
        }
        UrlBuilder urlBuilder = new UrlBuilder(pathBuilder.toString());
        urlBuilder.addParam("group_id", item.mGroupId);
        urlBuilder.addParam("api_param", StringUtils.isEmpty(apiParam) ? "" : apiParam);
        String url = urlBuilder.build();
        // Response headers are collected so the ETag and max-age can be saved with the content
        // later.
        HttpHeaderHolder responseHeaders = new HttpHeaderHolder();
        String response;
        try
        {
          long requestStart = System.currentTimeMillis();
          response = NetworkUtils.executeGet(-1, url, true, true, null, responseHeaders, true, null);
          // A request that takes more than three seconds is reported as a "loading" event, but its
          // response is still used.
          if (System.currentTimeMillis() - requestStart > 3000L)
            ArticleQueryThread.reportDetailLoad("loading", item.mGroupId, null);
        }
        catch (Exception e)
        {
          // Only HTTP status failures are reported, with their status code. Any other exception
          // just moves on to the next host.
          if (e instanceof HttpResponseException)
          {
            int statusCode = ((HttpResponseException) e).getStatusCode();
            JSONObject error = new JSONObject();
            error.put("error_type", 0);
            error.put("status", statusCode);
            ArticleQueryThread.reportDetailLoad("error", item.mGroupId, error);
          }
          continue;
        }
        if (StringUtils.isEmpty(response))
        {
          JSONObject error = new JSONObject();
          error.put("error_type", 1);
          error.put("error_msg", "missing response");
          ArticleQueryThread.reportDetailLoad("error", item.mGroupId, error);
          continue;
        }
        JSONObject data;
        try
        {
          JSONObject json;
          try
          {
            json = new JSONObject(response);
          }
          catch (JSONException e)
          {
            e.printStackTrace();
            // A body that is not valid JSON is reported as an API error and logged, and then the
            // next host is tried.
            ArticleQueryThread.reportApiError(null, url, response);
            ArticleQueryThread.logDetailResponseError(url, response);
            continue;
          }
          if (!isResponseOk(json))
          {
            Logger.w("AnswerQueryUtils", "get item detail error: " + response);
            JSONObject error = new JSONObject();
            error.put("error_type", 1);
            error.put("error_msg", "api message error");
            ArticleQueryThread.reportDetailLoad("error", item.mGroupId, error);
            continue;
          }
          // getJSONObject throws when "data" is missing or is not an object, and the outer catch
          // reports this as "missing field data".
          data = json.getJSONObject("data");
        }
        catch (Exception e)
        {
          JSONObject error = new JSONObject();
          error.put("error_type", 1);
          error.put("error_msg", "missing field data");
          ArticleQueryThread.reportDetailLoad("error", item.mGroupId, error);
          continue;
        }
        if (data != null)
        {
          boolean deleted;
          // Any positive "delete" value marks the detail as deleted through mediaFlag.
          if (data.optInt("delete") > 0)
            deleted = true;
          else
            deleted = false;
          String content = data.optString("content");
          long now = System.currentTimeMillis();
          ArticleDetailExtra detail = new ArticleDetailExtra();
          detail.groupId = item.mGroupId;
          detail.title = content;
          detail.itemId = now;
          detail.mediaFlag = deleted;
          String imageDetailJson = "";
          String thumbImageJson = "";
          JSONArray imageDetail = data.optJSONArray("image_detail");
          // An image list that fails to parse is ignored: detail.images stays unset and the stored
          // JSON string stays empty.
          if (imageDetail != null)
          {
            try
            {
              detail.images = ImageInfo.parseImageList(imageDetail, false);
              imageDetailJson = imageDetail.toString();
            }
            catch (Exception ignored)
            {
            }
          }
          JSONArray thumbImage = data.optJSONArray("thumb_image");
          if (thumbImage != null)
          {
            try
            {
              ImageInfo.parseImageList(thumbImage, false);
              thumbImageJson = thumbImage.toString();
            }
            catch (Exception ignored)
            {
            }
          }
          detail.parseExtra(data);
          int articleType = data.optInt("article_type");
          // webFlag is 1 only when bit 0x20000 of the group id is set and article_type is 1. For
          // example, group id 0x20001 with type 1 gives 1, and with type 0 gives 0.
          int webFlag = (detail.groupId & 0x20000L) > 0L && articleType == 1 ? 1 : 0;
          // A payload with no deletion flag, no content, no webFlag and no gallery is treated as
          // unusable, and the loop tries the next host.
          if (detail.mediaFlag || !StringUtils.isEmpty(content) || webFlag != 0 || detail.galleryList != null && !detail.galleryList.isEmpty())
          {
            Article article = new Article(item.mGroupId, item.mItemId, item.mAggrType);
            if (isAnswer)
            {
              // For answers, the payload fields are copied onto a new Article, which becomes
              // detail.itemKey. An answer that is not deleted is also inserted as a feed cell.
              JsonUtils.fillFields(data, article);
              article.deleted = deleted;
              if (article.deleted)
              {
                article.mCommentCount = 0;
              }
              else
              {
                ArrayList<CellRef> cellRefs = new ArrayList<>();
                cellRefs.add(new CellRef("", article.mBehotTime, article));
                dbHelper.insertArticleList(cellRefs);
              }
              String answerAbstract = data.optString("answer_abstract");
              // An empty answer_abstract keeps the abstract already filled from the payload.
              article.abstractText = StringUtils.isEmpty(answerAbstract) ? article.abstractText : answerAbstract;
              detail.itemKey = article;
            }
            if (detail.mediaFlag)
            {
              // A deleted item is removed from the database instead of being stored, and a
              // "delete" event is reported.
              dbHelper.deleteArticle(article);
              ArticleQueryThread.reportDetailLoad("delete", item.mGroupId, null);
            }
            else
            {
              HttpHeader eTagHeader = responseHeaders.getFirstHeader("ETag");
              String eTag = eTagHeader != null ? eTagHeader.getValue() : null;
              long maxAge = NetworkUtils.extractMaxAge(responseHeaders);
              // The content is stored with its ETag and image JSON. A negative max-age is stored
              // as 0.
              dbHelper.insertContent(article, detail, eTag, imageDetailJson, thumbImageJson, maxAge < 0L ? 0L : maxAge);
            }
            JSONObject error;
            // An article of type 1 is reported when itemKey is null or has no article URL, and the
            // detail is still returned below.
            if (articleType == 1 && (detail.itemKey == null || StringUtils.isEmpty(detail.itemKey.articleUrl)))
            {
              error = new JSONObject();
              error.put("error_type", 1);
              error.put("error_msg", "webContent with no content");
            }
            else
            {
              // There is no report when the type is not 0, or when there is a title or at least
              // one image. Only type 0 with neither falls through.
              if (articleType != 0 || !StringUtils.isEmpty(detail.title) || detail.images != null && !detail.images.isEmpty())
                return detail;
              error = new JSONObject();
              error.put("error_type", 1);
              // An empty title gives the "nativeArticle" message. Otherwise the title is present
              // but there are no images, which gives the "nativeGallery" message.
              if (StringUtils.isEmpty(detail.title))
                error.put("error_msg", "nativeArticle with no content");
              else
                error.put("error_msg", "nativeGallery with no gallery");
            }
            ArticleQueryThread.reportDetailLoad("error", item.mGroupId, error);
            // The detail is returned even after an error report, and no further hosts are tried.
            return detail;
          }
        }
      }
      return null;
    }
    return null;
  }

  /**
   * Stores the list as given, so later changes to it are seen by answer fetches.
   */
  public static void setCustomHosts(List<String> hostList)
  {
    customHosts = hostList;
  }

  private static boolean isResponseOk(JSONObject json)
  {
    // A missing err_no counts as -1, so only an explicit 0 counts as success.
    return json.optInt("err_no", -1) == 0;
  }

  /**
   * Stores the list as given for later article-detail fetches.
   */
  public static void setHosts(List<String> hostList)
  {
    hosts = hostList;
  }
}
