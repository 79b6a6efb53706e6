/*
 * Opens the "pushbao.db" SQLite database through greenDAO and hands out one shared
 * JiPushDaoEntityDao, held in a static field. The first call builds it from a DevOpenHelper, a
 * writable database and a new session. Every later call returns that same object.
 */
package com.renraren.tracking.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.renraren.tracking.greendao.db.DaoMaster;
import com.renraren.tracking.greendao.db.JiPushDaoEntityDao;

public class DaoHelper {

    private static JiPushDaoEntityDao mDaoSession;

    /**
     * 获取 JiPushDaoEntityDao
     *
     * @param context context
     * @return JiPushDaoEntityDao
     */
    public static JiPushDaoEntityDao getJiPushDaoSession(Context context) {

        if (mDaoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "pushbao.db");

            SQLiteDatabase db = helper.getWritableDatabase();
            // Only the context passed on the first call is used to open the database; contexts
            // passed to later calls are ignored.
            mDaoSession = new DaoMaster(db).newSession().getJiPushDaoEntityDao();
            return mDaoSession;
        }
        return mDaoSession;
    }

}
