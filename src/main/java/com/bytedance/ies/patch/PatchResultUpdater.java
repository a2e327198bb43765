/*
 * Records patch outcomes in a store, reporting on each call and marking stored items whose md5
 * matches a successfully applied patch.
 */
package com.bytedance.ies.patch;

import com.bytedance.ies.patch.model.PatchItem;
import com.meituan.robust.Patch;
import com.ss.android.saveu.patch.PatchStore;

public final class PatchResultUpdater {
	private PatchStore store;

	public PatchResultUpdater(PatchStore store) {
		this.store = store;
	}

	public final void updateState(Patch patch) {
		PatchStore.report();
		if (patch.isAppliedSuccess()) {
			for (PatchItem p : PatchStore.getPatchItems(store)) {
				// Every matching item is updated, not only the first.
				if (p.md5.equals(patch.getMd5())) {
					p.applied = true;
					p.patchedClasses = patch.getPatchedClasses();
				}
			}
		}
	}
}
