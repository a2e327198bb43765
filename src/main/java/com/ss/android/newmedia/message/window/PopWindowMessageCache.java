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

/**
 * Process-wide cache of pop-window messages keyed by id. It is mirrored as a JSON array in
 * multi-process prefs so it survives restarts.
 */
public class PopWindowMessageCache {
  private static volatile PopWindowMessageCache instance;
  
  Context context;
  
  MessageLruCache<Integer, MessageCache.MessageObj> cache;
  
  private PopWindowMessageCache(Context paramContext) {
    this.cache = new MessageLruCache<>(2);
    this.context = paramContext.getApplicationContext();
    // The capacity comes from MessageScheduler.cacheSize and replaces the cache built above.
    this.cache = new MessageLruCache<>(MessageScheduler.getInstance(paramContext).cacheSize);
    loadFromPrefs();
  }
  
  /**
   * Double-checked lazy initialisation. Only the first caller's application context is kept.
   */
  public static PopWindowMessageCache getInstance(Context paramContext) {
    if (instance == null)
      synchronized (PopWindowMessageCache.class) {
        if (instance == null)
          instance = new PopWindowMessageCache(paramContext); 
      }  
    return instance;
  }
  
  /**
   * Malformed JSON stops the load but keeps the entries already put. Errors are printed, not
   * thrown. Stored entries with the same id overwrite each other.
   */
  private void loadFromPrefs() {
    try {
      String str = MultiProcessSharedProvider.getReader(this.context).getString("pop_window_message_cache_list", "");
      if (!StringUtils.isEmpty(str)) {
        if (str != null)
          Logger.d("MessageHandler", "load messageCacheListStr = " + str); 
        JSONArray jSONArray = new JSONArray(str);
        int j = jSONArray.length();
        for (int i = 0; i < j; i++) {
          JSONObject jSONObject = jSONArray.optJSONObject(i);
          MessageCache.MessageObj messageObj = new MessageCache.MessageObj();
          messageObj.fromJson(jSONObject);
          this.cache.put(Integer.valueOf(messageObj.id), messageObj);
        } 
      } 
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    } 
  }
  
  /**
   * Returns a new list, which is empty when the scheduler is disabled. Disabling also clears the
   * in-memory cache without saving it.
   */
  public final List<MessageCache.MessageObj> getMessages() {
    List<MessageCache.MessageObj> list = new LinkedList<>();
    if (!MessageScheduler.getInstance(this.context).cacheMessage) {
      this.cache.clear();
    } else {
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
  
  public final boolean hasMessage(int paramInt) { return (this.cache.get(Integer.valueOf(paramInt)) != null); }
  
  /**
   * Ids of 0 or below are ignored. Every removal rewrites the whole stored list.
   */
  public final void remove(int paramInt) {
    if (!MessageScheduler.getInstance(this.context).cacheMessage) {
      this.cache.clear();
    } else if (paramInt > 0) {
      this.cache.remove(Integer.valueOf(paramInt));
      save();
    } 
  }
  
  /**
   * Writes the full snapshot, so an empty cache stores "[]" rather than removing the key.
   */
  public final void save() {
    try {
      JSONArray jSONArray = new JSONArray();
      Map<Integer, MessageCache.MessageObj> map = this.cache.snapshot();
      if (!map.isEmpty())
        for (Map.Entry<Integer, MessageCache.MessageObj> entry : map.entrySet()) {
          if (entry != null)
            jSONArray.put(entry.getValue().toJson()); 
        }  
      String str = jSONArray.toString();
      if (str != null)
        Logger.d("MessageHandler", "System save messageCacheListStr = " + str); 
      MultiProcessSharedProvider.Editor editor = MultiProcessSharedProvider.getEditor(this.context);
      editor.putString("pop_window_message_cache_list", str);
      editor.apply();
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    } 
  }
}
