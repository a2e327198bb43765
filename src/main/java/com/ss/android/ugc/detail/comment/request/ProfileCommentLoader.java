/*
 * Loads pages of ProfileVideoModel data for the user of the current media. requestData looks up a
 * MediaItem and submits a ProfileCommentTask. handleResult parses the JSON reply and turns its
 * data into MediaItems through c.a and DetailManager, then hands them to the page. canLoadMore
 * follows has_more, and cursor holds the create time of the last item received.
 */
package com.ss.android.ugc.detail.comment.request;

import android.arch.util.c;
import android.os.Message;

import com.bytedance.article.service.impl.JsonManager;
import com.ss.android.article.base.feature.feed.model.aweme.AwemeExecutor;
import com.ss.android.ugc.detail.DetailLoadHandler;
import com.ss.android.ugc.detail.DetailStatusHandler;
import com.ss.android.ugc.detail.cache.model.CacheItem;
import com.ss.android.ugc.detail.detail.DetailManager;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.model.UrlInfo;
import com.ss.android.ugc.detail.detail.model.ugc.ProfileVideoModel;

import java.util.Collection;
import java.util.List;

public final class ProfileCommentLoader extends DetailLoadHandler {

    /**
     * ProfileCommentTask reads this when it runs; it only moves while more pages exist.
     */
    long cursor;
    /**
     * First argument given to getMedia, with 1 as the fallback.
     */
    private long itemId2;
    public UrlInfo urlInfo;

    public ProfileCommentLoader(DetailStatusHandler detailStatusHandler, long itemId, long itemId2, UrlInfo urlInfo) 
    {
        super(detailStatusHandler, itemId);
        this.itemId2 = itemId2;
        this.urlInfo = urlInfo;
    }

    @Override
    public final void handleResult(Message message) 
    {
        DetailStatusHandler pagef = this.pageRef.get();
        if (pagef != null)
        {
        	
        // Only code 0 is handled; any other message leaves the page and success untouched.
        switch (message.what) {
            case 0:
            	try{
            	success = true;
            	
            	String response = (String) message.obj;
            	ProfileVideoModel profileVideoModel = JsonManager.getInstance().fromJson(response, ProfileVideoModel.class);           
            	if (profileVideoModel != null && "success".equals(profileVideoModel.message)) {
                    // When c.a returns true for the data, the empty state is shown and canLoadMore
                    // and cursor keep their old values.
                    if (c.a((Collection) profileVideoModel.data)) {
                    	pagef.showEmptyState();
                    	
                    }
                    else
                    {
                    List<CacheItem> cells = c.a(profileVideoModel.data, 1L, this.urlInfo, false);
                    List<MediaItem> mediaList = DetailManager.getInstance().getMediaList(cells); 
                    this.canLoadMore = profileVideoModel.has_more;
                    if (this.canLoadMore && mediaList != null && !mediaList.isEmpty()) {
                    	// Example: if the last item's create time is 5000, the next request uses
                    	// cursor 5000.
                    	this.cursor = mediaList.get(mediaList.size() - 1).getCreateTime();
                    }
                    pagef.onDataLoaded(mediaList);
                    if (this.canLoadMore) {
                    	pagef.onLoadFinished();
                        
                    }
                    else
                    {
                    	pagef.showEmptyState();  
                    }
                    }
                }
                else
                {
                	// A null model or any message other than success is a failure.
                	success = false;
                	pagef.showError();
                
                }
            	}catch(Throwable throwable) {
            		// Any throwable, such as a failed cast or parse, resets success and shows the
            		// error state.
            		success = false;
            		pagef.showError();
                }
                 break;      
          }
        }
    }

    @Override
    protected final void requestData(boolean loadMore) {
        MediaItem media = DetailManager.getInstance().getMedia(this.itemId2, this.itemId);
        if (media == null) {
            media = DetailManager.getInstance().getMedia(1, this.itemId);
            if (media == null) {
                return;
            }
        }
        // Both ids must be positive; otherwise nothing is submitted and the page state stays as it
        // was.
        long maxId = media.stats.itemId;
        long userId = media.getUserId();
        if (maxId > 0 && userId > 0) {
            // A first load sends 0 instead of maxId; the user id goes into ProfileCommentTask's
            // minId slot.
            AwemeExecutor.getInstance().submit(this.handler, new ProfileCommentTask(this, loadMore ? maxId : 0, userId), 0);
        }
    }
}
