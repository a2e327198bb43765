package com.ss.android.newmedia.model;

public class AlertItem {
}
