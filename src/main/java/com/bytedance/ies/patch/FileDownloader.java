/*
 * Downloads one file by trying a list of URLs in turn, then streams the first successful response
 * body to the save path. The URL list and the retry position are fields shared across recursive
 * retries, so retryIndex must be zero when a new download starts.
 */
package com.bytedance.ies.patch;

import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLDecoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;

public abstract class FileDownloader {
	/**
	 * Position in the URL list; each failure advances it.
	 */
	int retryIndex = 0;
	private JSONArray urls;

	public abstract OkHttpClient getHttpClient();

	public final void download(String urlsJSON, String savePath) throws Exception {
		if (!TextUtils.isEmpty(urlsJSON)) {
			// The URL list is only parsed on the first attempt; retries reuse it.
			if (retryIndex == 0) {
				// The input is URL-decoded, then parsed as a JSON array of URL strings.
				urls = new JSONArray(URLDecoder.decode(urlsJSON, "UTF-8"));
				if (urls == null || urls.length() == 0) {
					return;
				}
			}

			Request request = new Request.Builder().url(urls.getString(retryIndex)).build();
			InputStream is = null;
			FileOutputStream fos = null;
			try {
				Response response = getHttpClient().newCall(request).execute();
				if (!response.isSuccessful()) {
					response.body().close();
					// With three URLs, a failure at index 0 retries index 1; once the last one
					// fails, the error propagates to the caller.
					++retryIndex;
					if (urls.length() > retryIndex) {
						download(urls.getString(retryIndex), savePath);
						return;
					} else {
						throw new Exception("network error");
					}
				}
				is = response.body().byteStream();
				File dataFile = new File(savePath);
				// Creates missing parent directories first.
				if (!dataFile.getParentFile().exists()) {
					dataFile.getParentFile().mkdirs();
				}
				fos = new FileOutputStream(dataFile);
				byte[] buf = new byte[4096];
				int len = 0;
				while ((len = is.read(buf)) != -1) {
					fos.write(buf, 0, len);
				}
				fos.flush();
			} catch (Exception e) {
				retryIndex++;
				if (urls.length() > retryIndex) {
					download(urls.getString(retryIndex), savePath);
				} else {
					throw e;
				}
			} finally {
				android.arch.a.a.c.a((Closeable) fos);
				android.arch.a.a.c.a((Closeable) is);
			}
		}
	}
}
