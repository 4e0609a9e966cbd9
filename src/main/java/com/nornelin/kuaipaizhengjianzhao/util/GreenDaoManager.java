/*
 * Holds one process-wide greenDAO session over a SQLite file named after the app package, and runs
 * the read-only queries the app needs on its ID photo size, portfolio and clothes tables.
 * getInstance hands out the shared object. init must run once to open the database through
 * GreenDaoUpgradeHelper and store the session, and every query method then reads that stored
 * session. Calling a query before init dereferences a null session and throws
 * NullPointerException.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoClothesBean;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoPortfolioInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.greendao.gen.DaoMaster;
import com.nornelin.kuaipaizhengjianzhao.greendao.gen.DaoSession;
import com.nornelin.kuaipaizhengjianzhao.greendao.gen.IDPhotoClothesBeanDao;
import com.nornelin.kuaipaizhengjianzhao.greendao.gen.IDPhotoPortfolioInfoDao;
import com.nornelin.kuaipaizhengjianzhao.greendao.gen.IDPhotoSizeInfoDao;

import java.util.List;

public class GreenDaoManager {

    /**
     * Shared instance, null until the first getInstance call.
     */
    private static GreenDaoManager greenDaoManager;
    /**
     * Set by init and read by getDaoSession and by every query method; it stays null until init
     * runs.
     */
    private DaoSession daoSession;

    /**
     * Private so that getInstance is the only way to obtain the object.
     */
    private GreenDaoManager() {
    }

    public static GreenDaoManager getInstance() {
        if (null == greenDaoManager) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance.
            synchronized (GreenDaoManager.class) {
                if (null == greenDaoManager) {
                    greenDaoManager = new GreenDaoManager();
                }
            }
        }

        return greenDaoManager;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * 初始化方法，确保在使用之前调用
     *
     * @param ctx 上下文
     */
    public void init(Context ctx) {
        // The file name is the package name plus .db, e.g. com.example.app gives
        // com.example.app.db; the helper migrates the schema when the stored version is older.
        GreenDaoUpgradeHelper upgradeHelper = new GreenDaoUpgradeHelper(ctx, ctx.getPackageName() + ".db", null);
        // Opening the writable database here triggers table creation or onUpgrade, so schema work
        // happens inside init rather than at the first query.
        SQLiteDatabase db = upgradeHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    /**
     * 查询证件照信息
     *
     * @param photoType 证件照类型
     */
    public List<IDPhotoSizeInfo> getIDPhotoSizeInfoList(int photoType) {
        // Exact match on the type column; an unknown type yields an empty list.
        return daoSession.getIDPhotoSizeInfoDao().queryBuilder()
                .where(IDPhotoSizeInfoDao.Properties.IdPhotoType.eq(photoType))
                .list();
    }

    /**
     * 根据名称模糊查询证件照信息
     *
     * @param photoName 证件照名称
     * @return 返回证件照尺寸信息
     */
    public List<IDPhotoSizeInfo> getIDPhotoSizeInfoList(String photoName) {
        // Substring match: the name is wrapped in % wildcards, so any % or _ inside it also acts
        // as a wildcard, and a null name becomes the literal text null.
        return daoSession.getIDPhotoSizeInfoDao().queryBuilder()
                .where(IDPhotoSizeInfoDao.Properties.IdPhotoName.like("%"+photoName+"%"))
                .list();
    }

    /**
     * 根据证件照名称查询证件照尺寸信息
     *
     * @param photoName 证件照名称
     * @return 返回证件照尺寸信息
     */
    public IDPhotoSizeInfo getIDPhotoSizeInfo(String photoName) {
        // unique returns null when no row matches, and greenDAO throws DaoException when more than
        // one row has this exact name.
        return daoSession.getIDPhotoSizeInfoDao().queryBuilder()
                .where(IDPhotoSizeInfoDao.Properties.IdPhotoName.eq(photoName)).unique();
    }

    /**
     * 查询证件照的分组信息
     *
     * @return 证件照的分组信息
     */
    public List<IDPhotoPortfolioInfo> getIDPhotoPortfolioInfoList() {
        return daoSession.getIDPhotoPortfolioInfoDao().queryBuilder().list();
    }

    /**
     * 按分组类型查询证件照的分组信息，按 Id 排序
     *
     * @param portfolioType 分组类型
     * @return 证件照的分组信息
     */
    public List<IDPhotoPortfolioInfo> getIDPhotoPortfolioInfoList(int portfolioType) {
        // Ascending Id gives a stable order among the rows of one portfolio type.
        return daoSession.getIDPhotoPortfolioInfoDao().queryBuilder()
                .where(IDPhotoPortfolioInfoDao.Properties.PortfolioType.eq(portfolioType))
                .orderAsc(IDPhotoPortfolioInfoDao.Properties.Id)
                .list();
    }

    /**
     * 按图片类型前缀查询证件照服装信息
     *
     * @param imageType 图片类型
     * @return 返回模型对象列表
     */
    public List<IDPhotoClothesBean> getIDPhotoClothesInfoList(String imageType) {
        // Prefix match: with imageType A the pattern is A%, so every row whose image type starts
        // with A is returned.
        return daoSession.getIDPhotoClothesBeanDao().queryBuilder()
                .where(IDPhotoClothesBeanDao.Properties.ImageType.like(imageType + "%"))
                .list();
    }
}
