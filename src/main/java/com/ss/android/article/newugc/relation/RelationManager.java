/*
 * Process-wide cache, backed by the database, of which user ids the current owner follows. The
 * owner is the logged-in user id or, when logged out, the server device id. The cache is loaded
 * once per owner by QueryFollowingTask. updateRelation changes it at once, with a background
 * insert or delete, and QueryRelationTask fills single entries on a lookup miss.
 */
package com.ss.android.article.newugc.relation;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.OnAccountRefreshListener;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.common.account.IRelationStateCallback;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.db.SSDBHelper;

import java.util.concurrent.ConcurrentHashMap;

public class RelationManager  implements WeakHandler.IHandler{
    private static volatile RelationManager instance;
    /**
     * Maps a followed uid to its relation status; 0 is the followed value, and only 0 counts as
     * following in queryFollowing.
     */
    volatile ConcurrentHashMap<Long, Integer> relationCache = new ConcurrentHashMap<>();
    /**
     * Set true when the background load starts. Only AccountRefreshListener resets it, after an
     * owner change, so the load normally runs once per owner.
     */
    volatile static boolean loadingFollowing = false;
    long userId;
    String deviceId;
    private SSDBHelper dbHelper;
    private OnAccountRefreshListener accountListener;
    final Handler handler;

    private RelationManager() {
        AccountSession h1 = AccountSession.getInstance();
        if (accountListener == null) {
            accountListener = new AccountRefreshListener(this);
        }

        h1.addAccountListener(accountListener);
        handler = new WeakHandler(Looper.getMainLooper(), this);
    }

    public static RelationManager getInstance() {
        if (instance == null) {
            synchronized(RelationManager.class) {
                if (instance == null) {
                    instance = new RelationManager();
                }
            }
        }

        return instance;
    }

    final SSDBHelper getDbHelper() {
        if (dbHelper == null) {
            dbHelper = DBHelper.getInstance(AbsApplication.getAppContext());
        }

        return dbHelper;
    }

    /**
     * A follow caches 0 and starts an insert only if the uid was absent, so repeated follows write
     * once. An unfollow always removes the uid and starts a delete.
     */
    public final synchronized void updateRelation(long uid, boolean follow) {
        if (!loadingFollowing) {
            queryFollowingDb();
        }

        if (follow) {
            if (!relationCache.containsKey(uid)) {
                relationCache.put(uid, Integer.valueOf(0));
                SSDBHelper dbHelper = getDbHelper();
                if (dbHelper != null) {
                    (new ThreadPlus(new InsertFollowTask(this, dbHelper, uid), "insert_following_db", true)).start();
                }
            }
        } else {
            relationCache.remove(uid);
            SSDBHelper dbHelper = getDbHelper();
            if (dbHelper != null) {
                (new ThreadPlus(new DeleteFollowTask(this, dbHelper, uid), "delete_following_db", true)).start();
            }
        }

    }

    /**
     * Example: a uid cached as 0 returns true and gets 0 through the callback at once. An uncached
     * uid returns false and, only if a callback is given, a QueryRelationTask reports later. The
     * cache load above is asynchronous, so early calls can miss.
     */
    public final synchronized boolean queryFollowing(long uid, IRelationStateCallback callback) {
        if (!loadingFollowing) {
            queryFollowingDb();
        }

        boolean ret = false;
        int status;
        if (relationCache != null) {
            if (relationCache.containsKey(uid)) {
                status = relationCache.get(uid).intValue();
                if (callback != null) {
                    callback.onRelationStatusLoaded(uid, status);
                }

                if (status == 0) {
                    ret = true;
                }
            } else if (callback != null) {
                SSDBHelper dbHelper = getDbHelper();
                if (dbHelper != null) {
                    (new ThreadPlus(new QueryRelationTask(this, dbHelper, uid, callback), "relation_status_following_db", true)).start();
                }
            }
        }

        return ret;
    }

    public final void queryFollowingDb() {
        // The unlocked check avoids locking in the common case; the locked recheck stops two
        // callers from both starting a load.
        if (getDbHelper() != null && !loadingFollowing) {
            synchronized(this) {
                if (!loadingFollowing) {
                    loadingFollowing = true;
                    (new ThreadPlus(new QueryFollowingTask(this), "query_following_db", true)).start();
                }
            }

        }
    }

    @Override
    public void handleMsg(Message msg) {

    }
}
