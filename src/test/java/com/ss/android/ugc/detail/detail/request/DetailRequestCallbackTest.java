/*
 * Feeds the detail request callback an HTTP 200 response whose JSON body says "error". It checks
 * that the holder reports a single false result, and that the bar state's offset and lastIndex,
 * set to 20 and 7 first, are both reset to 0.
 */
package com.ss.android.ugc.detail.detail.request;

import static org.junit.Assert.assertEquals;

import android.arch.util.c;

import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.RawResponse;
import com.google.gson.Gson;
import com.ss.android.ugc.detail.detail.ui.DetailBarState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The detail list's load-more answer: an error in the body is a failed load. */
@RunWith(RobolectricTestRunner.class)
public class DetailRequestCallbackTest {
    @Test
    public void anErrorBodyIsReportedAsAFailureAndResetsThePaging() {
        // This collects every boolean the holder passes on, so exactly one false is expected.
        List<Boolean> finished = new ArrayList<>();
        DetailBarState state = new DetailBarState();
        state.offset = 20;
        state.lastIndex = 7;
        c body = new Gson().fromJson("{\"message\":\"error\",\"data\":{}}", c.class);
        // Status 200 means the failure can only come from the body's message.
        RawResponse raw = new RawResponse("http://api.example/ugc/video/activity/list/v1/", 200, "OK", null, null);

        new DetailRequestCallback(new DetailRequestHolder(finished::add), state).onResponse(null, SsResponse.success(body, raw));

        assertEquals("[false]", finished.toString());
        assertEquals(0, state.offset);
        assertEquals(0, state.lastIndex);
    }
}
