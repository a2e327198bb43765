/*
 * Shows one related album row on an article detail page and opens the album dialog when the row is
 * tapped. The caller builds it with image loaders and sizes, calls bindViews once with the
 * inflated row, then calls bindAlbum for each item. bindAlbum fills the texts, image and title
 * size, then calls applyNightMode. A tap reaches onAlbumClick through AlbumClickListener; that
 * method reports the tap, marks the item clicked and, when the context is a DetailContext, builds
 * a VideoAlbumDialog from the sizes and loaders kept here.
 */
package com.ss.android.article.base.feature.detail.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail2.DetailContext;
import com.ss.android.article.base.feature.model.ArticleSummary;
import com.ss.android.article.base.ui.VideoAlbumDialog;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.detail.R;
import com.ss.android.theme.NightModeHelper;
import com.ss.android.image.loader.ImageViewLoader;
import com.ss.android.image.model.ImageInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class AlbumViewHolder {
	//上下文
	 private Context context;
    
	/** 当前已应用的夜间模式状态 */
	private boolean nightMode = false;

    /**
     * Neither loader is used for binding here; both are only handed on to VideoAlbumDialog when
     * the row is clicked.
     */
    private ImageViewLoader coverLoader;
    private ImageViewLoader thumbLoader;
    
	//父view
    public View rootView;
  //标题文字控件
    public TextView titleView;
    //右方图片控件
    private NightModeAsyncImageView rightImageView;
    //右下角相关文章数量控件
    private TextView albumCountView;
    //来源控件
    private TextView sourceView;
    //视频标签控件
    private TextView tagView;
    //评论数控件
    private TextView commentCountView;
    //分割线控件
    private ImageView dividerView;
    
    
  //相关文章数据
    private ArticleSummary albumInfo;
    /**
     * Id given with the album in bindAlbum, kept only so it can be passed to the dialog.
     */
    private long albumId;
    
  //通用设置类
    private ArticleAppData appSettings;
    //宽高padding行间距,相关文章dialog参数
    private final int imageWidth;
    private final int imageHeight;
    private final int padding;
    private final int spacing;
    
  //网络工具类
    private final NetworkMonitor sizeConfig;
  //资源管理类
    private final Resources resources;
  //监听器
    private final View.OnClickListener clickListener = new AlbumClickListener(this);

    /**
     * Only stores its arguments and reads the Resources and the app data instance. No view exists
     * until bindViews runs, so bindAlbum and applyNightMode must not be called before it.
     */
    public AlbumViewHolder(Context context, NetworkMonitor sizeConfig, ImageViewLoader coverLoader,
    		ImageViewLoader thumbLoader, int imageWidth, int imageHeight, int padding, int spacing) {
        this.context = context;
        this.sizeConfig = sizeConfig;
        this.appSettings = ArticleAppData.obtainInstance();
        this.resources = context.getResources();
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.padding = padding;
        this.spacing = spacing;
        this.coverLoader = coverLoader;
        this.thumbLoader = thumbLoader;
    }
    
    /**
     * Looks up every child view by id and must run before bindAlbum, which uses these views
     * without null checks. It also sets the click listener on the root, so from then on taps go to
     * onAlbumClick.
     */
    public final void bindViews(View view) {
        this.rootView = view.findViewById(R.id.root);
        dividerView = (ImageView) view.findViewById(R.id.divider);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.rightImageView = (NightModeAsyncImageView) view.findViewById(R.id.right_image);
        this.albumCountView = (TextView) view.findViewById(R.id.right_album_count);
        this.sourceView = (TextView) view.findViewById(R.id.video_source);
        this.commentCountView = (TextView) view.findViewById(R.id.comment_count);
        this.tagView = ((TextView) view.findViewById(R.id.video_tag));
        
        // Only a positive width or height overrides the layout value; e.g. imageWidth 0 and
        // imageHeight 120 keep the XML width and set the height to 120. When the image view has no
        // layout params, nothing is changed.
        int width = imageWidth;
        int height = imageHeight;
		ViewGroup.LayoutParams params = rightImageView.getLayoutParams();
		if(params != null){
			if(width > 0){
				params.width = width;
			}
			if(height > 0){
				params.height = height;
			}
			rightImageView.setLayoutParams(params);
		}
        
        rootView.setOnClickListener(clickListener);
    }

    /** 文本大小 */
    private static final int[] fontSizes = new int[] { 17, 16, 18, 19 };
    
    /**
     * Restyles the row only when the flag from ArticleAppData.isSdkReady differs from the one last
     * applied, so repeated binds do no extra work. Because nightMode starts false, a first call
     * while that flag is false changes nothing and the layout's own colors stay.
     */
    public final void applyNightMode(){
    		boolean currNightMode = ArticleAppData.isSdkReady();
    		if(nightMode != currNightMode){
    			//记录夜间模式并应用到根视图
    			nightMode = ArticleAppData.isSdkReady();
				boolean night = nightMode;
				// The root view's night state is set first; the text colors, divider, tag
				// background and count icon below are then reloaded from the same resource ids in
				// either mode.
				NightModeHelper.setNightMode(this.rootView, night);
	    		if(0L > 0L){
	    			titleView.setTextColor(this.resources.getColor(R.color.ssxinzi2_press));
	    		} else {
	    			titleView.setTextColor(this.resources.getColor(R.color.ssxinzi2));
	    		}
	    		dividerView.setImageResource(R.color.detail_devider_line_bg);
	    		tagView.setTextColor(this.resources.getColorStateList(R.color.ssxinzi5));
	    		tagView.setBackgroundResource(R.drawable.related_album_lable_bg);
	    		sourceView.setTextColor(this.resources.getColorStateList(R.color.ssxinzi3));
	    		commentCountView.setTextColor(this.resources.getColorStateList(R.color.ssxinzi3));
	    		albumCountView.setTextColor(this.resources.getColorStateList(R.color.ssxinzi12));
	    		albumCountView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.collect_video_details);
    		}
    }

    /**
     * A null info is ignored and the row keeps the album bound before it. Otherwise the album and
     * id are stored for the click handler, then the texts and image are filled, the title size is
     * set and night styling is checked.
     */
    public final void bindAlbum(ArticleSummary info, long id) {
        ImageInfo imageInfo;

        if (info != null) {
            this.albumInfo = info;
            this.albumId = id;
            if (this.albumInfo != null) {
            		//绑定显示数据
                titleView.setText(this.albumInfo.title);      
                titleView.setTextColor(resources.getColorStateList(0L <= 0L ? R.color.ssxinzi2
					: R.color.ssxinzi2_press));
                titleView.setEnabled(0L <= 0L);
                // The comment count text is the display form of commentCount followed by the
                // album_count_prefix string.
                commentCountView.setText(new StringBuilder(UIUtils.getDisplayCount(this.albumInfo.commentCount)).append(context.getString(R.string.album_count_prefix)));
                sourceView.setText(this.albumInfo.source);
                albumCountView.setText(UIUtils.getDisplayCount(this.albumInfo.commentCount));
                tagView.setText(this.albumInfo.showTag);
            }

            // When middleImage is null, the image view keeps whatever it showed for the previous
            // album.
            imageInfo = this.albumInfo.middleImage;
            if (imageInfo != null) {
                android.arch.a.a.c.a(rightImageView, imageInfo, null);
            }

            // 设置文字大小
            int fontIndex = appSettings.getFontSizePref();
            // 确保在范围内
            if(fontIndex<0||fontIndex>3) {
            	// Out-of-range preferences fall back to index 0, so a stored 5 gives 17sp, while a
            	// stored 2 gives 18sp.
            	fontIndex = 0;
            }
            this.titleView.setTextSize(fontSizes[fontIndex]);
            
            // Runs last, so a mode change found here restyles colors after the new texts are set.
            this.applyNightMode();
        }
    }

    /**
     * Everything sits inside one try block that catches Throwable, so a failure in reporting or in
     * building the dialog is only printed and the click does nothing further.
     */
    public final void onAlbumClick(View v) {
    		if(v != null){
	    		try{
		    		// With a positive videoSubjectId the event carries a JSON object holding that
		    		// id; otherwise the same event is sent without extras.
		    		if (albumInfo.videoSubjectId > 0) {
		                JSONObject object = new JSONObject();
		                try {
		                    object.put("video_subject_id", albumInfo.videoSubjectId);
		                } catch (JSONException e) {
		                }
		                android.arch.a.a.c.a(context, "video", "detail_click_album", albumInfo.mediaId, 0L, object);
		            } else {
		                android.arch.a.a.c.a(context,"video", "detail_click_album", albumInfo.mediaId, 0L);
		            }
		    		
		    		//已点击过
		    		if(albumInfo != null && albumInfo.detailConfig != null){
		    			// The clicked mark is set before any dialog opens, and also when the
		    			// context is not a DetailContext.
		    			albumInfo.detailConfig.setClicked(true);
		    		}
		    		
		    		if(this.context instanceof DetailContext){
		    		
		    			// The dialog height is the screen height minus the value from getItemType
		    			// and minus the status bar height; e.g. 1920 - 300 - 60 gives 1260. The
		    			// cast to Activity below throws when the DetailContext is not an Activity,
		    			// and that exception is caught by the outer handler.
		    			int contextType = ((DetailContext)context).getItemType();
		    			//弹层高度为屏幕高度减去上方占用高度和状态栏高度
		                int height = UIUtils.getScreenHeight(context) - contextType - UIUtils.getStatusBarHeight(context);
		                VideoAlbumDialog albumDialog = new VideoAlbumDialog(((Activity)context), sizeConfig, coverLoader, this.thumbLoader, imageWidth, imageHeight, padding, spacing, albumId, height, albumInfo);
		                // The panel starts at the dialog's initialPosition height, and this is set
		                // before show so the first layout uses it.
		                albumDialog.panel.layoutParams.height = albumDialog.initialPosition;
		    			albumDialog.show();
		    		}
	    		} catch (Throwable e){
	    			e.printStackTrace();
	    		}
    		}
    }
}
