package com.ss.android.newmedia.web;

public class CachedWebResponse {
}
