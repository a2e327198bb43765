package com.ss.android.ugc.detail.detailv2;

/**
 * Calls a detail page makes on its host: show comments, handle exit, or drop a deleted item by its
 * id.
 */
public interface DetailCallback {
    
    void showComments();
    
    void onDetailExit();
    
    void onItemDeleted(long itemId);

}
