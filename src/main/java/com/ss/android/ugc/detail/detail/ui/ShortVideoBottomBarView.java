/*
 * Contract for driving the bottom action bar: counts, like state, callback, visibility and touch
 * coordinate, plus resetViews/reset and showShareIcons for the share-icon swap.
 */
package com.ss.android.ugc.detail.detail.ui;

import com.ss.android.article.base.ui.DiggAnimationView;
import com.ss.android.ugc.detail.detail.model.Margins;

public interface ShortVideoBottomBarView {

    Margins getNotDoubleClickCoordinate();

    void setCommentNum(int num);

    void setDiggAnimationView(DiggAnimationView diggAnimationView);

    void setLikeNum(int num);

    void setLikeSelected(boolean liked, boolean needToTriggerDiggLayout);

    void setToolBarCallback(ToolBarCallback toolBarCallback);

    void setVisible(int visible);

    void resetViews();

    void reset();

    void showShareIcons();

}
