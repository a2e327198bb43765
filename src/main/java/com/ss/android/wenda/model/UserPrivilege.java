/*
 * Holds the current user's delete, comment and digg permissions for an answer. Gson fills the
 * fields from the annotated JSON keys, and they cross a parcel as three single bytes.
 */
package com.ss.android.wenda.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 当前用户针对这个回答拥有的操作权限
 */
public class UserPrivilege implements Parcelable {
    /**
     * 是否可以删除
     */
    @SerializedName("can_delete_answer")
    public boolean isCanDeleteAnswer;
    /**
     * 是否可以评论
     */
    @SerializedName("can_comment_answer")
    public boolean isCanCommentAnswer;
    /**
     * 是否可以点赞，点踩
     */
    @SerializedName("can_digg_answer")
    public boolean isCanDiggAnswer;

    public static final Parcelable.Creator<UserPrivilege> CREATOR = new UserPrivilegeCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public UserPrivilege() {
    }

    protected UserPrivilege(Parcel parcel) {
        // Each boolean is one byte, non-zero meaning true, read in the order writeToParcel writes
        // them.
        isCanDeleteAnswer = parcel.readByte() != 0;
        isCanCommentAnswer = parcel.readByte() != 0;
        isCanDiggAnswer = parcel.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte(isCanDeleteAnswer ? (byte) 1 : (byte) 0);
        parcel.writeByte(isCanCommentAnswer ? (byte) 1 : (byte) 0);
        parcel.writeByte(isCanDiggAnswer ? (byte) 1 : (byte) 0);
    }
}
