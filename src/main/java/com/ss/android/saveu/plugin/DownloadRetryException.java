package com.ss.android.saveu.plugin;

public class DownloadRetryException {
}
