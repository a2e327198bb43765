// Stand-in for Meituan Robust (hot-fix engine, not served): fetches, downloads and verifies each patch,
// then reports it as not applied, since this stand-in cannot load patch classes.
package com.meituan.robust;

import android.content.Context;

import java.util.List;

public class PatchExecutor extends Thread {
    protected final Context context;
    protected final PatchManipulate manipulate;
    protected final RobustCallBack callBack;

    public PatchExecutor(Context context, PatchManipulate manipulate, RobustCallBack callBack) {
        this.context = context.getApplicationContext();
        this.manipulate = manipulate;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        try {
            List<Patch> patches = manipulate.fetchPatchList(context);
            callBack.onPatchListFetched(patches != null, true, patches);
            if (patches == null) {
                return;
            }
            for (Patch patch : patches) {
                boolean fetched = manipulate.ensurePatchExist(patch);
                callBack.onPatchFetched(fetched, true, patch);
                if (fetched && manipulate.verifyPatch(context, patch)) {
                    patch.setAppliedSuccess(false);
                    callBack.onPatchApplied(false, patch);
                }
            }
        } catch (Throwable t) {
            callBack.exceptionNotify(t, "PatchExecutor.run");
        }
    }
}
