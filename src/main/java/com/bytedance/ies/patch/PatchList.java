/*
 * Holds a raw list of patches that Patcher.getPatches returns.
 */
package com.bytedance.ies.patch;

import java.util.List;

public final class PatchList {
	public List patches;

	public PatchList() {
	}

	public PatchList(List p) {
		patches = p;
	}
}
