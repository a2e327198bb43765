/*
 * Models an answer that can be parcelled. Its digg, bury and read state lives in a Sync object
 * shared by answer id through a static map, so Answer instances built through these constructors
 * with the same id see the same counts. diggAnswer and buryAnswer change that shared Sync and then
 * post, on the main looper, a runnable that calls every registered AnswerListener. writeToParcel
 * and the Parcel constructor use one fixed field order. On reading, the parcelled Sync is
 * reconciled with the shared map.
 */
package com.ss.android.wenda.model;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.ListenerContainer;
import com.bytedance.common.utility.collection.ValueMap;
import com.ss.android.article.common.model.ShareData;
import com.ss.android.image.Image;

import java.util.List;

public class Answer implements Parcelable {
    /**
     * 回答 Id
     */
    public String mAnsId;
    /**
     * 回答内容
     */
    public String mContent;
    /**
     * 回答时间
     */
    public long mCreateTime;
    /**
     * 回答者信息
     */
    public User mUser;
    /**
     * 回答摘要
     */
    public AnswerAbstract mAnswerAbstract;
    /**
     * 回答链接
     */
    public String mAnsUrl;
    /**
     * 分享数据
     */
    public ShareData mShareData;
    /**
     * 用户操作权限
     */
    public UserPrivilege mPrivilege;

    public boolean mIsShowBury;

    public String mSchema;

    /**
     * 同步数据
     */
    public Sync mSync;

    /**
     * Posting through the main looper makes listener callbacks run on the UI thread, whatever
     * thread changed the answer.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Package-private so that NotifyListenersRunnable can iterate it.
     */
    static final ListenerContainer<AnswerListener> LISTENERS = new ListenerContainer<>();

    public static final Parcelable.Creator<Answer> CREATOR = new AnswerCreator();

    /**
     * Fields must be read in exactly the order writeToParcel writes them.
     */
    protected Answer(Parcel parcel) {
        mAnsId = parcel.readString();
        mContent = parcel.readString();
        mCreateTime = parcel.readLong();
        mUser = parcel.readParcelable(User.class.getClassLoader());
        mAnswerAbstract = parcel.readParcelable(AnswerAbstract.class.getClassLoader());
        mAnsUrl = parcel.readString();
        mShareData = parcel.readParcelable(ShareData.class.getClassLoader());
        mPrivilege = parcel.readParcelable(UserPrivilege.class.getClassLoader());
        mSync = parcel.readParcelable(Sync.class.getClassLoader());
        // If the map already holds a Sync for this id, that one wins over the parcelled copy.
        // Otherwise Sync.get registers a fresh empty entry, which the parcelled Sync then replaces
        // if one was present. With an empty id, the parcelled Sync is kept but not shared.
        if (!StringUtils.isEmpty(mAnsId)) {
            Sync shared = Sync.sSyncMap != null ? Sync.sSyncMap.get(mAnsId) : null;
            if (shared != null) {
                mSync = shared;
            } else {
                Sync created = Sync.get(mAnsId);
                if (mSync != null) {
                    Sync.sSyncMap.put(mAnsId, mSync);
                } else {
                    mSync = created;
                }
            }
        }
        // Read last because writeToParcel writes it last, after the Sync.
        mSchema = parcel.readString();
    }

    public Answer(String ansId) {
        mAnsId = ansId;
        // A null or empty id leaves mSync null, so the count getters return 0 and isDigg and
        // isBury return false.
        mSync = Sync.get(ansId);
    }

    public static void notifyAnswerChanged(String ansId) {
        if (StringUtils.isEmpty(ansId)) {
            return;
        }
        // The id is not passed on: every listener is told about any change and must re-read the
        // state it cares about.
        MAIN_HANDLER.post(new NotifyListenersRunnable());

    }

    /**
     * 注册监听器，监听回答状态的改变
     */
    public static void registerListener(AnswerListener l) {
        LISTENERS.add(l);
    }

    /**
     * 取消注册回答状态监听器
     */
    public static void unregisterListener(AnswerListener l) {
        LISTENERS.remove(l);
    }

    /**
     * Changes the shared Sync, so every Answer holding this id's shared Sync sees the new bury
     * state.
     */
    public void buryAnswer() {
        if (mSync != null) {
            mSync.buryCount++;
            mSync.isBury = true;
        }
        notifyAnswerChanged(mAnsId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void diggAnswer() {
        if (mSync != null) {
            mSync.diggCount++;
            mSync.isDigg = true;
        }
        notifyAnswerChanged(mAnsId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Answer)) {
            return false;
        }
        String otherId = ((Answer) o).mAnsId;
        // Equality and hashCode depend only on the answer id; two answers with null ids are equal.
        return this.mAnsId == null ? otherId == null : this.mAnsId.equals(otherId);
    }

    public AnswerAbstract getAnswerAbstract() {
        return mAnswerAbstract;
    }

    public String getAnswerId() {

        return mAnsId;
    }

    public String getAnswerUrl() {
        return mAnsUrl;
    }

    public int getBuryCount() {
        return mSync != null ? mSync.buryCount : 0;
    }

    public String getContent() {
        return mContent;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public int getDiggCount() {
        return mSync != null ? mSync.diggCount : 0;
    }

    public List<Image> getLargeImageList() {
        return mAnswerAbstract == null ? null : mAnswerAbstract.mLargeImageList;
    }

    public ShareData getShareData() {
        return mShareData;
    }

    public List<Image> getThumbImageList() {
        return mAnswerAbstract == null ? null : mAnswerAbstract.mThumbImageList;
    }

    public User getUser() {

        return mUser;
    }

    public boolean hasThumbImage() {
        boolean result = false;
        // True only when the abstract exists and its thumbnail list holds at least one image.
        if (mAnswerAbstract != null && mAnswerAbstract.mThumbImageList != null && mAnswerAbstract.mThumbImageList.size() > 0) {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {

        return mAnsId == null ? 0 : mAnsId.hashCode();
    }

    public boolean isBury() {
        return mSync != null && mSync.isBury;
    }

    public boolean isDigg() {
        return mSync != null && mSync.isDigg;
    }

    public void setAnswerAbstract(AnswerAbstract answerAbstract) {
        mAnswerAbstract = answerAbstract;
    }

    public void setAnswerUrl(String answerUrl) {
        mAnsUrl = answerUrl;
    }

    public void setCreateTime(long createTime) {
        this.mCreateTime = createTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mAnsId);
        parcel.writeString(mContent);
        parcel.writeLong(mCreateTime);
        parcel.writeParcelable(mUser, i);
        parcel.writeParcelable(mAnswerAbstract, i);
        parcel.writeString(mAnsUrl);
        parcel.writeParcelable(mShareData, i);
        parcel.writeParcelable(mPrivilege, i);
        parcel.writeParcelable(mSync, i);
        parcel.writeString(mSchema);
    }


    /**
     * 按回答 Id 共享的点赞、踩、阅读数据
     */
    public static class Sync implements Parcelable {
        /**
         * Created lazily by get and keyed by answer id.
         */
        private static ValueMap<String, Sync> sSyncMap;
        /**
         * 点赞数
         */
        public int diggCount;
        /**
         * 是否已赞
         */
        public boolean isDigg;
        /**
         * 踩数
         */
        public int buryCount;
        /**
         * 是否已经踩
         */
        public boolean isBury;
        /**
         * 阅读数
         */
        public int readCount;

        public static final Parcelable.Creator<Sync> CREATOR = new SyncCreator();

        public Sync() {
        }

        /**
         * Booleans travel as single bytes, 1 for true, in the same order writeToParcel uses.
         */
        protected Sync(Parcel parcel) {
            diggCount = parcel.readInt();
            isDigg = parcel.readByte() != 0;
            buryCount = parcel.readInt();
            isBury = parcel.readByte() != 0;
            readCount = parcel.readInt();
        }

        /**
         * 获取同步数据的 Sync 对象
         */
        public static Sync get(String answerId) {
            // An empty id returns null without touching the map. Otherwise the existing entry is
            // returned, or a new zeroed Sync is stored and returned, so repeated calls with one id
            // give the same object.
            Sync sync;
            if (StringUtils.isEmpty(answerId)) {
                sync = null;
            } else {
                if (sSyncMap == null) {
                    sSyncMap = new ValueMap<>();
                }
                sync = sSyncMap.get(answerId);
                if (sync == null) {
                    sync = new Sync();
                    sSyncMap.put(answerId, sync);
                }
            }
            return sync;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(diggCount);
            parcel.writeByte(isDigg ? (byte) 1 : (byte) 0);
            parcel.writeInt(buryCount);
            parcel.writeByte(isBury ? (byte) 1 : (byte) 0);
            parcel.writeInt(readCount);
        }
    }

    /**
     * 监听回答状态的改变
     */
    public interface AnswerListener {
        /**
         * 回答状态改变，目前包含赞，踩
         */
        void onAnswerChanged();
    }
}
