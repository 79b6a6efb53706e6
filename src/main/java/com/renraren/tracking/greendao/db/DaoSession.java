/*
 * Builds the greenDAO session that owns the one DAO for stored push notifications. The constructor
 * clones the shared DaoConfig for JiPushDaoEntityDao, gives the clone an identity scope of the
 * requested type, builds the DAO around it and registers it under the entity class.
 */
package com.renraren.tracking.greendao.db;

import com.renraren.tracking.mvp.http.entity.bean.JiPushDaoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity, each with its own copy of the DaoConfig and its identity scope.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig jiPushDaoEntityDaoConfig;

    private final JiPushDaoEntityDao jiPushDaoEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up on the next line private to this session. The
        // map must hold an entry for JiPushDaoEntityDao.class.
        jiPushDaoEntityDaoConfig = daoConfigMap.get(JiPushDaoEntityDao.class).clone();
        jiPushDaoEntityDaoConfig.initIdentityScope(type);

        jiPushDaoEntityDao = new JiPushDaoEntityDao(jiPushDaoEntityDaoConfig, this);

        // Registering ties the entity class to this DAO, so the session's generic insert, load and
        // delete calls can dispatch on the entity type.
        registerDao(JiPushDaoEntity.class, jiPushDaoEntityDao);
    }

    public JiPushDaoEntityDao getJiPushDaoEntityDao() {
        return jiPushDaoEntityDao;
    }
}
