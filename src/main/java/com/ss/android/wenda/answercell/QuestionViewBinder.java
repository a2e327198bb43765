/*
 * Binds the question header of a card, choosing the work by the id of the view it is bound to: the
 * bold title, the description, the concern tags or the bottom background. Text sizes come from
 * WDFontUtils arrays indexed by the user's font size preference. The description starts truncated
 * to a line count from WendaConfig settings. DescEllipsisCallback and DescSpanClickCallback then
 * swap in an expandable full view and set descExpanded, after which bind leaves the description
 * alone.
 */
package com.ss.android.wenda.answercell;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail2.widget.tagview.TagLayout;
import com.ss.android.article.base.feature.detail2.widget.tagview.layout.TagLayoutParams;
import com.ss.android.article.base.ui.EllipsisAppendSuffixTextView;
import com.ss.android.ugc.R;
import com.ss.android.ui.CardItem;
import com.ss.android.ui.tools.ViewHelper;
import com.ss.android.wenda.answer.detail2.WDFontUtils;
import com.ss.android.wenda.answerlist.WendaConfig;
import com.ss.android.wenda.model.ConcernTag;
import com.ss.android.wenda.model.Question;
import com.ss.android.wenda.ui.MultiStyleTextView;

import im.quar.autolayout.utils.AutoUtils;

import java.util.Collection;
import java.util.Iterator;

 public final class QuestionViewBinder extends CardItem {
	
	/**
	 * Set by DescSpanClickCallback once the description is expanded; while it is true, bind skips
	 * the truncation setup.
	 */
	boolean descExpanded = false;

	@Override
	public final void bind(Object data) {
		if (!(data instanceof Question))
			return;

		// The preference is used directly as an index into the WDFontUtils size arrays, so it must
		// lie within their bounds.
		int fontSize = ArticleAppData.obtainInstance().getFontSizePref();
		Resources resources = this.getView().getResources();

		Question question = (Question) data;
		int id = this.getView().getId();
		
		// Default fold line count, kept when the settings are null.
		int descFoldMaxLineConfig = 3;
		
		if (id == R.id.question_title) {
			
			MultiStyleTextView title = (MultiStyleTextView) this.getView();
			title.setPadding((int) UIUtils.dip2Px(title.getContext(), 40.0F));
			title.setAlignRight(true);
			title.setQuestionTextSize(UIUtils.sp2px(title.getContext(),
					(float) WDFontUtils.questionTitleSizes[fontSize]));
			title.setQuestionTextType(Typeface.DEFAULT_BOLD);
			title.setAnswerCountTextSize(UIUtils.sp2px(title.getContext(),
					(float) WDFontUtils.captionSizes[fontSize]));
			title.setMultiLineVerticalPadding((int) UIUtils.dip2Px(title.getContext(), 16.0F));
			title.setLineSpacing((int) UIUtils.dip2Px(title.getContext(), 4.0F));
			title.setQuestionTextColor(resources.getColor(R.color.ssxinzi1));
			title.questionText = question.mTitle;
			// The answer count part is left empty and its width is zeroed, so only the question
			// title takes space.
			title.answerCountText = "";
			title.textChanged = true;  
			
			if (TextUtils.isEmpty("")) {
				title.answerCountWidth = 0;
			}
			
			title.invalidate();
			title.requestLayout();
			
		} else if (id == R.id.question_desc) {
			
			View dividerLine = this.getPresenter().mView.findViewById(R.id.divide_line);
			// With no description text, both this view and the divider line are hidden, and the
			// method returns before any fold setup.
			if ((question.mQuestionDesc == null)
					|| (StringUtils.isEmpty(question.mQuestionDesc.mContent))) {
				this.getHelper().setVisibility(View.GONE);
				dividerLine.setVisibility(View.GONE);
				return;
			}
			
			dividerLine.setVisibility(View.VISIBLE);
			dividerLine.setBackgroundColor(resources.getColor(R.color.ssxinxian1));
			WendaConfig wendaConfig = WendaConfig.getInstance();
			// The configured count is clamped to the range 2 to 15, so 20 becomes 15, 1 becomes 2
			// and 7 stays 7; a missing key gives 3.
			int maxLineConfig = 3;
			if (wendaConfig.settings== null) {
				descFoldMaxLineConfig = 3;
			} else {
				maxLineConfig = wendaConfig.settings.optInt("list_question_header_content_fold_max_count", 3);
				if (maxLineConfig > 15) {
					descFoldMaxLineConfig = 15;	
				} else {
					descFoldMaxLineConfig = maxLineConfig;
					if (descFoldMaxLineConfig < 2) {
						descFoldMaxLineConfig = 2;
					}
				}
			}
			
			final EllipsisAppendSuffixTextView questionDesc = (EllipsisAppendSuffixTextView) this.getHelper().current;
			// Found through the presenter's root view, so the card layout must contain
			// R.id.question_desc_all.
			final TextView questionDescAll = (TextView)this.getPresenter().mView.findViewById(R.id.question_desc_all);
			questionDesc.setTextSize(WDFontUtils.questionContentSizes[fontSize]);
			questionDescAll.setTextSize(WDFontUtils.questionContentSizes[fontSize]);
			if (!descExpanded) {
				// When android.arch.a.a.c.a returns false for the thumbnails and pictures are not
				// shown, the ellipsis is forced. The expand span then appears even for a short
				// description, and tapping it reveals the grid.
				if (!android.arch.a.a.c.a((Collection) question.mQuestionDesc.mThumbImages) && !WendaConfig.getInstance().shouldShowPicture()) {
					questionDesc.setForceEllipsis(true); 
				}
				questionDescAll.setVisibility(View.GONE);
				questionDesc.setMaxLines(descFoldMaxLineConfig);
				questionDesc.setAppendSuffix("展开");
				ViewHelper vh = this.getHelper();
				int textColor = resources.getColor(R.color.ssxinzi2);
				View view = vh.current;
				if (view instanceof TextView) {
					((TextView) view).setTextColor(textColor);
				}
				// A new listener is made on each bind, so the swap uses the current question and
				// resources.
				questionDesc.setDispatchDrawListener (new DescEllipsisCallback(this, questionDesc, questionDescAll, question, resources));
				
				// The text carries the "描述: " prefix, which DescSpanClickCallback repeats when
				// expanding, so both views read alike.
				this.getHelper().setVisibility(View.VISIBLE).setText("描述: " + question.mQuestionDesc.mContent);
			}
			
		} else if (id == R.id.tag_layout) {
			
			if (android.arch.a.a.c.a((Collection) question.mConcernTags)) {
				this.getHelper().setVisibility(View.GONE);
				return;
			}	
			
			TagLayout tagLayout = (TagLayout) this.getView();
			ConcernTag tag ;
			
			// Tags are added only while the layout is empty, so rebinding does not duplicate them;
			// a later change to mConcernTags is then not shown.
			if (tagLayout.getChildCount() == 0) {
				Iterator concernTags = question.mConcernTags.iterator();
			    while (concernTags.hasNext()) {
			       tag = (ConcernTag)concernTags.next();
			       tagLayout.setHorizontalSpacing(AutoUtils.scaleValue(12));
			       tagLayout.setVerticalSpacing(AutoUtils.scaleValue(12));
			       String tagName = tag.mName;
			       View.OnClickListener onClickListener = new TagClickListener(tag, tagLayout);
			       
			       Context context = tagLayout.getContext();
			       TextView view = new TextView(context);
			       view.setText(tagName);
			       view.setTextSize(14.0f);
			       view.setGravity(Gravity.CENTER);
			       // Spacing and padding go through AutoUtils.scaleValue, while the 28 height is
			       // converted from dp and the 14 text size is in sp, the unit
			       // TextView.setTextSize(float) uses.
			       int scalePadding = AutoUtils.scaleValue(30);
				   view.setPadding(scalePadding, 0, scalePadding, 0);

			       TagLayoutParams params = new TagLayoutParams((int) UIUtils.dip2Px(context, 28.0f));
			       view.setLayoutParams(params);
			       
			       tagLayout.addView(view);
			       tagLayout.setupTagView(view);
			       view.setOnClickListener(onClickListener);
			    }
			   
			}	
		
		} else if (id == R.id.bottom_view){
			this.getView().setBackgroundColor(resources.getColor(R.color.ssxinmian3));
		
		}
	}

		
}
