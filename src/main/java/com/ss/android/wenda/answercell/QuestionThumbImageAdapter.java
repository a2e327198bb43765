/*
 * Fills a ThumbGridLayout with the thumbnails of a question description and opens a preview when
 * one is tapped. bind decides visibility, then hands the data to the ListPresenter superclass; the
 * overridden countItems, createChildView and bindChild hooks give the item count, inflate an item
 * with a ViewHolder tag, and fill an item by index. The last question that had thumbnails is kept
 * so that onClick can pass its thumbnail and large image lists, with the tapped index, to
 * ThumbPreviewActivity.
 */
package com.ss.android.wenda.answercell;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.article.common.theme.ColorFilterUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.article.common.ThumbGridLayout;
import com.ss.android.article.common.ThumbPreviewActivity;
import com.ss.android.article.common.utils.ImageMeasure;
import com.ss.android.image.Image;
import com.ss.android.ugc.R;
import com.ss.android.ui.presenter.ListPresenter;
import com.ss.android.wenda.answerlist.WendaConfig;
import com.ss.android.wenda.model.Question;

import java.util.Collection;

public final class QuestionThumbImageAdapter extends ListPresenter implements View.OnClickListener {
	
	/**
	 * Holds an item's subviews so that bindChild reads them from the root's tag instead of
	 * searching the view again.
	 */
	static final class ViewHolder {
		View itemView;
		View largeImageOverlay;
		View gifOverlay;
		NightModeAsyncImageView image;

		ViewHolder(View view) {
			this.itemView = view;
			this.image = ((NightModeAsyncImageView) view
					.findViewById(R.id.image));
			this.gifOverlay = view.findViewById(R.id.gif_overlay);
			this.largeImageOverlay = view.findViewById(R.id.large_image_overlay);
		}
	}

	/**
	 * Set by bind and read by onClick; it keeps the previous question when bind receives one
	 * without thumbnails.
	 */
	private Question question;

	@Override
	protected final int countItems(Object data) {
		Question question = (Question) data;
		// A missing description counts as zero items, matching the hidden case in bind.
		if (question.mQuestionDesc == null
				|| android.arch.a.a.c.a((Collection) question.mQuestionDesc.mThumbImages))
			return 0;
		return question.mQuestionDesc.mThumbImages.size();
	}

	@Override
	protected final View createChildView(ViewGroup parent) {
		View view = android.arch.a.a.c.b(parent, R.layout.thumb_image_item);
		ViewHolder holder = new ViewHolder(view);
		view.setTag(holder);
		return holder.itemView;
	}

	@Override
	protected final void bindChild(View root, int index,
			Object data) {
		Question question = (Question) data;
		ViewHolder viewHolder = (ViewHolder) root.getTag();
		Image image = question.mQuestionDesc.mThumbImages.get(index);
		// A local image is drawn into a square whose side is the grid's child width; a remote
		// image goes through setImage.
		if (image.isLocal()) {
			int toSet = ((ThumbGridLayout) this.getView()).getChildWidth();
			viewHolder.image.setImageForLocal(image, toSet, toSet);
		} else {
			viewHolder.image.setImage(image);
		}
		
		// onClick reads this index tag back to know which thumbnail was tapped.
		viewHolder.image.setTag(Integer.valueOf(index));
		viewHolder.image.setOnClickListener(this);
		ImageView imageView = viewHolder.image;
		ArticleAppData.obtainInstance();
		// The night-mode colour filter is applied when ArticleAppData.isSdkReady() is true;
		// otherwise any filter on the image is cleared.
		if (ArticleAppData.isSdkReady())
			imageView.setColorFilter(ColorFilterUtils.getNightModeFilter());
		else {
			imageView.setColorFilter(null);
		}
		int visibility;

		if (image.isGif()) {
			visibility = View.VISIBLE;
		} else {
			visibility = View.GONE;
		}
		viewHolder.gifOverlay.setVisibility(visibility);
		
		float ratio = ImageMeasure.computeRatio(new ImageMeasure.ImageSize(image.width, image.height));
		// A ratio below one third or above 3 shows the large-image overlay; both bounds are
		// exclusive, so a ratio of exactly 3.0 keeps the overlay hidden.
		if ((ratio < 0.33333334F) || (ratio > 3.0F)) {
			viewHolder.largeImageOverlay.setVisibility(View.VISIBLE);
		} else {
			viewHolder.largeImageOverlay.setVisibility(View.GONE);
		}
	}

	@Override
	public final void bind(Object data) {
		if (!(data instanceof Question)) {
			return;
		}

		Question question = (Question) data;
		if (question.mQuestionDesc != null&& !android.arch.a.a.c.a((Collection) question.mQuestionDesc.mThumbImages)) {
			this.question = question;
			// Visibility is only switched on here when WendaConfig allows pictures; otherwise this
			// branch leaves the view's current visibility untouched.
			if (!android.arch.a.a.c.a((Collection) question.mQuestionDesc.mThumbImages)
					&& WendaConfig.getInstance().shouldShowPicture()) {
				this.getHelper().setVisibility(View.VISIBLE);
			}
			
			super.bind(data);
			// A single image passes 2 to setSingleImageUiType and gives the grid its own width and
			// height; several images pass -1 to setItemHeight instead.
			if (question.mQuestionDesc.mThumbImages.size() == 1) {
				Image image = question.mQuestionDesc.mThumbImages.get(0);
				((ThumbGridLayout) this.getView()).setSingleImageUiType(2);
				((ThumbGridLayout) this.getView()).setSingleSize(image.width, image.height);
			} else {
				((ThumbGridLayout) getView()).setItemHeight(-1);
			} 
		}  else {
			this.getHelper().setVisibility(View.GONE);
		}
	}

	@Override
	public final void onClick(View v) {
		// The tag holds the item index set in bindChild.
		int idx = (Integer) v.getTag();
		ThumbPreviewActivity.startActivity(
				(NightModeAsyncImageView) v,
				this.question.mQuestionDesc.mThumbImages,
				this.question.mQuestionDesc.mLargeImages, idx);
	}
}
