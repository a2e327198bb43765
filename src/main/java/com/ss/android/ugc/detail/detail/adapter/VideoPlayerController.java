/*
 * Drives the video area of a detail page: a TextureView for playback plus cover and background
 * image views, all bound to the shared DetailBarState. updateCover fits the cover and texture view
 * to the video's aspect ratio through fitVideoToView, which sets layout params and then scales the
 * texture with applyTransform; it also loads the cover and background images. refreshSurface
 * detaches and reattaches the texture view, posts a BusEvent with code 18 carrying the detail
 * model, then reruns updateCover. getSurface hands out the surface field and makes the texture
 * view visible, and release frees it.
 */
package com.ss.android.ugc.detail.detail.adapter;

import android.content.Context;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.article.base.utils.UgcVideoUtils;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.image.AsyncImageView;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.detail.DetailManager;
import com.ss.android.ugc.detail.detail.event.BusEvent;
import com.ss.android.ugc.detail.detail.event.EventCallback;
import com.ss.android.ugc.detail.detail.model.ImageInfo;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.model.VideoModel;
import com.ss.android.ugc.detail.detail.ui.DetailBarState;

import java.util.HashSet;

public final class VideoPlayerController {
    /**
     * Read once from the application context at construction; used only to size the background.
     */
    private int screenWidth = UIUtils.getScreenWidth(AbsApplication.getInst());
    TextureView textureView;
    private AsyncImageView coverView;
    private AsyncImageView backgroundView;
    /**
     * Collects the first cover URI from each updateCover call; nothing here removes entries.
     */
    private HashSet<Uri> loadedUris = new HashSet<Uri>();
    public final DetailBarState detailParams;
    private Context context;
    private EventCallback eventDispatcher;
    /**
     * Cleared by refreshSurface and read by isReady.
     */
    public boolean ready;
    private ArticleAppData appSettings = ArticleAppData.obtainInstance();

    public VideoPlayerController(View parentView, EventCallback eventCallback, DetailBarState detailParam) {
        context = parentView.getContext();
        this.detailParams = detailParam;
        textureView = (TextureView) parentView.findViewById(R.id.video_view);
        backgroundView = (AsyncImageView) parentView.findViewById(R.id.background);
        coverView = (AsyncImageView) parentView.findViewById(R.id.video_cover);
        textureView.setSurfaceTextureListener(new TextureListener(this));
        this.eventDispatcher = eventCallback;
    }

    private int getScreenHeight(Context context){
        // A null context yields 0.
        if(context == null)return 0;
        int screenHeight;
        // calculate real screen height
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && detailParams != null && detailParams.urlInfo != null && !detailParams.urlInfo.showVirtualNavBar()) {
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display mDisplay = manager.getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            mDisplay.getRealMetrics(displayMetrics);
            screenHeight = displayMetrics.heightPixels;
        } else {
            screenHeight = UIUtils.getScreenHeight(context);
        }

        return screenHeight;
    }

    private int fitVideoToView(View targetView, int width, int height){
        // A null view or a non-positive width returns 0 and leaves the view untouched.
        if(targetView == null || width <= 0)return 0;
        ViewGroup.MarginLayoutParams videoLayoutParam = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();
        int screenHeight = getScreenHeight(targetView.getContext());
        int realWidth = UIUtils.getScreenWidth(targetView.getContext());
        // The video is scaled to full screen width, capped at screen height, then centred with
        // equal top and bottom margins. For example, a 720x1080 video on a 1080x2160 screen
        // becomes 1620 high with 270 margins.
        int realHeight = Math.min(screenHeight, height * realWidth / width);
        videoLayoutParam.height = realHeight;
        videoLayoutParam.width = realWidth;
        videoLayoutParam.topMargin = videoLayoutParam.bottomMargin = (screenHeight - realHeight) >> 1;
        targetView.setLayoutParams(videoLayoutParam);
        //高宽比: 高/宽
        float ss = (float) screenHeight / (float) realWidth;
        float vv = (float) height / (float) width;
        //ss:屏幕 vv:视频
        float ratioSrc = Math.round(ss * 100f) / 100f;
        float ratioVideo = Math.round(vv * 100f) / 100f;
        if (Logger.debug()) {
            Logger.e("TikTokDetailViewHolder", "ratioSrc = " + ratioSrc + ", ratioVideo = " + ratioVideo);
        }
        // Resets the texture to identity first so a scale from an earlier video does not persist.
        // The transform always targets textureView, whatever targetView is.
        applyTransform(realWidth / 2, screenHeight / 2, 1f, 1f);
        //当view高宽比大于视频时，横向拉伸铺满
        if (ratioSrc > ratioVideo) {
            // A screen ratio of exactly 1.78 matches neither band and keeps letterboxing.
            if (ratioSrc > 1.78f) {//view高宽比大于1.78
                if (ratioVideo > 16f / 10) {//视频高宽比大于16:10，拉伸铺满
                    videoLayoutParam.height = screenHeight;
                    videoLayoutParam.width = realWidth;
                    videoLayoutParam.topMargin = videoLayoutParam.bottomMargin = 0;
                    targetView.setLayoutParams(videoLayoutParam);
                    applyTransform(realWidth / 2, screenHeight / 2, ratioSrc / ratioVideo, 1f);
                }
            } else if (ratioSrc < 1.78f){//view高宽比小于1.78
                if (16f / 10 < ratioVideo && ratioVideo < 1.78f) {//视频高宽比大于16:10且小于1.78，拉伸铺满
                    videoLayoutParam.height = screenHeight;
                    videoLayoutParam.width = realWidth;
                    videoLayoutParam.topMargin = videoLayoutParam.bottomMargin = 0;
                    targetView.setLayoutParams(videoLayoutParam);
                    applyTransform(realWidth / 2, screenHeight / 2, ratioSrc / ratioVideo, 1f);
                }
            }
        } else if (ratioSrc < ratioVideo) {//纵向拉伸
            applyTransform(realWidth / 2, screenHeight / 2, 1f, ratioVideo / ratioSrc);
        }
        return realHeight;
    }

    private void applyTransform(int pivotX, int pivotY, float sx, float sy) {
        Matrix matrix = new Matrix();
        // Scaling about the given pivot, here the view centre, keeps the image centred.
        matrix.postScale(sx, sy, pivotX, pivotY);
        if (textureView != null) {
            textureView.setTransform(matrix);
            // postInvalidate lets this run from any thread.
            textureView.postInvalidate();
        }
    }

    public void refreshSurface() {
        // Nothing happens without a detail model.
        if (detailParams.detailModel == null) return;
        ready = false;
        //清理surface
        ViewParent viewParent = textureView.getParent();
        if (viewParent instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) viewParent;
            // Removing and re-adding at the same index keeps the child order while putting the
            // view through a detach and attach cycle.
            int index = parent.indexOfChild(textureView);
            parent.removeView(textureView);
            parent.addView(textureView, index);
        }

        textureView.setVisibility(View.GONE);
        textureView.setVisibility(View.VISIBLE);
        if(eventDispatcher != null){
            // Code 18 goes out after the view is reattached, carrying the current detail model.
            eventDispatcher.onBusEvent(new BusEvent(18, detailParams.detailModel));
        }
        updateCover();
    }

    public void setVideoVisible(boolean visible) {
        if (Logger.debug()) {
            Logger.e("TikTokDetailViewHolder", "setVideoViewVisible");
        }
        if(textureView != null){
            if (visible) {
                UIUtils.setViewVisibility(textureView, View.VISIBLE);
            } else {
                UIUtils.setViewVisibility(textureView, View.GONE);
            }
        }
    }

    public void updateCover(){
        MediaItem model = detailParams.detailModel;
        if (model == null) return;
        VideoModel videoModel = model.video;
        // A stored record's flags and count, when positive, replace the model's width and height.
        // For example, flags 720 and count 1280 win over the model's values.
        DBHelper.ItemRecord record = DetailManager.getInstance().getHolder(detailParams.itemId);

        if(videoModel != null) {
            fitVideoToView(coverView,
                    (record == null || record.flags <= 0) ? videoModel.width : record.flags,
                    (record == null || record.count <= 0) ? videoModel.height : record.count);
            float density = context != null ? context.getResources().getDisplayMetrics().density : 1;
            int scaleTimes = (int)density;
            if (scaleTimes > 2){
                ArticleAppData.obtainInstance().getDetailConfig().getShortVideoDensityControl();
            }
            // 设置预览图
            if (videoModel.cover != null) {
                android.arch.a.a.c.b(coverView, videoModel.cover, new FirstFrameListener());
            }

            // The texture view gets the same size and margins as the cover, from the same
            // dimensions.
            fitVideoToView(textureView,
                    (record == null || record.flags <= 0) ? videoModel.width : record.flags,
                    (record == null || record.count <= 0) ? videoModel.height : record.count);
            // The background always covers the full screen, unlike the fitted views.
            UgcVideoUtils.setViewSize(backgroundView, screenWidth, getScreenHeight(context));
            // 使用原始数据中的背景图和封面
            if (model.isAdSource()) {
                UGCVideoEntity.Url background = model.ugcEntity != null && model.ugcEntity.raw_data != null && model.ugcEntity.raw_data.video != null ? model.ugcEntity.raw_data.video.background : null;
                if (background != null) {
                    android.arch.a.a.c.b(backgroundView, new ImageInfo(background.uri, background.url_list));
                }
                UGCVideoEntity.Url origin_cover = model.ugcEntity != null && model.ugcEntity.raw_data != null && model.ugcEntity.raw_data.video != null ? model.ugcEntity.raw_data.video.origin_cover : null;
                if (origin_cover != null) {
                    android.arch.a.a.c.b(coverView, new ImageInfo(origin_cover.uri, origin_cover.url_list));
                }
            }

            // Only the first URL is recorded, and only when the list is non-empty.
            if (videoModel.cover != null && videoModel.cover.urlList != null && videoModel.cover.urlList.size() > 0) {
                Uri uri = Uri.parse(videoModel.cover.urlList.get(0));
                loadedUris.add(uri);
            }
        }

    }

    public void refresh() {
        updateCover();
    }

    Surface surface;
    /**
     * May return null; the texture view is forced visible before returning.
     */
    public Surface getSurface() {
        if (Logger.debug()) {
            Logger.e("TikTokDetailViewHolder", "getSurface = " + (surface == null) + " " + textureView.getVisibility());
        }
        if (textureView.getVisibility() != View.VISIBLE) {
            UIUtils.setViewVisibility(textureView, View.VISIBLE);
        }
        return surface;
    }

    public boolean isReady() {
        return ready;
    }

    public void release() {
        // Nulling after release makes a second call skip the release.
        if(surface != null){
            surface.release();
            surface = null;
        }
        if (detailParams.detailModel != null && appSettings != null) {
            if (!appSettings.getDetailConfig().getHuoshanDetailControl()) {
            }
        }
    }

    public void hideVideoView() {
        // INVISIBLE keeps the view's layout space, unlike the GONE used by setVideoVisible(false).
        textureView.setVisibility(View.INVISIBLE);
    }
}
