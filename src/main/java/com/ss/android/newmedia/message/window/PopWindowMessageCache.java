/*
 * Keeps pop-window messages in a process-wide, size-capped MessageLruCache keyed by message id,
 * mirrored to multi-process shared preferences as a JSON array. The singleton loads the stored
 * list once, on creation. remove rewrites the stored list through save, and getMessages returns
 * the current entries. When MessageScheduler.cacheMessage is off, getMessages and remove clear the
 * memory cache instead, without touching the stored copy.
 */
package com.ss.android.newmedia.message.window;

import android.content.Context;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.common.util.MultiProcessSharedProvider;
import com.ss.android.newmedia.message.MessageLruCache;
import com.ss.android.newmedia.message.MessageCache;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PopWindowMessageCache {
  private static volatile PopWindowMessageCache instance;
  
  Context context;
  
  MessageLruCache<Integer, MessageCache.MessageObj> cache;
  
  private PopWindowMessageCache(Context callerContext) {
    this.cache = new MessageLruCache<>(2);
    // The application context is kept, so the singleton does not hold on to the caller's context.
    this.context = callerContext.getApplicationContext();
    // The capacity comes from MessageScheduler.cacheSize and replaces the cache built above.
    this.cache = new MessageLruCache<>(MessageScheduler.getInstance(callerContext).cacheSize);
    loadFromPrefs();
  }
  
  /**
   * Double-checked locking: the volatile field lets the unsynchronized first read see a fully
   * built instance, and the lock makes sure only one is created.
   */
  public static PopWindowMessageCache getInstance(Context context) {
    if (instance == null)
      synchronized (PopWindowMessageCache.class) {
        if (instance == null)
          instance = new PopWindowMessageCache(context); 
      }  
    return instance;
  }
  
  /**
   * Each array element is parsed into a MessageObj and put under its id, so a duplicate id keeps
   * the later entry. Any parse failure is printed, and the entries put before it stay.
   */
  private void loadFromPrefs() {
    try {
      String storedJson = MultiProcessSharedProvider.getReader(this.context).getString("pop_window_message_cache_list", "");
      if (!StringUtils.isEmpty(storedJson)) {
        if (storedJson != null)
          Logger.d("MessageHandler", "load messageCacheListStr = " + storedJson); 
        JSONArray messages = new JSONArray(storedJson);
        int count = messages.length();
        for (int i = 0; i < count; i++) {
          JSONObject messageJson = messages.optJSONObject(i);
          MessageCache.MessageObj messageObj = new MessageCache.MessageObj();
          messageObj.fromJson(messageJson);
          this.cache.put(Integer.valueOf(messageObj.id), messageObj);
        } 
      } 
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    } 
  }
  
  public final List<MessageCache.MessageObj> getMessages() {
    List<MessageCache.MessageObj> list = new LinkedList<>();
    // With caching turned off, the memory cache is cleared and an empty list is returned; the
    // stored JSON is left as it is.
    if (!MessageScheduler.getInstance(this.context).cacheMessage) {
      this.cache.clear();
    } else {
      // Values are read from a snapshot, and each call returns a new list.
      Map<Integer, MessageCache.MessageObj> map = this.cache.snapshot();
      if (!map.isEmpty()) {
        for (Map.Entry<Integer, MessageCache.MessageObj> entry : map.entrySet()) {
          if (entry != null)
            list.add(entry.getValue()); 
        } 
        return list;
      } 
    } 
    return list;
  }
  
  public final boolean hasMessage(int messageId) { return (this.cache.get(Integer.valueOf(messageId)) != null); }
  
  public final void remove(int messageId) {
    if (!MessageScheduler.getInstance(this.context).cacheMessage) {
      this.cache.clear();
    } else if (messageId > 0) {
      this.cache.remove(Integer.valueOf(messageId));
      save();
    } 
  }
  
  /**
   * Replaces the stored value with the full current snapshot; an empty cache stores an empty JSON
   * array. apply writes asynchronously.
   */
  public final void save() {
    try {
      JSONArray messages = new JSONArray();
      Map<Integer, MessageCache.MessageObj> map = this.cache.snapshot();
      if (!map.isEmpty())
        for (Map.Entry<Integer, MessageCache.MessageObj> entry : map.entrySet()) {
          if (entry != null)
            messages.put(entry.getValue().toJson()); 
        }  
      String storedJson = messages.toString();
      if (storedJson != null)
        Logger.d("MessageHandler", "System save messageCacheListStr = " + storedJson); 
      MultiProcessSharedProvider.Editor editor = MultiProcessSharedProvider.getEditor(this.context);
      editor.putString("pop_window_message_cache_list", storedJson);
      editor.apply();
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    } 
  }
}
