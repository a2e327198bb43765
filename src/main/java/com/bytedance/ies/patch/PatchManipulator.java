/*
 * Adapts the patcher to three hooks of the patch engine. fetchPatchList turns each PatchItem into
 * a Patch whose local file is named after its md5, and ensurePatchExist downloads only when that
 * file is absent. verifyPatch accepts a file only if its MD5 matches. Because the file name is the
 * md5, a file already downloaded is reused whatever the patch's name.
 */
package com.bytedance.ies.patch;

import android.content.Context;

import com.bytedance.ies.patch.model.PatchItem;
import com.meituan.robust.Patch;
import com.meituan.robust.PatchManipulate;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * Gives the patch engine the patcher's patch list, downloads missing patch files and checks each
 * file's md5.
 */
public class PatchManipulator extends PatchManipulate {
    private final Patcher patcher;

    public PatchManipulator(Patcher patcher) {
        this.patcher = patcher;
    }

    @Override
    protected List<Patch> fetchPatchList(Context context) {
        List<PatchItem> items = patcher.getPatches();
        // A null list from the patcher is passed on as null, unlike an empty list, which gives an
        // empty result.
        if (items == null) {
            return null;
        }
        List<Patch> patches = new ArrayList<Patch>();
        for (PatchItem item : items) {
            Patch patch = new Patch();
            patch.setName(item.name);
            patch.setMd5(item.md5);
            patch.setUrl(item.url);
            // The path is cacheDir, then "patch", then "<md5>.jar".
            patch.setLocalPath(patcher.cacheDir + File.separator + "patch" + File.separator + item.md5 + ".jar");
            patches.add(patch);
        }
        return patches;
    }

    @Override
    protected boolean verifyPatch(Context context, Patch patch) {
        File file = new File(patch.getLocalPath());
        if (!file.exists() || patch.getMd5() == null) {
            return false;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            InputStream in = new FileInputStream(file);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                digest.update(buf, 0, n);
            }
            in.close();
            // %032x restores leading zeros that BigInteger drops; a digest starting with byte 0x0f
            // would otherwise give 31 digits. The comparison ignores case.
            String md5 = String.format("%032x", new BigInteger(1, digest.digest()));
            return md5.equalsIgnoreCase(patch.getMd5());
        } catch (Exception e) {
            // A read or digest error rejects the patch.
            return false;
        }
    }

    @Override
    protected boolean ensurePatchExist(Patch patch) {
        return new File(patch.getLocalPath()).exists() || patcher.downloadPatch(patch);
    }
}
