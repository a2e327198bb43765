/*
 * Opens the detail page for a short video when its feed item is clicked. The cell is marked read
 * and the feed context is told about the click first, so both happen even when the page never
 * opens. The detail URL is built from the entity's detail_schema plus fixed entry parameters. The
 * shared DetailEnterParams singleton is filled with the transition image info, the digg and repin
 * state and the category. The activity is then started with the built URL.
 */
package com.ss.android.lite.huoshan.feed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.frameworks.baselib.network.http.util.UrlBuilder;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.app.DetailEnterParams;
import com.ss.android.article.base.feature.feed.model.aweme.AwemeConstants;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.utils.UgcVideoUtils;
import com.ss.android.lite.huoshan.R;
import com.ss.android.newmedia.util.AppUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

final class ItemClickListener extends DebouncingOnClickListener
{
    private HuoshanFeedPresenter presenter;
    private CellRef cellRef;
    private int position;
    private HuoshanFeedItemHolder holder;

    ItemClickListener(HuoshanFeedPresenter presenter, CellRef cellRef, int position, HuoshanFeedItemHolder holder)
    {
        this.presenter = presenter;
        this.cellRef = cellRef;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void doClick(View view)
    {
        HuoshanFeedPresenter.markCellRead(presenter.context, cellRef);
        presenter.feedContext.handleItemClick(position, view);
        // With no network only a toast is shown. The read mark and click handling above have
        // already run.
        if (!NetworkUtils.isNetworkAvailable(presenter.context))
        {
            UIUtils.showToastWithIcon(presenter.context, R.drawable.close_popup_textpage, R.string.network_unavailable);
            return;
        }
        // The URL is built from detail_schema, so a missing entity, missing raw data or empty
        // schema ends the click here.
        if ((cellRef.ugcVideoEntity == null) || (cellRef.ugcVideoEntity.raw_data == null) || (TextUtils.isEmpty(cellRef.ugcVideoEntity.raw_data.detail_schema)))
        {
            return;
        }
        // The static clickedPosition is written only once the page is about to open, after the
        // network and schema checks.
        AwemeConstants.clickedPosition = position;
        // Stays empty when there is no thumbnail, and the empty string is still stored as the
        // image info.
        String imageInfo = "";
        if ((cellRef.ugcVideoEntity.raw_data.thumb_image_list != null) && (cellRef.ugcVideoEntity.raw_data.thumb_image_list.size() > 0))
        {
            // Height of the views above the cover image, used for the enter transition
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)holder.topInfoLayout.getLayoutParams();
            int infoHeight = 0;
            // Top padding counts only for items below the first. Example: padding 10, info layout
            // 40, margin 6, a visible title 30 with margin 4, and 8dp as 16px gives
            // 10+40+6+30+4+16 = 106.
            if (position > 0)
            {
                infoHeight = 0 + holder.topPadding.getHeight();
            }
            infoHeight = infoHeight + holder.topInfoLayout.getHeight() + params.topMargin;
            // A hidden title still adds the fixed 8dp gap but not its own height or margin.
            if (holder.titleText.getVisibility() == View.VISIBLE)
            {
                params = (ViewGroup.MarginLayoutParams)holder.titleText.getLayoutParams();
                infoHeight += holder.titleText.getHeight() + params.topMargin + (int)UIUtils.dip2Px(presenter.context, 8.0F);
            } else
            {
                infoHeight += (int)UIUtils.dip2Px(presenter.context, 8.0F);
            }
            // Only the first thumbnail is used. The root layout's bottom and the static
            // transitionTopOffset fix the transition's vertical placement.
            imageInfo = UgcVideoUtils.buildTransitionJsonWithAvatar(holder.cellData.category, holder.rootLayout, holder.coverImage, cellRef.ugcVideoEntity.raw_data.thumb_image_list.get(0), holder.rootLayout.getBottom(), AwemeConstants.transitionTopOffset, infoHeight);
        }
        String detail_schema = cellRef.ugcVideoEntity.raw_data.detail_schema;
        UrlBuilder builder = new UrlBuilder(detail_schema);
        builder.addParam("enter_type", 2);
        builder.addParam("source_from", "video_feed");
        builder.addParam("decoupling_category_name", "hotsoon_video_detail_draw");
        JSONObject json = new JSONObject();
        // If a put throws, the DetailEnterParams setters after it are skipped, but the activity
        // below still starts.
        try{
            json.put("digg_count", cellRef.ugcVideoEntity.raw_data.action.digg_count);
            json.put("user_digg", cellRef.ugcVideoEntity.raw_data.action.user_digg);
            json.put("user_repin", cellRef.ugcVideoEntity.raw_data.action.user_repin);
            DetailEnterParams.getInstance().setImageInfo(imageInfo);
            DetailEnterParams.getInstance().args.putInt("show_comment", 0);
            DetailEnterParams.getInstance().setMutableField(json.toString());
            DetailEnterParams.getInstance().setCategoryName(cellRef.category);
            // Feed categories get a one-item video list holding the cell's own JSON, and enter
            // type 7.
            if (HuoshanFeedPresenter.isFeedCategory(cellRef.category))
            {
                ArrayList<String> list = new ArrayList<String>();
                list.add(cellRef.jsonData);
                DetailEnterParams.getInstance().setVideoList(list);
                DetailEnterParams.getInstance().setEnterDetailType(7L);
            }
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
        AppUtil.startAdsAppActivity(presenter.context, builder.build());
    }
}
