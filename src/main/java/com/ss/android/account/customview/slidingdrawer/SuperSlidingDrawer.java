package com.ss.android.account.customview.slidingdrawer;

public class SuperSlidingDrawer {
}
