package com.ss.android.ugc.detail.detail.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where a short video's cover sits in the list it was opened from ("image_info"), so the detail
 * page can animate in from it and back out to it.
 */
public class TTCoverInfo {
    @SerializedName("file_path")
    public String filePath;
    @SerializedName("enter_transition")
    public ImageRect enterImageInfo;
    @SerializedName("exit_transition")
    public ImageRect exitImageInfo;

    public ImageRect getExitImageInfo() {
        return exitImageInfo;
    }

    public String getImagePath() {
        return filePath;
    }
}
