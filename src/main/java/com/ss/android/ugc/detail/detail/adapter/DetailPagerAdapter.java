/*
 * Feeds a ViewPager with one detail fragment per video id in videoIds, keeping a placeholder id at
 * the end where the edit methods add one. The set, insert, append, replace and placeholder-removal
 * methods edit that list and then call notifyDataSetChanged. getItemPosition then decides which
 * live pages are recreated: right after a replacement it uses replacedId and pendingUpdate, and
 * otherwise the primary fragment and video id recorded by setPrimaryItem. getItem builds each
 * fragment's arguments from the shared DetailBarState and the cached MediaItem, and records the
 * fragment by position until destroyItem drops it.
 */
package com.ss.android.ugc.detail.detail.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.feature.app.DuplicateListEvents;
import com.ss.android.ugc.detail.DetailConstants;
import com.ss.android.ugc.detail.DetailHolder;
import com.ss.android.ugc.detail.detail.DetailManager;
import com.ss.android.ugc.detail.detail.model.DetailInitDataEntity;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.model.UrlInfo;
import com.ss.android.ugc.detail.detail.ui.DetailBarState;
import com.ss.android.ugc.detail.detail.ui.v2.view.AdImageDetailFragment;
import com.ss.android.ugc.detail.detail.ui.v2.view.DetailViewController;
import com.ss.android.ugc.detail.detail.ui.v2.view.TikTokDetailFragment;
import com.ss.android.ugc.detail.detailv2.DetailPageFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DetailPagerAdapter extends FragmentStatePagerAdapter {
  /**
   * Adopted by reference from callers, so edits here also change the caller's list; it must be
   * mutable.
   */
  public List<Long> videoIds;
  private final DetailBarState detailParams;
  /**
   * Id just swapped out by replaceVideoId; -1 when no replacement is pending.
   */
  private long replacedId = -1;
  private boolean pendingUpdate = false;
  /**
   * Controller fragments keyed by pager position, filled in getItem and cleared in destroyItem.
   */
  private HashMap<Integer, DetailViewController> fragments = new HashMap<>();
  private long primaryVideoId = -1;
  private DetailViewController primaryFragment = null;

  public DetailPagerAdapter(FragmentManager fragmentManager, DetailBarState detailParams) {
    super(fragmentManager);
    this.detailParams = detailParams;
  }

  public long getVideoId(int position){
    // An out-of-range position or a null list gives -1 instead of throwing.
    if(position < 0 || videoIds == null || position >= videoIds.size())return -1;
    return videoIds.get(position);
  }

  public void removePlaceholderVideo(){
    if(videoIds.contains(DetailConstants.PLACEHOLDER_ID)){
      // The Long cast selects List.remove(Object) rather than remove(int index), so only the first
      // placeholder occurrence goes.
      videoIds.remove((Long)DetailConstants.PLACEHOLDER_ID);
    }
    notifyDataSetChanged();
  }

  public void replaceVideoId(Long targetId, Long sourceId){
    // Null or negative ids are ignored. Only the first slot holding sourceId is overwritten.
    // replacedId and pendingUpdate make getItemPosition recreate just the page showing sourceId
    // and keep the rest; finishUpdate clears both.
    if(targetId == null || targetId < 0L || sourceId == null || sourceId < 0L)return;
    int position = videoIds.indexOf(sourceId);
    if(position >= 0){
      videoIds.set(position, targetId);
      replacedId = sourceId;
      pendingUpdate = true;
      notifyDataSetChanged();
    }
  }

  public void setVideoIds(List<Long> idList){
    // An empty list keeps the current ids. Every placeholder is stripped and exactly one is
    // appended, so [5, P, 7] becomes [5, 7, P].
    if(idList.isEmpty())return;
    videoIds = idList;
    //末尾补加占位id
    if (videoIds.contains(DetailConstants.PLACEHOLDER_ID)) {
      Iterator<Long> it = videoIds.iterator();
      while (it.hasNext()) {
        Long r = it.next();
        if (r.longValue() == DetailConstants.PLACEHOLDER_ID) {
          it.remove();
        }
      }
    }
    videoIds.add(DetailConstants.PLACEHOLDER_ID);
    notifyDataSetChanged();
  }

  /**
   * insertVideoIds and appendVideoIds synchronize on the adapter; the other list edits do not.
   */
  public synchronized void insertVideoIds(List<Long> idList, int position, DetailHolder targetDetailHolder){
    // A null current list adopts idList as is, with no duplicate check and no jump to a page.
    if(videoIds == null){
      videoIds = idList;
    }else{
      // 检测重复数据
      Iterator<Long> iterator = idList.iterator();
      while (iterator.hasNext()) {
        Long ce = iterator.next();
        // Each incoming id already present is removed from videoIds (first occurrence only), which
        // shifts later ids down before the writes below.
        if (videoIds.contains(ce)) {
          videoIds.remove(ce);
        }
      }

      //从position前一位向前写入新数据
      int destPos = position - 1;
      // Overwrites rather than inserts, going backwards from position - 1. With idList [a, b] and
      // position 5, b goes to index 4 and a to index 3. The loop stops at index 0 when idList is
      // longer than position.
      for(int i = idList.size() - 1; i >= 0 && destPos >= 0; i--, destPos--) {
        videoIds.set(destPos, idList.get(i));
      }

      // The page to show is position minus the id count, floored at 0; in the example above that
      // is 3, the slot now holding a.
      Integer delayDestPos = position - idList.size() >= 0? position - idList.size() : 0;
      if (Integer.class.isInstance(delayDestPos)) {
        DetailPageFragment.showItemAt(targetDetailHolder.target, delayDestPos);
      }
    }

    notifyDataSetChanged();
  }

  public synchronized void appendVideoIds(List<Long> idList, boolean split){
    // An empty idList changes nothing, placeholders included.
    if(idList.size() > 0){
      //移除旧的占位id
      if (videoIds != null && videoIds.contains(DetailConstants.PLACEHOLDER_ID)) {
        Iterator<Long> it = videoIds.iterator();
        while (it.hasNext()) {
          Long r = it.next();
          if (r.longValue() == DetailConstants.PLACEHOLDER_ID) {
            it.remove();
          }
        }
      }

      if(videoIds == null){
        videoIds = idList;
      }else{
        // 检测重复数据
        List<Long> duplicateList = new ArrayList<Long>();
        // Ids already loaded are dropped from the caller's idList and collected as duplicates. For
        // example, videoIds [1, 2, P] and idList [2, 3] with split true give [1, 2, 3, P] and
        // report [2].
        Iterator<Long> iterator = videoIds.iterator();
        while (iterator.hasNext()) {
          Long ce = iterator.next();
          if (idList.contains(ce)) {
            idList.remove(ce);
            duplicateList.add(ce);
          }
        }

        // Called even when duplicateList is empty.
        DuplicateListEvents.Companion.reportMediaIds(duplicateList);
        videoIds.addAll(idList);
      }
      //追加一个占位id
      if(split) {
        videoIds.add(DetailConstants.PLACEHOLDER_ID);
      }
      notifyDataSetChanged();
    }
  }


  @Nullable
  public DetailViewController getFragment(int position){
    // Null when no controller is recorded at that position.
    if(fragments.containsKey(position)){
      return fragments.get(position);
    }
    return null;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    super.destroyItem(container, position, object);
    fragments.remove(position);
  }

  @Override
  public void finishUpdate(ViewGroup container) {
    super.finishUpdate(container);
    // Runs after the pager has applied getItemPosition for the replacement, so the next change
    // falls back to the primary-fragment rule.
    if (pendingUpdate) {
      pendingUpdate = false;
      replacedId = -1;
    }
  }

  @Override
  public int getCount() {
    return videoIds == null ? 0 : videoIds.size();
  }

  @Override
  public Fragment getItem(int position) {
    Bundle bundle = new Bundle();
    // May be null when no cached MediaItem matches this type and id; every branch below checks for
    // that.
    MediaItem item = DetailManager.getInstance().getMedia(detailParams.type, videoIds.get(position));

    DetailInitDataEntity initDataEntity = new DetailInitDataEntity();

    initDataEntity.setOpenUrl(detailParams.url);
    UrlInfo urlInfo = detailParams.urlInfo;
    // from_type comes first from the item's UGC raw data, then from the item's own urlInfo, then
    // from the activity's urlInfo. When none exists, the key is left out.
    if(item != null && item.ugcEntity != null && item.ugcEntity.raw_data != null) {
      bundle.putInt("from_type", item.ugcEntity.raw_data.fromType);
    } else if(item != null && item.urlInfo != null) {
      bundle.putInt("from_type", item.urlInfo.getFromType());
    } else if(urlInfo != null) {
      bundle.putInt("from_type", urlInfo.getFromType());
    }
    initDataEntity.setHotsoonSubTabName(detailParams.category);
    initDataEntity.setShowCommentType(detailParams.count);
    initDataEntity.setOnHotsoonTab(detailParams.enabled);
    initDataEntity.setMediaId(videoIds.get(position));
    initDataEntity.setDetailType(detailParams.type);
    initDataEntity.setMsgId(detailParams.loadTime);
    initDataEntity.setAlbumID(detailParams.stayTime);
    initDataEntity.setUrlInfoOfActivity(urlInfo);
    bundle.putSerializable(DetailInitDataEntity.DETAIL_INIT_DATA, initDataEntity);

    Fragment f = null;

    // An image ad takes precedence over the detail type. Type 15 uses the detailv2
    // TikTokDetailFragment, and any other type uses the v2 view one.
    if(item != null && item.hasImageAd()) {
      f = new AdImageDetailFragment();
      f.setArguments(bundle);
    } else if (detailParams.type == 15L){
      f = com.ss.android.ugc.detail.detailv2.TikTokDetailFragment.newInstance(bundle);
    } else {
      f = TikTokDetailFragment.newInstance(bundle);
    }

    // Each fragment class chosen above must implement DetailViewController, or this cast throws.
    fragments.put(position, (DetailViewController) f);
    return f;
  }

  @Override
  public int getItemPosition(Object object) {
    int position = POSITION_NONE;
    // Anything that is not a controller is always recreated.
    if(object != null && object instanceof DetailViewController){
      DetailViewController detailFragment = (DetailViewController) object;
      if(pendingUpdate) {
        // While a replacement is pending, only the page whose current value equals replacedId is
        // rebuilt.
        position = detailFragment.getCurrentPosition() == replacedId ? POSITION_NONE : POSITION_UNCHANGED;
      }else{
        // Otherwise a page survives only if it is the primary fragment, is not showing the
        // placeholder, and is showing primaryVideoId. Every other page is rebuilt on each
        // notifyDataSetChanged.
        position = primaryFragment != object || detailFragment.getCurrentPosition() == DetailConstants.PLACEHOLDER_ID || detailFragment.getCurrentPosition() != primaryVideoId ? POSITION_NONE : POSITION_UNCHANGED;
      }
    }

    return position;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // The superclass may return an existing fragment instead of calling getItem, so the position
    // is written here on every instantiation.
    Fragment fragment = (Fragment) super.instantiateItem(container, position);
    if (fragment instanceof com.ss.android.ugc.detail.detailv2.TikTokDetailFragment) {
      ((com.ss.android.ugc.detail.detailv2.TikTokDetailFragment) fragment).impressionPosition = position;
    } else if (fragment instanceof TikTokDetailFragment) {
      ((TikTokDetailFragment) fragment).pendingPosition = position;
    }
    return fragment;
  }

  @Override
  public void notifyDataSetChanged() {
    if(Logger.debug()) {
      Logger.d("DetailPagerAdapter", "notifyDataSetChanged");
    }
    super.notifyDataSetChanged();
  }

  @Override
  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    super.setPrimaryItem(container, position, object);
    Fragment fragment = (Fragment) object;
    if(fragment != primaryFragment && fragment instanceof DetailViewController){
      primaryFragment = (DetailViewController) fragment;
    }

    if(object instanceof DetailViewController){
      DetailViewController detailFragment = (DetailViewController) object;
      // A value of 0 or below is treated as no video and stored as -1.
      primaryVideoId = detailFragment.getCurrentPosition() > 0 ? detailFragment.getCurrentPosition() : -1;
    }else{
      primaryVideoId = -1;
    }
  }
}
