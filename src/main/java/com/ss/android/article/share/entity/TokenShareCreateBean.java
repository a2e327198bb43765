package com.ss.android.article.share.entity;

/**
 * A share token made by the server: the dialog's title, the text to copy, and the tips line.
 */
public class TokenShareCreateBean {
    private String title;
    private String description;
    private String tips;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
