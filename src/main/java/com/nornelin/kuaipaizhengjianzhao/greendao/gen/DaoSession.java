/*
 * Gives each session its own set of DAOs over the master's shared database. The constructor copies
 * each DAO's config from DaoMaster's map and gives the copy this session's identity scope. It then
 * builds the DAO on that config and registers the DAO under its entity class. That order matters,
 * because a DAO takes its identity scope from its config when it is built. The getters hand back
 * the same three instances for the whole life of the session.
 */
package com.nornelin.kuaipaizhengjianzhao.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoClothesBean;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoPortfolioInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig iDPhotoClothesBeanDaoConfig;
    private final DaoConfig iDPhotoPortfolioInfoDaoConfig;
    private final DaoConfig iDPhotoSizeInfoDaoConfig;

    private final IDPhotoClothesBeanDao iDPhotoClothesBeanDao;
    private final IDPhotoPortfolioInfoDao iDPhotoPortfolioInfoDao;
    private final IDPhotoSizeInfoDao iDPhotoSizeInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set on the next line private to this session; without
        // it, every session would share one cache through the master's config.
        iDPhotoClothesBeanDaoConfig = daoConfigMap.get(IDPhotoClothesBeanDao.class).clone();
        iDPhotoClothesBeanDaoConfig.initIdentityScope(type);

        iDPhotoPortfolioInfoDaoConfig = daoConfigMap.get(IDPhotoPortfolioInfoDao.class).clone();
        iDPhotoPortfolioInfoDaoConfig.initIdentityScope(type);

        iDPhotoSizeInfoDaoConfig = daoConfigMap.get(IDPhotoSizeInfoDao.class).clone();
        iDPhotoSizeInfoDaoConfig.initIdentityScope(type);

        // The configs are scoped before this point on purpose, since AbstractDao reads the
        // identity scope from its config when constructed.
        iDPhotoClothesBeanDao = new IDPhotoClothesBeanDao(iDPhotoClothesBeanDaoConfig, this);
        iDPhotoPortfolioInfoDao = new IDPhotoPortfolioInfoDao(iDPhotoPortfolioInfoDaoConfig, this);
        iDPhotoSizeInfoDao = new IDPhotoSizeInfoDao(iDPhotoSizeInfoDaoConfig, this);

        // The entity-to-DAO map lets the session's generic calls, such as insert(entity), pick a
        // DAO from the entity's class.
        registerDao(IDPhotoClothesBean.class, iDPhotoClothesBeanDao);
        registerDao(IDPhotoPortfolioInfo.class, iDPhotoPortfolioInfoDao);
        registerDao(IDPhotoSizeInfo.class, iDPhotoSizeInfoDao);
    }
    
    public IDPhotoClothesBeanDao getIDPhotoClothesBeanDao() {
        return iDPhotoClothesBeanDao;
    }

    public IDPhotoPortfolioInfoDao getIDPhotoPortfolioInfoDao() {
        return iDPhotoPortfolioInfoDao;
    }

    public IDPhotoSizeInfoDao getIDPhotoSizeInfoDao() {
        return iDPhotoSizeInfoDao;
    }

}
