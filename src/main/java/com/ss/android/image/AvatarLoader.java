/*
 * Loads avatar bitmaps into ImageViews and keeps recent results in an LRU cache keyed by image
 * key. bindAvatar tags the view with the key, then either shows a cached bitmap at once or shows
 * the default and queues the key on a KeyedAsyncLoader. Through AvatarLoadCallback, the loader
 * runs loadAvatar, which reads the file from the cache manager's paths or downloads it while the
 * network is up, then onAvatarLoaded caches the bitmap and sets it on each waiting view whose tag
 * still matches. A non-empty String tag marks a pending load; it is cleared once the image is set
 * or the view is unbound. pause, resume and stop drive the loader.
 */
package com.ss.android.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.ss.android.common.util.KeyedAsyncLoader;
import com.ss.android.common.util.ClearableLruCache;
import com.ss.android.image.model.ImageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

/**
 * AvatarLoader实现头像的加载，缓存，以及组件生命周期的管理
 */
public class AvatarLoader {

    static final String TAG = "AvatarLoader";

    /**
     * Volatile because loadAvatar reads it on loader threads while setNetworkUp writes it; when
     * false, missing files are not downloaded.
     */
    volatile boolean mNetworkUp;
    /**
     * Set false by stop and true by resume; onAvatarLoaded drops every result while it is false.
     */
    boolean mAlive;
    boolean mActive;
    android.arch.lifecycle.a mCallback;

    protected KeyedAsyncLoader.LoaderProxy<String, ImageInfo, Void, ImageView, Bitmap> mAvatarProxy;
    protected KeyedAsyncLoader<String, ImageInfo, Void, ImageView, Bitmap> mAvatarLoader;
    // key - image key, value - avatar bitmap
    protected ClearableLruCache<String, Bitmap> mAvatarCache;

    /**
     * Positive values are looked up through ImageApiDelegate together with mIsNight; zero or less
     * makes bindDefault fall back to mDefaultDrawable, then the saved background.
     */
    private final int mDefaultAvatar;
    private Drawable mDefaultDrawable;
    private final int mMaxDimen;
    private final ImageCacheManager mImageMgr;
    private final CancelSignal mTaskInfo;
    /**
     * Overwritten by every bindAvatar call with the background of the view being bound, and used
     * by bindDefault as its last fallback.
     */
    private Drawable mOriginBgDrawable;
    /**
     * When true, bitmaps and defaults go to the view background; otherwise they go to the image
     * content.
     */
    private final boolean mSetOnBg;
    /**
     * Applied to each loaded bitmap before it is cached; null leaves bitmaps unchanged, as with
     * the four-argument constructor.
     */
    private final BitmapProcessor mAvatarMaker;

    /** 封顶为500KB */
    public static final int MAX_SIZE = 500 * 1024;
    private boolean mIsNight;

    public AvatarLoader(int defaultAvatar, CancelSignal taskInfo, ImageCacheManager imageMgr, int maxDimen) {
        this(defaultAvatar, taskInfo, imageMgr, maxDimen, false, null);
    }

    public AvatarLoader(int defaultAvatar, CancelSignal taskInfo, ImageCacheManager imageMgr, int maxDimen, int roundRadius) {
        this(defaultAvatar, taskInfo, imageMgr, maxDimen, false, roundRadius, false);
    }

    public AvatarLoader(int defaultAvatar, CancelSignal taskInfo, ImageCacheManager imageMgr, int maxDimen, boolean setOnBg, int roundRadius) {
        this(defaultAvatar, taskInfo, imageMgr, maxDimen, setOnBg, roundRadius, false);

    }

    public AvatarLoader(int defaultAvatar, CancelSignal taskInfo, ImageCacheManager imageMgr, int maxDimen,
                        boolean setOnBg, int roundRadius, boolean isCircle) {
        this(defaultAvatar, taskInfo, imageMgr, maxDimen, setOnBg, new ScalingBitmapProcessor(roundRadius, isCircle));
    }

    public AvatarLoader(int defaultAvatar, CancelSignal taskInfo, ImageCacheManager imageMgr, int maxDimen,
                        boolean setOnBg, int roundRadius, boolean isCircle, int loaderThreadPoolSize, int loaderThreadPriority) {
        this(defaultAvatar, taskInfo, imageMgr, maxDimen, setOnBg, new ScalingBitmapProcessor(roundRadius, isCircle), loaderThreadPoolSize, loaderThreadPriority);
    }

    public AvatarLoader(int defaultAvatar, CancelSignal taskInfo, ImageCacheManager imageMgr, int maxDimen,
                        boolean setOnBg, BitmapProcessor avatarMaker) {

        // Without explicit values the loader uses 16 for the pool size and 2 for the priority.
        this(defaultAvatar, taskInfo, imageMgr, maxDimen, setOnBg, avatarMaker, 16, 2);
    }

    public AvatarLoader(int defaultAvatar, CancelSignal taskInfo, ImageCacheManager imageMgr, int maxDimen,
                        boolean setOnBg, BitmapProcessor avatarMaker, int loaderThreadPoolSize, int loaderThreadPriority) {
        mDefaultAvatar = defaultAvatar;
        mMaxDimen = maxDimen;
        mTaskInfo = taskInfo;
        mImageMgr = imageMgr;
        mSetOnBg = setOnBg;
        mAvatarMaker = avatarMaker;

        // Created with a limit of 32.
        mAvatarCache = new ClearableLruCache<String, Bitmap>(32);
        mAvatarProxy = new AvatarLoadCallback(this);
        // The proxy calls back into this instance, so loadAvatar and onAvatarLoaded run for every
        // queued key.
        mAvatarLoader = new KeyedAsyncLoader<>(loaderThreadPoolSize, loaderThreadPriority, mAvatarProxy);

        mNetworkUp = true;
        mAlive = true;
        mActive = true;
    }

    /**
     * The view is tagged with the key before anything else, so a late result for an earlier key no
     * longer matches and is ignored. A null key shows the default with a null tag. A cache hit is
     * shown directly and the tag cleared; isForceBind skips the cache and always queues a load.
     */
    private void bindAvatar(ImageView cardView, ImageInfo avatarInfo, boolean isForceBind) {
        if (cardView != null) {
            String url = avatarInfo != null ? avatarInfo.mKey : null;
            mOriginBgDrawable = cardView.getBackground();
            cardView.setTag(url);
            if(url == null) {// url为null，可能要绑定默认头像
                bindDefault(cardView);
            }else {
                Bitmap ap = mAvatarCache.get(url);
                if(ap != null && !isForceBind) {
                    if(mSetOnBg) {
                        NightModeColorFilter.setBackground(cardView, new BitmapDrawable(cardView.getResources(), ap));
                    }else {
                        cardView.setImageBitmap(ap);
                        cardView.setBackgroundDrawable(null);
                    }
                    ArrayList<ImageView> cids = new ArrayList<>();
                    cids.add(cardView);
                    cardView.setTag(null);
                }else {
                    // The default stays visible until onAvatarLoaded replaces it; the view itself
                    // is passed to the loader as the waiting target.
                    bindDefault(cardView);// 在新头像真正设置之前，采用默认头像
                    mAvatarLoader.loadData(url, avatarInfo, null, cardView);
                }
            }
        }
    }

    //判断头像是否在加载中
    public static boolean isImageWithTask(ImageView iv) {
        if(iv == null) {
            return false;
        }
        final Object tag = iv.getTag();
        if(!(tag instanceof String)) {
            return false;
        }
        return !StringUtils.isEmpty((String) tag);
    }

    public void bindAvatar(ImageView imageView, ImageInfo avatarInfo) {
        bindAvatar(imageView, avatarInfo, false);
    }

    public void bindAvatar(ImageView imageView, String url) {
        bindAvatar(imageView, url, false);
    }

    public void bindAvatar(ImageView imageView, String url, boolean isForceBind) {
        bindAvatar(imageView, new ImageInfo(url, null), isForceBind);
    }

    /**
     * 绑定默认头像，没有默认头像时恢复原背景
     */
    void bindDefault(ImageView view) {
        if(mDefaultAvatar > 0) {
            if(mSetOnBg) {
                view.setBackgroundResource(ImageApiDelegate.getInstance().getIntConfig(mDefaultAvatar, mIsNight));
            }else {
                view.setImageResource(ImageApiDelegate.getInstance().getIntConfig(mDefaultAvatar, mIsNight));
            }
        }else if (mDefaultDrawable != null) {
            if(mSetOnBg) {
                NightModeColorFilter.setBackground(view, mDefaultDrawable);
            }else {
                view.setImageDrawable(mDefaultDrawable);
            }
        }else if(mOriginBgDrawable != null){
            view.setBackgroundDrawable(mOriginBgDrawable);
        }
    }

    public void invalitdate() {
        if(mAvatarLoader != null) {
            mAvatarLoader.invalidate();
        }
    }

    /**
     * Returns null on every failure so that onAvatarLoaded skips the views. Either the primary or
     * the fallback path counts as present. Only when neither is a file and the network is up does
     * it download, capped at MAX_SIZE and cancellable through mTaskInfo; this needs a non-null
     * avatarInfo.
     */
    Bitmap loadAvatar(String url, ImageInfo avatarInfo) {
        Bitmap bmp = null;
        try {
            boolean avatarExist;
            File sdcardFile = null;
            File datFile = null;
            String picPathSdcard = mImageMgr.getImagePath(url);
            String datPathSdcard = mImageMgr.getFallbackImagePath(url);
            sdcardFile = new File(picPathSdcard);
            datFile = new File(datPathSdcard);
            avatarExist = sdcardFile.isFile() || datFile.isFile();
            if(!avatarExist && mNetworkUp) {
                String picPath = mImageMgr.getDownloadPath(url);
                String signName = ImageCacheManager.getFileName(url);
                String localDir = mImageMgr.getDownloadDir(url);
                // 本地不存在时从网络下载
                avatarExist = ImageApiDelegate.getInstance().postFormData(null, MAX_SIZE,
                        avatarInfo.mUri, avatarInfo.mUrlList,picPath, localDir, signName, null, mTaskInfo);
            }

            if(!avatarExist) {
                return null;
            }

            // Checked again after any download: the primary path wins when it is a file, otherwise
            // the fallback path is used.
            String picPath = sdcardFile.isFile() ? picPathSdcard : datPathSdcard;
            // mMaxDimen is passed as both size bounds together with the chosen path.
            bmp = android.arch.a.a.c.a(picPath, mMaxDimen, mMaxDimen, null);

            if (bmp != null) {
                if (mAvatarMaker != null) {
                    bmp = mAvatarMaker.process(bmp);
                }

                return bmp;
            }
        }catch (Exception exp) {
            // Exceptions are logged, while other Throwables, such as OutOfMemoryError, are
            // swallowed; both fall through to return null.
            Logger.d(TAG, "loadAvatar exception " + exp);
        }catch (Throwable t) {

        }
        return null;
    }

    /**
     * 头像加载完成之后的调用
     */
    void onAvatarLoaded(String url, ImageInfo avatarInfo, Collection<ImageView> cardViews, Bitmap ap) {
        // When stopped, or when the key or views are null, nothing happens. A null bitmap is not
        // cached, and the views keep the default and their tag.
        if(mAlive && url != null && cardViews != null) {
            if(ap != null) {
                mAvatarCache.put(url, ap);
            }

            if(ap == null ) {
                return;
            }

            for(ImageView imageView : cardViews) {
                // A view rebound to another key since the request no longer has this tag and is
                // skipped; matched views get the bitmap and their tag cleared.
                if(url.equals(imageView.getTag())) {
                    if(mSetOnBg) {
                        imageView.setBackgroundDrawable(new BitmapDrawable(imageView.getResources(), ap));
                    }else {
                        imageView.setImageBitmap(ap);

                        if (ap != null) {
                            imageView.setBackgroundDrawable(null);
                        }
                    }
                    imageView.setTag(null);
                }
            }
        }
    }

    /**
     * 停止loader工作
     */
    public void pause() {
        // Clearing the cache means that, after resume, later binds must load again instead of
        // hitting stale entries.
        mActive = false;
        mAvatarLoader.pause();
        mAvatarCache.clear();
    }

    /**
     * 重启loader
     */
    public void resume() {
        // Also sets mAlive back to true, so results that arrive after stop followed by resume are
        // applied again.
        mAlive = true;
        mActive = true;
        mAvatarLoader.resume();
    }

    public void setCallback(android.arch.lifecycle.a callback) {
        mCallback = callback;
    }

    public void setDefaultDrawable(Drawable drawable) {
        mDefaultDrawable = drawable;
    }

    public void setNetworkUp(boolean up) {
        mNetworkUp = up;
    }

    public void setNight(boolean isNight) {
        this.mIsNight = isNight;
    }

    /**
     * 停止loader, 完全杀掉
     */
    public void stop() {
        // The cancel flag is set on the same CancelSignal that loadAvatar hands to each download.
        mAlive = false;
        mAvatarLoader.stop();

        if(mTaskInfo != null) {
            mTaskInfo.canceled = true;
        }
    }

    public void unbindAvatar(ImageView imageView) {
        // A pending load is cancelled using the key in the tag for this view only; the tag and the
        // shown bitmap or background are then cleared.
        if(imageView != null) {
            if(isImageWithTask(imageView)) {
                String url = (String) imageView.getTag();
                mAvatarLoader.cancelTask(url, imageView);
            }
            imageView.setTag(null);
            if(mSetOnBg) {
                NightModeColorFilter.setBackground(imageView, null);
            }else {
                imageView.setImageDrawable(null);
            }
        }
    }

    public static interface BitmapProcessor {
        Bitmap process(Bitmap source);
    }

    /**
     * The constructor's radius is stored in size. When size is positive, round picks a circle and
     * otherwise rounded corners; for example radius 8 with round false gives roundCorners(source,
     * 8). Zero or less returns the source untouched.
     */
    public static class ScalingBitmapProcessor implements BitmapProcessor {

        private final int size;
        private final boolean round;

        public ScalingBitmapProcessor(int radius, boolean round) {
            this.size = radius;
            this.round = round;
        }

        @Override
        public Bitmap process(Bitmap source) {
            if (size > 0) {
                if (round) {
                    return ImageCacheManager.toCircle(source, size);
                }

                return ImageCacheManager.roundCorners(source, size);
            }
            return source;
        }
    }
}
