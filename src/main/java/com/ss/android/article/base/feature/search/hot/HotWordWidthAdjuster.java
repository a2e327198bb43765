/*
 * Caps the hot word's TextView width so that the word, an optional tag and a fixed margin fit
 * inside the cell's container, measuring text with Layout.getDesiredWidth. As a Runnable it must
 * run after layout, since getWidth returns 0 before that.
 */
package com.ss.android.article.base.feature.search.hot;

import android.content.Context;
import android.text.Layout;
import android.view.View;

import com.bytedance.common.utility.UIUtils;

/**
 * 热点词TextView宽度调整任务
 */
final class HotWordWidthAdjuster implements Runnable {

    private Context context;
    private GridItemHolder holder;
    
    HotWordWidthAdjuster(GridItemHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }
    
    @Override
    public final void run() {
        int columnWidth = this.holder.container.getWidth();
        int wordWidth = (int) Layout.getDesiredWidth(this.holder.wordView.getText(), this.holder.wordView.getPaint());
        if (this.holder.tagView.getVisibility() == View.VISIBLE) {
            int tagWidth = (int) Layout.getDesiredWidth(this.holder.tagView.getText(), this.holder.tagView.getPaint())
                    + this.holder.tagView.getPaddingLeft() + this.holder.tagView.getPaddingRight();
            // The reserved margin is 26dp for a two-character tag, 24dp for other tags and 21dp
            // without a tag. Example at 2px per dp: column 300, word 200, and a tag of 40 plus 10
            // padding give 300-200-50=50, which is less than 52, so the max width becomes
            // 300-50-52=198.
            if (this.holder.tagView.getText().length() == 2){
                if (columnWidth - wordWidth - tagWidth >= UIUtils.dpToPx(this.context, 26f)) {
                    //设置max宽度
                    this.holder.wordView.setMaxWidth(Integer.MAX_VALUE);
                }else{
                    this.holder.wordView.setMaxWidth((int) (columnWidth - tagWidth - UIUtils.dpToPx(this.context, 26f)));
                }
            }else {
                if (columnWidth - wordWidth - tagWidth >= UIUtils.dpToPx(this.context, 24f)) {
                    //设置max宽度
                    this.holder.wordView.setMaxWidth(Integer.MAX_VALUE);
                } else {
                    this.holder.wordView.setMaxWidth((int) (columnWidth - tagWidth - UIUtils.dpToPx(this.context, 24f)));
                }
            }
            this.holder.tagView.setWidth(tagWidth);
        } else {
            if (columnWidth - wordWidth >= UIUtils.dpToPx(this.context, 21f)) {
                //设置max宽度
                this.holder.wordView.setMaxWidth(Integer.MAX_VALUE);
            } else {
                this.holder.wordView.setMaxWidth((int) (columnWidth - UIUtils.dpToPx(this.context, 21f)));
            }
        }
    }

}
