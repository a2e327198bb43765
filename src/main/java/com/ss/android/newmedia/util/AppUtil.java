/*
 * Static helpers for media screens. The image and video fetchers walk a list of candidate URLs,
 * try at most three of them with NetworkUtils.downloadFile, and log samples for images. Downloads
 * start either as an app-downloader task or as a download-manager task with a generated file name.
 * A single-URL fetch fills a CachedWebResponse under a size cap. Smaller helpers cover share
 * thumbnails, hex strings, HMAC, comment dedup, installed-app checks and ad activity launches.
 * Downloads pass through checkPermissionAndDownloadUrl, then the permission callback or
 * downloadUrl. Image calls go through the downloadImage overloads to downloadImageWithRetry, and
 * downloadImageAsync hands the work to ImageDownloadThread. The inherited static mContext stands
 * in when a null context is passed, and the file-size counter BaseAppData.mDownloadSize is shared
 * across calls.
 */
package com.ss.android.newmedia.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;

import com.bytedance.common.utility.BytesEncoder;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils.NetworkType;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException;
import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.bytedance.frameworks.baselib.network.http.util.ProgressCallback;
import com.bytedance.frameworks.baselib.network.http.util.ByteArrayBuffer;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.common.app.permission.PermissionsManager;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.http.legacy.HttpHeader;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.image.model.ImageUrl;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.MediaAppUtil;
import com.ss.android.newmedia.R;
import com.ss.android.newmedia.app.AdsAppBaseActivity;
import com.ss.android.newmedia.web.CachedWebResponse;
import com.ss.android.socialbase.appdownloader.AppDownloadTask;
import com.ss.android.socialbase.appdownloader.AppDownloadUtils;
import com.ss.android.socialbase.appdownloader.AppDownloaderHelper;
import com.ss.android.socialbase.downloader.downloader.DownloadManager;
import com.ss.android.socialbase.downloader.model.DownloadHeader;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Inherits the static mContext, which the retry loops and getHttpWithUrlConnection fall back on.
 */
public class AppUtil extends MediaAppUtil {

	private final static String TAG = "AppUtil";

    /**
     * Puts a resource image into msg.thumbData, but only when the raw bytes fit under 16 KiB. The
     * resource is read once into a 16384-byte buffer, and only the bytes that read returned are
     * copied. For example, a 9000-byte PNG gives read = 9000, so thumbData becomes those 9000
     * bytes; a result of 16384 or more leaves thumbData untouched. Every exception is printed and
     * swallowed, so callers never see a failure.
     */
    public static void attachThumbToWXShare(Context context, WXMediaMessage msg, int id) {
        try {
            if(context == null || msg == null || id <= 0)
                return;
            Drawable drawable = context.getResources().getDrawable(id);
            // Only bitmap drawables go on to the raw read; any other drawable type returns without
            // changing the message.
            if(drawable instanceof BitmapDrawable == false) {
                return;
            }
            InputStream inputStream = context.getResources().openRawResource(id);
            try {
            int MAX_THUMB_SIZE = 1024 * 16;
            byte buffer[] = new byte[MAX_THUMB_SIZE];
            int read = inputStream.read(buffer, 0, MAX_THUMB_SIZE);

            // The strict less-than means a read that fills the whole buffer counts as too large,
            // even if the file is exactly 16384 bytes.
            if(read < MAX_THUMB_SIZE) {
                byte[] bmpContent = new byte[read];
                System.arraycopy(buffer, 0, bmpContent, 0, read);
                msg.thumbData = bmpContent;
            }
            } finally {
                // The stream is closed in finally, so it is released even when the read or the
                // copy throws.
                inputStream.close();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * byte[]转换成十六进制,例如：<br>
	 * byte[] ---> 01 94 FF 3B A4 D1 03 04<br>
	 * 
	 * @param bytes byte[]
	 * @return 转换后十六进制字符串
	 */
	public static String byte2HexStr(byte[] bytes){
		// 构建字符串
		StringBuilder builder = new StringBuilder("");
		// An empty array skips the loop and yields ""; a null array throws NullPointerException on
		// bytes.length.
		for(int i=0;i<bytes.length;i++){
			// 转十六进制，不够两位补0
			String temp = Integer.toHexString(0XFF & bytes[i]);
			// The 0xFF mask above turns a negative byte into 0..255, so -1 becomes "ff"; a
			// one-digit result such as 0x0A → "a" is padded to "0a".
			temp = temp.length()==1?"0"+temp:temp;
			
			// Each pair is followed by a space, and the trailing one is trimmed at the end, so {1,
			// -1} → "01 FF".
			builder.append(temp).append(" ");
		}
		// 转大写，去空格
		String hexStr = builder.toString().toUpperCase().trim();
		return hexStr;
	}

	/**
	 * APK shortcut: skips the extension check, auto-installs, shows progress in the download UI
	 * and asks for no confirmation.
	 */
	public static void checkPermissionAndDownloadApk(String url, String displayName, Context context, JSONObject jsonObject) {
        checkPermissionAndDownloadUrl(url, displayName, context, true, true, true, false, jsonObject);
    }

	/**
	 * Same as the full overload with a null mimeType and null headers.
	 */
	public static void checkPermissionAndDownloadUrl(final String url, String displayName, final Context context, final boolean hasNoCheckExtension, final boolean autoInstall, final boolean visibleInDownloadUI, boolean needConfirm, final JSONObject jsonObject) {
		checkPermissionAndDownloadUrl(url, displayName, context, hasNoCheckExtension, autoInstall, visibleInDownloadUI, needConfirm, jsonObject, null, null);
	}

	/**
	 * Nothing happens for an empty url or a null context. On Android M and later with an Activity
	 * context, storage-write permission is requested first, and every argument is handed to
	 * PermissionDownloadCallback so the download can run once permission is resolved. On older
	 * systems, or with a non-Activity context, downloadUrl runs at once with no permission
	 * request.
	 */
	public static void checkPermissionAndDownloadUrl(final String url, final String displayName, final Context context, final boolean hasNoCheckExtension, final boolean autoInstall, final boolean visibleInDownloadUI, final boolean needConfirm, final JSONObject jsonObject, final String mimeType, final List<DownloadHeader> headers) {
        if(!TextUtils.isEmpty(url) && context != null){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context instanceof Activity) {
                PermissionsManager.getInstance().requestPermissions(
                        (Activity) context,
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        },
                        new PermissionDownloadCallback(url,
                                displayName, context,hasNoCheckExtension,autoInstall, visibleInDownloadUI,needConfirm,
                                jsonObject,mimeType,headers));
            }else{
                downloadUrl(url, displayName, context,hasNoCheckExtension,autoInstall, visibleInDownloadUI,needConfirm,
                        jsonObject,mimeType,headers);

            }
        }

	}

	/**
	 * Builds a throwaway WebView only to call clearCache(true) and destroys it right after. Any
	 * exception is swallowed, so a failure is silent apart from the missing debug log line.
	 */
	@SuppressWarnings("deprecation")
	public static void clearWebViewCache(Activity context) {
		if (context != null) {
			try {
				long time = System.currentTimeMillis();
				WebView webView = new WebView(context);
				webView.clearCache(true);// 清除网页访问留下的缓存，由于内核缓存是全局的因此这个方法不仅仅针对webview而是针对整个应用程序
				webView.destroy();

				// Logs the elapsed milliseconds for the create-clear-destroy sequence.
				Logger.d("AppUtil", "clear webview cache done " + (System.currentTimeMillis() - time));
			} catch (Exception e) {
			}
		}
	}

    /**
     * Synchronous image fetch keyed by info.mKey. A dat file in either the internal or the
     * external hashed location counts as cached. Otherwise, when the network is up, the image is
     * downloaded with a 20 MiB cap. When saveCopy is set, the cached file is also written to the
     * gallery. Any Throwable is only logged.
     */
    public static void downloadImage(final Context context, final ImageInfo info, final ImageCacheManager manager,
                                     boolean saveCopy) {
        if (null == info || null == manager) {
            return;
        }
        try {
            String key = info.mKey;
            File file = new File(manager.getDatFilePath(key));
            File s_file = new File(manager.getExternalDatFilePath(key));
            boolean has_cached = false;
            // Either location is enough; the internal file is not required when the external copy
            // exists.
            if (file.isFile() || s_file.isFile()) {
                has_cached = true;
                if (saveCopy) {
                    manager.saveCachedToGallery(context, key, info.mUri);
                }
            }
            boolean isNetAvailable = NetworkUtils.isNetworkAvailable(context);
            // With no cache and no network nothing is fetched, and no gallery save is attempted.
            if (!has_cached && isNetAvailable) {
                String dir = manager.getHashedDirPath(key);
                String name = ImageCacheManager.toDatFileName(key);
                String s_dir = manager.getExternalHashedDirPath(key);
                // A null context makes downloadImageWithRetry use the inherited mContext; there is
                // no progress callback and no cancel signal.
                downloadImage(null, 20 * 1024 * 1024, info.mUri, info.mUrlList, dir, s_dir, name, null, null);
                // The boolean result of the download is not checked here; saveCachedToGallery is
                // called either way.
                if (saveCopy) {
                    manager.saveCachedToGallery(context, key, info.mUri);
                }
            }
        } catch (Throwable throwable) {
            Logger.d(TAG,throwable.getMessage());
        }
    }

	public static boolean downloadImage(Context context, int maxSize, String imageUri,String imageUrlList,
            String dir, String use_cache_dir, String name,
            ProgressCallback<String> progressCallback, CancelSignal cancelSignal) throws Throwable {
        // Reuses the file name as the channel key.
        return downloadImage(context,maxSize,imageUri,imageUrlList, dir, use_cache_dir,name, progressCallback, name, cancelSignal);
    }
    public static boolean downloadImage(Context context, int maxSize, String imageUri,String imageUrList,
                                        String dir, String use_cache_dir, String name,
                                        ProgressCallback<String> progressCallback, String chanel_key, CancelSignal cancelSignal) throws Throwable {
        // Builds the candidate ImageUrl list from the primary URI together with the URL-list
        // string before entering the retry loop.
        List<ImageUrl> urlList = ImageInfo.extractImageUrlList(imageUri, imageUrList);
        return downloadImageWithRetry(context,maxSize,imageUri,urlList, dir, use_cache_dir, name, progressCallback, chanel_key, cancelSignal);
	}

    /**
     * Runs the same fetch as the synchronous downloadImage on a new ImageDownloadThread. The
     * application context is passed so the thread does not hold on to the caller's Activity. A
     * null context is passed through as null.
     */
    public static void downloadImageAsync(final Context context, final ImageInfo info, final ImageCacheManager manager,
                                          final boolean saveCopy) {
        if (null == info || null == manager) {
            return;
        }
        Context ctx = null;
        if (context != null) {
            ctx = context.getApplicationContext();
        }
        ImageDownloadThread thread = new ImageDownloadThread(ctx, info, manager, saveCopy);
        thread.start();
    }

    /**
     * Tries up to three usable URLs in order. A maxSize of zero or less becomes 20 MiB. Null or
     * empty lists return false. A clean false from downloadFile ends the loop at once.
     * Network-class exceptions move on to the next URL while the device is online. Any other
     * Throwable is rethrown. Success adds the file size to BaseAppData.mDownloadSize and logs
     * sample code 200. For example, with [null, "", a, b, c, d], URLs a, b and c are tried, and d
     * makes tryCount 4, which breaks the loop.
     */
    public static boolean downloadImageWithRetry(Context context, int maxSize, String imageUri,
                        List<ImageUrl> uris, String dir, String use_cache_dir, String name,
                        ProgressCallback<String> progressCallback, String chanel_key, CancelSignal cancelSignal) throws Throwable {
        if (maxSize <= 0) {
            maxSize = 20 * 1024 * 1024; // 20M Bytes
        }
        if (null == uris || uris.isEmpty()) {
            return false;
        }
        // Falls back to the inherited mContext. If that is also null, every network-availability
        // check below is skipped.
        if (context == null) {
            context = mContext;
        }
        boolean result = false;
        int tryCount = 0;
        for (ImageUrl urlBean : uris) {
            if (null == urlBean) {
                continue;
            }
            String url = urlBean.url;
            if (StringUtils.isEmpty(url)) {
                continue;
            }
            // Only entries that passed the null and empty checks raise tryCount, so skipped
            // entries do not use up the three attempts.
            if (++tryCount > 3) {
                // 只尝试3次
                break;
            }
            if(Logger.debug()){
                Logger.v(TAG, "try image: " + imageUri + " " + url);
            }
            // One-element out arrays that downloadFile and checkHttpRequestException may fill;
            // their first elements go into every sample log call.
            String[] info1 = new String[1];
            int[] info2 = new int[1];
            long reqStartTime = System.currentTimeMillis();
            try {
                // Being offline ends the whole method with false; the remaining URLs are not
                // tried.
                if (context != null && !NetworkUtils.isNetworkAvailable(context)) {
                    return false;
                }
                result = NetworkUtils.downloadFile(maxSize, url, dir, use_cache_dir, name, progressCallback, chanel_key, cancelSignal, urlBean.extra, info1, info2);
                long reqTimeLen = System.currentTimeMillis() - reqStartTime;
                // A false result is treated as final: no further URL is tried. The sample with
                // code 1 is skipped only when a cancel signal exists and is set.
                if (!result) {
                    if(null == cancelSignal || !cancelSignal.canceled) {
                        AppLog.onImageSample(url, reqTimeLen, info2[0], 1, info1[0], null);
                    }
                    break; // 下载失败的情况
                }
                try {
                    // Only dir/name is checked for the size, not use_cache_dir.
                    File f = new File(dir, name);
                    if (f.isFile()) {
                        long length = f.length();
                        if (length > 0) {
                            BaseAppData.mDownloadSize.addAndGet(length);
                            // When downloadFile reported no size, the on-disk length is used
                            // instead, provided it fits in an int.
                            if(info2[0] <= 0 && length < Integer.MAX_VALUE){
                                info2[0] = (int) length;
                            }
                        }
                    }
                } catch (Exception e) {
                    // ignore
                }
                AppLog.onImageSample(url, reqTimeLen, info2[0], 200, info1[0], null);
                AppLog.onImageSuccess();
                // Without a context the network-type sampling below cannot run, so the method
                // returns success straight away.
                if (context == null) {
                    return true;
                }
                // 延时收集,对收集结果需要大幅抽样
                if (new java.util.Random().nextInt(10) < 3) {
                    int networkTypeValue = NetworkUtils.getNetworkType(context).getValue();
                    // A network-type value of 0 is not logged.
                    if(networkTypeValue != 0) {
                        AppLog.onImageSample(url, networkTypeValue, reqTimeLen);
                    }
                }
                return true; // 下载成功,直接退出
            } catch (Throwable e) {
                long reqTimeLen = System.currentTimeMillis() - reqStartTime;
                // Maps the exception to the error code used in the sample, and may fill info1[0].
                int errCode = AppLog.checkHttpRequestException(e, info1);

                // 采样统计
                AppLog.onImageSample(url, reqTimeLen, info2[0], errCode, info1[0], e);

                if (AppLog.getDebugNetError()) {
                    AppLog.reportNetError(e, url, "image_report");
                }

                // SocketException and SocketTimeoutException are already IOExceptions, so the
                // effective test is IOException or HttpResponseException.
                boolean httpNetError = e instanceof SocketException || e instanceof IOException || e instanceof SocketTimeoutException || e instanceof HttpResponseException;
                if (httpNetError) {
                    // Without a context there is no way to check connectivity, so the loop stops
                    // and the method returns false.
                    if (context == null) {
                        break;
                    }

                    AppLog.onImageFailure();
                    if (!NetworkUtils.isNetworkAvailable(context)) {
                        break; // 网络不可用的情况
                    }

                    // 这些情况就尝试下一个URL
                    int networkTypeValue = 0;
                    NetworkType networkType = NetworkUtils.getNetworkType(context);
                    if (networkType != null && networkType != NetworkType.NONE) {
                        networkTypeValue = networkType.getValue();
                    }
                    AppLog.onImageFailure(url, networkTypeValue, errCode);

                    Logger.v(TAG, "failed to load image: " + url + " " + e);
                } else {
                    // Rethrowing ends the loop, so non-network errors reach the caller instead of
                    // moving on to the next URL.
                    throw e;
                }
            }
        }
        // Reached when every entry was null or empty, the three-try cap was hit, a download
        // returned false, or connectivity was lost after a network error.
        return false;
    }

	/**
	 * Logs an app_download event and then starts one of two download kinds. Forced or .apk URLs
	 * become an AppDownloadTask. Anything else becomes a DownloadManager task with a generated
	 * file name and a DownloadStatusListener. Returns the id the downloader gave back, and 0 stays
	 * the result if it gave none.
	 */
	public static int downloadUrl(String url, final String displayName, final Context context, boolean hasNoCheckExtension, final boolean autoInstall, final boolean visibleInDownloadUI, boolean needConfirm, JSONObject jsonObject, String mimeType, List<DownloadHeader> headers) {
		int downloadId = 0;
 		onEvent(context, "app_download", jsonObject);
        // hasNoCheckExtension set to true sends every URL down the APK path, whatever its
        // extension.
        if(hasNoCheckExtension || AppUtil.isApkFile(url)){

            AppDownloadTask task = new AppDownloadTask(context, url);
            task.name = displayName;
            // On this path the MIME type is always the APK type, so the mimeType argument is not
            // used; autoInstall is not set on the task here.
            task.mimeType = "application/vnd.android.package-archive";
            task.headers = headers;
            task.needNotify = visibleInDownloadUI;
            task.needNotifyComplete = visibleInDownloadUI;
            task.needConfirm = needConfirm;
            downloadId = AppDownloaderHelper.getInstance().download(task);

        }else {
            // fileName stays null when url is empty, and that null is then handed to the builder.
            String fileName = null;

                if (!TextUtils.isEmpty(url)){
                    StringBuilder stringBuilder = new StringBuilder();

                    Date date = new Date();
                    // Uses a 14-digit local timestamp (year through second) followed by an
                    // underscore as the file-name prefix.
                    SimpleDateFormat simpleDateFormat =new SimpleDateFormat("yyyyMMddHHmmss");
                    stringBuilder.append(simpleDateFormat.format(date)).append("_");


                    // The encoded URL is cut to its first 16 characters, and an empty encoding
                    // becomes "default".
                    String key = BytesEncoder.encode(url);
                    if (TextUtils.isEmpty(key)){
                        key = "default";
                    }else if (key.length() > 16){
                        key = key.substring(0,16);
                    }
                    stringBuilder.append(key);

                    String suffix = "";

                    if (!TextUtils.isEmpty(url)){
                        // A given mimeType decides the suffix. The URL ending only picks between
                        // variants for jpeg, mp4, mpeg and ppt types, and an unlisted type gets no
                        // suffix even when the URL has one.
                        if (!TextUtils.isEmpty(mimeType)){
                            switch (mimeType) {
                                case "image/jpeg":
                                    // For example, image/jpeg with a URL ending ".jpeg" gives
                                    // ".jpeg", while one ending ".webp" falls to the ".jpg"
                                    // default.
                                    if (url.endsWith(".jpeg")){
                                        suffix = ".jpeg";
                                    }else if (url.endsWith(".jpg")){
                                        suffix = ".jpg";
                                    }else {
                                        suffix = ".jpg";
                                    }
                                    break;
                                case "image/gif":
                                    suffix = ".gif";
                                    break;
                                case "text/plain":
                                    suffix = ".txt";
                                    break;
                                case "image/png":
                                    suffix = ".png";
                                    break;
                                case "application/vnd.android.package-archive":
                                    suffix = ".apk";
                                    break;
                                case "audio/mpeg":
                                    suffix = ".mpga";
                                    break;
                                case "audio/x-mpeg":
                                    suffix = ".mp3";
                                    break;
                                case "video/mp4":
                                    if (url.endsWith(".mp4")){
                                        suffix = ".mp4";
                                    }else if (url.endsWith(".mpg4")){
                                        suffix = ".mpg4";
                                    }else {
                                        suffix = ".mp4";
                                    }
                                    break;
                                case "audio/mp4a-latm":
                                    suffix = ".m4a";
                                    break;
                                case "audio/ogg":
                                    suffix = ".ogg";
                                    break;
                                case "video/3gpp":
                                    suffix = ".3gp";
                                    break;
                                case "video/x-msvideo":
                                    suffix = ".avi";
                                    break;
                                case "video/x-ms-asf":
                                    suffix = ".asf";
                                    break;
                                case "audio/x-ms-wma":
                                    suffix = ".wma";
                                    break;
                                case "audio/x-ms-wmv":
                                    suffix = ".wmv";
                                    break;
                                case "video/x-m4v":
                                    suffix = ".m4v";
                                    break;
                                case "audio/x-mpegurl":
                                    suffix = ".m3u";
                                    break;
                                case "video/vnd.mpegurl":
                                    suffix = ".m4u";
                                    break;
                                case "video/mpeg":
                                    // Checks ".mpe", ".mpeg" and ".mpg" in order, falling back to
                                    // ".mpe".
                                    if (url.endsWith(".mpe")){
                                        suffix = ".mpe";
                                    }else if (url.endsWith(".mpeg")){
                                        suffix = ".mpeg";
                                    }else if (url.endsWith(".mpg")) {
                                        suffix = ".mpg";
                                    }else {
                                        suffix = ".mpe";
                                    }
                                    break;
                                case "video/quicktime":
                                    suffix = ".mov";
                                    break;
                                case "application/x-gzip":
                                    suffix = ".gz";
                                    break;

                                case "application/x-tar":
                                    suffix = ".tar";
                                    break;
                                case "application/x-gtar":
                                    suffix = ".gtar";
                                    break;
                                case "application/x-compressed":
                                    suffix = ".tgz";
                                    break;
                                case "application/x-rar-compressed":
                                    suffix = ".rar";
                                    break;
                                case "application/zip":
                                    suffix = ".zip";
                                    break;
                                case "application/x-compress":
                                    suffix = ".z";
                                    break;
                                case "application/octet-stream":
                                    suffix = ".bin";
                                    break;
                                case "audio/x-pn-realaudio":
                                    suffix = ".rmvb";
                                    break;
                                case "audio/x-wav":
                                    suffix = ".wav";
                                    break;
                                case "application/java-archive":
                                    suffix = ".jar";
                                    break;
                                case "application/x-javascript":
                                    suffix = ".js";
                                    break;
                                case "text/html":
                                    suffix = ".html";
                                    break;
                                case "application/pdf":
                                    suffix = ".pdf";
                                    break;
                                case "image/bmp":
                                    suffix = ".bmp";
                                    break;
                                case "application/rtf":
                                    suffix = ".rtf";
                                    break;
                                case "application/vnd.ms-powerpoint":
                                    if (url.endsWith(".ppt")){
                                        suffix = ".ppt";
                                    }else if (url.endsWith(".pps")){
                                        suffix = ".pps";
                                    }else {
                                        suffix = ".ppt";
                                    }
                                    break;
                                case "application/msword":
                                    suffix = ".doc";
                                    break;
                                case "application/vnd.ms-works":
                                    suffix = ".wps";
                                    break;
                                case "application/vnd.ms-outlook":
                                    suffix = ".msg";
                                    break;
                                case "application/vnd.mpohun.certificate":
                                    suffix = ".mpc";
                                    break;
                                // An unlisted MIME type leaves the file name with no extension.
                                default:
                                    suffix = "";
                                    break;
                            }
                        }else {
                            // With no MIME type, the first matching URL ending in this short list
                            // wins. A query string hides the ending, so "a.png?x=1" gets "".
                            if (url.endsWith(".png")){
                                suffix = ".png";
                            }else if (url.endsWith(".jpeg")){
                                suffix = ".jpeg";
                            }else if (url.endsWith(".jpg")){
                                suffix = ".jpg";
                            }else if (url.endsWith(".mp3")){
                                suffix = ".mp3";
                            }else if (url.endsWith(".mp4")){
                                suffix = ".mp4";
                            }else if (url.endsWith(".mpg4")){
                                suffix = ".mpg4";
                            }else if (url.endsWith(".apk")){
                                suffix = ".apk";
                            }else if (url.endsWith(".pdf")){
                                suffix = ".pdf";
                            }else if (url.endsWith(".ppt")){
                                suffix = ".ppt";
                            }else if (url.endsWith(".doc")){
                                suffix = ".doc";
                            }else {
                                suffix = "";
                            }
                        }
                    }

                    // For example, the file name becomes the timestamp prefix, the 16-character
                    // key and ".pdf", with no separator before the suffix.
                    fileName = stringBuilder.append(suffix).toString();
                }



            // Saves to the app downloader's default path, with the generated name used as both
            // file name and title; mimeType and headers may be null.
            DownloadTask downloadInfo = DownloadManager.with(context)
                    .url(url).name(fileName)
                    .title(fileName)
                    .savePath(AppDownloadUtils.getDefaultSavePath(context))
                    .mimeType(mimeType)
                    .headers(headers)
                    .showNotification(visibleInDownloadUI)
                    .needConfirm(needConfirm);

                    // The status listener receives autoInstall and the context, since this path
                    // has no task flag for installing.
                    downloadInfo.statusListener = new DownloadStatusListener(autoInstall, context);
                     downloadId = downloadInfo.download();
        }

        // The toast is shown for either path whenever a download id came back and autoInstall is
        // set.
        if (downloadId != 0 && autoInstall){
            showDownloadToast(context);
        }

        return downloadId;
	}

	public static boolean downloadVideo(Context context, int maxSize, String url,List<String> urls, String dir, String use_cache_dir, String name,
            ProgressCallback<String> progressCallback, CancelSignal cancelSignal) throws Throwable {
        // Reuses the file name as the channel key.
        return downloadVideo(context,maxSize,url,urls, dir, use_cache_dir,name, progressCallback, name, cancelSignal);
    }

    public static boolean downloadVideo(Context context, int maxSize, String url,List<String> urls, String dir, String use_cache_dir, String name,
                                        ProgressCallback<String> progressCallback, String chanel_key, CancelSignal cancelSignal) throws Throwable {
        return downloadVideoWithRetry(context,maxSize,url,urls, dir, use_cache_dir, name, progressCallback, chanel_key, cancelSignal);
    }

    /**
     * Like the image loop, but the default cap is 10 MiB, there is no sample logging, and each
     * entry is Base64-decoded into a URL before use. Entries that are null or fail to decode are
     * skipped without counting, and at most three decoded URLs are tried. Network-class exceptions
     * try the next URL while online; other Throwables are rethrown.
     */
    public static boolean downloadVideoWithRetry(Context context, int maxSize, String url,List<String> urls, String dir, String use_cache_dir, String name,
                                        ProgressCallback<String> progressCallback, String chanel_key, CancelSignal cancelSignal) throws Throwable {
		if(maxSize<=0) {
            maxSize=10*1024*1024;  // 10M Bytes
		}
		if(urls==null || urls.isEmpty()) {
		    return false;
        }
		if(context==null) {
		    context = mContext;
        }
		boolean result = false;
		int tryCount = 0;
		for (String videouri : urls) {
            if(null == videouri) {
                continue;
            }
            // A value that is not Base64, or not valid UTF-8, decodes to "" and is skipped by the
            // empty check below.
            videouri = getVideoSource(videouri);
		    if(StringUtils.isEmpty(videouri)) {
		        continue;
            }
			if(++tryCount>3) {
				// 只尝试3次
				break;
			}
            if(Logger.debug()){
                Logger.v(TAG, "try video: " + url + " " + videouri);
            }
			String[] info1=new String[1];
			int[] info2=new int[1];
            try {
    			// Being offline returns false at once; the remaining URLs are not tried.
    			if(context!=null&&!NetworkUtils.isNetworkAvailable(context)) {
    				return false;
    			}
    			result = NetworkUtils.downloadFile(maxSize, videouri, dir, use_cache_dir, name, progressCallback, chanel_key, cancelSignal, null, info1, info2);
    			// A false download result ends the loop; no further URL is tried.
    			if(!result) {
    				// 下载失败的情况
    				break;
    			}
                try {
                    File f = new File(dir, name);
                    if (f.isFile()) {
                        long length = f.length();
                        if (length > 0) {
                            // Adds the on-disk size of dir/name to the shared download counter,
                            // and uses it as the size when none was reported and it fits in an
                            // int.
                            BaseAppData.mDownloadSize.addAndGet(length);
                            if(info2[0] <= 0 && length < Integer.MAX_VALUE){
                                info2[0] = (int) length;
                            }
                        }
                    }
                } catch (Exception e) {
                    // ignore
                }
                return true;
            } catch (Throwable e) {
                if (AppLog.getDebugNetError()) {
                    AppLog.reportNetError(e, videouri, "video_report");
                }

                boolean httpNetError = e instanceof SocketException || e instanceof IOException || e instanceof SocketTimeoutException || e instanceof HttpResponseException;
                if (httpNetError) {
                    if(context==null) {
                        break;
                    }
                    // 网络不可用的情况
                    if(!NetworkUtils.isNetworkAvailable(context)) {
                        break;
                    }

                    Logger.v(TAG, "failed to load video: " + videouri + " " + e);
                } else {
                    throw e;
                }
            }
		}
		// Success always returns inside the loop, so the value here is the last false download
		// result, or false when nothing was tried.
		return result;
	}

	/**
	 * The same algorithm name selects both the key spec and the Mac, so it must be a JCA Mac name
	 * such as "HmacSHA256", which yields a 32-byte tag. An unknown name throws
	 * NoSuchAlgorithmException, and an empty key makes SecretKeySpec throw
	 * IllegalArgumentException.
	 */
	public static byte[] encryptHmac(byte[] content, byte[] hmacKey, String algorithm) throws Exception {
		SecretKeySpec key= new SecretKeySpec(hmacKey, algorithm);
		Mac mac = Mac.getInstance(algorithm);
		mac.init(key);

	    byte[] rawHmac = mac.doFinal(content);
	    return rawHmac;
	}

	/**
	 * Returns the items of newList whose mId appears neither in oldList nor earlier in newList, in
	 * their original order. For example, old ids {1,2} and new ids {2,3,3,4} give [3,4]. A null or
	 * empty newList yields an empty list, and a null oldList is treated as empty.
	 */
	public static List<CommentItem> getCleanList(List<CommentItem> oldList, List<CommentItem> newList){
		List<CommentItem> cleanNewList=new ArrayList<CommentItem>();
		if(newList == null || newList.isEmpty()){
			return cleanNewList;
		}

		if(oldList == null){
			oldList = new ArrayList<CommentItem>();
		}

		// A single shared placeholder value lets the map serve as a set of ids.
		Object value = new Object();
		// add old list items
		Map<Long,Object> map = new HashMap<Long, Object>();
		for (CommentItem item : oldList) {
			map.put(item.mId, value);
		}
		// check new list
		for (CommentItem item : newList) {
			if(!map.containsKey(item.mId)){
				map.put(item.mId,value);
				cleanNewList.add(item);
			}
		}
		return cleanNewList;
	}

    /**
     * Fetches one URL into a CachedWebResponse. The status starts at 18 and stays there for an
     * empty URL. Otherwise it becomes the HTTP code, or 20 when the body would exceed a positive
     * maxSize, or the code from getErrorCode for any Throwable. A body and content type are stored
     * only for a 200 response that stays within the cap. The final URL is recorded when it differs
     * from urlStr.
     */
    public static CachedWebResponse getHttpWithUrlConnection(String urlStr, int maxSize, List<HttpHeader> headers) {
        CachedWebResponse cachedWebResponse = new CachedWebResponse(urlStr);
        cachedWebResponse.statusCode = 18;
        if (!StringUtils.isEmpty(urlStr)) {
            HttpURLConnection connection = null;
            InputStream in = null;
            try {
                connection = (HttpURLConnection) (new URL(urlStr)).openConnection();
                // Applies the shared NetworkUtils timeouts before any headers are added or a
                // connection is made.
                NetworkUtils.setTimeout(connection);
                if (null != headers) {
                    for (HttpHeader header : headers) {
                        // Headers are applied in list order; a later header with the same name
                        // replaces an earlier one, as setRequestProperty does.
                        connection.setRequestProperty(header.getName(), header.getValue());
                    }
                }
                connection.connect();
                cachedWebResponse.statusCode = connection.getResponseCode();

                String redirectUrl = connection.getURL().toString();// 访问的URL可能为上次重定向到的URL
                if (!StringUtils.isEmpty(redirectUrl) && !urlStr.equals(redirectUrl)) {
                    cachedWebResponse.finalUrl = redirectUrl;
                }

                if (cachedWebResponse.statusCode == HttpURLConnection.HTTP_OK) {
                    int length = connection.getContentLength();
                    // A maxSize of zero or less means no cap, and a Content-Length of -1 (unknown)
                    // skips this early check. For example, maxSize 1000 with Content-Length 1500
                    // gives status 20 before any byte is read.
                    if (maxSize > 0 && length >= 0 && maxSize < length) {
                        cachedWebResponse.statusCode = 20;
                    } else {
                        in = connection.getInputStream();
                        // A gzip-encoded body is unwrapped, so the cap below counts decompressed
                        // bytes.
                        if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                            in = new GZIPInputStream(in);
                        }
                        ByteArrayBuffer buffer = new ByteArrayBuffer(4096);
                        byte[] rawBuf = new byte[4096];
                        while (true) {
                            int n = in.read(rawBuf);
                            // read returns -1 at end of stream, which ends the loop.
                            if (n <= 0) {
                                break;
                            }
                            buffer.append(rawBuf, n);
                            // The cap is checked after each 4096-byte chunk is appended. For
                            // example, with maxSize 5000, the second full chunk brings the total
                            // to 8192 and the status becomes 20; no body is kept.
                            if (maxSize > 0 && buffer.length > maxSize) {
                                cachedWebResponse.statusCode = 20;
                                in.close();
                                // Returning here still runs the finally block, which disconnects
                                // the connection.
                                return cachedWebResponse;
                            }
                        }
                        cachedWebResponse.body = buffer.toByteArray();
                        cachedWebResponse.contentType = connection.getContentType();
                    }
                }
            } catch (Throwable e) {
                // Every failure, including a bad URL or a read error, becomes an error code
                // derived from the inherited mContext.
                cachedWebResponse.statusCode = NightModeColorFilter.getErrorCode(mContext, e);
            } finally {
                if (null != in) {
                    try {
                        in.close();
                    } catch (Exception ignore) {
                    }
                }
                if (null != connection) {
                    try {
                        connection.disconnect();
                    } catch (Exception ignore) {
                    }
                }
            }
        }
        return cachedWebResponse;
    }

    /**
     * Decodes a Base64 string and reads the bytes as UTF-8. Empty input or any decoding failure
     * returns "".
     */
    private static String getVideoSource(String video) {
   	 if(!StringUtils.isEmpty(video)){
   		 try {
				byte[] info = Base64.decode(video, Base64.DEFAULT);
				return new String(info,"utf-8");
			} catch (Throwable e) {
				//ignore
			}
   	 }
   	 return "";
    }


    public static boolean isApkFile(String url){
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        if (url.endsWith(".apk")){
            return true;
        }

        Uri uri = Uri.parse(url);
        String path = uri.getPath();

        if ((path!= null) && path.endsWith(".apk")){
            return true;
        }

        return false;
    }



    /**
     * Three checks in order: the package is installed; an action "com.ss.android.sdk." plus the
     * link's scheme resolves; or a view of the link URI itself resolves. A scheme of null becomes
     * the text "null" in that action string. Returns false when both inputs are empty.
     */
    public static boolean isAppInstalled(Context context, String packageName, String appLink) {
        if (!StringUtils.isEmpty(packageName) && IntentUtils.isInstalledApp(context, packageName)) {
            return true;
        } else if (!StringUtils.isEmpty(appLink)) {
            Uri uri = Uri.parse(appLink);
            String scheme = uri.getScheme();
            if (IntentUtils.isIntentResolvable(context, new Intent("com.ss.android.sdk." + scheme))) {
                return true;
            } else {
                Intent intent = new Intent();
                // The is_from_self extra is added only for schemes that AdsAppBaseActivity marks
                // as its own.
                if (AdsAppBaseActivity.isSelfScheme(scheme)) {
                    intent.putExtra("is_from_self", true);
                }
                intent.setData(uri);
                if (IntentUtils.isIntentResolvable(context, intent)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void showDownloadToast(Context context) {
        // Needs a non-null context, since the string and the icon come from its resources; 1000 is
        // passed as the duration.
        ToastUtils.showToastWithDuration(context, context.getResources().getString(R.string.toast_download_app), context.getResources().getDrawable(R.drawable.doneicon_popup_textpage), 1000);
    }

    @Keep
    static public boolean startAdsAppActivity(Context context, String logExtra){
    	return AdsAppBaseActivity.startAdsAppActivity(context, logExtra, null);
    }

    /**
     * Forwards straight to AdsAppBaseActivity with the given tag.
     */
    static public boolean startAdsAppActivity(Context context, String logExtra, String tag){
    	return AdsAppBaseActivity.startAdsAppActivity(context, logExtra, tag);
    }

    /**
     * Forwards the web URL, title, log extra and ad id unchanged.
     */
    static public boolean startAdsAppActivity(Context context, String webUrl, String webTitle, String logExtra, long adId) {
        return AdsAppBaseActivity.startAdsAppActivity(context, webUrl, webTitle, logExtra, adId);
    }
}
