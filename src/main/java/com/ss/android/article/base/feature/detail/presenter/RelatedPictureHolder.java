/*
 * Holds the views, item and display state for one related-picture cell. RelatedPictureAdapter
 * fills it during getView, and RelatedItemClickListener reads it when the cell is tapped. Its
 * inherited impression state lets the adapter track each cell.
 */
package com.ss.android.article.base.feature.detail.presenter;

import android.arch.util.c;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.ss.android.action.impression.ImpressionItemHolder;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.image.AsyncImageView;

public final class RelatedPictureHolder extends ImpressionItemHolder {
	/** 多彩日夜间属性 */
	public boolean nightMode = false;
    public final Resources resources;
	
	/**
	 * 显示样式.
	 */
	int displayMode = 1;
	
    public Context context;
    public ArticleAppData settings;
    public NightModeAsyncImageView imageView;
    public TextView titleView;
    public Article item;
    long parentGroupId;
    public View rootView;
	
    /**
     * The listener is bound to this holder when it is created, so the context, display mode and
     * parent group id it reads come from this holder.
     */
    final View.OnClickListener clickListener = new RelatedItemClickListener(this);
    
    public RelatedPictureHolder(Context context, int displayMode) {
    	this.context = context;
    	settings = ArticleAppData.obtainInstance();
    	resources = context.getResources();
    	this.displayMode = displayMode;
    }
    
    static void bindImage(final AsyncImageView iv, final Article item) {
        // Nothing is loaded when the view, the item or its middle image is missing, and the
        // previous image then stays in a recycled cell.
        if ((null != iv) && (null != item) && (null != item.middleImage)) {
        	c.a(iv, item.middleImage, null);
        }
    }
}
