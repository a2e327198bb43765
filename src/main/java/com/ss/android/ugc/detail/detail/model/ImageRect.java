/*
 * Gson-mapped rectangle whose keys match the enter_transition and exit_transition objects that
 * TransitionHelper writes.
 */
package com.ss.android.ugc.detail.detail.model;

import com.google.gson.annotations.SerializedName;

public final class ImageRect {

    @SerializedName("x_location")
    public int locationX;
    @SerializedName("y_location")
    public int locationY;
    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
}
