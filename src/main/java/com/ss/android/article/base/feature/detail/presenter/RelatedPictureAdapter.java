/*
 * Backs a GridView of related picture articles shown under a detail page. Each cell is sized to
 * half the screen width and bound through a RelatedPictureHolder that also carries the click
 * listener. Impression tracking comes from AbsImpressionAdapter and is gated by the public
 * impressionEnabled flag. A recorder is created lazily once categoryName is set and flushed in
 * onDestroyed. Lifecycle callbacks pause and resume tracking for all cells.
 */
package com.ss.android.article.base.feature.detail.presenter;

import android.arch.util.c;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.action.impression.AbsImpressionAdapter;
import com.ss.android.action.impression.ImpressionHelper;
import com.ss.android.action.impression.ImpressionItemHolder;
import com.ss.android.action.impression.ImpressionRecorder;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.common.app.LifeCycleMonitor;
import com.ss.android.detail.R;
import com.ss.android.night.NightModeHelper;

import java.util.List;

public final class RelatedPictureAdapter extends AbsImpressionAdapter<GridView> implements LifeCycleMonitor {
	/**
	 * 显示样式.
	 */
	private int displayMode;
	
    private Context context;
    private LayoutInflater inflater;
    public List<Article> items;
    private Article detailItem;
    public String categoryName;
    private Resources resources;
    private int itemWidth;
    private int itemHeight;
    
	/** 是否可以上报 */
	public boolean impressionEnabled;
    
    public RelatedPictureAdapter(Context context, List<Article> items, Article parentItem) {
		this.items = items;
        this.detailItem = parentItem;
        this.context = context;
        this.displayMode = 2;
        
        resources = context.getResources();
        inflater = LayoutInflater.from(context);
        // Two cells share the screen width minus one gap, and height keeps a fixed ratio. For
        // example, a 1080 px screen with a 20 px gap gives width (1080-20)/2 = 530 and height
        // (int)(0.6540881*530) = 346.
        itemWidth = (UIUtils.getScreenWidth(this.context)
                - resources.getDimensionPixelOffset(R.dimen.pic_detail_related_picture_horizontal_gap)) / 2;
        itemHeight = (int) (0.6540881f * itemWidth);
    }
    
    private Article getItemAt(int position) {
    	// A null list yields null, but a non-null list still throws for an out-of-range position.
    	return items == null ? null : items.get(position);
    }

    @Override
    public final boolean isImpressionEnabled() {
    	// 返回 impressionEnabled 标识. 为false 时, 不启动上报, 上报逻辑短路
		return super.isImpressionEnabled() && impressionEnabled;
    }

	@Override
	public final boolean addImpression(int position, ImpressionItemHolder holder) {
		// 返回 impressionEnabled 标识. 为false 时, 不添加打圈
		return super.addImpression(position, holder) && impressionEnabled;
	}
    
    @Override
    public final ImpressionRecorder createTracker() {
        // The recorder is created once, and only when categoryName is non-empty. If categoryName
        // is still empty on the first call, null is returned and a later call retries.
        if ((null == tracker) && !StringUtils.isEmpty(categoryName)) {
            tracker = ImpressionHelper.getInstance().newImpressionRecorder(12,
                    categoryName);
        }
        return tracker;
    }
    
    @Override
    public final void onDestroyed() {
        // Pending impressions are packed and cleared only if a recorder was ever created.
        if ((null != tracker) && !StringUtils.isEmpty(categoryName)) {
            ImpressionHelper.getInstance().packAndClearImpression(tracker, categoryName);
        }
    }

    @Override
    public final int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        RelatedPictureHolder holder;
        // New cells get a holder stored in the view tag and an image sized to the precomputed cell
        // dimensions. Recycled cells reuse that holder, and a recycled view without one is
        // returned untouched.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.picture_detail_related_image_item, null);
            holder = new RelatedPictureHolder(context, displayMode);
            holder.imageView = (NightModeAsyncImageView) convertView.findViewById(R.id.related_imageview);
            holder.titleView = (TextView) convertView.findViewById(R.id.title_view);
            holder.titleView.setLines(2);
            convertView.setTag(holder);

            ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
            params.width = itemWidth;
            params.height = itemHeight;
            holder.imageView.setLayoutParams(params);
        } else {
            holder = (RelatedPictureHolder) convertView.getTag();
            if (null == holder) {
                return convertView;
            }
        }

        Article item = getItemAt(position);
        if (null != item) {
        	// The views are looked up again on every bind, so a holder taken from the tag always
        	// points at this cell's current views.
        	holder.rootView = convertView.findViewById(R.id.root);
            holder.titleView = (TextView) convertView.findViewById(R.id.title_view);
            holder.imageView = (NightModeAsyncImageView) convertView.findViewById(R.id.related_imageview);
            holder.rootView.setOnClickListener(holder.clickListener);

            long parentGroupId = (null == detailItem) ? 0 : detailItem.mGroupId;
            // Items without a positive group id keep the previous item, title and image in the
            // holder, but impression setup below still runs with the new item's ids.
            if ((null != item) && (item.mGroupId > 0)) {
                holder.item = item;
                holder.parentGroupId = parentGroupId;
                
                if (holder.item != null) {
					if (holder.displayMode == 2) {
						holder.titleView.setText(holder.item.title);
					} else if (holder.displayMode == 1) {
						// In mode 1, a title containing a space gets one trailing space. If the
						// item has tags, the title is then rendered through c.a with the tag
						// colour.
						String title = holder.item.title;
						if (!TextUtils.isEmpty(holder.item.title)
								&& holder.item.title.contains(" ")) {
							StringBuilder sb = new StringBuilder();
							sb.append(holder.item.title).append(" ");
							title = sb.toString();
						}

						if (holder.item.tags != null && !holder.item.tags.isEmpty()) {
							int tagColor = holder.resources.getColor(R.color.ssxinzi5);
							CharSequence span = c.a(title, holder.item.tags, tagColor);
							holder.titleView.setText(span);
						} else {
							holder.titleView.setText(title);
						}

						boolean isReaded = holder.item.mReadTimestamp > 0;
						// Read items show a disabled title, which lets a state-list colour mark
						// them.
						holder.titleView.setEnabled(!isReaded);
					}
				}
                
                RelatedPictureHolder.bindImage(holder.imageView, item);

                if (holder.displayMode != 2) {
                    int textSizeIndex = holder.settings.getFontSizePref();
                    // The font preference indexes FONT_SIZE_STEPS_MAIN, so anything outside 0..3 falls back
                    // to 0.
                    if (textSizeIndex < 0 || textSizeIndex > 3) {
                        textSizeIndex = 0;
                    }
                    holder.titleView.setTextSize(ArticleApiUrls.FONT_SIZE_STEPS_MAIN[textSizeIndex]);
                }
                
                // Outside mode 2, night styling is reapplied only when the stored flag differs
                // from ArticleAppData.isSdkReady(). This avoids restyling on every bind while
                // keeping recycled cells in step.
                if (holder.displayMode != 2 &&
                		holder.nightMode != ArticleAppData.isSdkReady()) {
                	holder.nightMode = ArticleAppData.isSdkReady();
        			boolean nightMode = holder.nightMode;
        			NightModeHelper.applyNightMode(holder.rootView, nightMode);

        			if (holder.item.mReadTimestamp > 0) {
        				holder.titleView.setTextColor(holder.resources.getColor(R.color.ssxinzi2_press));
        			} else {
        				holder.titleView.setTextColor(holder.resources.getColor(R.color.ssxinzi2));
        			}
        			
        			int resid = R.color.ssxinmian1;
        			UIUtils.setBackgroundRes(holder.imageView, resid);
        			
		    		// The night colour filter is applied only in night mode. Otherwise the filter
		    		// is cleared with null.
		    		ColorFilter cf	= nightMode ? NightModeColorFilter.getColorFilter() : null;
		    		holder.imageView.setColorFilter(cf);
        		}
            }
			// Each bind re-keys the holder's impression with the item's group and item ids.
			// Tracking is resumed here only when it is already running, and otherwise onResumed
			// starts it later.
			holder.initImpression(37,
					c.a(item.mGroupId, item.mItemId, null));
			
            if (isImpressionEnabled()) {
                // 上报逻辑已启动时, 为当前条目开始记录
                resumeImpression(holder);
            }
        }
        return convertView;
    }

	@Override
	public final void onResumed() {
		// The inherited enabled flag gates tracking. Resuming with no items skips resumeAll.
		enabled = true;
		if (getCount() > 0) {
			resumeAll();
		}
	}

	@Override
	public final void onPaused() {
		pauseAll();
		enabled = false;
	}

	@Override
	public final void onStopped() {

	}
}
