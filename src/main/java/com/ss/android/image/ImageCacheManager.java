/*
 * Manages on-disk image caches and saving images into a public gallery folder. The constructor
 * derives every folder once from external storage, the package name and an optional second cache
 * root. Cached entries are then found by key through a two-character subfolder and a .dat name,
 * with the internal tree tried before the external one. saveImage and saveCachedToGallery copy an
 * already cached file into the gallery, behind a permission callback on Android M and later, or
 * else queue a download on a shared single-thread executor. Static helpers supply old-file
 * deletion for CacheClearThread, suffix detection and bitmap rounding.
 */
package com.ss.android.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;

import com.bytedance.common.utility.BytesEncoder;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.io.FileUtils;
import com.ss.android.common.app.permission.PermissionsManager;
import com.ss.android.common.util.IntentUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class ImageCacheManager {
	/**
	 * Read only by the constructor, so a change affects only managers created afterwards.
	 */
	public static String galleryFolder = "/funnygallery";
	public static volatile boolean cacheReady = false;
	/**
	 * Age limits in days used by CacheClearThread: files older than 5 days go from the internal
	 * hashed and avatar folders, and files older than 1 day from the external hashed folder.
	 */
	static final int CLEAR_CACHE_INTERVAL = 5;
	static final int CLEAR_EXTERNAL_CACHE_INTERVAL = 1;
	public Context appContext;
    final String avatarDir;
	String galleryDir;
	public String hashedImagesDir;
    public String externalHashedImagesDir;
	String tmpImagesDir;
	private String cacheRoot;
	private String externalCacheRoot;
    private String packageName;

    public ImageCacheManager(Context context) {
        appContext = context.getApplicationContext();
        packageName = context.getPackageName();
        // The internal cache tree sits on external storage under Android/data/<package>/cache/,
        // and the trailing slash lets subfolder names be appended directly.
        cacheRoot = Environment.getExternalStorageDirectory().getPath() + "/Android/data/"
                + packageName + "/cache/";
        try {
            // A second cache root. If the lookup throws or gives an empty path,
            // externalHashedImagesDir stays null and every getExternal... method returns null.
            externalCacheRoot = IntentUtils.getCacheDirPath(context);
        } catch (Exception e1) {
            externalCacheRoot = null;
        }
        if (!StringUtils.isEmpty(externalCacheRoot)) {
            externalHashedImagesDir = externalCacheRoot + "/hashedimages/";
        } else {
            externalHashedImagesDir = null;
        }

        hashedImagesDir = cacheRoot + "hashedimages/";
        tmpImagesDir = cacheRoot + "tmpimages/";
        avatarDir = Environment.getExternalStorageDirectory().getPath()
                + "/Android/data/com.ss.spipe/cache/avatar";
        galleryDir = Environment.getExternalStorageDirectory().getPath()
                + galleryFolder;

        // Folders are created only when storage is mounted; otherwise the paths are still set but
        // nothing is created.
        if (isExternalStorageMounted()) {
            File cache = new File(cacheRoot);
            if (!cache.exists()) {
                cache.mkdirs();
            }
            File hashedImagesFile = new File(hashedImagesDir);
            if (!hashedImagesFile.exists()) {
                hashedImagesFile.mkdirs();
            }
            File tmpImages = new File(tmpImagesDir);
            if (!tmpImages.exists()) {
                tmpImages.mkdirs();
            }
        }
        // The external folder is created whatever the mount state, and any failure is ignored.
        try {
            if (!StringUtils.isEmpty(externalHashedImagesDir)) {
                File extHashedImagesFile = new File(externalHashedImagesDir);
                if (!extHashedImagesFile.exists()) {
                    extHashedImagesFile.mkdirs();
                }
            }
        } catch (Exception e) {
        }
    }

	/**
	 * Uses the internal .dat file when it exists, else the external path, which is null when there
	 * is no external root. The chosen path, width and height are then passed to the called helper.
	 */
	public final Bitmap loadBitmap(String filePath, int width, int height) {
		String path = getDatFilePath(filePath);
		File file = new File(path);
		if (!file.isFile()) {
			path = getExternalDatFilePath(filePath);
		}
		return android.arch.a.a.c.a(path, width, height, null);
	}

    /**
     * Collects candidate URLs: image.url first, then each non-empty url_list entry, each keyed by
     * its BytesEncoder encoding. It picks the first one whose file from FrescoUtils.getCachedFile
     * exists. Example: url plus two list items where only the second list item is cached gives
     * realCachePosition 2. When none is cached, hashKey and imageUrl stay at the last candidate,
     * so the download uses the last URL. Any exception shows the download-failed toast.
     */
    public final void saveImage(Context context, @NonNull Image image, int imagePosition) {
        try {
            int realCachePosition = -1;
            String hashKey = null;
            String imageUrl = null;
            List<UrlEntry> urlEntries = new ArrayList<UrlEntry>();
            if (!StringUtils.isEmpty(image.url)) {
                String url = image.url;
                String key = BytesEncoder.encode(url);
                urlEntries.add(new UrlEntry(key, url));
            }
            for (int i = 0; image.url_list != null && i < image.url_list.size(); i++) {
                Image.UrlItem urlItem = image.url_list.get(i);
                if (urlItem != null && !StringUtils.isEmpty(urlItem.url)) {
                    String url = urlItem.url;
                    String key = BytesEncoder.encode(url);
                    urlEntries.add(new UrlEntry(key, url));
                }
            }
            File file = null;
            for (int i = 0; i < urlEntries.size(); i++) {
                if (urlEntries.get(i) != null) {
                    hashKey = urlEntries.get(i).cacheFileName;
                    imageUrl = urlEntries.get(i).url;
                    file = FrescoUtils.getCachedFile(Uri.parse(imageUrl));
                    if (file != null && file.exists()) {
                        realCachePosition = i;
                        break;
                    }
                }
            }
            reportImageSaveClick(image, imagePosition, realCachePosition);
            if (file != null && file.exists()) {
                // On Android M and later the copy waits for the write-storage permission, which is
                // requested only when context is an Activity; with any other context nothing is
                // saved.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (context instanceof Activity) {
                        PermissionsManager.getInstance().requestPermissions((Activity)context,
                                new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"},
                                new ImageSavePermissionTask(this, context, imageUrl, hashKey, file));
                    }
                } else {
                    copyFileToGallery(context, imageUrl, hashKey, file);
                }
            } else {
                downloadFileAsync(context, hashKey, imageUrl);
            }
        } catch (Exception e) {
            UIUtils.showToastWithIcon(context, R.drawable.close_popup_textpage, R.string.toast_download_failed);
        }
    }

	/**
	 * The executor is static and created on first use, so downloads from every manager run one at
	 * a time in submission order.
	 */
	public final void downloadFileAsync(Context context, String fileKey, String imageUrl) {
		if (downloadExecutor == null) {
			downloadExecutor = Executors.newSingleThreadExecutor();
		}
        downloadExecutor.execute(new ImageDownloadTask(this, imageUrl, fileKey, context));
	}

	/**
	 * The gallery name is fileKey plus a suffix detected from the file or url; for example, key
	 * "k" and a PNG file give galleryDir/k.png. A gallery file of equal length is taken as already
	 * saved, and only the success toast is shown. After a real copy, the media scanner is told
	 * about the new file so gallery apps list it.
	 */
	public final void copyFileToGallery(Context context, String url, String fileKey,
			File file) {
		String imageSuffix = getImageSuffix(file.getAbsolutePath(), url);
		String fileName = fileKey + imageSuffix;
		String filePath;
		if (galleryDir.endsWith("/")) {
			filePath = galleryDir + fileName;
		} else {
			filePath = galleryDir + "/" + fileName;
		}
		File toFile = new File(filePath);
		if (toFile.isFile() && file.length() == toFile.length()) {
			UIUtils.showToastWithIcon(context, R.drawable.doneicon_popup_textpage,
					R.string.toast_download_successful);
			return;
		}
		if (!FileUtils.copyFile(file.getAbsolutePath(), galleryDir,
				toFile.getName())) {
			UIUtils.showToastWithIcon(context, R.drawable.close_popup_textpage,
					R.string.toast_download_failed);
		} else {
			IntentUtils.notifyMediaScanner(context, filePath);
			UIUtils.showToastWithIcon(context, R.drawable.doneicon_popup_textpage,
					R.string.toast_download_successful);
		}
	}

	/**
	 * Checks only the internal tree, so a file held only under the external root reports false.
	 */
	public final boolean isCached(String key) {
		File file = new File(getDatFilePath(key));
		return file.exists();
	}

	/**
	 * Returns the subfolder without a trailing slash; for example, key "ab12" gives
	 * hashedImagesDir + "ab".
	 */
	public final String getHashedDirPath(String key) {
		return hashedImagesDir + getDirPrefix(key);
	}

    /**
     * imageUrl serves both as the cache key and as the gallery base name, while urlKey is the
     * value handed on for suffix detection. The .dat file is looked up internally first, then
     * externally. An empty imageUrl, or a file in neither tree, gives the not-cached toast. Below
     * Android M the copy runs inline, with the same size-match shortcut as copyFileToGallery.
     */
    public final void saveCachedToGallery(Context context, String imageUrl, String urlKey) {
        try {
            boolean isCached = false;
            String cachedFilePath = null;
            String hashKey = null;

            File file1 = null;
            if (!StringUtils.isEmpty(imageUrl)) {
                hashKey = urlKey;
                cachedFilePath = getDatFilePath(imageUrl);
                file1 = new File(cachedFilePath);
                isCached = file1.isFile();
                if (!isCached) {
                    cachedFilePath = getExternalDatFilePath(imageUrl);
                    file1 = new File(cachedFilePath);
                    isCached = file1.isFile();
                }
            }

            if ((!isCached && !StringUtils.isEmpty(null))) {
                hashKey = null;
                imageUrl = null;
                cachedFilePath = getDatFilePath(imageUrl);
                file1 = new File(cachedFilePath);
                isCached = file1.isFile();
                if (!isCached) {
                    cachedFilePath = getExternalDatFilePath(imageUrl);
                    file1 = new File(cachedFilePath);
                    isCached = file1.isFile();
                }
            }
            if (!isCached) {
                UIUtils.showToastWithIcon(context, R.drawable.close_popup_textpage,
                        R.string.toast_download_not_cached);
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context instanceof Activity) {
                    PermissionsManager.getInstance().requestPermissions((Activity)context,
                            new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"},
                            new CopyToGalleryPermissionTask(this, context, cachedFilePath, hashKey, imageUrl, file1));
                }
            } else {
                String suffix = getImageSuffix(cachedFilePath, hashKey);
                String fileName = imageUrl + suffix;
                String filePath;
                if (galleryDir.endsWith("/")) {
                    filePath = galleryDir + fileName;
                } else {
                    filePath = galleryDir + "/" + fileName;
                }
                File toFile = new File(filePath);
                if (toFile.isFile() && file1.length() == toFile.length()) {
                    UIUtils.showToastWithIcon(context, R.drawable.doneicon_popup_textpage,
                            R.string.toast_download_successful);
                } else if (!FileUtils.copyFile(FileUtils.normalizePath(cachedFilePath), galleryDir, fileName)) {
                    UIUtils.showToastWithIcon(context, R.drawable.close_popup_textpage,
                            R.string.toast_download_failed);
                } else {
                    IntentUtils.notifyMediaScanner(context, filePath);
                    UIUtils.showToastWithIcon(context, R.drawable.doneicon_popup_textpage,
                            R.string.toast_download_successful);
                }

            }
        } catch (Exception e) {
            UIUtils.showToastWithIcon(context, R.drawable.close_popup_textpage,
                    R.string.toast_download_failed);
        }
    }

    /**
     * Measures only the internal cache root; if the size call throws, 0 is returned.
     */
    public final long getCacheSize() {
        long size = 0;
        try {
            size += IntentUtils.getDirectorySize(new File(cacheRoot), false);
        } catch (Throwable t) {
        }
        return size;
    }

	/**
	 * Example: key "ab12" gives hashedImagesDir + "ab/ab12.dat", while a null or one-character key
	 * falls into the "__" folder.
	 */
	public final String getDatFilePath(String key) {
		StringBuilder builder = new StringBuilder(hashedImagesDir);
		builder.append(getDirPrefix(key)).append("/").append(key).append(".dat");
		return builder.toString();
	}

    /**
     * Same layout as getDatFilePath with imageType as the extension; for example, ("ab12", "png")
     * gives .../ab/ab12.png.
     */
    public final String getHashedFilePath(String key, String imageType) {
        StringBuilder builder = new StringBuilder(hashedImagesDir);
        builder.append(getDirPrefix(key)).append("/").append(key).append(".").append(imageType);
        return builder.toString();
    }

	public final String getExternalHashedDirPath(String key) {
		String path = null;
		if (!StringUtils.isEmpty(externalHashedImagesDir)) {
			path = externalHashedImagesDir + getDirPrefix(key);
		}
		return path;
	}

	/**
	 * Mirrors getDatFilePath under externalHashedImagesDir, and returns null when that folder is
	 * not set.
	 */
	public final String getExternalDatFilePath(String key) {
		String path = null;
		if (!StringUtils.isEmpty(externalHashedImagesDir)) {
			StringBuilder builder = new StringBuilder(
					externalHashedImagesDir);
			builder.append(getDirPrefix(key)).append("/").append(key)
					.append(".dat");
			path = builder.toString();
		}
		return path;
	}

	/**
	 * The cached file of key on external storage when there is such storage, else the internal one.
	 */
	public final String getImagePath(String key) {
		String path = getExternalDatFilePath(key);
		return path != null ? path : getDatFilePath(key);
	}

	public final String getFallbackImagePath(String key) {
		return getDatFilePath(key);
	}

	public final String getDownloadPath(String key) {
		return getDatFilePath(key);
	}

	public final String getDownloadDir(String key) {
		return getHashedDirPath(key);
	}

	public static String getFileName(String key) {
		return toDatFileName(key);
	}

	public static String toDatFileName(String key) {
		return key + ".dat";
	}

	public static String concatWithDot(String name, String extension) {
		return name + "." + extension;
	}

	/**
	 * Unlike isExternalStorageMounted, this also accepts a read-only mount.
	 */
	public static boolean isExternalStorageReadable() {
		String state = Environment.getExternalStorageState();
		return Environment.MEDIA_MOUNTED.equals(state)
				|| Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
	}

	/**
	 * Any exception from the state query is treated as not mounted.
	 */
	public static boolean isExternalStorageMounted() {
		boolean isMounted;
		try {
			isMounted = Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState());
		} catch (Exception e) {
			if (Logger.debug()) {
				e.printStackTrace();
			}
			isMounted = false;
		}
		return isMounted;
	}

	/**
	 * Paints an opaque rounded rectangle on a transparent ARGB_8888 canvas, then draws the source
	 * with SRC_IN, so only pixels inside the rectangle keep the image. round is the corner radius
	 * in pixels, and a null bitmap returns null.
	 */
	public static Bitmap roundCorners(Bitmap bitmap, int round) {
		if (bitmap == null) {
			return null;
		}
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		RectF rectF = new RectF(rect);
		float roundPx = round;
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
		paint.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	/**
	 * The output is a square of side 2*radius, so radius 40 gives 80x80. The whole source is
	 * scaled into that square, so a non-square source is stretched, and SRC_IN keeps only the
	 * pixels inside the circle.
	 */
	public static Bitmap toCircle(Bitmap bitmap, int radius) {
		int dm = radius * 2;
		Bitmap output = Bitmap.createBitmap(dm, dm,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xffffffff);
		canvas.drawCircle(radius, radius, radius, paint);
		Rect rect1 = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		Rect rect2 = new Rect(0, 0, dm, dm);
		paint.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect1, rect2, paint);
		return output;
	}

	// Subdirectory named after the first two characters of the key, or "__" when they are not letters or digits
	private static String getDirPrefix(String key) {
		String prefix = "__";
		if ((key != null) && (key.length() >= 2)) {
			prefix = key.substring(0, 2);
			char first = key.charAt(0);
			char second = key.charAt(1);
			if (!Character.isLetterOrDigit(first)
					|| !Character.isLetterOrDigit(second)) {
				prefix = "__";
			}
		}
		return prefix;
	}

	/**
	 * Goes one level down only: files lying directly in dir are not touched, and each subfolder's
	 * files are aged by deleteExpiredFiles.
	 */
	static void cleanSubDirs(int daysAgo, File dir) {
		if (dir.exists() && dir.isDirectory()) {
			File[] subDirs = dir.listFiles();
			if (subDirs != null && subDirs.length != 0) {
				for (File subDir : subDirs) {
					if (subDir.isDirectory()) {
						deleteExpiredFiles(daysAgo, subDir);
					}
				}
			}
		}
	}

	/**
	 * Non-recursive: subfolders are skipped, and a file that cannot be deleted is not reported.
	 */
	static void deleteExpiredFiles(int daysAgo, File dir) {
		if (dir.exists() && dir.isDirectory()) {
			File[] files = dir.listFiles();
			if (files != null && files.length != 0) {
				// Example: daysAgo 5 gives 5*24*60*60*1000 = 432,000,000 ms, and a file last
				// modified longer ago than that is deleted. The 1000L makes the final product a
				// long.
				long now = System.currentTimeMillis();
				// deleteTime: daysAgo day ago
				long deleteTime = daysAgo * 24 * 60 * 60 * 1000L;
				for (File file : files) {
					if (file.isFile()) {
						file.getName();
						try {
							if (now - file.lastModified() > deleteTime) {
								file.delete();
							}
						} catch (Exception e) {
						}
					}
				}
			}
		}
	}

    /**
     * Pairs a URL with its cache name, the BytesEncoder encoding of that URL, for the search in
     * saveImage.
     */
    static final class UrlEntry {
        public String cacheFileName;
        public String url;

        UrlEntry(String cacheFileName, String url) {
            this.cacheFileName = cacheFileName;
            this.url = url;
        }
    }

	/**
	 * The file's detected type wins. Only when it is UNKNOWN is the extension taken from the URL
	 * path, keeping its case, so ".../a.PNG" gives ".PNG". An extension other than jpg, jpeg, png,
	 * gif or bmp, a path with no usable dot, or any exception leaves ".jpg".
	 */
	static String getImageSuffix(String filePath, String urlKey) {
		String suffix = ".jpg";
		if (urlKey == null && filePath == null) {
			return suffix;
		}
		try {
			FileUtils.ImageType imageType = FileUtils.getImageType(filePath);
			switch (imageType) {
			case PNG:
				suffix = ".png";
				break;
			case GIF:
				suffix = ".gif";
				break;
			case JPG:
				suffix = ".jpg";
				break;
			default:
				break;
			}
			if (FileUtils.ImageType.UNKNOWN.equals(imageType)) {
				Uri uri = Uri.parse(urlKey);
				String path = uri.getPath();
				if (path != null) {
					int dot = path.lastIndexOf('.');
					// dot > 0 rejects a path that starts with the dot, and dot + 1 < length
					// rejects a trailing dot.
					if (dot > 0 && dot + 1 < path.length()) {
						String ext = path.substring(dot);
						if (ext.equalsIgnoreCase(".jpg")
								|| ext.equalsIgnoreCase(".jpeg")
								|| ext.equalsIgnoreCase(".png")
								|| ext.equalsIgnoreCase(".gif")
								|| ext.equalsIgnoreCase(".bmp")) {
							suffix = ext;
						}
					}
				}
			}
		} catch (Exception e) {
			Logger.w("BaseImageManager", "getSuffix exception " + e);
		}
		return suffix;
	}

	/**
	 * Builds an event holding the image URL, each non-null url_list item as url_list_<i>, the
	 * tapped position, and the index of the cached candidate (-1 when none). A JSON failure is
	 * printed, and the object is still passed on with whatever was added.
	 */
	private static void reportImageSaveClick(@NonNull Image image, int imagePosition, int realCachePosition) {
        // image save
        JSONObject object = new JSONObject();
        try {
            object.putOpt("url", image.url);
            if (!android.arch.lifecycle.b.a(image.url_list)) {
                for (int i = 0; i < image.url_list.size(); ++i) {
                    Image.UrlItem item = image.url_list.get(i);
                    if (item != null) {
                        object.putOpt("url_list_" + i, item.url);
                    }
                }
            }
            object.putOpt("imagePosition", imagePosition).putOpt("realCachePosition", realCachePosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        android.arch.lifecycle.b.a("image_save_button_click", object);
    }

	/**
	 * Shared by every manager and created lazily in downloadFileAsync.
	 */
	private static Executor downloadExecutor = null;
}
