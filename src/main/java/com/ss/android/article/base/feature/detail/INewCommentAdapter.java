package com.ss.android.article.base.feature.detail;

import android.widget.ListView;

import com.ss.android.article.base.feature.detail.model.CommentCell;
import com.ss.android.model.SpipeItem;

import java.util.List;

/**
 * A comment list adapter as the comment data managers drive it.
 */
public interface INewCommentAdapter {
    void setArticleCommentListener(ArticleCommentListener listener);

    void setContentListView(ListView list);

    void setList(List<CommentCell> list);

    void setShouldGoTopicDetail(boolean goTopicDetail);

    void setSpipeItem(SpipeItem item);

    int getItemCount();
}
