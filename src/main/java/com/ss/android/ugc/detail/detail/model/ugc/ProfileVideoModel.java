package com.ss.android.ugc.detail.detail.model.ugc;

import com.ss.android.ugc.detail.detail.model.CellData;

import java.util.List;

/**
 * A page of a user's short videos; message is "success" for a good answer.
 */
public class ProfileVideoModel {
    public String message;
    public boolean has_more;
    public List<CellData> data;
}
