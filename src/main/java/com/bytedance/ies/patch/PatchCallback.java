/*
 * Receives patch-framework callbacks for a Patcher and writes each event to the error log. Only
 * when the Patcher has a result updater does it pass applied patches on or trigger a store report.
 * List and fetch events are ignored.
 */
package com.bytedance.ies.patch;

import android.util.Log;

import com.meituan.robust.Patch;
import com.meituan.robust.RobustCallBack;
import com.ss.android.saveu.patch.PatchStore;

import java.util.List;

final class PatchCallback implements RobustCallBack {
	private Patcher patcher;

	/**
	 * The Patcher's result updater is read on every call, so a later change to that field applies
	 * to later events.
	 */
	PatchCallback(Patcher patcher) {
		this.patcher = patcher;
	}

	@Override
	public final void onPatchListFetched(boolean result, boolean isNet, List<Patch> patches) {
	}

	@Override
	public final void onPatchFetched(boolean result, boolean isNet, Patch patch) {
	}

	@Override
	public final void onPatchApplied(boolean result, Patch patch) {
		Log.e(Patcher.class.getSimpleName(), "onPatchApplied: result: " + result + "[" + patch.getName() + "]");
		if (patcher.resultUpdater != null) {
			// Lets the updater mark matching stored items as applied.
			patcher.resultUpdater.updateState(patch);
		}
	}
	
	@Override
	public final void logNotify(String log, String where) {
		Log.e(Patcher.class.getSimpleName(), log + "[" + where + "]");
		if (patcher.resultUpdater != null) {
			// The message is built but not passed on to the report call.
			new StringBuilder("logNotify: ").append(log).append("[").append(where).append("]");
			PatchStore.report();
		}
	}

	@Override
	public final void exceptionNotify(Throwable e, String where) {
		Log.e(Patcher.class.getSimpleName(), e  + "[" + where + "]");
		if (patcher.resultUpdater != null) {
			// The message is built but not passed on to the report call.
			new StringBuilder("exceptionNotify: ").append(e.getMessage()).append("[").append(where).append("]");
			PatchStore.report();
		}
	}
}
