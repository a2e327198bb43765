/*
 * Extracts a zip archive into a folder through one shared instance, streaming each entry through
 * an 8 KB buffer and creating folders as needed. An entry whose resolved path falls outside the
 * folder stops extraction with an IOException, leaving earlier entries on disk.
 */
package com.bytedance.article.b.a;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks zip archives into folders.
 */
public class ZipUnpacker {

    private static final ZipUnpacker sInstance = new ZipUnpacker();

    public static ZipUnpacker getInstance() {
        return sInstance;
    }

    /** Unpacks zip into dir, making the folders; entries that would land outside dir are refused. */
    public void unpack(File zip, File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        // The trailing separator keeps a sibling such as "/data/out2" from passing the prefix
        // check against "/data/out".
        String root = dir.getCanonicalPath() + File.separator;
        ZipInputStream in = new ZipInputStream(new FileInputStream(zip));
        try {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(dir, entry.getName());
                // Canonical paths resolve ".." and links, so an entry named "../x" resolves
                // outside root and throws.
                if (!target.getCanonicalPath().startsWith(root)) {
                    throw new IOException("entry outside the folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    if (!target.isDirectory() && !target.mkdirs()) {
                        throw new IOException("cannot make " + target);
                    }
                    continue;
                }
                // Entries can arrive without their directory entries, so each file's parent folder
                // is made here.
                File parent = target.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("cannot make " + parent);
                }
                OutputStream out = new BufferedOutputStream(new FileOutputStream(target));
                try {
                    int n;
                    // Reads only the current entry's bytes and returns -1 at its end, not the
                    // archive's.
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
            }
        } finally {
            in.close();
        }
    }
}
