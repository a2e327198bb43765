/*
 * Maps editable profile fields through Gson. Each field is a String bound to a JSON key, with
 * plain getters and setters and no validation.
 */
package com.ss.android.account.model;

import com.google.gson.annotations.SerializedName;

/**
 * Editable profile fields of a user.
 */
public final class UserModel {
    /**
     * Any key missing from the JSON leaves its field null, so callers must check for null before
     * use.
     */
    @SerializedName("avatar_url")
    private String avatarUrl;
    /**
     * The JSON key is name while the Java field is userName. Gson reads the key, and code calls
     * getUserName.
     */
    @SerializedName("name")
    private String userName;
    @SerializedName("description")
    private String description;
    /**
     * gender and birthday are kept as raw strings. Nothing here parses or checks their format.
     */
    @SerializedName("gender")
    private String gender;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("area")
    private String area;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
