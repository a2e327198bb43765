/*
 * Holds one DetailBarState in a final field marked non-null and adds no behaviour of its own.
 */
package com.ss.android.ugc.detail.detail.widget.guide;

import android.support.annotation.NonNull;

import com.ss.android.ugc.detail.detail.ui.DetailBarState;

public final class DetailUiHolder
{
  @NonNull
  public final DetailBarState detailUi;
  
  public DetailUiHolder(@NonNull DetailBarState detailUi)
  {
    this.detailUi = detailUi;
  }
}
