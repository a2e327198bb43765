/*
 * Adapts a list of PageInfo banners to a looping ViewPager. With two or more banners it reports
 * two extra pages, and getValueAt maps each pager position back to a banner index, so the first
 * and last pages mirror the opposite ends. Each page inflates item_mine_banner, sets its
 * AsyncImageView's URL from the banner, tags the image with its PageInfo and attaches the shared
 * clickListener.
 */
package com.ss.android.mine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.android.article.common.ValueProvider;
import com.ss.android.article.base.feature.redpacket.model.PageInfo;
import com.ss.android.image.AsyncImageView;

import java.util.List;

public final class BannerPagerAdapter extends PagerAdapter implements ValueProvider {
    /**
     * Read only when a page is created, so it must be set before pages are instantiated; pages
     * built earlier keep whatever listener was set then.
     */
    View.OnClickListener clickListener;
    private Context context;
    private List<PageInfo> banners;

    public BannerPagerAdapter(Context context, @NonNull List<PageInfo> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public final int getCount2() {
        return this.banners.size();
    }

    // Maps a pager position to a banner index; the pager holds two extra wrap-around pages.
    @Override
    public final int getValueAt(int position) {
        int count = getCount2();
        if (count == 0) {
            return 0;
        }
        // Java's % keeps the sign of the left side, so a negative remainder is shifted up by
        // count. Example with 3 banners (5 pages): position 0 gives -1, plus 3 is 2, the last
        // banner; position 4 gives 0, the first banner; positions 1 to 3 give 0 to 2.
        int val = (position - 1) % count;
        if (val >= 0) {
            return val;
        }
        return val + count;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The object is cast to FrameLayout, so the root of item_mine_banner must be one.
        container.removeView((FrameLayout) object);
    }

    @Override
    public final int getCount() {
        int originAdapterCount = this.banners.size();
        // Zero or one banner gets no wrap-around pages, so a single banner cannot be swiped in a
        // loop.
        if (originAdapterCount == 1 || originAdapterCount == 0) {
            return originAdapterCount;
        }
        return this.banners.size() + 2;
    }

    @Override
    public final int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        if (getValueAt(position) >= this.banners.size()) {
            return null;
        }
        PageInfo bannerInfo = this.banners.get(getValueAt(position));
        if (bannerInfo == null) {
            return null;
        }
        View bannerItem = LayoutInflater.from(this.context).inflate(R.layout.item_mine_banner, container, false);
        AsyncImageView bannerImage = (AsyncImageView) bannerItem.findViewById(R.id.banner_image);
        bannerImage.setUrl(bannerInfo.title);
        bannerImage.setTag(bannerInfo);
        bannerImage.setOnClickListener(this.clickListener);
        container.addView(bannerItem);
        return bannerItem;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
