/*
 * Wires the patch pipeline together. A Builder supplies the context and an optional patch list,
 * downloader and result updater. The constructor builds the manipulator and runner around this
 * Patcher and its callback. Downloads go through the FileDownloader, and the store is told of
 * progress only when a result updater is present.
 */
package com.bytedance.ies.patch;

import android.content.Context;

import com.bytedance.common.utility.Logger;
import com.bytedance.ies.patch.model.PatchItem;
import com.meituan.robust.Patch;
import com.meituan.robust.PatchManipulate;
import com.meituan.robust.RobustCallBack;
import com.ss.android.saveu.patch.PatchStore;

import java.util.List;

public final class Patcher {
	private Context context;
	private PatchList patchList;
	private FileDownloader downloader;
	private PatchManipulate manipulate;
	private RobustCallBack callback = new PatchCallback(this);

	PatchResultUpdater resultUpdater;
	String cacheDir;
	public PatchRunner executor;

	/**
	 * Requires a non-null builder and context, since the cache directory is read from the context
	 * here.
	 */
	private Patcher(Builder b) {
		if (b == null) {
			throw new NullPointerException("Build could not be null");
		}
		context = b.context;
		patchList = b.patchList;
		downloader = b.downloader;
		resultUpdater = b.resultUpdater;
		manipulate = new PatchManipulator(this);
		cacheDir = context.getCacheDir().getAbsolutePath();
		executor = new PatchRunner(context, manipulate, callback);
	}

	/**
	 * Returns null when no patch list was supplied.
	 */
	public final List<PatchItem> getPatches() {
		if (patchList != null) {
			try {
				return patchList.patches;
			} catch (Exception e) {
				Logger.e("Patcher", "fetchPatches failed.", e);
			}
		}
		return null;
	}

	public final boolean downloadPatch(Patch patch) {
		if (downloader != null) {
			try {
				if (resultUpdater != null) {
					patch.getMd5();
					PatchStore.report();
				}
				// Resets the downloader's URL position, which otherwise keeps the value left by
				// the previous patch.
				downloader.retryIndex = 0;
				downloader.download(patch.getUrl(), patch.getLocalPath());
				if (resultUpdater != null) {
					patch.getMd5();
					PatchStore.report();
				}
				return true;
			} catch (Exception e) {
				if (callback != null) {
					callback.exceptionNotify(e, "download");
				}
				if (resultUpdater != null) {
					patch.getMd5();
					PatchStore.report();
				}
			}
		}
		// Also reached when no downloader is configured.
		return false;
	}

	public static final class Builder {
		// Required parameters
		Context context;

		// Optional parameters
		public PatchList patchList;
		public FileDownloader downloader;
		public PatchResultUpdater resultUpdater;

		public Builder(Context ctx) {
			context = ctx;
		}

	}

	/**
	 * The byte argument is ignored; this only exposes the private constructor.
	 */
	public Patcher(Builder b, byte i) {
		this(b);
	}
}
