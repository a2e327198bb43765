/*
 * Shows a full-screen swipeable preview of large images, one per page, with an optional thumbnail
 * shown while each large image loads. The static startActivity overloads put the images and
 * selected index into the intent extras, plus the tapped view's size when one is passed. They also
 * apply a fade transition. onCreate reads these extras back, finishing at once when they are
 * missing or when c.a(mLargeImages) returns true, and then binds a PreviewPagerAdapter to the
 * ViewPager. Helper listeners receive the activity and share mCurrentPostion and
 * mImageLoadedSuccess, so the page-number text and the save button follow the current page.
 */
package com.ss.android.article.common;

import android.app.Activity;
import android.arch.util.c;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.detail2.event.ThumbPreviewStatusEvent;
import com.ss.android.common.app.BaseActivity;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.image.AsyncImageView;
import com.ss.android.image.DraweeImageViewTouch;
import com.ss.android.image.FrescoUtils;
import com.ss.android.image.Image;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.image.fresco.drawee.ImageRequestBuilder;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.newmedia.activity.SSActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ThumbPreviewActivity extends BaseActivity {
    private static final String EXTRA_SMALL_IMAGES = "small_images";
    private static final String EXTRA_LARGE_IMAGES = "large_images";
    private static final String EXTRA_THUMB_WIDTH = "thumb_width";
    private static final String EXTRA_THUMB_HEIGHT = "thumb_height";
    private static final String EXTRA_SELECTED_INDEX = "selected_index";

    private static final float IMG_OVER_SCREEN_IMG_HEIGHT_WIDTH_RATIO = 2f;

    int mCurrentPostion;
    List<Image> mLargeImages;
    List<Image> mThumbImages;
    int mThumbWidth;
    int mThumbHeight;

    SparseBooleanArray mImageLoadedSuccess;

    ImageCacheManager mImageMgr;
    private TextView mPageNumberTv;
    private TextView mSaveBtn;
    private PreviewPagerAdapter mPagerAdapter;
    private boolean mFirstResume = true;

    int mScreenWidth;
    int mScreenHeight;

    public static void startActivity(Context context, Image image) {
        // A null image is ignored; otherwise it becomes a one-element list with no thumbnails or
        // thumbnail size.
        if (image == null) {
            return;
        }
        List<Image> images = new ArrayList<>();
        images.add(image);

        startActivity(context, images, 0);
    }

    public static void startActivity(Context context, List<Image> largeImages, int selectedIndex) {
        Intent intent = new Intent(context, ThumbPreviewActivity.class);

        Bundle bundle = new Bundle();
        // The cast throws ClassCastException for a List implementation that isn't Serializable.
        bundle.putSerializable(EXTRA_LARGE_IMAGES, (Serializable) largeImages);
        bundle.putInt(EXTRA_SELECTED_INDEX, selectedIndex);

        intent.putExtras(bundle);

        context.startActivity(intent);

        // SSActivity callers use its superOverridePendingTransition, and other activities use the
        // platform call. Non-activity contexts get no custom transition.
        if (context instanceof SSActivity) {
            ((SSActivity)context).superOverridePendingTransition(R.anim.thumb_fade_in, R.anim.thumb_fade_out_fake);
        } else if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.thumb_fade_in, R.anim.thumb_fade_out_fake);
        }
    }

    @Keep
    public static void startActivity(ImageView imageView, List<Image> thumbImages, List<Image> largeImages, int selectedIndex) {
        Intent intent = new Intent(imageView.getContext(), ThumbPreviewActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_LARGE_IMAGES, (Serializable) largeImages);
        bundle.putSerializable(EXTRA_SMALL_IMAGES, (Serializable) thumbImages);
        bundle.putInt(EXTRA_THUMB_WIDTH, imageView.getWidth());
        bundle.putInt(EXTRA_THUMB_HEIGHT, imageView.getHeight());
        bundle.putInt(EXTRA_SELECTED_INDEX, selectedIndex);

        intent.putExtras(bundle);

        Context context = imageView.getContext();
        context.startActivity(intent);
        if (context instanceof SSActivity) {
            ((SSActivity)context).superOverridePendingTransition(R.anim.thumb_fade_in, R.anim.thumb_fade_out_fake);
        } else if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.thumb_fade_in, R.anim.thumb_fade_out_fake);
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Runs for every finish, including the early ones in onCreate, so closing always fades
        // out.
        overridePendingTransition(0, R.anim.thumb_fade_out);
    }
    
    @Override
    protected ImmersedStatusBarHelper.ImmersedStatusBarConfig getImmersedStatusBarConfig() {
        return new ImmersedStatusBarHelper.ImmersedStatusBarConfig().setColor(R.color.status_bar_color_black);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_preview_view);

        mImageMgr = new ImageCacheManager(this);

        mImageLoadedSuccess = new SparseBooleanArray();
        mPageNumberTv = findViewById(R.id.page_number);
        mSaveBtn = findViewById(R.id.save_textview);

        // The screen size is read before the intent checks; the adapter compares it with each
        // image's aspect ratio.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        mScreenWidth = outMetrics.widthPixels;
        mScreenHeight = outMetrics.heightPixels;

        Intent i = getIntent();
        if (i == null) {
            finish();
            return;
        }
        Bundle bundle = i.getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        mLargeImages = (List<Image>) bundle.getSerializable(EXTRA_LARGE_IMAGES);
        mThumbImages = (List<Image>) bundle.getSerializable(EXTRA_SMALL_IMAGES);
        mThumbWidth = bundle.getInt(EXTRA_THUMB_WIDTH);
        mThumbHeight = bundle.getInt(EXTRA_THUMB_HEIGHT);
        // The index is read from the same extras with a default of 0.
        mCurrentPostion = i.getIntExtra(EXTRA_SELECTED_INDEX, 0);
        if (c.a(mLargeImages)) {
            finish();
            return;
        }

        final ViewPager gallery = (ViewPager) findViewById(R.id.screenshot_gallery);
        mPagerAdapter = new PreviewPagerAdapter();
        // The observer is attached before setAdapter and detached in onDestroy.
        mPagerAdapter.registerDataSetObserver(mDataSetObserver);
        gallery.setAdapter(mPagerAdapter);
        gallery.setOnPageChangeListener(mOnPageChangeListener);
        // The pager is moved to the selected page before updateFooterView, so the footer describes
        // that page from the start.
        gallery.setCurrentItem(mCurrentPostion);

        updateFooterView(mCurrentPostion);
        mSaveBtn.setOnClickListener(mSaveClickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPagerAdapter != null) {
            mPagerAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The bus receives status 1 when the activity is paused without finishing.
        if (!isFinishing()) {
            BusProvider.post(new ThumbPreviewStatusEvent(1));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status 0 is posted on every resume except the first, so leaving and coming back posts 1
        // and then 0.
        if (mFirstResume) {
            mFirstResume = false;
        } else {
            BusProvider.post(new ThumbPreviewStatusEvent(0));
        }

    }

    /**
     * These initializers run before onCreate, so the listeners exist by the time onCreate attaches
     * them.
     */
    private View.OnClickListener mSaveClickListener = new ThumbClickListener(this);
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ThumbPageChangeListener(this);
    private DataSetObserver mDataSetObserver = new FooterDataObserver(this);

    void updateFooterView(int position) {
        // Calls for any position other than the current page are ignored. For a selected position
        // 2 of 5, the text shows 3/5. The save button is tagged with that position and is enabled
        // only after mImageLoadedSuccess records true for it; positions not yet recorded read as
        // false.
        if (mCurrentPostion == position) {
            mPageNumberTv.setText(String.format("%d/%d", position + 1, mLargeImages.size()));
            mSaveBtn.setTag(position);
            mSaveBtn.setEnabled(mImageLoadedSuccess.get(position));
        }
    }

    /**
     * One holder per page; it is also the key object that the adapter returns and later removes.
     */
    final class PreviewItemHolder {
        final ThumbPreviewActivity activity = ThumbPreviewActivity.this;
        DraweeImageViewTouch largeImageView;
        AsyncImageView thumbImageView;
        ProgressBar progressBar;

        private View.OnClickListener clickListener = new CloseClickListener(this);

        View itemView;

        PreviewItemHolder(View itemView) {
            this.itemView = itemView;
            largeImageView = (DraweeImageViewTouch) itemView.findViewById(R.id.image);
            thumbImageView = (AsyncImageView) itemView.findViewById(R.id.thumb_image);
            progressBar = (ProgressBar) itemView.findViewById(R.id.loading_progress);

            // The page root and the large image share one close listener.
            itemView.setOnClickListener(clickListener);
            largeImageView.setMyOnClickListener(clickListener);
        }

    }

    public final class PreviewPagerAdapter extends PagerAdapter {
        final ThumbPreviewActivity activity = ThumbPreviewActivity.this;

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(((PreviewItemHolder) object).itemView);
        }

        @Override
        public final int getCount() {
            return mLargeImages.size();
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            View itemView = c.b(container, R.layout.image_preview_item);
            PreviewItemHolder holder = new PreviewItemHolder(itemView);

            final Image largeImage = mLargeImages.get(position);
            final Image thumbImage;
            if (mThumbImages != null && position < mThumbImages.size()) {
                thumbImage = mThumbImages.get(position);
            } else {
                thumbImage = null;
            }
            // 图片高宽比
            float imgHetWidthRatio = largeImage.width == 0.0f ? 0 : largeImage.height / (float) largeImage.width;
            // 屏幕高宽比
            float screenHetWidthRatio = mScreenWidth == 0 ? 0 : mScreenHeight / (float)mScreenWidth;
            if (screenHetWidthRatio != 0) {
                if (imgHetWidthRatio / screenHetWidthRatio > IMG_OVER_SCREEN_IMG_HEIGHT_WIDTH_RATIO) {
                    holder.largeImageView.setFitToWidth(true);
                } else {
                    holder.largeImageView.setFitToWidth(false);
                }
            } else {
                holder.largeImageView.setFitToWidth(false);
            }

            // A side over 2048 px switches the view to a software layer; other images use a
            // hardware layer.
            if (largeImage.width > 2048 || largeImage.height > 2048) {
                holder.largeImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } else {
                holder.largeImageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            // The thumbnail is resized only when both sizes are positive. The overloads that take
            // no ImageView send no size, so both read as 0.
            if (mThumbWidth > 0 && mThumbHeight > 0) {
                ViewGroup.LayoutParams thumbParams = holder.thumbImageView.getLayoutParams();
                thumbParams.width = mThumbWidth;
                thumbParams.height = mThumbHeight;
            }
            if (thumbImage != null) {
                holder.thumbImageView.setImage(thumbImage);

                holder.thumbImageView.setVisibility(View.VISIBLE);
            } else {
                holder.thumbImageView.setVisibility(View.INVISIBLE);
            }
            // Each page starts with the large image hidden and the progress bar showing.
            // ThumbImageListener receives the holder and the position for this page.
            holder.largeImageView.setVisibility(View.INVISIBLE);
            holder.progressBar.setVisibility(View.VISIBLE);

            ImageRequestBuilder builder = android.arch.lifecycle.b.e_3.get()
                    .setAutoPlayAnimations(true)
                    .setFirstAvailableImageRequests(FrescoUtils.buildRequests(largeImage));

            // reuse the view's current controller
            if(holder.largeImageView.getController() != null) {
                builder.setOldController(holder.largeImageView.getController());
            }
            holder.largeImageView.setHierarchy(new ThumbImageListener(this, holder, position));
            holder.largeImageView.setController(builder.build());

            // add to pager
            container.addView(holder.itemView);
            // The holder is returned as the page key, and isViewFromObject matches pages by its
            // itemView.
            return holder;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == ((PreviewItemHolder) object).itemView;
        }

    }
}
