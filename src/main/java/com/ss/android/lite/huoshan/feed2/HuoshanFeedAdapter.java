/*
 * Feeds a RecyclerView from items, the displayed subset of allCells, with a holder from
 * ViewHolderFactory for each cell and an impression binding where a tracker is given.
 * lastLoadedIndex is a cursor into allCells that collectJsonData and collectNextBatch advance as
 * they hand out batches of UgcVideoCellRef cells that carry JSON data. extractAds pulls type-69
 * cells out of a list and records the nearest normal cell before each one. restoreAds later
 * reinserts those cells into allCells after their anchors. The attach and detach hooks keep
 * thumbCache in step with thumbnails that Fresco still holds in memory.
 */
package com.ss.android.lite.huoshan.feed2;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.article.common.impression.ImpressionGroup;
import com.bytedance.article.common.impression.ImpressionView;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.feed.model.huoshan.UgcVideoCellRef;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.impression.ImpressionTracker;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.image.FrescoUtils;
import com.ss.android.lite.huoshan.HuoshanEventParams;
import com.ss.android.lite.huoshan.feed3.LocalQueryPolicy;
import com.ss.android.lite.huoshan.viewholder.CellViewHolder;
import com.ss.android.lite.huoshan.viewholder.ViewHolderFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class HuoshanFeedAdapter extends RecyclerView.Adapter implements LocalQueryPolicy {

	/**
	 * Cells currently shown; findCellByVideoId synchronizes on this list.
	 */
	List<CellRef> items = new ArrayList<>();
    final List<CellRef> allCells = new ArrayList<>();
	/**
	 * Index in allCells where the next batch starts; it moves to one past the last cell taken, but
	 * only when a batch fills completely.
	 */
	int lastLoadedIndex;
	/**
	 * Keyed by a cell's first thumbnail URI; an entry is added on detach while Fresco has the
	 * image cached and removed on reattach.
	 */
	HashMap<Uri, CellRef> thumbCache = new HashMap<>();
	/**
	 * Held weakly, so onCreateViewHolder passes whatever get() returns at that moment.
	 */
	private WeakReference<Context> contextRef;
	private ImpressionTracker impressionHelper;
    private HuoshanEventParams eventParams;
    private ImpressionGroup impressionGroup;
	private FeedListContext feedContext;
	private View currentItemView;
	private static final String logTag = HuoshanFeedAdapter.class.getSimpleName();
	/**
	 * Last position bound; only read by the debug log in onViewDetachedFromWindow.
	 */
	private int currentPosition;
    /**
     * Parallel to adAnchors: the anchor at index i belongs to the ad at index i, and a null anchor
     * means no normal cell preceded that ad.
     */
    private List<CellRef> adCells = new ArrayList<>();
    private List<CellRef> adAnchors = new ArrayList<>();

    public HuoshanFeedAdapter(Context context, FeedListContext feedContext, ImpressionTracker impressionHelper,
            ImpressionGroup impressionGroup, @NonNull HuoshanEventParams eventParams) {
		new HashSet<>();
		contextRef = new WeakReference<>(context);
		this.feedContext = feedContext;
		this.impressionHelper = impressionHelper;
        this.impressionGroup = impressionGroup;
        // Registers this adapter with the tracker so that later bindImpression calls can be made
        // against it.
        if (this.impressionHelper != null) {
			this.impressionHelper.bindAdapter(this);
		}
		LayoutInflater.from(context);
        this.eventParams = eventParams;
	}

    /**
     * Matches by key rather than identity and returns the first hit; it also returns 0 for a null
     * list or no match, so restoreAds then inserts right after the first cell. cell must be
     * non-null.
     */
    private static int indexOfCell(List<CellRef> list, CellRef cell) {
        int result = 0;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (null != list.get(i) && list.get(i).key.equals(cell.key)) {
                    result = i;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Filters in place through the iterator. Type 0 drops deleted or disliked articles, type 49
     * drops disliked cells or deleted videos, type 48 drops disliked cells, and every other type
     * is kept. Returns true if at least one cell was removed.
     */
    static boolean removeDislikedCells(List<CellRef> items) {
		boolean ret = false;
		for (Iterator<CellRef> iterator = items.iterator(); iterator.hasNext(); ) {
			CellRef ref = iterator.next();
			if (ref == null) {
				ref = null;
			}
			if (ref != null) {
				boolean removed = false;
				if (ref.cellType == 0) {
					if (ref.isArticle() && ref.article != null
							&& (ref.article.mDeleted || ref.article.mUserDislike)) {
						iterator.remove();
						removed = true;
					}
				} else if (ref.cellType == 49) {
					if (ref.dislike || ref.ugcVideoEntity.mDeleted) {
						iterator.remove();
						removed = true;
					}
				} else if (ref.cellType == 48) {
					if (ref.dislike) {
						iterator.remove();
						removed = true;
					}
				}
				// Once a removal has set ret to true, it stays true for the rest of the scan.
				ret = !ret && removed ? true : ret;
			}
		}
		return ret;
	}

	/**
	 * An out-of-range start gives false; otherwise true if any non-null cell from start on has
	 * non-empty jsonData, whatever its class.
	 */
	private boolean hasJsonDataFrom(int start) {
		boolean hasDataFrom = start >= 0 && start < allCells.size();
		if (hasDataFrom) {
			for (int i = start; i < allCells.size(); i++) {
				CellRef cell = allCells.get(i);
				if (cell != null && !StringUtils.isEmpty(cell.jsonData)) return true;
			}
		}
		return false;
	}

	public final int indexOf(CellRef cell) {
		return items.indexOf(cell);
	}

	public final Object getCell(int position) {
		if (position >= 0 && position < items.size()) {
			return items.get(position);
		}
		return null;
	}

	/**
	 * Type 49 cells take the group_id query parameter of detail_schema, and type 0 cells take
	 * video_id from openUrl. Each is compared as a string with the decimal itemId, so itemId 42
	 * matches "?group_id=42". Returns the first match, or null.
	 */
	public final Object findCellByVideoId(long itemId) {
		synchronized (items) {
			if (items == null || items.size() <= 0) return null;
			String itemIdStr = String.valueOf(itemId);
			for (CellRef cellRef : items) {
				if (cellRef != null) {
					if (cellRef.cellType == 49) {
						if (cellRef.ugcVideoEntity != null && cellRef.ugcVideoEntity.raw_data != null
								&& cellRef.ugcVideoEntity.raw_data.detail_schema != null) {
							String id = Uri.parse(cellRef.ugcVideoEntity.raw_data.detail_schema)
									.getQueryParameter("group_id");
							if (StringUtils.isEmpty(id)) {
								continue;
							}
							if (id.equals(itemIdStr)) {
								return cellRef;
							}
						}
					} else if (cellRef.cellType == 0) {
						if (cellRef.article != null && cellRef.article.openUrl != null) {
							String id = Uri.parse(cellRef.article.openUrl).getQueryParameter("video_id");
							if (StringUtils.isEmpty(id)) {
								continue;
							}
							if (id.equals(itemIdStr)) {
								return cellRef;
							}
						}
					}
				}
			}
		}
		return null;
	}

	@Override
	public final boolean shouldTryLocal() {
		return (items.isEmpty());
	}

	/**
	 * The cell at position must also be in allCells. With strategy 1 the scan window is capped at
	 * decoupleCount cells past the start.
	 */
	public final boolean collectJsonData(int position, List<String> data) {
	    int nextLoadedIndex = allCells.indexOf(items.get(position));
	    int max = allCells.size() - 1;
	    int strategy = ArticleAppData.getInstance().getAbSettings().getTiktokDecoupleStrategy();
	    int decoupleCount = ArticleAppData.getInstance().getAbSettings().getTiktokNoDecoupleCount();
	    if (strategy == 1) {
            max = Math.min(max, nextLoadedIndex + decoupleCount);
        }
	    int sizeToLoad = 0;
	    // The count check runs after each add, so a full batch holds four strings. Example: start
	    // 10, qualifying cells at 10, 11, 13 and 14 set lastLoadedIndex to 15; with fewer than
	    // four found, the cursor stays put.
	    for (int i = nextLoadedIndex; i <= max; i++) {
	        CellRef cell = allCells.get(i);
	        if (cell != null && !StringUtils.isEmpty(cell.jsonData) && cell instanceof UgcVideoCellRef) {
	            data.add(cell.jsonData);
	            if (sizeToLoad >= 3) {
	                lastLoadedIndex = i + 1;
	                break;
	            }
	            sizeToLoad++;
	        }
	    }
	    // If the cursor still equals the start, the check begins one cell later so the starting
	    // cell's own data does not count as more to load.
	    return hasJsonDataFrom(lastLoadedIndex == nextLoadedIndex ? lastLoadedIndex + 1 : lastLoadedIndex);
	}

	public final boolean isValidPosition(int position) {
    	return position >= 0 && position < items.size();
    }

    /**
     * Adds up to twelve qualifying cells to target, since the check follows the add. The cursor
     * moves only on a full batch. A short batch still fills target but returns false, as does a
     * full batch with no JSON-bearing cell after it.
     */
    public final boolean collectNextBatch(List<CellRef> target) {
		int sizeToLoad = 0;
		int startIndex = lastLoadedIndex;
		for (int i = lastLoadedIndex; i < allCells.size(); i++) {
			CellRef cell = allCells.get(i);
			if (cell != null && !TextUtils.isEmpty(cell.jsonData) && cell instanceof UgcVideoCellRef) {
				target.add(cell);
				if (sizeToLoad >= 11) {
					lastLoadedIndex = i + 1;
					break;
				}
				sizeToLoad++;
			}
		}
		return (lastLoadedIndex != startIndex) && hasJsonDataFrom(lastLoadedIndex);
	}

    /**
     * Scans from the end, so adCells ends up in reverse list order. A run of consecutive ads
     * shares one anchor. Example: [A, ad1, ad2, B, ad3] gives ads [ad3, ad2, ad1] with anchors [B,
     * A, A], and data becomes [A, B].
     */
    final void extractAds(List<CellRef> data) {
        adCells.clear();
        adAnchors.clear();
        if (!android.arch.a.a.c.a((Collection) data)) {
            // find adCells and their normal item ahead of them.
            for (int i = data.size() - 1; i >= 0; i--) {
                CellRef cell = data.get(i);
                if (cell.cellType == 69) {
                    CellRef nearestNormalCell = null;
                    // Starting at j = i is harmless because data[i] is itself type 69, so the
                    // first normal cell found lies before it.
                    for (int j=i; j>=0; j--) {
                        CellRef item = data.get(j);
                        if (item.cellType != 69) {
                            nearestNormalCell = item;
                            new StringBuilder(" find nearestNormalCell is ").append(nearestNormalCell.title);
                            break;
                        }
                    }
                    adCells.add(cell);
                    if (null == nearestNormalCell) {
                        adAnchors.add(null);
                    } else {
                        adAnchors.add(nearestNormalCell);
                    }
                }
            }
            // remove adCells from the list
            data.removeAll(adCells);
        }
    }

    /**
     * Inserts into allCells at one past the anchor's index in cells, so allCells is expected to be
     * ordered like cells at this point. Ads with no anchor go to the front. Continuing the
     * extractAds example with allCells [A, B]: ad3 lands at 2, then ad2 and ad1 each land at 1,
     * which gives [A, ad1, ad2, B, ad3]. Working back to front keeps earlier inserts from shifting
     * the anchors still to be placed.
     */
    final void restoreAds(List<CellRef> cells) {
        for (int i=0; i<adCells.size(); i++) {
            if (null == adAnchors.get(i)) {
                allCells.add(0, adCells.get(i));
            } else {
                new StringBuilder(" restoreAds is ").append(adCells.get(i).title);
                allCells.add(indexOfCell(cells, adAnchors.get(i)) + 1, adCells.get(i));
            }
        }
    }

	@Override
	public int getItemCount() {
		return this.items == null ? 0 : this.items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// An empty list reports type 0 rather than asking the factory.
		return items.isEmpty() ? 0 : ViewHolderFactory.getViewType(items.get(position));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Cells of type 0 or above need an ImpressionView root; debug builds throw, and other
		// builds carry on without an impression binding.
		CellViewHolder cellViewHolder = (CellViewHolder)holder;
		if (this.items.size() > 0 && cellViewHolder != null) {
			this.currentPosition = position;
			View view = cellViewHolder.rootView;
			// view that needs impression binding should implement ImpressionView
			if (this.items.get(position).cellType >= 0 && !(view instanceof ImpressionView)) {
                if (Logger.debug()) {
                    throw new IllegalStateException("Feed item root view must implement ImpressionView:" + view);
                } else {
                    new StringBuilder("Feed item root view must implement ImpressionView:").append(view);
                }
			}
			CellRef cellRef = this.items.get(position);
			this.currentItemView = cellViewHolder.rootView;
			if (impressionHelper != null && currentItemView instanceof ImpressionView) {
				// The impression is bound before the holder binds its data.
				impressionHelper.bindImpression(this.impressionGroup, cellRef, (ImpressionView) currentItemView);
			}
			cellViewHolder.bind(this.items.get(position), position);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Every holder gets the same eventParams.
		CellViewHolder viewHolder = ViewHolderFactory.create(contextRef.get(), parent, viewType, feedContext);
		viewHolder.setEventParams(eventParams);
		return viewHolder;
	}

	@Override
	public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
		// A visible thumbnail no longer needs tracking, so its cache entry is dropped.
		CellViewHolder cellViewHolder = (CellViewHolder) holder;
		super.onViewAttachedToWindow(cellViewHolder);
		if (cellViewHolder != null && cellViewHolder.cellRef != null && cellViewHolder.cellRef.ugcVideoEntity
				!= null && cellViewHolder.cellRef.ugcVideoEntity.raw_data != null && cellViewHolder.cellRef
				.ugcVideoEntity.raw_data.thumb_image_list != null && cellViewHolder.cellRef.ugcVideoEntity
				.raw_data.thumb_image_list.size() > 0) {
			Uri uri = Uri.parse(cellViewHolder.cellRef.ugcVideoEntity.raw_data.thumb_image_list.get(0).url);
			if (thumbCache.containsKey(uri)) thumbCache.remove(uri);
		}
	}

	@Override
	public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
		// Only thumbnails that Fresco still reports as cached are recorded. The debug log prints
		// that cell's index in items, which is -1 if it is no longer shown.
		CellViewHolder cellViewHolder = (CellViewHolder) holder;
		super.onViewDetachedFromWindow(cellViewHolder);
		if (cellViewHolder != null && cellViewHolder.cellRef != null && cellViewHolder.cellRef.ugcVideoEntity
				!= null && cellViewHolder.cellRef.ugcVideoEntity.raw_data != null && cellViewHolder.cellRef
				.ugcVideoEntity.raw_data.thumb_image_list != null && cellViewHolder.cellRef.ugcVideoEntity
				.raw_data.thumb_image_list.size() > 0) {
			Uri uri = Uri.parse(cellViewHolder.cellRef.ugcVideoEntity.raw_data.thumb_image_list.get(0).url);
			boolean inMemoryCache = FrescoUtils.hasCachedImage(uri);
			if (inMemoryCache) thumbCache.put(uri, cellViewHolder.cellRef);
			if (Logger.debug()) Logger.e(logTag, "inMemoryCache = " + inMemoryCache + " " + uri.toString()
					+ " " + indexOf(thumbCache.get(uri)) + " " + currentPosition + " " + thumbCache.size());
		}
	}
}
