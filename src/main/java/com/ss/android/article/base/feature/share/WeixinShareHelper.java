/*
 * Shares articles, posts, media-account entries, reward items and local images to WeChat through
 * the OpenSDK IWXAPI, or through an explicit SEND intent aimed at the com.tencent.mm package. A
 * single process-wide instance from getInstance holds the application context, the API handle and
 * the fields of the message being built. Each public share method runs the same checks in order:
 * the app is installed, then registerWx yields a usable handle. After that it copies title,
 * description, share URL, thumbnail URL and deep-link JSON from the target into those fields, and
 * sendShareMessage truncates the text and sends the request. The fields keep their values between
 * calls, so each branch must set every field it relies on before sending.
 */
package com.ss.android.article.base.feature.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.redpacket.model.ShareItem;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.article.base.feature.update.model.UpdatePost;
import com.ss.android.article.common.share.entry.DeprecatedEntryStub;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.newmedia.util.AppUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class WeixinShareHelper {
   /**
    * Created lazily under lock by getInstance and never replaced afterwards.
    */
   private static WeixinShareHelper instance = null;
   private static final Object lock = new Object();
   private String description;
   /**
    * JSON text holding a localUrl deep link; it is sent as extInfo only for scene 0 when the app
    * config is enabled.
    */
   private String extJson;
   /**
    * Cleared at the start of each shareObject pass and set only by the article branch; it is
    * passed with thumbUrl to c.a when sendShareMessage looks for thumbnail bytes.
    */
   private boolean hasVideo;
   private ArticleAppData appConfig;
   public static DeprecatedEntryStub shareEntry;
   /**
    * Holds the application context rather than the caller's, so the singleton does not keep an
    * Activity alive.
    */
   private Context context = null;
   /**
    * Starts at 0, and the 30-minute reuse window in registerWx applies only while it is non-zero.
    */
   private long lastRegisterTime = 0L;
   private String shareUrl;
   private String thumbUrl = "";
   private String title;
   /**
    * For scenes other than 0, true puts the truncated title in the message title and false puts
    * the truncated description there instead.
    */
   private boolean useShortTitle;
   private IWXAPI wxApi;
   private static int titleLimit;
   private static int descriptionLimit;
   private static Class<?> wxApiImplClass;

   static {
      // Both limits count bytes, not characters, because truncateByBytes measures encoded length.
      titleLimit = 500;
      descriptionLimit = 1000;
   }

   /**
    * useShortTitle starts as true, and a ShareItem of type 1 keeps whatever value is current when
    * it is sent.
    */
   private WeixinShareHelper(Context context) {
      this.appConfig = ArticleAppData.obtainInstance();
      this.useShortTitle = true;
      this.context = context.getApplicationContext();
   }

   /**
    * Only the first caller's context is used; later calls get the existing instance whatever
    * context they pass.
    */
   public static WeixinShareHelper getInstance(Context context) {
      synchronized(lock) {
         if(instance == null) {
            instance = new WeixinShareHelper(context);
         }
      }

      return instance;
   }

   /**
    * Only 0 maps to the chat tag; every other value, not just 1, maps to the moments tag.
    */
   public static String getShareTag(int scene) {
      String tag;
      if(scene == 0) {
         tag = "share_weixin";
      } else {
         tag = "share_weixin_moments";
      }

      return tag;
   }

   // Cuts the text so that its byte length stays within maxBytes.
   private static String truncateByBytes(String text, int maxBytes) {
      String result;
      // Null or empty text, or a limit of zero or less, returns an empty string rather than null.
      if(!StringUtils.isEmpty(text) && maxBytes > 0) {
         // getBytes uses the platform default charset, which is UTF-8 on Android, so a CJK
         // character counts as 3 bytes.
         int byteLength = text.getBytes().length;
         if(byteLength > maxBytes) {
            int end = text.length();

            // halve the prefix until it fits, then grow it again one char at a time
            for(; byteLength > maxBytes; byteLength = text.substring(0, end).getBytes().length) {
               // Halving stops at zero at the latest, because the empty prefix has 0 bytes and
               // maxBytes is positive here.
               end /= 2;
            }

            // The growth phase never goes past twice the prefix that first fitted, plus one. That
            // is at most the last length that did not fit, so it cannot run past text.length().
            int upperBound = end * 2 + 1;

            // Example: 10 three-byte characters with maxBytes 10. Halving gives 5 (15 bytes) and
            // then 2 (6 bytes fits), so upperBound is 5; growth accepts 2 and 3 (9 bytes), rejects
            // 4 (12 bytes) and stops with end 4.
            while(end < upperBound && text.substring(0, end).getBytes().length <= maxBytes) {
               ++end;
            }

            // end is one past the last prefix that fitted, so the example returns 3 characters, 9
            // bytes; if even the first character is too long, end stops at 1 and the result is
            // empty.
            result = text.substring(0, end - 1);
         } else {
            result = text;
         }
      } else {
         result = "";
      }

      return result;
   }

   /**
    * Reads title, description, shareUrl, thumbUrl, hasVideo, extJson and useShortTitle as the
    * caller left them, and needs wxApi to be non-null.
    */
   private void sendShareMessage(int scene) {
      try {
         // keeps the IOException handler below reachable for the compiler
         if(false) {
            throw (IOException) null;
         }

         WXMediaMessage.IMediaObject mediaObject;
         // Only the chat session can carry the app-extend object with the deep link, and only when
         // ArticleAppData.isEnabled() is true; every other case shares shareUrl as a webpage.
         if(scene == 0) {
            if(ArticleAppData.obtainInstance().isEnabled()) {
               WXAppExtendObject appExtendObject = new WXAppExtendObject();
               appExtendObject.extInfo = this.extJson;
               mediaObject = appExtendObject;
            } else {
               WXWebpageObject webpageObject = new WXWebpageObject();
               webpageObject.webpageUrl = this.shareUrl;
               mediaObject = webpageObject;
            }
         } else {
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = this.shareUrl;
            mediaObject = webpageObject;
         }

         WXMediaMessage message = new WXMediaMessage();
         // A null result from c.a for the thumbnail URL and video flag switches to the bundled
         // share_default drawable as the thumbnail.
         byte[] thumbData = android.arch.a.a.c.a(this.thumbUrl, this.hasVideo);
         if(thumbData == null) {
            try {
               // A JSONException from building the detail object is ignored, so the default
               // thumbnail is still attached.
               android.arch.a.a.c.a(this.context, "ImageUtils", "getCachedImageBytes", 0L, 0L,
                       new JSONObject().put("image_url", this.thumbUrl));
            } catch (JSONException e) {
            }

            AppUtil.attachThumbToWXShare(this.context, message, R.drawable.share_default);
         } else {
            message.thumbData = thumbData;
         }

         String shortTitle = truncateByBytes(this.title, titleLimit);
         String shortDescription = truncateByBytes(this.description, descriptionLimit);
         message.mediaObject = mediaObject;
         // A title or description that is empty after truncation, including one that was null, is
         // replaced by the app name string.
         if(TextUtils.isEmpty(shortTitle)) {
            shortTitle = this.context.getString(R.string.app_name);
         }

         if(TextUtils.isEmpty(shortDescription)) {
            shortDescription = this.context.getString(R.string.app_name);
         }

         // Scene 0 always uses the short title; any other scene uses it only when useShortTitle is
         // true. Posts and entry items therefore show their description as the moments title.
         String momentsTitle = this.useShortTitle ? shortTitle : shortDescription;
         message.title = scene != 0 ? momentsTitle : shortTitle;
         message.description = shortDescription;
         SendMessageToWX.Req req = new SendMessageToWX.Req();
         // The current time in milliseconds serves as the transaction id that tags this request.
         req.transaction = String.valueOf(System.currentTimeMillis());
         req.scene = scene;
         req.message = message;
         this.wxApi.sendReq(req);
      } catch (IOException e) {
         // On this path nothing is sent and only a warning is logged.
         Logger.w("WeixinShareHelper", "get message execption" + e.toString());
      }
   }

   /**
    * Creates the handle on first use when an app id is configured but does not register it; with
    * an empty app id it reports false and leaves wxApi null.
    */
   private boolean isWxAppInstalled() {
      boolean installed;
      if(this.wxApi != null) {
         installed = this.wxApi.isWXAppInstalled();
      } else {
         String wxAppId = this.appConfig.getWxAppId();
         if(!StringUtils.isEmpty(wxAppId)) {
            this.wxApi = WXAPIFactory.createWXAPI(this.context, wxAppId, true);
            installed = this.wxApi.isWXAppInstalled();
         } else {
            installed = false;
         }
      }

      return installed;
   }

   /**
    * Synchronized on the class so concurrent callers do a single lookup; any Throwable is
    * swallowed, which leaves the field null and lets a later call try again.
    */
   private static synchronized void loadWxApiClass() {
      if(wxApiImplClass == null) {
         try {
            wxApiImplClass = Class.forName("com.tencent.mm.sdk.openapi.WXApiImplComm");
         } catch (Throwable e) {
         }
      }
   }

   /**
    * Only Article, UpdatePost, EntryItem and ShareItem targets set fields. Any other non-null
    * target is sent with whatever fields the previous share left on the instance.
    */
   public final void shareObject(Object target, int scene) {
      String imageUrl = null;
      if(this.context != null) {
         // Installation is checked before registration, so a missing app shows its own toast and
         // never reaches the registerWx diagnostics.
         if(!this.isWxAppInstalled()) {
            UIUtils.displayToast(this.context, R.drawable.close_popup_textpage, R.string.toast_weixin_not_install);
         } else if(!this.registerWx()) {
            UIUtils.displayToast(this.context, R.drawable.close_popup_textpage, R.string.toast_weixin_not_available);
         } else if(target != null && this.wxApi != null && this.appConfig != null) {
            // Cleared here because only the article branch sets it again.
            this.hasVideo = false;
            if(target instanceof Article) {
               Article article = (Article) target;
               if(article == null) {
                  Logger.w("WeixinShareHelper", "shareArticle article is null");
               } else {
                  this.hasVideo = !StringUtils.isEmpty(article.videoId) || article.hasVideo;
                  this.useShortTitle = true;
                  this.title = article.title;
                  if(!StringUtils.isEmpty(article.subjectLabel)) {
                     // The subject label goes in corner brackets ahead of the title, so label X
                     // and title Y give 【X】Y.
                     this.title = "【" + article.subjectLabel + "】" + this.title;
                  }

                  String from;
                  // Only scene 1 gets the moments source; scene 0 and any other value use the chat
                  // source, which is passed as both arguments.
                  if(scene == 1) {
                     from = "weixin_moments";
                  } else {
                     from = "weixin";
                  }

                  this.shareUrl = article.getShareUrlWithFrom(from, from);
                  this.description = article.abstractText;
                  if(article != null) {
                     String url;
                     // Thumbnail order: middle image, then large image, then the first entry of
                     // imageList, each turned into a URL by c.b. Each later source is tried only
                     // when the earlier one gives an empty URL.
                     if(article.middleImage != null) {
                        url = android.arch.a.a.c.b(article.middleImage);
                     } else {
                        url = null;
                     }

                     if(StringUtils.isEmpty(url) && article.largeImage != null) {
                        url = android.arch.a.a.c.b(article.largeImage);
                     }

                     imageUrl = StringUtils.isEmpty(url) && article.imageList != null && article.imageList.size() > 0
                             ? android.arch.a.a.c.b(article.imageList.get(0)) : url;
                  }

                  this.thumbUrl = imageUrl;
                  // If put throws, the error is only logged and the object stays empty, so extJson
                  // becomes "{}".
                  JSONObject extObject = new JSONObject();

                  try {
                     UrlBuilder urlBuilder = new UrlBuilder("sslocal://detail");
                     urlBuilder.addParam("groupid", article.mGroupId);
                     urlBuilder.addParam("item_id", article.mItemId);
                     urlBuilder.addParam("aggr_type", article.mAggrType);
                     urlBuilder.addParam("gd_label", "weixin_app_message");
                     extObject.put("localUrl", urlBuilder.build());
                  } catch (JSONException e) {
                     Logger.w("WeixinShareHelper", "create Json execption" + e.toString());
                  }

                  this.extJson = extObject.toString();
                  String.valueOf(System.currentTimeMillis());
                  new DeprecatedEntryStub();
               }
            } else if(target instanceof UpdatePost) {
               UpdatePost post = (UpdatePost) target;
               if(post == null) {
                  Logger.w("WeixinShareHelper", "shareUpdateItem updateItem is null");
               } else {
                  // Types 200 and 201 use the app name as title and "userName: content" as
                  // description. Other types use the author's name as title and the bare content
                  // as description; a missing user or content falls back to the app name.
                  if(post.type != 200 && post.type != 201) {
                     this.title = post.user == null ? this.context.getString(R.string.app_name) : post.user.userName;
                     this.description = post.content == null ? this.context.getString(R.string.app_name) : post.content;
                  } else {
                     this.title = this.context.getString(R.string.app_name);
                     String userName = post.user == null ? this.context.getString(R.string.app_name) : post.user.userName;
                     this.description = post.content == null ? this.context.getString(R.string.app_name) : userName + ": " + post.content;
                  }

                  this.shareUrl = post.shareUrl;
                  // Set to false so the moments title shows the post text, not the author name.
                  this.useShortTitle = false;
                  ImageInfo imageInfo;
                  if(post.thumbImages != null && post.thumbImages.size() > 0) {
                     imageInfo = post.thumbImages.get(0);
                  } else {
                     imageInfo = null;
                  }

                  // Uses the first thumbnail image when there is one; otherwise it uses an
                  // ImageInfo built from the author's avatar URL, or from null when the post has
                  // no user.
                  this.thumbUrl = android.arch.a.a.c.b(imageInfo == null
                          ? new ImageInfo(post.user != null ? post.user.avatarUrl : null, null) : imageInfo);
                  JSONObject extObject = new JSONObject();

                  try {
                     // The deep link uses the post's itemId as its id parameter.
                     UrlBuilder urlBuilder = new UrlBuilder("sslocal://talk");
                     urlBuilder.addParam("id", post.itemId);
                     urlBuilder.addParam("gd_label", "weixin_app_message");
                     extObject.put("localUrl", urlBuilder.build());
                  } catch (JSONException e) {
                     Logger.w("WeixinShareHelper", "updateItem exchange json err" + e.toString());
                  }

                  this.extJson = extObject.toString();
                  new DeprecatedEntryStub();
               }
            } else if(target instanceof EntryItem) {
               EntryItem entryItem = (EntryItem) target;
               if(entryItem == null) {
                  Logger.w("WeixinShareHelper", "shareEntryItem entryItem is null");
               } else {
                  // The title is always the app name; the description is the
                  // pgc_share_other_content_fmt string filled with name, description and share
                  // URL, in that order.
                  this.useShortTitle = false;
                  this.title = this.context.getString(R.string.app_name);
                  String name = entryItem.mName != null ? entryItem.mName : null;
                  String entryDescription = entryItem.mDescription != null ? entryItem.mDescription : null;
                  // imageUrl is only assigned in the article branch and is still null here, so a
                  // missing share URL is passed to the format as null.
                  String entryShareUrl = entryItem.mShareUrl != null ? entryItem.mShareUrl : imageUrl;
                  this.description = String.format(this.context.getString(R.string.pgc_share_other_content_fmt), name, entryDescription, entryShareUrl);
                  this.shareUrl = entryItem.mShareUrl;
                  this.thumbUrl = entryItem.mIconUrl;
                  JSONObject extObject = new JSONObject();

                  try {
                     UrlBuilder urlBuilder = new UrlBuilder("sslocal://media_account");
                     // The same entry id fills both entry_id and media_id.
                     urlBuilder.addParam("entry_id", entryItem.mId);
                     urlBuilder.addParam("media_id", entryItem.mId);
                     urlBuilder.addParam("gd_label", "weixin_app_message");
                     extObject.put("localUrl", urlBuilder.build());
                  } catch (JSONException e) {
                     // On this path a JSONException is logged only when Logger.debug() is true.
                     if(Logger.debug()) {
                        Logger.d("WeixinShareHelper", "entryItem exchange json err" + e.toString());
                     }
                  }

                  this.extJson = extObject.toString();
                  new DeprecatedEntryStub();
                  long entryId = entryItem.mId;
               }
            }

            // Sends with the fields as they stand at this point, except for a ShareItem, which the
            // code below fills and sends itself.
            if(!(target instanceof ShareItem)) {
               // Dispatch is by target type: every non-ShareItem target goes through
               // sendShareMessage here, while a ShareItem is sent below.
               this.sendShareMessage(scene);
            }
            if(target instanceof ShareItem) {
               ShareItem shareItem = (ShareItem) target;
               if(shareItem != null) {
                  // Type 1 reuses sendShareMessage with the red-packet strings, including a
                  // thumbnail URL taken from a string resource. Every other type sends a bare text
                  // message whose text and description are both shareItem.text, with no title or
                  // thumbnail.
                  if(shareItem.type == 1) {
                     this.title = this.context.getString(R.string.redpacket_share_title);
                     this.description = this.context.getString(R.string.redpacket_share_desc);
                     this.shareUrl = shareItem.landingUrl;
                     this.thumbUrl = this.context.getString(R.string.redpacket_share_icon);
                     new DeprecatedEntryStub();
                     this.sendShareMessage(scene);
                  } else {
                     WXTextObject textObject = new WXTextObject();
                     textObject.text = shareItem.text;
                     WXMediaMessage message = new WXMediaMessage();
                     message.mediaObject = textObject;
                     message.description = shareItem.text;
                     SendMessageToWX.Req req = new SendMessageToWX.Req();
                     req.transaction = String.valueOf(System.currentTimeMillis());
                     req.scene = scene;
                     req.message = message;
                     this.wxApi.sendReq(req);
                  }
               }
            }
         } else {
            Logger.w("WeixinShareHelper", "share weixin init parameters is null");
         }
      }
   }

   /**
    * Runs the same install and registration checks as shareObject; an empty path or a missing
    * handle only logs a warning.
    */
   public final void shareImage(String imagePath, int scene) {
      if(this.context != null) {
         if(!this.isWxAppInstalled()) {
            UIUtils.displayToast(this.context, R.drawable.close_popup_textpage, R.string.toast_weixin_not_install);
         } else if(!this.registerWx()) {
            UIUtils.displayToast(this.context, R.drawable.close_popup_textpage, R.string.toast_weixin_not_available);
         } else if(!TextUtils.isEmpty(imagePath) && this.wxApi != null && this.appConfig != null) {
            // A missing file shows a toast and sends nothing.
            if(!new File(imagePath).exists()) {
               Toast.makeText(this.context, "图片不存在", Toast.LENGTH_LONG).show();
            } else {
               WXImageObject imageObject = new WXImageObject();
               imageObject.setImagePath(imagePath);
               WXMediaMessage message = new WXMediaMessage();
               message.mediaObject = imageObject;
               // If decoding fails and the bitmap is null, the image is still sent, just without a
               // thumbnail.
               Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
               if(bitmap != null) {
                  Bitmap thumb;
                  // scale the thumbnail down to roughly 32 KB of pixel data
                  if(bitmap.getByteCount() > 32768) {
                     // Dividing each side by the square root of the byte ratio divides the pixel
                     // count by that ratio. A 400x400 ARGB_8888 bitmap is 640,000 bytes, so the
                     // scale is sqrt(19.53) ≈ 4.42 and the thumbnail is 90x90, 32,400 bytes.
                     double scale = Math.sqrt(1.0D * bitmap.getByteCount() / 32768.0D);
                     thumb = Bitmap.createScaledBitmap(bitmap, (int)(bitmap.getWidth() / scale), (int)(bitmap.getHeight() / scale), true);
                  } else {
                     thumb = bitmap;
                  }

                  message.setThumbImage(thumb);
                  // Recycling happens only after setThumbImage has read the pixels; when no
                  // scaling took place, thumb is this same bitmap.
                  bitmap.recycle();
               }

               SendMessageToWX.Req req = new SendMessageToWX.Req();
               req.transaction = String.valueOf(System.currentTimeMillis());
               req.message = message;
               // Scene 0 stays 0 and any other value is sent as 1.
               req.scene = scene == 0 ? 0 : 1;
               this.wxApi.sendReq(req);
            }
         } else {
            Logger.w("WeixinShareHelper", "share weixin init parameters is null");
         }
      }
   }

   /**
    * Keeps the current handle only when it exists and lastRegisterTime is non-zero and less than
    * 1,800,000 ms (30 minutes) old, and each such reuse moves the timestamp forward. Otherwise it
    * builds and registers a new handle.
    */
   public final boolean registerWx() {
      if(this.wxApi != null) {
         boolean expired;
         if(this.lastRegisterTime != 0L && System.currentTimeMillis() - this.lastRegisterTime < 1800000L) {
            this.lastRegisterTime = System.currentTimeMillis();
            expired = false;
         } else {
            expired = true;
         }

         if(!expired) {
            return true;
         }
      }

      String wxAppId = this.appConfig.getWxAppId();
      boolean registered;
      if(!StringUtils.isEmpty(wxAppId)) {
         long startTime = System.currentTimeMillis();

         try {
            // Any Throwable from creating or registering the handle clears it, and so does a false
            // result below, so after this branch wxApi is non-null only if registerApp returned
            // true.
            this.wxApi = WXAPIFactory.createWXAPI(this.context, wxAppId, true);
            registered = this.wxApi.registerApp(wxAppId);
         } catch (Throwable e) {
            e.printStackTrace();
            this.wxApi = null;
            registered = false;
         }

         if(!registered) {
            this.wxApi = null;
         }

         Logger.d("WeixinShareHelper", "init Wx: " + (System.currentTimeMillis() - startTime));
      } else {
         registered = false;
      }

      boolean available;
      // The result depends only on wxApi, so with an empty app id a handle kept from an earlier
      // call still counts as available.
      if(this.wxApi != null) {
         available = true;
      } else {
         available = false;
      }

      // report why registration failed
      if(!available) {
         // Builds a diagnostic record from the signing hash, a check against the WXApiImplComm
         // class, the register result and the app id.
         String sigHash = AppLog.getSigHash(this.context);
         loadWxApiClass();
         String validateResult;
         if(wxApiImplClass == null) {
            validateResult = "cannot get WXApiImplComm class";
         } else {
            // c.a gets the class, the method name, its parameter types and arguments for
            // com.tencent.mm. Only a Boolean result maps to the success or failure text; anything
            // else, null included, is reported as a non-boolean return.
            Object result = android.arch.a.a.c.a(wxApiImplClass, "validateAppSignatureForPackage",
                    new Class[]{Context.class, String.class, boolean.class},
                    new Object[]{this.context, "com.tencent.mm", Boolean.TRUE}, new Object[0]);
            if(result instanceof Boolean) {
               if(((Boolean) result).booleanValue()) {
                  validateResult = "validateAppSignature success";
               } else {
                  validateResult = "validateAppSignature failure";
               }
            } else {
               validateResult = "validateAppSignatureForPackage doesnot return boolean type";
            }
         }

         String signatureHash;
         // A null hash is recorded as failed_to_get_signature_hash instead of being dropped.
         if(sigHash == null) {
            signatureHash = "failed_to_get_signature_hash";
         } else {
            signatureHash = "signature_hash " + sigHash;
         }

         JSONObject event = new JSONObject();

         // If a put fails, the error is printed and the partly filled record is still passed on.
         try {
            event.put("validateAppSignatureResult", validateResult);
            event.put("registerResult", registered);
            event.put("signatureHash", signatureHash);
            event.put("wxAppId", wxAppId);
         } catch (Exception e) {
            e.printStackTrace();
         }

         // The record is handed to c.a under the weixin_share and wei_share_check labels, and
         // availability is still returned as false.
         android.arch.a.a.c.a(this.context, "weixin_share", "wei_share_check", 0L, 0L, event);
      }

      return available;
   }

   /**
    * Only ShareItem targets do anything here; instead of an SDK request it starts WeChat's share
    * activity directly, after the same install and registration checks.
    */
   public final void shareByIntent(Object target, int scene) {
      if(this.context != null) {
         if(!this.isWxAppInstalled()) {
            UIUtils.displayToast(this.context, R.drawable.close_popup_textpage, R.string.toast_weixin_not_install);
         } else if(!this.registerWx()) {
            UIUtils.displayToast(this.context, R.drawable.close_popup_textpage, R.string.toast_weixin_not_available);
         } else if(target != null && this.wxApi != null && this.appConfig != null) {
            if(target instanceof ShareItem) {
               ShareItem shareItem = (ShareItem) target;
               if(shareItem != null) {
                  try {
                     Intent intent = new Intent();
                     // Scene 0 opens ShareImgUI; every other scene opens ShareToTimeLineUI.
                     String targetActivity = scene == 0 ? "com.tencent.mm.ui.tools.ShareImgUI"
                             : "com.tencent.mm.ui.tools.ShareToTimeLineUI";
                     intent.setComponent(new ComponentName("com.tencent.mm", targetActivity));
                     intent.setAction("android.intent.action.SEND");
                     // NEW_TASK is needed because context is the application context, not an
                     // Activity; together with CLEAR_TASK it clears the target task before the
                     // activity starts.
                     intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                     // Type 1 sends landingUrl as text; type 2 sends the file at qrCodeImageUrl as
                     // an image stream; type 3 sends that image plus Kdescription text, empty when
                     // text is null; type 4 sends the text. Scenes other than 0 and 1 set no type
                     // or extras.
                     if(scene == 0) {
                        if(shareItem.type == 1) {
                           intent.setType("text/plain");
                           intent.putExtra("android.intent.extra.TEXT", shareItem.landingUrl);
                        } else if(shareItem.type == 2) {
                           intent.setType("image/*");
                           // qrCodeImageUrl is treated as a local file path. A missing file still
                           // sends the intent with an image type but no stream, and a null path
                           // throws inside new File and lands in the catch.
                           File file = new File(shareItem.qrCodeImageUrl);
                           if(file.exists()) {
                              intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
                           }
                        } else if(shareItem.type == 3) {
                           intent.setType("image/*");
                           intent.putExtra("Kdescription", shareItem.text == null ? "" : shareItem.text);
                           File file = new File(shareItem.qrCodeImageUrl);
                           if(file.exists()) {
                              intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
                           }
                        } else if(shareItem.type == 4) {
                           intent.setType("text/plain");
                           intent.putExtra("android.intent.extra.TEXT", shareItem.text);
                        }
                     } else if(scene == 1) {
                        // Same type mapping as scene 0; only the target activity chosen above
                        // differs.
                        if(shareItem.type == 1) {
                           intent.setType("text/plain");
                           intent.putExtra("android.intent.extra.TEXT", shareItem.landingUrl);
                        } else if(shareItem.type == 2) {
                           intent.setType("image/*");
                           File file = new File(shareItem.qrCodeImageUrl);
                           if(file.exists()) {
                              intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
                           }
                        } else if(shareItem.type == 3) {
                           intent.setType("image/*");
                           intent.putExtra("Kdescription", shareItem.text == null ? "" : shareItem.text);
                           File file = new File(shareItem.qrCodeImageUrl);
                           if(file.exists()) {
                              intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
                           }
                        } else if(shareItem.type == 4) {
                           intent.setType("text/plain");
                           intent.putExtra("android.intent.extra.TEXT", shareItem.text);
                        }
                     }

                     this.context.startActivity(intent);
                  } catch (Throwable e) {
                     // Any Throwable, such as no activity matching the component, is passed to
                     // c.a, and the share ends without a toast.
                     android.arch.a.a.c.a(e);
                  }
               }
            }
         } else {
            Logger.w("WeixinShareHelper", "share weixin init parameters is null");
         }
      }
   }
}
