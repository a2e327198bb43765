/*
 * Serves cached article images to other apps through openFile, which answers with a read-only file
 * descriptor or null. resolveImageFile decodes the request from the URI path and picks the cached
 * original or thumbnail file. On a miss it may queue a download on a shared static AsyncLoader,
 * whose ImageDownloader handler fetches into the ImageCacheManager directories. When a download
 * finishes, each registered ImageLoadListener is told the request's timestamp, size, result and
 * origin flag, so callers can retry the URI later instead of blocking. The remaining provider
 * operations return empty or zero results.
 */
package com.ss.android.article.base;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Base64;

import com.bytedance.common.utility.BytesEncoder;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.ListenerContainer;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.loader.AsyncLoader;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.image.model.ImageUrl;
import com.ss.android.newmedia.util.AppUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.Inflater;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImageProvider extends ContentProvider {
	/**
	 * Shared inflate target, guarded by synchronizing on it. Payloads must inflate to fewer than
	 * 4096 bytes.
	 */
	private static byte[] inflateBuffer = new byte[4096];
	/**
	 * Listeners notified from ImageDownloader.onLoaded after each queued download.
	 */
	static ListenerContainer<ImageLoadListener> listeners = new ListenerContainer<ImageProvider.ImageLoadListener>();

	public static interface ImageLoadListener {
		public void onImageLoaded(long timestamp, int size, boolean success, boolean isOrigin);
	}

	public static void addListener(ImageLoadListener listener) {
		listeners.add(listener);
	}

	public static void removeListener(ImageLoadListener listener) {
		listeners.remove(listener);
		// When the last listener leaves, pending downloads are dropped because nobody would hear
		// of them. loader stays null until the first download is queued, hence the check.
		if (listeners.items.isEmpty() && (loader != null)) {
			loader.clearQueue();
			Logger.d("ImageProvider", "clear queue");
		}
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public boolean onCreate() {
		return false;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		File file = resolveImageFile(getContext(), uri);
        // The mode argument is ignored, and files are always opened read-only.
        return file != null ? ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY) : null;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	/**
	 * Expects the path /image/<kind>/<payload> or /getimage/<kind>/<payload>/<timestamp>/<size>,
	 * where a kind of "origin" asks for the original and anything else asks for the thumbnail.
	 * Returns an existing cache file, or null when the wanted file is not cached. On a fetchable
	 * miss it queues a download and still returns null.
	 */
	private static File resolveImageFile(Context context, Uri uri) {
		if (Logger.debug())
			Logger.v("ImageProvider", "== request image " + uri);
		File file = null;
		try {
			if (uri == null)
				return null;
			List<String> uriSegments = uri.getPathSegments();
			if (uriSegments == null)
				return null;
			int len = uriSegments.size();
			if (len < 3)
				return null;
			String flag = uriSegments.get(0);
			boolean isOrigin = "origin".equals(uriSegments.get(1));
			String content = uriSegments.get(2);
			boolean canFetch;
			// The image form only reads the cache. getimage may also download, unless the kind
			// segment is "none".
			if ("image".equals(flag)) {
				if (len != 3)
					return null;
				canFetch = false;
			} else if ("getimage".equals(flag)) {
				if (len != 5)
					return null;
				canFetch = !("none".equals(uriSegments.get(1)));
			} else
				return null;

			String imageUri = null;
			String imageDir = null;

			String thumbUri = null;
			String thumbDir = null;
			String str;

			ImageCacheManager loader;
			List<ImageUrl> originUrls = new ArrayList<ImageUrl>();
			List<ImageUrl> thumbUrls = new ArrayList<ImageUrl>();
			// The segment is URL-safe Base64 of a deflated JSON with "origin" and "thumb" entries
            byte[] decodedBytes = Base64.decode(content, Base64.URL_SAFE);
			Inflater decompresser = new Inflater();
			decompresser.setInput(decodedBytes);
			synchronized (inflateBuffer) {
				// Output that fills the whole buffer may be cut short, so it is rejected along
				// with empty output.
				int resultLength = decompresser.inflate(inflateBuffer);
				decompresser.end();
				if (resultLength <= 0 || resultLength >= inflateBuffer.length)
					return null;
				str = new String(inflateBuffer, 0, resultLength, "UTF-8");
			}
			JSONObject json = new JSONObject(str);
			JSONObject node = json.getJSONObject("origin");
			imageUri = node.getString("uri");
			// The cache directory name comes from encoding the image uri. Empty url strings are
			// skipped.
			imageDir = BytesEncoder.encode(imageUri);
			JSONArray urlArray = node.getJSONArray("urls");
			for (int i = 0, count = urlArray.length(); i < count; ++i) {
				String url = urlArray.getString(i);
				if (!StringUtils.isEmpty(url))
					originUrls.add(new ImageUrl(url));
			}
			node = json.getJSONObject("thumb");
			thumbUri = node.getString("uri");
			thumbDir = BytesEncoder.encode(thumbUri);
			urlArray = node.getJSONArray("urls");
			for (int i = 0, count = urlArray.length(); i < count; ++i) {
				String url = urlArray.getString(i);
				if (!StringUtils.isEmpty(url))
					thumbUrls.add(new ImageUrl(url));
			}

			loader = new ImageCacheManager(context);
			File originFile = null;
			File thumbFile = null;

			// Each lookup tries the primary path and then the fallback path, and keeps null if
			// neither is a regular file.
			if (imageDir != null) {
				originFile = new File(loader.getImagePath(imageDir));
				if (!originFile.isFile()) {
					originFile = new File(loader.getFallbackImagePath(imageDir));
					if (!originFile.isFile())
						originFile = null;
				}
			}

			// The order of preference is the wanted variant if cached, then a download if allowed,
			// then the cached original in place of a missing thumbnail.
			if (isOrigin && originFile != null) {
				file = originFile;
				return file;
			}

			if (thumbDir != null) {
				thumbFile = new File(loader.getImagePath(thumbDir));
				if (!thumbFile.isFile()) {
					thumbFile = new File(loader.getFallbackImagePath(thumbDir));
					if (!thumbFile.isFile())
						thumbFile = null;
				}
			}

			if (!isOrigin && thumbFile != null) {
				file = thumbFile;
				return file;
			}

			// Reached when the original is not cached and either the original was asked for or the
			// thumbnail is missing too.
			if (originFile == null) {
				if (!canFetch) {
					file = null;
					return file;
				}

				// When a thumbnail was asked for, the thumbnail is downloaded instead of the
				// original, reusing the same variables.
				if (!isOrigin) {
					imageUri = thumbUri;
					imageDir = thumbDir;
					originUrls = thumbUrls;
				}

				// Parse errors here fall into the catch block and yield null. For example,
				// segments 12345 and 200 give timestamp 12345 and size 200, while a timestamp of 0
				// or a negative size ends the request.
				long timestamp = Long.parseLong(uriSegments.get(3));
				int size = Integer.parseInt(uriSegments.get(4));
				if (imageDir == null || timestamp <= 0 || size < 0) {
					file = null;
					return file;
				}
				if (Logger.debug())
					Logger.v("ImageProvider", "image cache miss, inqueue: " + imageUri);
				// Created once under the class lock with the first caller's context and cache
				// manager, then reused by every later request.
				synchronized (ImageProvider.class) {
					if (fetcher == null) {
						fetcher = new ImageDownloader(context, loader);
						ImageProvider.loader = new AsyncLoader<String, String, RequestInfo, Void, String>(80, 2, fetcher, true);
					}
				}
				// The cache directory name is the load key and the image uri is the parameter.
				// RequestInfo travels as the extra and comes back in onLoaded.
				ImageProvider.loader.loadData(imageDir, imageUri, new RequestInfo(timestamp, size, originUrls, isOrigin), null);
				file = null;
				return file;
			}
			// A thumbnail was requested but only the original is cached
			file = originFile;
		} catch (Exception e) {
			// file is still null on every path that can throw, so a failure returns null.
			Logger.w("ImageProvider", "proivde image exception: " + e);
			if (AppLog.getDebugNetError()) {
				AppLog.reportNetError(e, uri.toString(), "bad_image_uri");
			}
		}
		return file;
	}

	private static AsyncLoader<String, String, RequestInfo, Void, String> loader;
	private static ImageDownloader fetcher = null;
	/**
	 * Per-download values that are handed back to listeners.
	 */
	static final class RequestInfo {
		public final long timestamp;
		public final List<ImageUrl> urls;
		public final int sizeParam;
		public final boolean isOrigin;
		public RequestInfo(long timestamp, int size, List<ImageUrl> urls, boolean isOrigin) {
			this.timestamp = timestamp;
			this.sizeParam = size;
			this.urls = urls;
			this.isOrigin = isOrigin;
		}

		/**
		 * Equality ignores the url list, so requests with the same timestamp, size and origin flag
		 * compare equal.
		 */
		@Override
		public final boolean equals(Object other) {
			if (other instanceof RequestInfo) {
				RequestInfo req = (RequestInfo)other;
				return (this.timestamp == req.timestamp && this.sizeParam == req.sizeParam && this.isOrigin == req.isOrigin);
			}
			return false;
		}

		@Override
		public final int hashCode() {
			// For example, timestamp 3 and size 5 give (3 << 4) | 5 = 53. The long is cut to int
			// after the OR.
			return (int)(this.timestamp << 4 | this.sizeParam);
		}

		@Override
		public final String toString() {
			return "RequestInfo(" + this.timestamp + " " + this.sizeParam + ")";
		}
	}

	static final class ImageDownloader implements AsyncLoader.LoadHandler {
		private Context context;
		private ImageCacheManager cacheManager;
		public ImageDownloader(Context context, ImageCacheManager cacheManager) {
			this.context = context;
			this.cacheManager = cacheManager;
		}

		/**
		 * Checks both cache paths first, because an earlier queued request may already have stored
		 * the file. It downloads only when a network is available, into the hashed directories for
		 * dirName, then returns whichever path now exists. Any failure or exception returns null.
		 */
		private String fetchImage(String dirName, String imageUri, RequestInfo reqInfo) {
			if (dirName == null)
				return null;
			try {
				String imagePath = this.cacheManager.getImagePath(dirName);
				if (new File(imagePath).isFile())
			    	return imagePath;
				String webpPath = this.cacheManager.getFallbackImagePath(dirName);
				if (new File(webpPath).isFile())
					return webpPath;
				if (!NetworkUtils.isNetworkAvailable(this.context)) {
					return null;
				}
				String tmpPath = this.cacheManager.getHashedDirPath(dirName);
				String internalDir = this.cacheManager.getExternalHashedDirPath(dirName);
				String fileName = ImageCacheManager.getFileName(dirName);
				boolean success = AppUtil
						.downloadImageWithRetry(this.context, -1, imageUri, reqInfo.urls, tmpPath, internalDir, fileName, null, null, null);
				if (success) {
					if (new File(imagePath).isFile())
						return imagePath;
					if (new File(webpPath).isFile())
						return webpPath;
				} else if (Logger.debug()) {
					Logger.v("ImageProvider", "fetch image fail: " + imageUri);
				}
			} catch (Throwable e) {
				if (Logger.debug())
					Logger.v("ImageProvider", "fetch image exception: " + e);
			}

			return null;
		}

		@Override
		public final Object doInBackground(Object key, Object param, Object extra) {
			// Runs on the loader's worker. key, param and extra are the three values given to
			// loadData.
			return fetchImage((String) key, (String) param, (RequestInfo) extra);
		}

		@Override
		public final void onLoaded(Object key, Object param, Object extra, Object result) {
			final RequestInfo reqInfo = (RequestInfo) extra;
			// A non-null path counts as success. Listeners get no file path, only the request's
			// identifying values.
			final boolean success = ((String) result != null);
			for (ImageLoadListener listener: ImageProvider.listeners) {
				if (listener != null && reqInfo != null)
					listener.onImageLoaded(reqInfo.timestamp, reqInfo.sizeParam, success, reqInfo.isOrigin);
			}
		}
	}

	@Override
	public int update(Uri uri, ContentValues values, String where, String[] selectionArgs) {
		return 0;
	}
}
