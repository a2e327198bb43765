/*
 * Models a question that can be parcelled, with status codes and share fields. Only some fields
 * cross a parcel: mIsFollow, the edit and delete flags and mFollowCount are left at their defaults
 * after reading. The share getters read from mShareData and return an empty string when it is
 * null.
 */
package com.ss.android.wenda.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.common.model.ShareData;
import com.ss.android.article.common.share.interf.ShareTitleBean;

import java.util.List;

public class Question implements Parcelable, ShareTitleBean {
    public String mQid;
    /**
     * 正常
     */
    public static final int NORMAL = 0;
    /**
     * 审核中
     */
    public static final int AUDITING = 1;
    /**
     * 建议修改
     */
    public static final int RECOMMEND_MODIFY = 2;
    /**
     * 拒绝发布
     */
    public static final int DENY = 3;
    /**
     * 问题标题
     */
    public String mTitle;
    /**
     * 提问时间
     */
    public long mCreateTime;
    /**
     * 用户信息
     */
    public User mUser;
    /**
     * 问题描述
     */
    public QuestionDesc mQuestionDesc;
    /**
     * 优质回答数量
     */
    public int mNiceAnswerCount;
    /**
     * 普通回答数量
     */
    public int mNormalAnswerCount;
    /**
     * 分享数据
     */
    public ShareData mShareData;
    /**
     * 是否已关注
     */
    public boolean mIsFollow;
    /**
     * 是否展示编辑问题
     */
    public boolean mShowEdit;
    /**
     * 是否展示删除问题
     */
    public boolean mShowDelete;
    /**
     * 是否可以编辑问题
     */
    public boolean mCanEdit;
    /**
     * 是否可以删除问题
     */
    public boolean mCanDelete;
    /**
     * 关注数
     */
    public int mFollowCount;
    /**
     * 问题状态
     */
    public int mStatus;

    public List<ConcernTag> mConcernTags;

    /**
     * 折叠原因
     */
    public AnswerFoldReason mAnswerFoldReason;

    public static final Parcelable.Creator<Question> CREATOR = new QuestionCreator();

    public Question() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them.
     */
    protected Question(Parcel parcel) {
        mQid = parcel.readString();
        mTitle = parcel.readString();
        mCreateTime = parcel.readLong();
        mUser = parcel.readParcelable(User.class.getClassLoader());
        mQuestionDesc = parcel.readParcelable(QuestionDesc.class.getClassLoader());
        mNiceAnswerCount = parcel.readInt();
        mNormalAnswerCount = parcel.readInt();
        mShareData = parcel.readParcelable(ShareData.class.getClassLoader());
        mAnswerFoldReason = parcel.readParcelable(AnswerFoldReason.class.getClassLoader());
        // Expected to hold one of NORMAL, AUDITING, RECOMMEND_MODIFY or DENY.
        mStatus = parcel.readInt();
        // Paired with writeTypedList, which writes the concern tags through ConcernTag's own
        // parcel code.
        mConcernTags = parcel.createTypedArrayList(ConcernTag.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return mShareData == null ? "" : mShareData.mContent;
    }

    public String getId() {
        // Returns an empty string whenever mShareData is null, even if mQid is set.
        return mShareData == null ? "" : mQid;
    }

    public String getImageUrl() {
        return mShareData == null ? "" : mShareData.mImageUrl;
    }

    public String getShareSource() {
        return mShareData == null ? "" : mShareData.mShareSource;
    }

    @Override
    public String getShareUrl() {
        return mShareData == null ? "" : mShareData.mShareUrl;
    }

    @Override
    public String getTitle() {
        return mShareData == null ? "" : mShareData.mTitle;
    }

    public boolean isValid() {
        // Valid only when both the id and the title are non-empty.
        return !(StringUtils.isEmpty(mQid) || StringUtils.isEmpty(mTitle));
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mQid);
        parcel.writeString(mTitle);
        parcel.writeLong(mCreateTime);
        parcel.writeParcelable(mUser, i);
        parcel.writeParcelable(mQuestionDesc, i);
        parcel.writeInt(mNiceAnswerCount);
        parcel.writeInt(mNormalAnswerCount);
        parcel.writeParcelable(mShareData, i);
        parcel.writeParcelable(mAnswerFoldReason, i);
        parcel.writeInt(mStatus);
        parcel.writeTypedList(mConcernTags);
    }
}
