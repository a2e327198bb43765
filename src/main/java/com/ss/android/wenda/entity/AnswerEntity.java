/*
 * Only public fields with no logic; anything left unfilled keeps the Java default of null, 0 or
 * false, so user, share_data, user_permission and both image lists can be null.
 */
package com.ss.android.wenda.entity;

import com.ss.android.image.Image;
import com.ss.android.wenda.model.UserPrivilege;

import java.util.List;

/**
 * One answer of a question list, as the server sends it.
 */
public class AnswerEntity {
    public String ansid;
    public String content;
    public long create_time;
    public UserEntity user;
    public String abstract_text;
    public List<Image> thumb_image_list;
    public List<Image> large_image_list;
    public String ans_url;
    public ShareStructEntity share_data;
    public UserPrivilege user_permission;
    public int digg_count;
    public boolean is_digg;
    public int bury_count;
    public boolean is_buryed;
    public int brow_count;
    public String schema;
}
