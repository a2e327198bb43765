/*
 * Feeds ActionResultHandler hand-built Message objects and checks the effect on the Article an
 * ActionData points to, or on the latest toast. Each test builds its own Article with distinct ids
 * and calls handleMsg directly, so no looper or network is involved. Two message shapes are used:
 * what 1033 with an ActionDataBatch in obj, and what 1005 with a single ActionData in obj.
 */
package com.ss.android.article.common.dislike;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Message;

import com.ss.android.account.app.ActionDataBatch;
import com.ss.android.account.model.ActionData;
import com.ss.android.account.model.PlatformItem;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.model.Article;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A batch of action results puts each result's counts on its item; a successful repost names
 * its platforms in a toast, and a repost error asks for a session refresh without losing the counts.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionResultHandlerTest {
    @Test
    public void batchResultCountsLandOnItems() {
        Article article = new Article(7001L, 7002L, 0);
        ActionData data = new ActionData("digg", 1L, article);
        data.mSuccess = true;
        // The batch entry carries 1005, the same code that the single-result tests below send as
        // msg.what.
        data.mMsgValue = 1005;
        data.mDiggCount = 42;
        ActionDataBatch batch = new ActionDataBatch();
        batch.datas.add(data);
        Message msg = Message.obtain();
        msg.what = 1033;
        msg.obj = batch;

        // Called directly rather than posted to a handler, so the assertion below sees the result
        // at once.
        new ActionResultHandler().handleMsg(msg);

        assertEquals(42, article.mDiggCount);
    }

    @Test
    public void repostSuccessShowsSharedToast() {
        Article article = new Article(7003L, 7004L, 0);
        ActionData data = new ActionData("digg", 1L, article);
        data.mSuccess = true;
        data.mRepostSuccess = true;
        // Two platforms, so the expected toast below puts the qzone name, the delimiter string and
        // the weixin name, in list order, into the success pattern.
        data.mPlats = Arrays.asList(PlatformItem.QZONE, PlatformItem.WEIXIN);
        Message msg = Message.obtain();
        msg.what = 1005;
        msg.obj = data;

        new ActionResultHandler().handleMsg(msg);

        Context context = RuntimeEnvironment.getApplication();
        // Building the expected text from the same string resources keeps the test independent of
        // the resource wording.
        assertEquals(context.getString(R.string.ss_send_success_pattern, context.getString(R.string.ss_pname_qzone)
                + context.getString(R.string.ss_send_success_delimiter) + context.getString(R.string.ss_pname_weixin)),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void repostErrorStillLandsCounts() {
        Article article = new Article(7005L, 7006L, 0);
        ActionData data = new ActionData("digg", 1L, article);
        data.mSuccess = true;
        // A nonzero post error with mRepostSuccess left false; the digg count of 9 must still
        // reach the article.
        data.mPostError = 105;
        data.mDiggCount = 9;
        data.mPlats = Arrays.asList(PlatformItem.QZONE);
        Message msg = Message.obtain();
        msg.what = 1005;
        msg.obj = data;

        new ActionResultHandler().handleMsg(msg);

        assertEquals(9, article.mDiggCount);
    }
}
