package com.ss.android.polaris.adapter;

public class RewardTracker {
}
