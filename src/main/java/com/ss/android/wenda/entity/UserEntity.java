package com.ss.android.wenda.entity;

/**
 * The author of a question or answer, as the server sends it.
 */
public class UserEntity {
    public long user_id;
    public String uname;
    public String avatar_url;
    public String user_intro;
    public int is_verify;
}
