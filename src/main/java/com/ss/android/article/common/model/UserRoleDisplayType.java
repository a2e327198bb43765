package com.ss.android.article.common.model;

/**
 * How a user's role shows beside the name.
 */
public enum UserRoleDisplayType {
    NONE, TEXT, ICON
}
