/*
 * Cached model of one subscribable entry, keyed by a numeric id, that can be filled from JSON and
 * passed through a Parcel. obtain returns one shared instance per id from a static cache,
 * optObtain only looks in that cache, and getFake builds an id-only instance that is never cached.
 * Subscription state is checked against a global tag counter: each item records the tag current
 * when it was created or last marked, and clearAllSubscribeFlag bumps the counter so every earlier
 * flag reads as unsubscribed at once. Equality and hashing use only the id.
 */
package com.ss.android.article.common.share.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.common.utility.collection.CacheMap;
import com.ss.android.common.AbsApiThread;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class EntryItem implements Parcelable {
   public static final int TYPE_CATEGORY = 2;
   public static final int TYPE_TOPIC = 4;
   public static final int TYPE_CITY = 3;
   public static final int TYPE_WAP = 5;
   public static final int TYPE_PGC_MEDIA = 1;
   /**
    * Global subscription tag; items compare their own tag against it, so incrementing it
    * invalidates every existing subscribed flag without touching any item.
    */
   private static AtomicInteger sSubTagGlobal = new AtomicInteger();
   public static final Creator<EntryItem> CREATOR = new EntryItemCreator();
   /**
    * Id-to-item cache behind obtain and optObtain; both reach it only through synchronized static
    * methods.
    */
   private static CacheMap<Long, EntryItem> sEntryMapCache = new CacheMap<>();
   public String mName;
   public String mDescription;
   public String mLabel;
   public String mShareUrl;
   private boolean mSubscribed;
   /**
    * Like mSubTag and mIdOnly, this is not written to the parcel, so a parceled copy starts with
    * the default value.
    */
   public transient boolean mIsLoading = false;
   public int mLabelStyle;
   public boolean mShowNewTip;
   public int mType;
   /**
    * Stays -1 while no position is known; extractFields also uses -1 when the index key is
    * missing.
    */
   public int mPosition = -1;
   private transient int mSubTag = 0;
   private transient boolean mIdOnly = false;
   public int mSubscribeCount;
   public String mIconUrl;
   public String mWapUrl;
   public final long mId;
   public long mGroupId;

   /**
    * Captures the current global tag so that a new item starts in step with it.
    */
   private EntryItem(long id, boolean idOnly) {
      this.mId = id;
      this.mSubTag = sSubTagGlobal.get();
      this.mIdOnly = idOnly;
   }

   /**
    * Reads fields in exactly the order writeToParcel writes them. mSubTag is left at 0 here, so a
    * restored item reports subscribed only while the global tag is still 0, or after setSubscribed
    * is called on it.
    */
   protected EntryItem(Parcel parcel) {
      this.mId = parcel.readLong();
      this.mType = parcel.readInt();
      this.mName = parcel.readString();
      this.mDescription = parcel.readString();
      this.mIconUrl = parcel.readString();
      this.mSubscribeCount = parcel.readInt();
      this.mSubscribed = parcel.readByte() != 0;
      this.mShowNewTip = parcel.readByte() != 0;
      this.mWapUrl = parcel.readString();
      this.mGroupId = parcel.readLong();
      this.mPosition = parcel.readInt();
      this.mShareUrl = parcel.readString();
      this.mLabelStyle = parcel.readInt();
      this.mLabel = parcel.readString();
   }

   public static void clearAllSubscribeFlag() {
      sSubTagGlobal.incrementAndGet();
   }

   public static EntryItem getFake(long id) {
      return new EntryItem(id, true);
   }

   /**
    * Synchronized so that two threads asking for the same id get the same instance rather than
    * each inserting its own.
    */
   public static synchronized EntryItem obtain(long id) {
      EntryItem item = sEntryMapCache.get(Long.valueOf(id));
      if(item == null) {
         item = new EntryItem(id, false);
         sEntryMapCache.put(Long.valueOf(id), item);
      }

      return item;
   }

   /**
    * Returns null when no item for this id is in the cache; unlike obtain, it never creates one.
    */
   public static synchronized EntryItem optObtain(long id) {
      return sEntryMapCache.get(Long.valueOf(id));
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * Two items are equal when they have the same class and the same id, whatever their other
    * fields hold.
    */
   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other == null) {
         result = false;
      } else if(this.getClass() != other.getClass()) {
         result = false;
      } else {
         EntryItem item = (EntryItem)other;
         if(this.mId != item.mId) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   /**
    * A null json leaves every field unchanged. Missing keys fall back to the opt defaults, with
    * index defaulting to -1. Subscription goes through setSubscribed so that the tag is refreshed
    * as well.
    */
   public void extractFields(JSONObject json) {
      if(json != null) {
         this.mType = json.optInt("type");
         this.mName = json.optString("name");
         this.mDescription = json.optString("description");
         this.mIconUrl = json.optString("icon");
         this.mSubscribeCount = json.optInt("subscribe_count");
         boolean subscribed = AbsApiThread.optBoolean(json, "is_subscribed", false);
         this.setSubscribed(subscribed);
         this.mShowNewTip = AbsApiThread.optBoolean(json, "tip_new", false);
         this.mGroupId = json.optLong("group_id");
         this.mWapUrl = json.optString("url");
         this.mPosition = json.optInt("index", -1);
         this.mLabel = json.optString("label");
         this.mLabelStyle = json.optInt("label_style");
         this.mShareUrl = json.optString("share_url");
      }

   }

   @Override
   public int hashCode() {
      // Long-style hash of the id plus 31, consistent with equals; for example, id 5 gives (5 ^ 0)
      // + 31 = 36.
      return (int) (this.mId ^ this.mId >>> 32) + 31;
   }

   public boolean isIdOnly() {
      return this.mIdOnly;
   }

   // The subscribed flag only counts while its tag matches the global one.
   public boolean isSubscribed() {
      boolean subscribed;
      // Example: an item marked subscribed at tag 0 reads true; after clearAllSubscribeFlag raises
      // the global tag to 1 it reads false until setSubscribed runs again.
      if(this.mSubscribed && this.mSubTag == sSubTagGlobal.get()) {
         subscribed = true;
      } else {
         subscribed = false;
      }

      return subscribed;
   }

   public void setSubscribed(boolean subscribed) {
      this.mSubscribed = subscribed;
      // The tag is refreshed even when the flag is being cleared, so the stored value is always
      // judged against the current global tag.
      if(this.mSubTag != sSubTagGlobal.get()) {
         this.mSubTag = sSubTagGlobal.get();
      }

   }

   @Override
   public String toString() {
      return "EntryItem [mId=" + this.mId + ", mType=" + this.mType + ", mName=" + this.mName + ", mDescription=" + this.mDescription + ", mIconUrl=" + this.mIconUrl + ", mSubscribeCount=" + this.mSubscribeCount + ", mSubscribed=" + this.mSubscribed + ", mShowNewTip=" + this.mShowNewTip + ", mPosition=" + this.mPosition + ", mIsLoading=" + this.mIsLoading + ", mLabelStyle=" + this.mLabelStyle + ", mLabel=" + this.mLabel + "]";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The write order must stay aligned with the Parcel constructor, which reads the same fields
      // in the same sequence.
      parcel.writeLong(this.mId);
      parcel.writeInt(this.mType);
      parcel.writeString(this.mName);
      parcel.writeString(this.mDescription);
      parcel.writeString(this.mIconUrl);
      parcel.writeInt(this.mSubscribeCount);
      parcel.writeByte((byte)(this.mSubscribed?1:0));
      parcel.writeByte((byte)(this.mShowNewTip?1:0));
      parcel.writeString(this.mWapUrl);
      parcel.writeLong(this.mGroupId);
      parcel.writeInt(this.mPosition);
      parcel.writeString(this.mShareUrl);
      parcel.writeInt(this.mLabelStyle);
      parcel.writeString(this.mLabel);
   }
}
