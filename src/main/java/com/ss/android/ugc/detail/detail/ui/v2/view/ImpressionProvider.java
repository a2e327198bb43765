/*
 * Hands the fragment's pending impressions to ImpressionHelper. With clear set, it packs and
 * empties the manager; otherwise it packs without clearing. It returns null while the fragment has
 * no impression manager.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view;

import com.ss.android.action.impression.ImpressionHelper;
import com.ss.android.model.ItemMeta;

import java.util.List;

final class ImpressionProvider implements ImpressionHelper.ImpressionPackCallback {
   private TikTokDetailFragment fragment;

   ImpressionProvider(TikTokDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final List<ItemMeta> collectImpressions(boolean clear) {
      return this.fragment.impressionManager != null
            ? clear ? this.fragment.impressionManager.packAndClearImpressions() : this.fragment.impressionManager.packImpressions()
            : null;
   }
}
