/*
 * Models an entry with a type code, name, icon, subscriber count and subscribed flag, filled from
 * JSON, written to and read from a Parcel, and exposed through the share bean interface. obtain
 * interns one shared instance per id in a synchronized static cache, while getFake builds an
 * uncached id-only item. Subscription state is versioned: each item stamps the global tag when its
 * flag is set, and clearAllSubscribeFlag advances that tag so every existing flag reads false
 * without visiting any item. Equality and hashing depend on mId alone.
 */
package com.ss.android.article.base.feature.subscribe.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.common.utility.collection.CacheMap;
import com.ss.android.article.common.share.interf.ShareEntryBean;
import com.ss.android.common.AbsApiThread;
import com.ss.android.newmedia.BaseAppData;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class EntryItem implements Parcelable, ShareEntryBean {
   // Bumping this tag invalidates the subscribed flag of every item at once.
   private static AtomicInteger sSubTagGlobal = new AtomicInteger();
   public static final Creator<EntryItem> CREATOR = new EntryItemCreator();
   public static final int TYPE_CATEGORY = 2;
   public static final int TYPE_CITY = 3;
   public static final int TYPE_PGC_MEDIA = 1;
   public static final int TYPE_TOPIC = 4;
   public static final int TYPE_WAP = 5;
   /**
    * Touched only inside the synchronized static methods obtain and optObtain.
    */
   private static CacheMap<Long, EntryItem> sEntryMapCache = new CacheMap<>();
   public final long mId;
   public int mType;
   public String mName;
   public String mDescription;
   public String mIconUrl;
   public int mSubscribeCount;
   private boolean mSubscribed;
   public boolean mShowNewTip;
   public String mWapUrl;
   public long mGroupId;
   public String mShareUrl;
   public int mLabelStyle;
   public String mLabel;
   public long mUserId;
   /**
    * -1 means no position; both constructors and extractFields default to it.
    */
   public int mPosition;
   public transient boolean mIsLoading = false;
   /**
    * Global tag captured when the flag was last set; any mismatch makes isSubscribed report false.
    */
   private transient int mSubTag = 0;
   /**
    * True only for items built by getFake.
    */
   private transient boolean mIdOnly = false;

   private EntryItem(long id, boolean idOnly) {
      this.mPosition = -1;
      this.mId = id;
      // Stamping the current tag means a later setSubscribed(true) counts until the next global
      // bump.
      this.mSubTag = sSubTagGlobal.get();
      this.mIdOnly = idOnly;
   }

   /**
    * Fields are read in exactly the order writeToParcel writes them; changing one side alone
    * shifts every later field. The restored flag is paired with the current global tag.
    */
   protected EntryItem(Parcel parcel) {
      this.mPosition = -1;
      this.mId = parcel.readLong();
      this.mType = parcel.readInt();
      this.mName = parcel.readString();
      this.mDescription = parcel.readString();
      this.mIconUrl = parcel.readString();
      this.mSubscribeCount = parcel.readInt();
      boolean flag;
      if (parcel.readByte() != 0) {
         flag = true;
      } else {
         flag = false;
      }

      this.mSubscribed = flag;
      this.mSubTag = sSubTagGlobal.get();
      if (parcel.readByte() != 0) {
         flag = true;
      } else {
         flag = false;
      }

      this.mShowNewTip = flag;
      this.mWapUrl = parcel.readString();
      this.mGroupId = parcel.readLong();
      this.mPosition = parcel.readInt();
      this.mShareUrl = parcel.readString();
      this.mLabelStyle = parcel.readInt();
      this.mLabel = parcel.readString();
      this.mUserId = parcel.readLong();
   }

   /**
    * Items stamped with the old tag, e.g. tag 3 when global moves to 4, report unsubscribed until
    * setSubscribed is called on them again.
    */
   public static void clearAllSubscribeFlag() {
      sSubTagGlobal.incrementAndGet();
   }

   public static EntryItem getFake(long id) {
      return new EntryItem(id, true);
   }

   /**
    * Callers asking for the same id share one object and its state; on a miss a non-fake item is
    * created and cached, whereas optObtain returns null.
    */
   public static synchronized EntryItem obtain(long id) {
      EntryItem item = sEntryMapCache.get(Long.valueOf(id));
      if(item == null) {
         item = new EntryItem(id, false);
         sEntryMapCache.put(Long.valueOf(id), item);
      }

      return item;
   }

   public static synchronized EntryItem optObtain(long id) {
      return sEntryMapCache.get(Long.valueOf(id));
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * Requires the exact same runtime class, so a subclass instance never equals an EntryItem with
    * the same id.
    */
   @Override
   public boolean equals(Object other) {
      boolean same = true;
      boolean result;
      if(this == other) {
         result = same;
      } else if(other == null) {
         result = false;
      } else if(this.getClass() != other.getClass()) {
         result = false;
      } else {
         EntryItem item = (EntryItem)other;
         if(this.mId == item.mId) {
            result = same;
         } else {
            result = false;
         }
      }

      return result;
   }

   /**
    * A null object leaves the item unchanged. Missing keys reset fields to the opt defaults: empty
    * strings, zero numbers, false flags and -1 for position, so a partial object clears earlier
    * values.
    */
   public void extractFields(JSONObject object) {
      if(object != null) {
         this.mType = object.optInt("type");
         this.mName = object.optString("name");
         this.mDescription = object.optString("description");
         this.mIconUrl = object.optString("icon");
         this.mSubscribeCount = object.optInt("subscribe_count");
         // Going through setSubscribed also refreshes the item's tag to the current global tag.
         this.setSubscribed(AbsApiThread.optBoolean(object, "is_subscribed", false));
         this.mShowNewTip = AbsApiThread.optBoolean(object, "tip_new", false);
         this.mGroupId = object.optLong("group_id");
         this.mWapUrl = object.optString("url");
         this.mPosition = object.optInt("index", -1);
         this.mLabel = object.optString("label");
         this.mLabelStyle = object.optInt("label_style");
         this.mShareUrl = object.optString("share_url");
         this.mUserId = object.optLong("user_id");
      }

   }

   @Override
   public String getDescription() {
      return this.mDescription;
   }

   @Override
   public String getIconUrl() {
      return this.mIconUrl;
   }

   @Override
   public long getId() {
      return this.mId;
   }

   @Override
   public String getName() {
      return this.mName;
   }

   @Override
   public String getShareUrl() {
      return this.mShareUrl;
   }

   @Override
   public int getUseImage4QQShare() {
      // Returns the app-wide setting, the same for every item.
      return BaseAppData.inst().getUseImage4QQShare();
   }

   public long getUserId() {
      return this.mUserId;
   }

   @Override
   public int hashCode() {
      // Folds the high and low 32 bits of mId together, then adds 31; consistent with equals since
      // both use only mId.
      return (int)(this.mId ^ this.mId >>> 32) + 31;
   }

   public boolean isIdOnly() {
      return this.mIdOnly;
   }

   // The flag only counts while the item's tag matches the global tag.
   public boolean isSubscribed() {
      boolean subscribed;
      // Example: set true while the global tag is 2, then cleared globally to 3, and this returns
      // false.
      if(this.mSubscribed && this.mSubTag == sSubTagGlobal.get()) {
         subscribed = true;
      } else {
         subscribed = false;
      }

      return subscribed;
   }

   public void setSubscribed(boolean subscribed) {
      this.mSubscribed = subscribed;
      // Either value re-stamps the tag, so setSubscribed(false) after a global bump also realigns
      // it.
      if(this.mSubTag != sSubTagGlobal.get()) {
         this.mSubTag = sSubTagGlobal.get();
      }

   }

   @Override
   public String toString() {
      return "EntryItem [mId=" + this.mId + ", mType=" + this.mType + ", mName=" + this.mName + ", mDescription=" + this.mDescription + ", mIconUrl=" + this.mIconUrl + ", mSubscribeCount=" + this.mSubscribeCount + ", mSubscribed=" + this.mSubscribed + ", mShowNewTip=" + this.mShowNewTip + ", mPosition=" + this.mPosition + ", mIsLoading=" + this.mIsLoading + ", mLabelStyle=" + this.mLabelStyle + ", mLabel=" + this.mLabel + ", mUserId=" + this.mUserId + "]";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      byte one = 1;
      parcel.writeLong(this.mId);
      parcel.writeInt(this.mType);
      parcel.writeString(this.mName);
      parcel.writeString(this.mDescription);
      parcel.writeString(this.mIconUrl);
      parcel.writeInt(this.mSubscribeCount);
      byte value;
      // Writes the effective flag rather than the raw field, so a flag voided by a global bump is
      // written as false.
      if(this.isSubscribed()) {
         value = 1;
      } else {
         value = 0;
      }

      parcel.writeByte(value);
      if(this.mShowNewTip) {
         value = one;
      } else {
         value = 0;
      }

      parcel.writeByte(value);
      parcel.writeString(this.mWapUrl);
      parcel.writeLong(this.mGroupId);
      parcel.writeInt(this.mPosition);
      parcel.writeString(this.mShareUrl);
      parcel.writeInt(this.mLabelStyle);
      parcel.writeString(this.mLabel);
      parcel.writeLong(this.mUserId);
   }
}
