/*
 * Runs the patch executor while exposing whether a run is in progress.
 */
package com.bytedance.ies.patch;

import android.content.Context;

import com.meituan.robust.PatchExecutor;
import com.meituan.robust.PatchManipulate;
import com.meituan.robust.RobustCallBack;

public final class PatchRunner extends PatchExecutor {
	/**
	 * Volatile so other threads see the flag set during run and cleared after it.
	 */
	public volatile boolean running = false;
	
	public PatchRunner(Context context, PatchManipulate manipulate, RobustCallBack callback) {
		super(context, manipulate, callback);
	}

	@Override public final void run() {
		running = true;
		super.run();
		running = false;
	}
}
