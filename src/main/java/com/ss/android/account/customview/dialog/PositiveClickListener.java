package com.ss.android.account.customview.dialog;

public class PositiveClickListener {
}
