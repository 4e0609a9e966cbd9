/*
 * Opens the app database through greenDAO's generated helper. When the schema version rises, it
 * migrates the three photo tables with MigrationHelper, which moves existing rows aside, drops and
 * recreates all tables, and then restores the data into the columns that still exist.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.nornelin.kuaipaizhengjianzhao.greendao.gen.DaoMaster;
import com.nornelin.kuaipaizhengjianzhao.greendao.gen.IDPhotoClothesBeanDao;
import com.nornelin.kuaipaizhengjianzhao.greendao.gen.IDPhotoPortfolioInfoDao;
import com.nornelin.kuaipaizhengjianzhao.greendao.gen.IDPhotoSizeInfoDao;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

public class GreenDaoUpgradeHelper extends DaoMaster.OpenHelper {

    public GreenDaoUpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * 检查升级，如果有升级就会进入此方法
     *
     * @param db         数据库对象
     * @param oldVersion 原数据库版本号
     * @param newVersion 新的数据库版本号
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only these three DAO classes are handed to migrate, so only their tables keep their data
        // across an upgrade.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
                // Always passes true whatever ifNotExists says, so recreation does not fail on a
                // table that already exists.
                DaoMaster.createAllTables(db, true);
            }

            @Override
            public void onDropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
                // Always passes true, so dropping skips any table that is already gone.
                DaoMaster.dropAllTables(db, true);
            }
        }, IDPhotoSizeInfoDao.class, IDPhotoClothesBeanDao.class, IDPhotoPortfolioInfoDao.class);
    }
}
