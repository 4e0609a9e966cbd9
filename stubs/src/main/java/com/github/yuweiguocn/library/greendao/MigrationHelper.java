// Stand-in for GreenDaoUpgradeHelper's com.github.yuweiguocn.library.greendao.MigrationHelper
// (library not served here): keeps the rows of the given DAOs' tables across a schema upgrade.
// Each existing table is copied to a temporary table, all tables are dropped and created again
// through the listener, the columns the old and new table share are copied back and the
// temporary tables are dropped.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(SQLiteDatabase sqliteDatabase, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database db = new StandardDatabase(sqliteDatabase);
        List<DaoConfig> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            if (tableExists(db, config.tablename)) {
                db.execSQL("DROP TABLE IF EXISTS " + quote(tempName(config)));
                // The stub creates an ordinary table here, while the library creates a TEMPORARY
                // one that lasts only for the connection. The DROP above clears a copy that an
                // earlier run left in the file.
                db.execSQL("CREATE TABLE " + quote(tempName(config)) + " AS SELECT * FROM " + quote(config.tablename));
                saved.add(config);
            }
        }
        // A null listener throws NullPointerException here in this stub, while the library drops
        // and creates the given DAOs' tables itself.
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (DaoConfig config : saved) {
            List<String> columns = columns(db, tempName(config));
            columns.retainAll(Arrays.asList(config.allColumns));
            if (!columns.isEmpty()) {
                List<String> quoted = new ArrayList<>();
                for (String column : columns) {
                    quoted.add(quote(column));
                }
                String list = TextUtils.join(",", quoted);
                db.execSQL("INSERT INTO " + quote(config.tablename) + " (" + list + ") SELECT " + list
                        + " FROM " + quote(tempName(config)));
            }
            db.execSQL("DROP TABLE " + quote(tempName(config)));
        }
    }

    private static String tempName(DaoConfig config) {
        return config.tablename + "_TEMP";
    }

    private static String quote(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> columns = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null)) {
            int name = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(name));
            }
        }
        return columns;
    }
}
