/*
 * Runs on a background thread. It tells the fragment to show progress with message 1, saves the
 * chosen city name through LocationUploadHelper into citySaved, then sends message 2 so handleMsg
 * reads citySaved and selectedCity.
 */
package com.ss.android.article.base.feature.category.activity;

import com.ss.android.article.base.feature.category.channel.NameConcernPair;
import com.ss.android.common.location.LocationUploadHelper;

final class CityUploadTask implements Runnable {

    private CityItemClickListener listener;
    private NameConcernPair city;

    CityUploadTask(CityItemClickListener listener, NameConcernPair city) {
        this.listener = listener;
        this.city = city;
    }

    @Override
    public final void run() {
        listener.fragment.handler.sendEmptyMessage(1);
        // citySaved is written before message 2 is sent, so handleMsg sees this result.
        listener.fragment.citySaved = LocationUploadHelper.getInstance(listener.fragment.context)
                .saveCity(city.name);
        listener.fragment.handler.sendEmptyMessage(2);
    }
}
