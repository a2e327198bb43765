/*
 * Records one download's url, file name, folder, mime type, status and byte counts. Its id is
 * derived from the url and the folder, so two records with the same url and folder share an id.
 * Status and curBytes are volatile, so a value written on one thread is seen by readers on other
 * threads. Builder gathers a url, a name and a folder and builds a record from them, leaving the
 * mime type unset.
 */
package com.ss.android.socialbase.downloader.model;

import java.io.File;

/**
 * The download engine's record of one download.
 */
public class DownloadInfo {

    /**
     * Pending and running are positive, while failed, paused, finished and idle are negative; a
     * new record starts idle.
     */
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_RUNNING = 4;
    public static final int STATUS_FAILED = -1;
    public static final int STATUS_PAUSED = -2;
    public static final int STATUS_FINISHED = -3;
    public static final int STATUS_IDLE = -4;

    private int id;
    private String url;
    private String name;
    private String savePath;
    private String mimeType;
    private volatile int status = STATUS_IDLE;
    private volatile long curBytes;
    public volatile long totalBytes;

    public DownloadInfo(String url, String name, String savePath) {
        this.url = url;
        this.name = name;
        this.savePath = savePath;
        this.id = idOf(url, savePath);
    }

    /**
     * The id a download of the url into the folder gets; never 0.
     */
    public static int idOf(String url, String savePath) {
        // String.valueOf turns a null url or folder into the text "null", so no input throws. The
        // id is the hash of the url, a bar and the folder, so different pairs can hash alike and
        // share an id.
        int id = (String.valueOf(url) + "|" + String.valueOf(savePath)).hashCode();
        // A hash of 0 is mapped to 1, so an id is never 0, the value download() returns when there
        // is no url.
        return id == 0 ? 1 : id;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getTargetFilePath() {
        // Returns null unless both folder and name are set; otherwise the name is resolved against
        // the folder, so folder "/sdcard/dl" with name "a.apk" gives "/sdcard/dl/a.apk".
        if (savePath == null || name == null) {
            return null;
        }
        return new File(savePath, name).getAbsolutePath();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCurBytes() {
        return curBytes;
    }

    public void setCurBytes(long curBytes) {
        this.curBytes = curBytes;
    }

    public static final class Builder {
        private String url;
        private String name;
        private String savePath;

        public Builder(String url) {
            this.url = url;
        }

        public final Builder name(String name) {
            this.name = name;
            return this;
        }

        public final Builder savePath(String savePath) {
            this.savePath = savePath;
            return this;
        }

        /**
         * The built record's id comes from the url and folder given here, and its mime type stays
         * null.
         */
        public final DownloadInfo build() {
            return new DownloadInfo(url, name, savePath);
        }
    }
}
