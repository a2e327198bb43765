package com.ss.android.article.base.feature.user.account.model;

import java.io.Serializable;

/**
 * The profile values edited on the account edit screen, returned to its caller.
 */
public final class AccountResult implements Serializable {
    public int gender;
    public String avatarUrl;
    public String userName;
    public String location;
    public String description;
    public String birthday;
}
