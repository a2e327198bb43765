package com.ss.android.downloadlib.addownload.exception;

/**
 * How an attempt to open an app ended: the status says which way was tried, the final status
 * whether it worked.
 */
public class OpenAppException extends Exception {

    private final int status;
    private final int finalStatus;
    private final String packageName;

    public OpenAppException(int status) {
        this(status, 0, null);
    }

    public OpenAppException(int status, int finalStatus) {
        this(status, finalStatus, null);
    }

    public OpenAppException(int status, int finalStatus, String packageName) {
        this.status = status;
        this.finalStatus = finalStatus;
        this.packageName = packageName;
    }

    public int getStatus() {
        return status;
    }

    public int getFinalStatus() {
        return finalStatus;
    }
}
