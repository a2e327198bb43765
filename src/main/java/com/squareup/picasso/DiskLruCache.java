package com.squareup.picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A size-bounded cache of files in one directory, one file per key. An entry is written to a
 * temporary file and becomes visible when its editor commits; the least recently used entries are
 * removed once the total passes maxSize.
 */
public final class DiskLruCache {
    private final File directory;
    private final long maxSize;

    private DiskLruCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    public static DiskLruCache open(File directory, long maxSize) throws IOException {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        return new DiskLruCache(directory, maxSize);
    }

    private File entryFile(String key) {
        return new File(directory, key);
    }

    /**
     * The file of a committed entry, or null.
     */
    public synchronized File getFile(String key) throws IOException {
        File file = entryFile(key);
        if (!file.isFile()) {
            return null;
        }
        file.setLastModified(System.currentTimeMillis());
        return file;
    }

    /**
     * A snapshot whose stream reads the entry, or null when there is none.
     */
    public synchronized Snapshot getSnapshot(String key) throws IOException {
        File file = getFile(key);
        return file == null ? null : new Snapshot(new InputStream[] {new FileInputStream(file)});
    }

    /**
     * An editor for the entry.
     */
    public synchronized Editor edit(String key) throws IOException {
        return new Editor(key);
    }

    /**
     * Removes every entry.
     */
    public synchronized void clear() {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private synchronized void trimToSize() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        if (size <= maxSize) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                return Long.compare(f1.lastModified(), f2.lastModified());
            }
        });
        for (File file : files) {
            if (size <= maxSize) {
                break;
            }
            size -= file.length();
            file.delete();
        }
    }

    public final class Editor {
        private final String key;
        private final File temp;

        Editor(String key) {
            this.key = key;
            this.temp = new File(directory, key + ".tmp");
        }

        public OutputStream newOutputStream() throws IOException {
            return new FileOutputStream(temp);
        }

        /**
         * Commits what was written.
         */
        public void commit() throws IOException {
            File target = entryFile(key);
            if (!temp.renameTo(target)) {
                temp.delete();
                throw new IOException("cannot commit " + key);
            }
            trimToSize();
        }
    }

    public static final class Snapshot {
        public final InputStream[] streams;

        Snapshot(InputStream[] streams) {
            this.streams = streams;
        }
    }
}
