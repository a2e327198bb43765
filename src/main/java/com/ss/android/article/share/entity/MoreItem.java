/*
 * Mutable data for one extra action entry: its id, text, icon, IAction, an extra payload and a
 * status flag.
 */
package com.ss.android.article.share.entity;

import android.support.annotation.Keep;

import com.ss.android.article.share.interf.IAction;

@Keep
public class MoreItem {
    public int actionId;
    public String iconUrl;
    public int text;
    public String textStr;
    public int icon;
    public IAction action;
    public Object extra;
    public boolean status;
}
