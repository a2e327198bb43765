/*
 * Shows a bottom sheet that lists the videos of an album. onCreate binds the views, builds the
 * title line and starts AlbumFetchTask on a background thread. The fetch result arrives as message
 * 10 on the main-thread handler. handleMsg turns the JSON array into Article items, finds the
 * current video and scrolls near it. AlbumAdapter then draws each item as a card through an
 * AlbumCardHolder. Dragging the list away, the close button or any fullscreen change dismisses the
 * dialog.
 */
package com.ss.android.article.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.BaseApplication;
import com.ss.android.article.base.feature.app.config.FeedDimens;
import com.ss.android.article.base.feature.detail2.DetailContext;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.ArticleSummary;
import com.ss.android.article.base.feature.video.IVideoFullscreen;
import com.ss.android.article.base.utils.ArticleUtils;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.common.dialog.BaseDialog;
import com.ss.android.common.dialog.DialogWindowHelper;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.common.util.json.JsonUtils;
import com.ss.android.image.loader.ImageViewLoader;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.newmedia.NewMediaApplication;
import com.ss.android.nightmode.NightModeHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class VideoAlbumDialog extends BaseDialog implements IVideoFullscreen, DragDismissListView.OnDragListener {

    /**
     * Bound to the main looper and to this dialog, so messages posted from the fetch thread reach
     * handleMsg on the UI thread.
     */
    WeakHandler handler;
    private AlbumAdapter adapter;
    /**
     * Group id of the video now playing. It picks the start position, highlights that row and is
     * sent with the close event.
     */
    long currentGroupId;
    
    public int initialPosition;
    
    private TextView emptyView;
    private ImageView dividerView;
    private ImageView closeButton;
    private TextView albumTitleView;
    private DragDismissListView listView;
    /**
     * Handed unchanged to every card holder the adapter creates, together with the two image
     * loaders.
     */
    public final NetworkMonitor logHelper;
    /**
     * These four type codes are passed as they are to each AlbumCardHolder.
     */
    public final int groupType;
    public final int itemType;
    public final int fromType;
    public final int cellType;
    public ImageViewLoader imageLoader;
    public ImageViewLoader thumbLoader;

    /**
     * Cleared and refilled on each data message, and read by the adapter. Both happen on the main
     * thread.
     */
    final List<Article> items = new ArrayList<>();
    /**
     * Album metadata. title and source build the header, url is fetched, and colNo goes to each
     * card as its aggregate type.
     */
    final ArticleSummary album;

    Context context;
    
    Resources resources;

    public VideoAlbumDialog(Activity activity, NetworkMonitor networkMonitor, ImageViewLoader imageLoaderCallback,
            ImageViewLoader thumbLoaderCallback, int groupType, int itemType, int fromType, int cellType,
            long groupId, int initialPos, ArticleSummary albumSummary) {

        super(activity);
        // The handler must exist before onCreate starts the fetch thread, which posts to it.
        handler = new WeakHandler(Looper.getMainLooper(), this);
        context = activity;
        resources = activity.getResources();
        ArticleAppData.obtainInstance();
        logHelper = networkMonitor;
        this.groupType = groupType;
        this.itemType = itemType;
        this.fromType = fromType;
        this.cellType = cellType;
        imageLoader = imageLoaderCallback;
        thumbLoader = thumbLoaderCallback;
        currentGroupId = groupId;
        initialPosition = initialPos;
        album = albumSummary;
        // When the host activity is a DetailContext, this dialog registers as its fullscreen
        // listener, so a switch to or from fullscreen closes the album.
        if (activity instanceof DetailContext) {
            ((DetailContext) activity).setVideoFullscreen(this);
        }
    }

    @Override
    public final void onDragDismiss() {
        dismiss();
    }

    @Override
    public final ViewGroup createContentView() {
        // Inflated once and kept in the inherited contentView field, so repeated calls return the
        // same view tree.
        if (contentView == null) {
            contentView = (ViewGroup) LayoutInflater.from(BaseApplication.getInst()).inflate(R.layout.video_album_dialog, null);
        }
        return contentView;
    }

    @Override
    public final DialogWindowHelper createWindowHelper() {
        // The window helper is cached in the inherited detailFragment field and is built with the
        // application context rather than the activity.
        if (detailFragment == null) {
            detailFragment = new AlbumWindowHelper(NewMediaApplication.getInst());
        }
        return detailFragment;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        albumTitleView = (TextView) findView(R.id.video_album_title);
        closeButton = (ImageView) findView(R.id.video_album_close);
        dividerView = (ImageView) findView(R.id.video_album_title_devider);
        listView = (DragDismissListView) findView(R.id.video_album_contents);
        emptyView = (TextView) findView(R.id.empty);

        // While the adapter has no rows, the list shows emptyView instead.
        listView.setEmptyView(emptyView);
        
        // The list calls back onDragDismiss, which closes the dialog.
        listView.setOnDrag(this);
        
        closeButton.setOnClickListener(new AlbumCloseListener(this));

        // make title text
        SpannableStringBuilder strBuilder = new SpannableStringBuilder();
        if (!StringUtils.isEmpty(album.title)) {
            // Title and source are each optional. With both present, the text is the prefixed
            // title, a space, then the styled source.
            strBuilder.append(context.getString(R.string.album_title_prefix, album.title));
            strBuilder.append(" ");
        }
        if (!StringUtils.isEmpty(album.source)) {
            int start = strBuilder.length();
            strBuilder.append(album.source);
            // The source is drawn 5 px smaller than the title view's text size, so a 20 px title
            // gives a 15 px source, and it is tinted ssxinzi3.
            int sourceSzie = (int) (albumTitleView.getTextSize() - 5);
            strBuilder.setSpan(new AbsoluteSizeSpan(sourceSzie), start, strBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ArticleAppData.isSdkReady();
            int color3 = resources.getColor(R.color.ssxinzi3);
            strBuilder.setSpan(new ForegroundColorSpan(color3), start, strBuilder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        albumTitleView.setText(strBuilder, TextView.BufferType.SPANNABLE);

        // end of make title text

        if (ArticleAppData.isSdkReady()) {

            // When isSdkReady holds, the theme colours and drawables are reapplied, and any
            // existing adapter is refreshed so its rows pick them up.
            contentView.setBackgroundResource(R.color.ssxinmian2);
            albumTitleView.setTextColor(resources.getColorStateList(R.color.ssxinzi3));
            closeButton.setBackgroundResource(R.drawable.close_video_details);
            dividerView.setImageResource(R.color.detail_devider_line_bg);

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        // Without an album url there is nothing to load, so the dialog closes at once. Otherwise
        // the fetch runs on a new ThreadPlus thread.
        if ((album == null) || StringUtils.isEmpty(album.url)) {
            dismiss();
        } else {
            // run thread to get album content data
            new ThreadPlus(new AlbumFetchTask(this), "video_album,", true).start();
        }
    }

    @Override
    public final void handleMsg(Message msg) {
        super.handleMsg(msg);

        switch (msg.what) {
            // Message 10 is posted only by AlbumFetchTask, with the album's data array as its obj.
            case 10: {
                if (msg.obj instanceof JSONArray) {
                    JSONArray jsonArray = (JSONArray) msg.obj;
                    if ((jsonArray != null) && (jsonArray.length() >= 0)) {
                        int len = jsonArray.length();
                        // Rows are replaced, not appended, so each message yields the whole album.
                        items.clear();
                        // A value of -1 means the current video is not in the album, and the
                        // scroll step below is skipped.
                        int initialPos = -1;
                        for (int i = 0; i < len; ++i) {
                            try {
                                JSONObject itemJson = jsonArray.getJSONObject(i);
                                long groupId = itemJson.optLong("group_id");

                                // Entries without a positive group_id are dropped and do not take
                                // a position.
                                if (groupId > 0) {
                                    long itemId = itemJson.optLong("item_id");

                                    int aggrType = itemJson.optInt("aggr_type");

                                    Article item = new Article(groupId, itemId, aggrType);
                                    // The remaining Article fields are filled from the same JSON
                                    // object.
                                    JsonUtils.fillObject(itemJson, item);

                                    // The position is an index into items, so dropped entries do
                                    // not shift it. If the current group appears twice, the later
                                    // one wins.
                                    if (groupId == currentGroupId) {
                                        initialPos = items.size();
                                    }
                                    items.add(item);
                                }
                            } catch (Exception e) {
                                // A malformed entry stops parsing. Items read before it are kept
                                // and shown.
                                break;
                            }
                        }

                        // The adapter is created on the first message and only refreshed on later
                        // ones.
                        if (adapter == null) {
                            adapter = new AlbumAdapter();
                            listView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }

                        // Scrolling happens only when the current video sits past index 3. For
                        // example, with 20 items and the current video at 10, the selection moves
                        // to 8, so the video shows two rows below the top. With the current video
                        // at 18 (more than 17), the list first selects getBottom() and then 18. At
                        // index 3 or below, the list stays at the top.
                        if ((initialPos > 3) && (initialPos < items.size())) {
                            if (initialPos > (items.size() - 3)) {
                                listView.setSelection(listView.getBottom());
                            } else if (initialPos > 3) {
                                --initialPos;
                                --initialPos;
                            }
                            listView.setSelection(initialPos);
                            adapter.notifyDataSetInvalidated();
                        }
                    }

                    // The unknown-error text is set after every data message. It is visible only
                    // while the list has no rows, for example when no entry had a positive
                    // group_id.
                    emptyView.setText(R.string.ss_error_unknown);
                }
            }
            break;

            default:
                break;
        }
    }

    @Override
    public final void onFullscreen(boolean fullscreen) {
        // Any change in fullscreen state, entering or leaving, closes the dialog.
        dismiss();
    }
    
    /**
     * Draws each album Article as a related-video card and reuses row views through the
     * AlbumCardHolder kept in each view's tag.
     */
    final class AlbumAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        
        private VideoAlbumDialog owner;

        public AlbumAdapter() {
            owner = VideoAlbumDialog.this;
            inflater = LayoutInflater.from(owner.context);
        }

        @Override
        public final int getCount() {
            return owner.items.size();
        }

        @Override
        public final Object getItem(int Position) {
            return owner.items.get(Position);
        }

        @Override
        public final long getItemId(int position) {
            // The row position serves as the item id.
            return position;
        }

        @Override
        public final View getView(int position, View convertview, ViewGroup viewgroup) {
            boolean hasSdk = ArticleAppData.isSdkReady();            
            View view = null;

            // Positions outside items, or a null item, produce a null view.
            if (!((position < 0) || (position >= owner.items.size()))) {
                Article item = owner.items.get(position);
                if (item == null) {
                    return null;
                }
                AlbumCardHolder holder = null;
                // A new row inflates related_videos_item and wires its sub-views into a fresh
                // holder. A recycled row reuses the holder stored in its tag.
                if (convertview == null) {
                    view = inflater.inflate(R.layout.related_videos_item, viewgroup, false);
                    holder = new AlbumCardHolder(owner.context, owner.logHelper, owner.imageLoader, owner.thumbLoader,
                            owner.groupType, owner.itemType, owner.fromType, owner.cellType);

                    holder.rootView = view.findViewById(R.id.root);

                    holder.iconView = (ImageView) view.findViewById(R.id.divider);
                    holder.titleView = (TextView) view.findViewById(R.id.title);
                    holder.mediaContainer = (ViewGroup) view.findViewById(R.id.large_image_layout);
                    holder.primaryImage = (NightModeAsyncImageView) view.findViewById(R.id.large_image);
                    holder.secondaryImage = (NightModeAsyncImageView) view.findViewById(R.id.right_image);
                    holder.diggButton = (DrawableButton) view.findViewById(R.id.right_video_time);
                    holder.shareButton = (DrawableButton) view.findViewById(R.id.large_video_time);
                    holder.titleText = (TextView) view.findViewById(R.id.video_source);
                    holder.subtitleText = (TextView) view.findViewById(R.id.comment_count);
                    holder.playIcon = (ImageView) view.findViewById(R.id.right_video_icon);
                    holder.moreArea = view.findViewById(R.id.multi_image_layout);
                    holder.leftImage = (NightModeAsyncImageView) view.findViewById(R.id.item_image_0);
                    holder.centerImage = (NightModeAsyncImageView) view.findViewById(R.id.item_image_1);
                    holder.rightImage = (NightModeAsyncImageView) view.findViewById(R.id.item_image_2);

                    // The three grid images and the side image all take the holder's fixed image
                    // width and height.
                    AlbumCardHolder.setViewSize(holder.leftImage, holder.imageWidth, holder.imageHeight);
                    AlbumCardHolder.setViewSize(holder.centerImage, holder.imageWidth, holder.imageHeight);
                    AlbumCardHolder.setViewSize(holder.rightImage, holder.imageWidth, holder.imageHeight);
                    AlbumCardHolder.setViewSize(holder.secondaryImage, holder.imageWidth, holder.imageHeight);

                    holder.thumbImges = new ImageView[3];
                    holder.thumbImges[0] = holder.leftImage;
                    holder.thumbImges[1] = holder.centerImage;
                    holder.thumbImges[2] = holder.rightImage;

                    // The click listener comes from the holder, so each row's click is handled
                    // with the item it was last bound to.
                    holder.rootView.setOnClickListener(holder.clickListener);
                    view.setTag(holder);
                } else {
                    holder = (AlbumCardHolder) convertview.getTag();
                    view = convertview;
                }
                if (holder != null) {

                    NightModeHelper.applyNightMode(view, hasSdk);

                    long fromGroupId = owner.currentGroupId;                    
                    // Each card gets the album's colNo as its aggregate type, not the item's own
                    // aggr_type.
                    int aggrType = owner.album.colNo;
                    // handleMsg adds only items with positive group ids, so this branch runs for
                    // every parsed item.
                    if ((item != null) && (item.mGroupId > 0)) {
                        holder.item = item;
                        holder.fromGroupId = fromGroupId;
                        holder.aggrType = aggrType;

                        if (holder.item != null) {
                            // Tagged titles are built by a helper from the title, the tags and the
                            // ssxinzi5 colour. Untagged titles are set as plain text.
                            if ((holder.item.tags == null) || holder.item.tags.isEmpty()) {
                                holder.titleView.setText(holder.item.title);
                            } else {
                                int paramResid = holder.resources.getColor(R.color.ssxinzi5);
                                holder.titleView.setText(android.arch.a.a.c.a(holder.item.title,
                                        holder.item.tags, paramResid));
                            }
                            // An item with a positive read timestamp counts as read: it gets the
                            // pressed colour and a disabled title view.
                            holder.titleView.setTextColor(holder.resources.getColorStateList(
                                    holder.item.mReadTimestamp > 0 ? R.color.ssxinzi2_press : R.color.ssxinzi2));

                            holder.titleView.setEnabled(holder.item.mReadTimestamp <= 0);
                        }

                        // Every optional area starts hidden and isBound starts false, so a
                        // recycled row keeps nothing from its previous item.
                        UIUtils.setViewVisibility(holder.mediaContainer, View.GONE);

                        UIUtils.setViewVisibility(holder.moreArea, View.GONE);

                        UIUtils.setViewVisibility(holder.secondaryImage, View.GONE);

                        UIUtils.setViewVisibility(holder.diggButton, View.GONE);

                        UIUtils.setViewVisibility(holder.shareButton, View.GONE);

                        holder.isBound = false;
                        // Images and duration badges are shown only for items with images.
                        if ((holder.item != null) && holder.item.hasImage) {

                            ArticleAppData.isSdkReady();

                            // determine image view(s) to display
                            boolean large = true;
                            boolean multi = true;
                            boolean third = true;

                            Article item1 = holder.item;
                            // nwAdPosition is the session's loadImagePref, and nightModeOfNw is
                            // the holder callback's Wi-Fi state. Both steer the layout choice
                            // below.
                            int nwAdPosition = holder.appSession.loadImagePref;
                            boolean nightModeOfNw = holder.callback.isWifi();
                            boolean networkAvailable = holder.callback.isConnected();

                            int firstHeight = 0;
                            if (item1.largeImage != null) {
                                // Height scales the holder's large width by the image's aspect
                                // ratio and is capped at maxLargeImageHeight. A width of 600 and a
                                // 640x360 image give 337. A result of 0 or less rules out the
                                // large layout.
                                firstHeight = (holder.largeImageWidth * item1.largeImage.mHeight) / item1.largeImage.mWidth;
                                if (firstHeight > holder.maxLargeImageHeight) {
                                    firstHeight = holder.maxLargeImageHeight;
                                }
                            }

                            if (firstHeight <= 0) {
                                large = false;
                            }
                            if ((item1.imageList == null) || item1.imageList.isEmpty()) {
                                multi = false;
                            }

                            if (item1.middleImage == null) {
                                third = false;
                            }

                            // On Wi-Fi, or with network and image setting 1, the priority is large, then
                            // multi, then side image. Otherwise: offline keeps multi if present,
                            // else the side image; online prefers the side image and turns multi
                            // into it.
                            if (!nightModeOfNw && (!networkAvailable || nwAdPosition != 1)) {
                                // Offline example: an item with an image list and a middle image
                                // drops third and large, so the three-image grid shows.
                                if (!networkAvailable) {
                                    if (multi) {
                                        third = false;
                                        large = false;
                                    } else {
                                        large = false;
                                    }
                                } else if (third) {
                                    multi = false;
                                    large = false;
                                } else if (multi) {
                                    // fall back to the right image, taken from the image list
                                    third = true;
                                    multi = false;
                                    large = false;
                                } else {
                                    large = false;
                                }
                            } else if (large) {
                                multi = false;
                                third = false;
                            } else if (multi) {
                                third = false;
                            }

                            // end of determine image view(s) to display

                            // prepare images
                            if (large) {
                                UIUtils.setViewVisibility(holder.mediaContainer, View.VISIBLE);

                                AlbumCardHolder.setViewSize(holder.primaryImage, 0, firstHeight);

                                ImageInfo info = holder.item.largeImage;

                                // The large image itself is not loaded here. A progress drawable
                                // is shown as a placeholder, and the image info is attached under
                                // tag_image_info.
                                holder.primaryImage.setImageResource(R.drawable.clip_progress_listpage);

                                holder.primaryImage.setTag(R.id.tag_image_info, info);

                                Drawable bg = holder.primaryImage.getBackground();
                                if (bg != null) {
                                    bg.setLevel(0);
                                }
                            }

                            if (multi && (holder.item.imageList != null) && !holder.item.imageList.isEmpty()) {
                                UIUtils.setViewVisibility(holder.moreArea, View.VISIBLE);

                                int imageSize = holder.item.imageList.size();
                                // Grid slots fill in order and stop at the first missing entry. A
                                // two-image list binds left and center and passes null for right.
                                ImageInfo leftImageInfo = holder.item.imageList.get(0);
                                ImageInfo centerImageInfo = (leftImageInfo != null) && (imageSize > 1) ? holder.item.imageList
                                        .get(1) : null;

                                ImageInfo rightImageInfo = (centerImageInfo != null) && (imageSize > 2) ? holder.item.imageList
                                        .get(2) : null;

                                AlbumCardHolder.bindImage(holder.leftImage, leftImageInfo);
                                AlbumCardHolder.bindImage(holder.centerImage, centerImageInfo);
                                AlbumCardHolder.bindImage(holder.rightImage, rightImageInfo);
                            }

                            // The side image prefers middleImage and falls back to the first
                            // image-list entry. That fallback is what lets the multi-to-side
                            // choice above show a picture.
                            ImageInfo rightImageInfo = holder.item.middleImage;
                            if ((rightImageInfo == null) && (holder.item.imageList != null)
                                    && !holder.item.imageList.isEmpty()) {
                                rightImageInfo = holder.item.imageList.get(0);
                            }

                            // isBound records whether the side image is shown. It later decides
                            // the title's right padding.
                            if (third && (rightImageInfo != null)) {

                                UIUtils.setViewVisibility(holder.secondaryImage, View.VISIBLE);

                                // Video items get a duration badge and a watch count; a zero
                                // duration leaves the badge empty at a minimum width of 20 dp.
                                if (holder.item.hasVideo) {

                                    UIUtils.setViewVisibility(holder.diggButton, View.VISIBLE);

                                    UIUtils.setViewVisibility(holder.playIcon, View.GONE);
                                    UIUtils.setViewVisibility(holder.subtitleText, View.VISIBLE);

                                    if (holder.item.videoDuration > 0) {
                                        holder.diggButton.setText(
                                                ArticleUtils.formatDuration(holder.item.videoDuration), true);
                                    } else {
                                        holder.diggButton.setText("", false);
                                        holder.diggButton.setMinWidth(FeedDimens.padding20Dp, true);
                                    }
                                    holder.subtitleText.setText(UIUtils.formatCount(holder.item.videoWatchCount)
                                            + holder.context.getString(R.string.video_play_prefix));
                                    holder.titleText.setText(holder.item.source);
                                }

                                AlbumCardHolder.bindImage(holder.secondaryImage, rightImageInfo);
                                holder.isBound = true;

                            } else {

                                // Without a side image, a video with a large image shows its
                                // duration on the large-image badge instead.
                                if (holder.item.hasVideo && large) {

                                    UIUtils.setViewVisibility(holder.shareButton, View.VISIBLE);

                                    if (holder.item.videoDuration > 0) {
                                        holder.shareButton.setText(
                                                ArticleUtils.formatDuration(holder.item.videoDuration), true);
                                    } else {
                                        holder.shareButton.setText("", false);
                                        holder.shareButton.setMinWidth(FeedDimens.padding20Dp, true);
                                    }
                                }
                                holder.isBound = false;
                            }

                            holder.recycleImages();                            
                        }

                        int fontSizeIndex = holder.appSession.getFontSizePref();
                        // A font size preference outside 0..3 falls back to 0, which keeps the
                        // index inside textSizes.
                        if ((fontSizeIndex < 0) || (fontSizeIndex > 3)) {
                            fontSizeIndex = 0;
                        }

                        holder.titleView.setTextSize(AlbumCardHolder.textSizes[fontSizeIndex]);
                        // Titles next to a side image get right padding from
                        // list_item_left_popicon_padding. All other titles get none.
                        int paddingRight = holder.isBound ? (int) holder.resources
                                .getDimension(R.dimen.list_item_left_popicon_padding) : 0;
                        // left-top-right-bottom
                        holder.titleView.setPadding(0, 0, paddingRight, 0);
                        // Theme resources are reapplied only when isSdkReady differs from the
                        // value cached in isRecycled. Rebinding in the same mode skips this block.
                        if (holder.isRecycled != ArticleAppData.isSdkReady()) {

                            holder.isRecycled = ArticleAppData.isSdkReady();
                            hasSdk = holder.isRecycled;
                            NightModeHelper.applyNightMode(holder.rootView, hasSdk);
                            // shared initializations for night/normal mode
                            if (holder.item.mReadTimestamp > 0) {
                                holder.titleView.setTextColor(holder.resources.getColor(R.color.ssxinzi2_press));
                            } else {
                                holder.titleView.setTextColor(holder.resources.getColor(R.color.ssxinzi2));
                            }

                            holder.iconView.setImageResource(R.color.detail_devider_line_bg);
                            holder.titleText.setTextColor(holder.resources.getColorStateList(R.color.ssxinzi3));
                            holder.subtitleText.setTextColor(holder.resources.getColorStateList(R.color.ssxinzi3));
                            UIUtils.setViewBackground(holder.playIcon, R.drawable.detail_related_video_small_icon);
                            
                            UIUtils.setViewBackground(holder.primaryImage, R.drawable.simple_image_holder_listpage);
                            
                            UIUtils.setViewBackground(holder.leftImage, R.color.ssxinmian1);
                            UIUtils.setViewBackground(holder.centerImage, R.color.ssxinmian1);
                            UIUtils.setViewBackground(holder.rightImage, R.color.ssxinmian1);
                            UIUtils.setViewBackground(holder.secondaryImage, R.color.ssxinmian1);
                            holder.diggButton.setTextColor(ContextCompat.getColorStateList(holder.context,
                                    R.color.ssxinzi8), false);
                            holder.diggButton.setDrawableLeft(ContextCompat.getDrawable(holder.context,
                                    R.drawable.palyicon_video_textpage), true);
                            holder.diggButton.setBackgroundResource(R.drawable.video_time_length_bg);

                            holder.shareButton.setTextColor(ContextCompat.getColorStateList(holder.context,
                                    R.color.ssxinzi8), false);
                            holder.shareButton.setDrawableLeft(ContextCompat.getDrawable(holder.context,
                                    R.drawable.palyicon_video_textpage), true);
                            holder.shareButton.setBackgroundResource(R.drawable.video_time_length_bg);

                            // The night-mode colour filter is applied when isSdkReady holds. In
                            // the other case, null clears any filter left from an earlier bind.
                            ColorFilter filter = null;
                            if (hasSdk) {
                                filter = NightModeColorFilter.create();
                            }

                            holder.primaryImage.setColorFilter(filter);
                            holder.secondaryImage.setColorFilter(filter);
                            holder.leftImage.setColorFilter(filter);
                            holder.centerImage.setColorFilter(filter);
                            holder.rightImage.setColorFilter(filter);
                        }
                        // Horizontal padding is set to zero on every bind, while the existing top
                        // and bottom padding are kept.
                        holder.rootView.setPadding(0, holder.rootView.getPaddingTop(), 0, holder.rootView.getPaddingBottom());
                        holder.diggButton.setDrawableLeft((Drawable) null, false);
                    }

                    // The divider icon is hidden in every row of this list.
                    holder.iconView.setVisibility(View.GONE);

                    // The current video's title is drawn in ssxinzi5 and all others in ssxinzi2.
                    // Because this runs last, it overrides the read-state colours set above.
                    if (item.mGroupId == owner.currentGroupId) {
                        holder.titleView.setTextColor(owner.resources.getColorStateList(R.color.ssxinzi5));
                    } else {
                        holder.titleView.setTextColor(owner.resources.getColorStateList(R.color.ssxinzi2));
                    }
                }
            }

            return view;
        }
    }
}
