package com.ss.android.socialbase.downloader.c;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.f.b;

/**
 * A download listener whose events do nothing unless overridden: a(info) when done,
 * a(info, e) on failure, c(info) when queued and g(info) when it starts.
 */
public abstract class a {

    public void a(b info) {
    }

    public void a(b info, BaseException e) {
    }

    public void c(b info) {
    }

    public void g(b info) {
    }
}
