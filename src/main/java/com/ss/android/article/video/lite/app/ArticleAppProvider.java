/*
 * Supplies the process-wide SingleAppData as a MediaAppData, building it lazily on the first get.
 * Construction happens once under the class lock. The new object is parked in pendingInstance and
 * its last version code is passed to VersionCodeHelper. It then loads its data, sets the API user
 * agent and installs the JSON item factory. Only after all that is it published through the
 * volatile appInstance, which later callers read without locking.
 */
package com.ss.android.article.video.lite.app;

import com.ss.android.article.base.app.SingleAppData;
import com.ss.android.article.base.feature.app.ItemJsonFactory;
import com.ss.android.article.video.lite.ArticleApplication;
import com.ss.android.article.video.lite.activity.MainActivity;
import com.ss.android.common.AppInfo;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.util.json.JsonUtils;
import com.ss.android.newmedia.MediaAppData;
import com.ss.android.newmedia.TypedSupplier;
import com.ss.android.timer.DBTimer;
import com.ss.android.version.VersionCodeHelper;

public class ArticleAppProvider implements TypedSupplier {
    /**
     * Volatile, so a thread reading it outside the lock sees the fully set-up object once the
     * field is non-null.
     */
    private static volatile SingleAppData appInstance;
    // Instance under construction, read and written only while holding the class lock.
    private static SingleAppData pendingInstance;

    private static SingleAppData createAppInstance() {
        if (appInstance == null) {
            synchronized (ArticleAppProvider.class) {
                if (appInstance == null) {
                    // Java monitors are reentrant, so this branch is reached by a nested call
                    // during setup on the building thread. Other threads wait at the lock until
                    // appInstance is set.
                    if (pendingInstance != null) {
                        return pendingInstance;
                    }
                    SingleAppData appData = new SingleAppData(ArticleApplication.getInst(), AppInfo.DEFAULT, "wx_app_id_placeholder",
                        MainActivity.class);
                    // Held as pending before loadData and the setup below. A nested call on this thread
                    // returns this instance instead of building another.
                    pendingInstance = appData;
                    AbsApplication application = ArticleApplication.getInst();
                    DBTimer.instance.tick();

                    VersionCodeHelper.setLastVersionCode(appData.getLastVersionCode());

                    appData.loadData(application);
                    appData.trySetApiUserAgent();
                    JsonUtils.setItemJsonFactory(ItemJsonFactory.getInstance());
                    DBTimer.instance.tick();
                    // Assigned last, so appInstance is never visible before loadData and the setup
                    // calls finish. After this, pendingInstance is no longer consulted because the
                    // outer check returns appInstance.
                    appInstance = appData;
                }
            }
        }

        return appInstance;
    }

    @Override
    public final MediaAppData get() {
        return createAppInstance();
    }

}
