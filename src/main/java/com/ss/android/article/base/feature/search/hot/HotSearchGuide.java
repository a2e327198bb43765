/*
 * Decides whether enough calendar days have passed since the hot-search animation was last
 * recorded. It compares day strings in yyyy-MM-dd form against a day-interval setting, not raw
 * timestamps.
 */
package com.ss.android.article.base.feature.search.hot;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class HotSearchGuide {

    public boolean animationPending = false;

    public HotSearchGuide() {
    }

    public static boolean isNewDay() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String nowTime = df.format(new Date());
        String guideLastTime = AppSettingsStore.getLatestHotsearchAnimationTime();
        long gap;
        try {
            gap = df.parse(nowTime).getTime() - df.parse(guideLastTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        // Both strings parse to the start of their day, so the millisecond gap divides into whole
        // days. A stored day two days back gives 172,800,000 ms, which is 2 days and passes when
        // the setting is 2 or less. An unparsable stored value returns false.
        return gap / (1000 * 60 * 60 * 24)
                >= ArticleAppData.obtainInstance().getSettings().maxHotSearchGuideDayInterval();
    }
}
