/*
 * Builds the feed rows for post cells in code: a vertical LinearLayout holding an inflated
 * two-line header, a text view and a thumbnail grid. PostViewHolder creates that tree once and
 * tags the root with itself. getWeitoutiaoView reads the tag to decide whether a recycled view can
 * be rebound instead of rebuilt. Each bind fills a FeedCellData from the post and its author for
 * the header, then sets the text and refills the thumbnails.
 */
package com.ss.android.newugc.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.feed.model.ugc.PostCell;
import com.ss.android.article.base.feature.feed.model.ugc.TTPost;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.impression.TTImpressionManager;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.common.ThumbGridLayout;
import com.ss.android.article.common.model.FeedCellData;
import com.ss.android.article.common.module.INewUgcFeedDepend;
import com.ss.android.article.common.view.U11TopTwoLineLayout;
import com.ss.android.image.AsyncImageView;
import com.ss.android.image.Image;
import com.ss.android.newmedia.app.RelativeTimeFormatter;

/**
 * The feed's post cells (type 32): the author's two-line header, the post's text and its
 * thumbnails. DependImplRegistry names this class, and ModuleManager creates it by name.
 */
public class INewUgcFeedDependImpl implements INewUgcFeedDepend {

    /**
     * Reuses the given view when it holds a post row, else builds one; either way binds the post.
     */
    @Override
    public View getWeitoutiaoView(Context context, FeedListContext feedListContext, PostCell postCell, View view,
                                  ViewGroup viewGroup, int position, int imageHeight,
                                  TTImpressionManager impressionManager) {
        // A null view, or one whose tag is not a holder, falls through to a freshly built row.
        PostViewHolder holder = view != null && view.getTag() instanceof PostViewHolder
                ? (PostViewHolder) view.getTag() : new PostViewHolder(context);
        holder.bind(postCell);
        return holder.root;
    }

    /**
     * A recommended user's model holds only the user's id (no name or avatar), so the card has
     * nothing to show and stays a hidden row, as it does without this module.
     */
    @Override
    public View getRecommendCardView(Context context, FeedListContext feedListContext, CellRef cellRef, View view,
                                     ViewGroup viewGroup, int position, int imageHeight,
                                     TTImpressionManager impressionManager) {
        View row = new View(context);
        row.setVisibility(View.GONE);
        return row;
    }

    /**
     * The feed's own picture for a list with nothing in it.
     */
    @Override
    public Drawable getFollowChannelEmptyBg(Context context) {
        return context.getResources().getDrawable(R.drawable.not_article_loading);
    }

    /**
     * The fields are final: a holder always refers to the views it built, and bind changes only
     * their content.
     */
    static final class PostViewHolder {
        final LinearLayout root;
        final U11TopTwoLineLayout header;
        final TextView contentText;
        final ThumbGridLayout thumbGrid;
        final Context context;

        PostViewHolder(Context context) {
            this.context = context;
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            // 15dp of side padding, converted to pixels. The text and the grid use half of it as
            // top padding, and the grid's bottom uses the full value.
            int padding = (int) UIUtils.dip2Px(context, 15f);
            LayoutInflater inflater = LayoutInflater.from(context);
            header = (U11TopTwoLineLayout) inflater.inflate(R.layout.u11_top_two_line_layout, root, false);
            root.addView(header);
            contentText = new TextView(context);
            contentText.setTextColor(context.getResources().getColor(R.color.ssxinzi1));
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            contentText.setPadding(padding, padding / 2, padding, 0);
            root.addView(contentText);
            thumbGrid = new ThumbGridLayout(context);
            thumbGrid.setPadding(padding, padding / 2, padding, padding);
            root.addView(thumbGrid);
            // getWeitoutiaoView reads this tag to recognise the row when it is reused.
            root.setTag(this);
        }

        void bind(PostCell cell) {
            TTPost post = cell.post;
            FeedCellData data = new FeedCellData();
            data.category = cell.category;
            // The post id serves as both the group id and the item id for the header.
            data.groupId = post.mId;
            data.itemId = post.mId;
            // cell.post must not be null, but its author may be; without an author the user fields
            // stay unset.
            if (post.mUser != null) {
                data.userId = post.mUser.mId;
                data.userName = post.mUser.mName;
                data.avatarUrl = post.mUser.mAvatarUrl;
                data.userSchema = post.mUser.schema;
            }
            // The creation time is scaled by 1000 before formatting, so 1500000000 becomes
            // 1500000000000. A value of 0 or below leaves the header's time null.
            data.time = post.mCreateTime > 0
                    ? RelativeTimeFormatter.getInstance(context).formatRelativeTime(post.mCreateTime * 1000L) : null;
            header.bindView(data, cell);
            UIUtils.setTextAdjustVisibility(contentText, post.mContent);

            // Thumbnails from the previous bind are removed first; otherwise a reused row would
            // keep the old post's images as well as the new ones.
            thumbGrid.removeAllViews();
            if (post.mThumbImages != null) {
                for (Image image : post.mThumbImages) {
                    View item = LayoutInflater.from(context).inflate(R.layout.thumb_image_item, thumbGrid, false);
                    ((AsyncImageView) item.findViewById(R.id.image)).setImage(image);
                    thumbGrid.addView(item);
                }
            }
            // A post with no thumbnails, whether a null or an empty list, hides the grid entirely,
            // so no empty padded strip is left.
            thumbGrid.setVisibility(thumbGrid.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
