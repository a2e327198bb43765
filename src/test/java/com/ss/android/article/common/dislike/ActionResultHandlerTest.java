package com.ss.android.article.common.dislike;

import static org.junit.Assert.assertEquals;

import android.os.Message;

import com.ss.android.account.app.ActionDataBatch;
import com.ss.android.account.model.ActionData;
import com.ss.android.article.base.feature.model.Article;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A batch of action results puts each result's counts on its item. */
@RunWith(RobolectricTestRunner.class)
public class ActionResultHandlerTest {
    @Test
    public void batchResultCountsLandOnItems() {
        Article article = new Article(7001L, 7002L, 0);
        ActionData data = new ActionData("digg", 1L, article);
        data.mSuccess = true;
        data.mMsgValue = 1005;
        data.mDiggCount = 42;
        ActionDataBatch batch = new ActionDataBatch();
        batch.datas.add(data);
        Message msg = Message.obtain();
        msg.what = 1033;
        msg.obj = batch;

        new ActionResultHandler().handleMsg(msg);

        assertEquals(42, article.mDiggCount);
    }
}
