/*
 * Runnable that posts one loc_id form field to the user-city cancel URL, ignoring the response and
 * only logging any exception.
 */
package com.ss.android.common.location;

import com.bytedance.common.utility.Logger;
import com.ss.android.common.util.ApiUrls;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;

import java.util.ArrayList;
import java.util.List;

final class CityChangeCancelTask implements Runnable {
    private String locId;

    CityChangeCancelTask(String locId) {
        this.locId = locId;
    }

    @Override
    public final void run() {
        try {
            List<NameValuePair> arrayList = new ArrayList<>();
            arrayList.add(new NameValuePair("loc_id", this.locId));
            NetworkUtils.executePost(10240, ApiUrls.USER_CITY_CANCEL_URL, arrayList);
        } catch (Exception e) {
            Logger.d("LocationUploadHelper", "user city cancle exception:" + e.toString());
        }
    }
}
