package com.ss.android.article.common.entity.action;

/**
 * The viewer's own action on one item as kept on this device, before the server has it.
 */
public class ItemActionState {
    public boolean digged;
}
