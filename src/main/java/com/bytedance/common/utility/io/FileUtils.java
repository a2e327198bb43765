/*
 * copyFile opens the source and passes the stream to writeStreamToFile, which writes to a
 * temporary file and then renames it into place. getImageType reads the first bytes of a file and
 * matches them against known image headers. Both copy methods and the type check report failure by
 * return value, false or UNKNOWN, instead of throwing IOException. Streams are closed quietly.
 */
package com.bytedance.common.utility.io;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File copies and image type checks.
 */
public class FileUtils {

    public enum ImageType {
        JPG,
        PNG,
        GIF,
        UNKNOWN
    }

    /** The path without a "file://" scheme in front. */
    public static String normalizePath(String path) {
        if (path != null && path.startsWith("file://")) {
            return path.substring("file://".length());
        }
        return path;
    }

    /** Copies the file at srcPath to dirPath/fileName, making the folder; false when it fails. */
    public static boolean copyFile(String srcPath, String dirPath, String fileName) {
        if (srcPath == null || dirPath == null || fileName == null) {
            return false;
        }
        File src = new File(srcPath);
        // Missing paths and directories are refused before any stream is opened.
        if (!src.isFile()) {
            return false;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(src);
            return writeStreamToFile(in, dirPath, fileName);
        } catch (IOException e) {
            return false;
        } finally {
            // This method opened the source stream, so it closes it here; writeStreamToFile leaves
            // its input open for the caller.
            close(in);
        }
    }

    /** Writes all of in to dirPath/fileName, making the folder; false when it fails. */
    public static boolean writeStreamToFile(InputStream in, String dirPath, String fileName) {
        if (in == null || dirPath == null || fileName == null) {
            return false;
        }
        File dir = new File(dirPath);
        // An existing folder is used as is; otherwise mkdirs must succeed.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        File target = new File(dir, fileName);
        // Writing to fileName.tmp first means the target is only replaced by a complete copy; a
        // failed write leaves the target as it was.
        File temp = new File(dir, fileName + ".tmp");
        OutputStream out = null;
        try {
            out = new FileOutputStream(temp);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
            // Closed before the rename so the data is complete. Nulled so the finally block does
            // not close it twice.
            close(out);
            out = null;
            // An existing target is deleted first; if that fails, false is returned and the
            // finally block removes the temp file.
            if (target.exists() && !target.delete()) {
                return false;
            }
            return temp.renameTo(target);
        } catch (IOException e) {
            return false;
        } finally {
            close(out);
            // After a successful rename the temp file no longer exists; after any failure it is
            // deleted here.
            if (temp.exists()) {
                temp.delete();
            }
        }
    }

    /** The image type of the file from its first bytes. */
    public static ImageType getImageType(String path) {
        byte[] head = new byte[8];
        InputStream in = null;
        int n;
        try {
            in = new FileInputStream(normalizePath(path));
            // One read may return fewer than 8 bytes, or -1 for an empty file; each check below
            // tests n first.
            n = in.read(head);
        } catch (IOException e) {
            return ImageType.UNKNOWN;
        } finally {
            close(in);
        }
        // Java bytes are signed, so each byte is masked with 0xff before it is compared with a
        // value above 127.
        if (n >= 3 && (head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xd8 && (head[2] & 0xff) == 0xff) {
            return ImageType.JPG;
        }
        if (n >= 8 && (head[0] & 0xff) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return ImageType.PNG;
        }
        if (n >= 6 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
            return ImageType.GIF;
        }
        return ImageType.UNKNOWN;
    }

    /**
     * Close errors are swallowed so that cleanup never replaces the method's own result.
     */
    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
