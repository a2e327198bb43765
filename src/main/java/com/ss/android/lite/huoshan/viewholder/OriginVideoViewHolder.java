/*
 * A card holder that inflates the same layout as HuoshanVideoViewHolder but whose bind and
 * handleClick have no effect; ViewHolderFactory returns it for every view type other than 3.
 */
package com.ss.android.lite.huoshan.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.lite.huoshan.R;

public final class OriginVideoViewHolder extends CellViewHolder {
   private static final int layoutId;

   static {
      HuoshanVideoViewHolder.class.getSimpleName();
      layoutId = R.layout.tab_huoshan_video_origin;
   }

   public OriginVideoViewHolder(ViewGroup parent, Context context, FeedListContext feedListContext) {
      super(LayoutInflater.from(context).inflate(layoutId, parent, false), context, feedListContext);
   }

   /**
    * Because this bind never sets cellRef, NetworkClickListener ignores root clicks on this
    * holder.
    */
   @Override
   public final void bind(CellRef cellRef, int position) {
   }

   @Override
   public final void handleClick(View view) {
   }
}
