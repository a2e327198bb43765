/*
 * Holds a category entry with a key, display names, a numeric type and an extra value. The short
 * constructors chain through the seven-argument one into the full constructor, ending with type 4,
 * count 0 and an empty categoryId. isValid checks the key and type, getCategoryName picks a
 * settings-supplied name for the "__all__" key, and equals compares keys only.
 */
package com.ss.android.article.base.feature.model;

import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.app.ArticleAppData;

public final class ConcernCategory {
   public String categoryId;
   public String categoryKey;
   public String categoryName;
   public int count;
   public String defaultName;
   public String extraValue;
   public boolean isDefault = false;
   public boolean isHidden = false;
   public boolean isLocal = false;
   public boolean isNew = false;
   public int position;
   public String source;
   public String tag;
   public int type;

   /**
    * Delegates with categoryName "" via the private constructor, so the object gets type 4, count
    * 0, an empty categoryId and null tag, source and extraValue.
    */
   public ConcernCategory(String key, String defaultName) {
      this(key, defaultName, "", (byte)0);
   }

   public ConcernCategory(String categoryId, String categoryName, int type, String key, String defaultName, String tag, String source, String extraValue, int count) {
      this.categoryId = categoryId;
      this.categoryName = categoryName;
      this.type = type;
      this.categoryKey = key;
      this.defaultName = defaultName;
      this.tag = tag;
      this.source = source;
      this.extraValue = extraValue;
      this.count = count;
   }

   public ConcernCategory(String key, String defaultName, String categoryName) {
      this(key, defaultName, categoryName, (byte)0);
   }

   /**
    * The byte argument only keeps this signature apart from the public three-string constructor.
    */
   private ConcernCategory(String key, String defaultName, String categoryName, byte unused) {
      this("", categoryName, key, defaultName, (String)null, (String)null, (String)null);
   }

   public ConcernCategory(String categoryId, String categoryName, String key, String defaultName, String tag, String source, String extraValue) {
      this(categoryId, categoryName, 4, key, defaultName, tag, source, extraValue, 0);
   }

   /**
    * A non-empty categoryKey is required first; types 1, 3, 4 and 6 then pass, type 5 also needs a
    * non-empty extraValue, and type 2 or any other value fails. Example: type 5 with an empty
    * extraValue gives false.
    */
   public final boolean isValid() {
      boolean valid = false;
      if(!StringUtils.isEmpty(this.categoryKey)) {
         switch(this.type) {
         case 1:
         case 3:
         case 4:
         case 6:
            valid = true;
            break;
         case 2:
         default:
            break;
         case 5:
            if(!StringUtils.isEmpty(this.extraValue)) {
               valid = true;
            }
         }
      }

      return valid;
   }

   public final String getCategoryName() {
      String name;
      // Only the "__all__" key consults app settings; an empty configured name falls through to
      // defaultName, and categoryName is never returned here.
      if(TextUtils.equals("__all__", this.categoryKey)) {
         name = ArticleAppData.getInstance().getAppSettings().getRecommendCategoryName();
         if(!TextUtils.isEmpty(name)) {
            return name;
         }
      }

      name = this.defaultName;
      return name;
   }

   @Override
   public final boolean equals(Object obj) {
      // Equality rests only on categoryKey, so entries with different ids or names but the same
      // key count as equal.
      return !(obj instanceof ConcernCategory)?false:((ConcernCategory)obj).categoryKey.equals(this.categoryKey);
   }
}
