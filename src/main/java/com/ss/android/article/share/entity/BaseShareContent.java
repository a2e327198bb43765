/*
 * Serializable holder for what one share carries: a title, text, a target URL, an optional image
 * or video (ShareImageBean), extra values, a ShareType mode and, for token shares, a
 * TokenShareInfo. Fields are filled through setters and read back through getters with no checks.
 * Any private field that is never set stays null, except shareType, which starts as NORMAL.
 * ShareType maps an int id to a mode and back, and TokenShareInfo groups the token request values
 * with up to three ExtraData entries.
 */
package com.ss.android.article.share.entity;

import android.net.Uri;
import android.support.annotation.NonNull;

import java.io.Serializable;

import org.json.JSONObject;

public class BaseShareContent implements Serializable {
    private String mTitle;
    private String mText;
    private String mExtraString;
    private Uri mExtraUri;
    private String mTargetUrl;
    private ShareImageBean mMedia;

    /**
     * Defaults to NORMAL, so getShareType returns NORMAL until setShareType is called.
     */
    private ShareType shareType = ShareType.NORMAL;
    private TokenShareInfo mTokenShareInfo;

    public String getExtraString() {
        return mExtraString;
    }

    public Uri getExtraUri() {
        return mExtraUri;
    }

    public ShareImageBean getMedia() {
        return mMedia;
    }

    public ShareType getShareType() {
        return shareType;
    }

    public String getTargetUrl() {
        return mTargetUrl;
    }

    public String getText() {
        return mText;
    }

    public String getTitle() {
        return mTitle;
    }

    public TokenShareInfo getmTokenShareInfo() {
        return mTokenShareInfo;
    }

    public void setExtraString(String mExtraString) {
        this.mExtraString = mExtraString;
    }

    public void setExtraUri(final Uri uri) {
    }

    public void setMedia(ShareImageBean mMedia) {
        this.mMedia = mMedia;
    }

    public void setShareType(@NonNull ShareType shareType) {
        this.shareType = shareType;
    }

    public void setTargetUrl(String mTargetUrl) {
        this.mTargetUrl = mTargetUrl;
    }

    public void setText(String mText) {
        this.mText = mText;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setmTokenShareInfo(TokenShareInfo mTokenShareInfo) {
        this.mTokenShareInfo = mTokenShareInfo;
    }

    public enum ShareType {
        NORMAL(0),
        SHARE_WITH_OTHER_KEY(1),
        SHARE_WITH_COMPONENT(2),
        SHARE_WITH_TOKEN(3),
        SHARE_WITH_COMPONENT_OPTIMIZE(4);

        private final int mType;

        ShareType(int type) {
            mType = type;
        }

        /**
         * Inverse of getType: ids 1 to 4 pick the matching constant, and every other id, such as
         * 0, -1 or 7, falls through to NORMAL, so getTypeById(t.getType()) returns t for each
         * constant.
         */
        public static ShareType getTypeById(int id) {
            switch (id) {
                case 1:
                    return SHARE_WITH_OTHER_KEY;
                case 2:
                    return SHARE_WITH_COMPONENT;
                case 3:
                    return SHARE_WITH_TOKEN;
                case 4:
                    return SHARE_WITH_COMPONENT_OPTIMIZE;
                default:
                    break;
            }
            return NORMAL;
        }

        public final int getType() {
            return mType;
        }
    }

    /**
     * 封装token分享容器
     * <p>
     * 允许设置主次第三json
     */
    public static final class TokenShareInfo {
        /**
         * Three optional ExtraData slots, public and unchecked, so any of them may be null.
         */
        public ExtraData primaryExtra;
        public ExtraData secondaryExtra;
        public ExtraData tertiaryExtra;
        /** share_url of the token request. */
        public String shareUrl;
        /** token_type. */
        public int tokenType;
        /** group_id. */
        public long groupId;
        public TokenShareCreateBean createBean;
    }

    /**
     * Pairs a text with an optional JSON object; the constructor overwrites the empty-string
     * default, so passing null text leaves extraText null.
     */
    public static final class ExtraData {
        public String extraText = "";
        public JSONObject extraJson = null;

        public ExtraData(String extraText, JSONObject extraJson) {
            this.extraText = extraText;
            this.extraJson = extraJson;
        }
    }
}
