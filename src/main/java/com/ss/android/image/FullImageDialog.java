/*
 * Full-screen dialog that pages through a list of ImageInfo using zoomable image views, a page
 * counter and a save button. Callers fill it with setImages before showing. onCreate builds the
 * pager, and onStop empties the list again, so each show needs a fresh setImages. Each page loads
 * from bitmapCache or through the public imageLoader; results come back to onImageLoaded and are
 * matched to pages by mUri. Download progress reaches onProgress, is posted to the WeakHandler as
 * message 257, and handleMsg applies it to the page whose imageKey matches.
 */
package com.ss.android.image;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.common.utility.BytesEncoder;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.bytedance.frameworks.baselib.network.http.util.ProgressCallback;
import com.ss.android.EventLogService;
import com.ss.android.common.util.ClearableLruCache;
import com.ss.android.common.imagezoom.ImageViewTouch;
import com.ss.android.common.ui.view.ImageViewTouchViewPager;
import com.ss.android.image.loader.ImagePreloader;
import com.ss.android.image.model.ImageInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 图片预览
 */
public final class FullImageDialog extends Dialog implements WeakHandler.IHandler, ProgressCallback,
        ImagePreloader.OnImageLoadedListener {
    /**
     * Images to show. setImages fills it and instantiateItem reads pages from it by position,
     * while the adapter counts its own copy, so the two must hold the same items.
     */
    final List<ImageInfo> images = new ArrayList();
    final List<ImageInfo> thumbs = new ArrayList();
    /**
     * Set on each page view and on its zoom view, so a tap on a page closes the dialog.
     */
    final View.OnClickListener dismissListener = new DismissClickListener(this);
    final Context context;
    /**
     * Public and set by callers; instantiateItem reads it each time it builds a page that has no
     * cached bitmap.
     */
    public ImagePreloader imageLoader;
    /**
     * Bitmaps keyed by mUri, checked before imageLoader is asked.
     */
    public ClearableLruCache<String, Bitmap> bitmapCache;
    private WeakHandler handler;
    /**
     * Receives the current page's uri and encoded key when the user saves.
     */
    private ImageCacheManager imageCallback;
    View saveButton;
    ImageViewTouchViewPager viewPager;
    FullImageDialog.ImagePagerAdapter adapter;
    /**
     * Stays -1 until setImages stores the index the caller asked to start at.
     */
    int startIndex;
    /**
     * Page selected before the current one. -1 means there is none yet, so the first page change
     * skips the zoom reset.
     */
    int lastPosition;
    private TextView pageNumberView;
    private boolean showPageNumber;

    public FullImageDialog(Context context, ImageCacheManager callback) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.handler = new WeakHandler(this);
        this.startIndex = -1;
        this.lastPosition = -1;
        this.showPageNumber = true;
        this.context = context;
        this.imageCallback = callback;
        this.bitmapCache = new ClearableLruCache<>();
    }

    /**
     * Calls setEnabled only when the state differs, and ignores a null view.
     */
    static void setEnabledIfChanged(View view, boolean enabled) {
        if(view != null && view.isEnabled() != enabled) {
            view.setEnabled(enabled);
        }
    }

    /**
     * Does nothing before onCreate, or when the page shown has no ImageInfo or an empty mUri. The
     * encoded uri is passed as the key name together with the uri itself.
     */
    final void saveCurrentImage() {
        if(this.viewPager != null) {
            int position = this.viewPager.getCurrentItem();
            ImageInfo imageInfo = this.adapter.getImageInfo(position);
            String uri;
            if(imageInfo != null && !StringUtils.isEmpty(uri = imageInfo.mUri)) {
                String keyName = BytesEncoder.encode(uri);
                this.imageCallback.saveCachedToGallery(this.context, keyName, uri);
            }
        }

    }

    /**
     * Shows position+1 out of the adapter count: position 2 with 5 items gives "3/5", while
     * position -1 or 5 gives an empty string. Nothing is set before onCreate or when
     * showPageNumber is false.
     */
    final void updatePageNumber(int position) {
        String text;
        if(this.adapter != null & this.pageNumberView != null && this.showPageNumber) {
            int totalCount = this.adapter.getCount();
            int newPosition = position + 1;
            text = newPosition > 0 && newPosition <= totalCount && totalCount > 0?newPosition + "/" + totalCount:"";
            this.pageNumberView.setText(text);
        }

    }

    @Override
    public final void onProgress(int progress, Object key) {
        String imageKey = (String)key;
        Message message = this.handler.obtainMessage(257);
        message.arg1 = progress;
        message.obj = imageKey;
        this.handler.sendMessage(message);
    }

    /**
     * Logs label through EventLogService with the tag "image". It does nothing when no such
     * service is registered.
     */
    public final void reportEvent(String label) {
        EventLogService er;
        if((er = ServiceLocator.getService(EventLogService.class)) != null) {
            er.onEvent(this.context, "image", label);
        }
    }

    /**
     * Results are dropped while the dialog is hidden or before onCreate.
     */
    @Override
    public final void onImageLoaded(String key, Object result) {
        if(this.isShowing() && this.adapter != null) {
            this.adapter.onImageResult(key, result);
        }
    }

    /**
     * Copies the list, so later changes to the caller's list are not seen, and null leaves the
     * dialog empty. The adapter is not told here.
     */
    public final void setImages(List<ImageInfo> list, int index) {
        this.images.clear();
        if(list != null) {
            this.images.addAll(list);
        }

        this.startIndex = index;
    }

    @Override
    public final void handleMsg(Message msg) {
        // Handles only message 257, which onProgress posts, and only after onCreate.
        if(msg.what == 257 && this.viewPager != null && this.adapter != null) {
            int progress = msg.arg1;
            String key;
            if(msg.obj instanceof String) {
                key = (String)msg.obj;
            } else {
                key = null;
            }

            if(key != null && this.isShowing()) {
                // Clamps progress to 0..99, so 100% is never shown: -5 shows 0% and 120 shows 99%.
                if(progress < 0) {
                    progress = 0;
                }

                if(progress >= 100) {
                    progress = 99;
                }

                // Searches only the pages attached to the pager. A page whose imageKey matches
                // gets both its bar and its text updated.
                int childCount = this.viewPager.getChildCount();

                for(int i = 0; i < childCount; ++i) {
                    Object tag = this.viewPager.getChildAt(i).getTag();
                    FullImageDialog.PageViewHolder holder;
                    if(tag instanceof FullImageDialog.PageViewHolder) {
                        holder = (FullImageDialog.PageViewHolder)tag;
                    } else {
                        holder = null;
                    }

                    if(holder != null && key.equals(holder.imageKey)) {
                        holder.progressBar.setProgress(progress);
                        holder.progressText.setText(progress + "%");
                    }
                }
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.full_image_dlg);
        this.setCancelable(true);
        this.saveButton = this.findViewById(R.id.save_textview);
        this.pageNumberView = (TextView)this.findViewById(R.id.page_number);
        this.viewPager = (ImageViewTouchViewPager)this.findViewById(R.id.image_pager);
        // The adapter starts empty; its items come only from setItems.
        this.adapter = new ImagePagerAdapter(this.context);
        this.viewPager.setOnPageChangeListener(new PageChangeListener(this));
        this.viewPager.setAdapter(this.adapter);
        this.saveButton.setOnClickListener(new SaveClickListener(this));
        this.setOnShowListener(new DialogShowListener(this));
    }

    @Override
    protected final void onStop() {
        super.onStop();
        // Empties both the image list and the adapter items. It then resets the bitmap of any
        // attached page that was showing a uri, so the next show starts blank.
        if(this.viewPager != null) {
            this.images.clear();
            this.adapter.setItems(this.images);
            this.adapter.notifyDataSetChanged();
            int childCount = this.viewPager.getChildCount();

            for(int i = 0; i < childCount; ++i) {
                Object tag = this.viewPager.getChildAt(i).getTag();
                FullImageDialog.PageViewHolder holder;
                if(tag instanceof FullImageDialog.PageViewHolder) {
                    holder = (FullImageDialog.PageViewHolder)tag;
                } else {
                    holder = null;
                }

                if(holder != null && holder.info != null && holder.info.mUri != null) {
                    holder.fullImageView.resetImageBitmap(null);
                }
            }
        }
    }

    /**
     * Per-page views, kept as the page view's tag. instantiateItem sets info and imageKey and
     * destroyItem clears them, so a recycled view does not match callbacks meant for its old page.
     */
    public final class PageViewHolder {
        ImageInfo info;
        /**
         * Key from ImageCacheManager.toDatFileName(mKey) that handleMsg matches progress against;
         * it is null when mKey is null.
         */
        String imageKey;
        ImageView thumbView;
        ProgressBar progressBar;
        TextView progressText;
        View retryView;
        ImageViewTouch fullImageView;

        PageViewHolder() {
        }
    }

    /**
     * Builds pages from dialog.images, recycles removed page views and routes load results to the
     * matching page.
     */
    final class ImagePagerAdapter extends PagerAdapter {
        /**
         * Used as a stack: destroyItem pushes to the front and instantiateItem takes from the
         * front.
         */
        private LinkedList<View> recycledViews = new LinkedList<View>();
        /**
         * Source of the pager's count, filled only through setItems.
         */
        private List<ImageInfo> items = new ArrayList<ImageInfo>();
        private FullImageDialog dialog;
        private LayoutInflater inflater;

        public ImagePagerAdapter(Context context) {
            super();
            this.dialog = FullImageDialog.this;
            this.inflater = LayoutInflater.from(context);
        }

        /**
         * A null result means failure: hide the image, disable save, show a toast and log "fail".
         * A result that is neither a Bitmap nor a GifDrawable is made visible without setting any
         * new drawable. Save is enabled or disabled only for the page shown, not for a neighbour
         * the pager loads offscreen.
         */
        private void bindPageResult(FullImageDialog.PageViewHolder holder, Object result) {
            if(holder != null) {
                // Compared by identity with the ImageInfo at the pager's current item.
                boolean shown = holder.info == this.getImageInfo(this.dialog.viewPager.getCurrentItem());
                // Progress is hidden for both outcomes, while the thumbnail is hidden only on
                // success.
                holder.progressBar.setVisibility(android.view.View.GONE);
                holder.progressText.setVisibility(android.view.View.GONE);
                if(result == null) {
                    holder.fullImageView.setVisibility(android.view.View.GONE);
                    if(shown) {
                        FullImageDialog.setEnabledIfChanged(this.dialog.saveButton, false);
                    }
                    Toast.makeText(this.dialog.context, R.string.image_loaded_failure, Toast.LENGTH_SHORT).show();
                    EventLogService er;
                    if ((er = ServiceLocator.getService(EventLogService.class)) != null) {
                        er.onEvent(this.dialog.context, "image", "fail");
                    }
                } else {
                    holder.fullImageView.setVisibility(android.view.View.VISIBLE);
                    holder.thumbView.setVisibility(android.view.View.GONE);
                    if(shown) {
                        FullImageDialog.setEnabledIfChanged(this.dialog.saveButton, true);
                    }
                    if(result instanceof Bitmap) {
                        holder.fullImageView.setImageBitmap((Bitmap)result);
                    } else if(result instanceof GifDrawable) {
                        holder.fullImageView.setImageDrawable((GifDrawable)result);
                    }
                }
            }
        }

        /**
         * Returns null outside 0..size-1, for example for -1 or for size.
         */
        public final ImageInfo getImageInfo(int index) {
            return index >= 0 && index < this.items.size()?this.items.get(index):null;
        }

        /**
         * Finds the attached page whose info.mUri equals key and binds the result to it. An empty
         * key or a missing pager leaves every page unchanged.
         */
        final void onImageResult(String key, Object result) {
            FullImageDialog.PageViewHolder holder;
            if(this.dialog.viewPager != null && !StringUtils.isEmpty(key)) {
                int childCount = this.dialog.viewPager.getChildCount();
                int i = 0;
                holder = null;

                while(true) {
                    if(i >= childCount) {
                        holder = null;
                        break;
                    }

                     Object tag = this.dialog.viewPager.getChildAt(i).getTag();
                     if(tag instanceof FullImageDialog.PageViewHolder) {
                        holder = (FullImageDialog.PageViewHolder)tag;
                    }

                    if(holder != null && holder.info != null && key.equals(holder.info.mUri)) {
                        break;
                    }
                    ++i;
                }
            } else {
                holder = null;
            }

            this.bindPageResult(holder, result);
        }

        /**
         * Copies the list, and null empties the adapter. Callers then call notifyDataSetChanged,
         * as onStop does.
         */
        final void setItems(List<ImageInfo> list) {
            this.items.clear();
            if(list != null) {
                this.items.addAll(list);
            }

        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the view and keeps it for reuse. It then clears the holder's info, imageKey
            // and bitmap, so late callbacks for the old page do not land on it.
            if(object != null) {
                View view = (View)object;
                container.removeView(view);
                this.recycledViews.addFirst(view);
                if(view != null) {
                    Object tag = view.getTag();
                    FullImageDialog.PageViewHolder holder;
                    if(tag instanceof FullImageDialog.PageViewHolder) {
                        holder = (FullImageDialog.PageViewHolder)tag;
                    } else {
                        holder = null;
                    }

                    if(holder != null) {
                        holder.info = null;
                        holder.imageKey = null;
                        holder.fullImageView.resetImageBitmap(null);
                    }
                }

            }
        }

        @Override
        public final int getCount() {
            return this.items.size();
        }

        @Override
        public final int getItemPosition(Object object) {
            // -2 is PagerAdapter's POSITION_NONE: once items is empty, every page is dropped on
            // the next notifyDataSetChanged. Otherwise pages keep their position.
            return this.items.isEmpty()?-2:super.getItemPosition(object);
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // Reuses a recycled view when one exists and otherwise inflates one and sets up its
            // holder. It then binds dialog.images.get(position), which throws if images is shorter
            // than the adapter count, and starts the load.
            View view;
            if(this.recycledViews.size() > 0) {
                view = this.recycledViews.removeFirst();
            } else {
                view = null;
            }

            FullImageDialog.PageViewHolder holder;
            if(view == null) {
                // A new view gets the dismiss listener on the page and on the zoom view, and its
                // retry view and progress bar start hidden.
                holder = this.dialog.new PageViewHolder();
                view = inflater.inflate(R.layout.full_image_page, container, false);
                view.setOnClickListener(this.dialog.dismissListener);
                holder.progressBar = (ProgressBar)view.findViewById(R.id.progress);
                holder.progressText = (TextView)view.findViewById(R.id.progress_text);
                holder.retryView = view.findViewById(R.id.retry);
                UIUtils.setViewVisibility(holder.retryView, View.GONE);
                holder.fullImageView = (ImageViewTouch)view.findViewById(R.id.full_image);
                holder.thumbView = (ImageView)view.findViewById(R.id.thumb_image);
                holder.fullImageView.setFitToWidth(true);
                ViewCompat.setLayerType(holder.fullImageView, ViewCompat.LAYER_TYPE_SOFTWARE, null);
                holder.progressBar.setVisibility(android.view.View.GONE);
                holder.fullImageView.setMyOnClickListener(this.dialog.dismissListener);
                holder.fullImageView.setDoubleTapListener(new ImageViewTouch.DoubleTapListener(holder));
                view.setTag(holder);
            } else {
                holder = (FullImageDialog.PageViewHolder)view.getTag();
            }

            ImageInfo info = this.dialog.images.get(position);
            holder.info = info;
            // Cleared before it is recomputed, so a reused holder never keeps the key from its
            // previous page.
            holder.imageKey = null;
            if(this.dialog.thumbs.size() >= position + 1) {
                this.dialog.thumbs.get(position);
            }

            if(holder.info.mKey != null) {
                holder.imageKey = ImageCacheManager.toDatFileName(holder.info.mKey);
            }


            String imageUrl = null;
            Bitmap cachedBitmap = null;
            // The zoom view stays hidden until bindPageResult gets a non-null result.
            holder.fullImageView.setVisibility(android.view.View.GONE);
            if(holder.info != null && holder.info.mUri != null) {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.setProgress(0);
                holder.progressText.setVisibility(View.VISIBLE);
                holder.progressText.setText("");
                // Save stays disabled while the page shown is loading; only a successful result in
                // bindPageResult enables it again. An offscreen neighbour leaves it alone.
                if(position == this.dialog.viewPager.getCurrentItem()) {
                    FullImageDialog.setEnabledIfChanged(this.dialog.saveButton, false);
                }

                //从内存加载bitmap
                if (this.dialog.bitmapCache != null) {
                    ClearableLruCache<String, Bitmap> cache = this.dialog.bitmapCache;
                    imageUrl = holder.info.mUri;
                    cachedBitmap = cache.get(imageUrl);
                }

                if(cachedBitmap != null) {
                    // A cached bitmap is bound at once, with no loader call.
                    this.bindPageResult(holder, cachedBitmap);
                } else if(this.dialog.imageLoader == null) {
                    this.onImageResult(holder.info.mUri, null);
                } else {
                    UIUtils.setViewVisibility(holder.thumbView, View.GONE);
                    ImagePreloader preloader = this.dialog.imageLoader;
                    String imgUrl = holder.info.mUri;
                    String imgUrlList = holder.info.mUrlList;
                    // When the preloader is disabled nothing is requested, and the page keeps its
                    // progress bar.
                    if(preloader.enabled) {
                        String key;
                        // A url that encodes to null is reported to the listener as a null result
                        // right away.
                        if((key = BytesEncoder.encode(imgUrl)) == null) {
                            preloader.listener.onImageLoaded(imgUrl, null);
                        } else {
                            preloader.loader.load(key, imgUrl, imgUrlList, null);
                        }
                    }
                }
            } else {
                // With no ImageInfo or no mUri, the page shows neither progress nor an image.
                holder.progressBar.setVisibility(android.view.View.GONE);
            }

            container.addView(view);
            return view;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // Each page object is the view itself, as instantiateItem returns it.
            return view == object;
        }
    }
}
