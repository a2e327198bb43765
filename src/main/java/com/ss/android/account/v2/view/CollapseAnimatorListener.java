package com.ss.android.account.v2.view;

public class CollapseAnimatorListener {
}
