/*
 * Maps IDPhotoSizeInfo objects to rows of the IDPHOTO_SIZE_INFO SQLite table and back, for
 * greenDAO's AbstractDao, keyed by a nullable Long id. Each property's ordinal in Properties is
 * also its column position in createTable and its cursor offset in readEntity. Statement parameter
 * indexes are that ordinal plus one. On insert, bindValues fills the statement, then
 * updateKeyAfterInsert copies the generated row id back into the entity so later updates and
 * deletes can find the row.
 */
package com.nornelin.kuaipaizhengjianzhao.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "IDPHOTO_SIZE_INFO".
*/
public class IDPhotoSizeInfoDao extends AbstractDao<IDPhotoSizeInfo, Long> {

    /**
     * The same name is also written literally in the createTable and dropTable SQL, so a rename
     * must change all three.
     */
    public static final String TABLENAME = "IDPHOTO_SIZE_INFO";

    /**
     * Properties of entity IDPhotoSizeInfo.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key and maps to the "_id" column. Ordinals 0
         * to 8 must stay contiguous because readEntity and bindValues rely on those positions.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdPhotoType = new Property(1, int.class, "idPhotoType", false, "ID_PHOTO_TYPE");
        public final static Property IdPhotoName = new Property(2, String.class, "idPhotoName", false, "ID_PHOTO_NAME");
        /**
         * The boolean is stored as an INTEGER column holding 1 or 0.
         */
        public final static Property SupportPrinting = new Property(3, boolean.class, "supportPrinting", false, "SUPPORT_PRINTING");
        public final static Property PrintingSize = new Property(4, String.class, "printingSize", false, "PRINTING_SIZE");
        public final static Property PixelSize = new Property(5, String.class, "pixelSize", false, "PIXEL_SIZE");
        public final static Property Resolution = new Property(6, int.class, "resolution", false, "RESOLUTION");
        public final static Property FileSize = new Property(7, String.class, "fileSize", false, "FILE_SIZE");
        public final static Property Colors = new Property(8, String.class, "colors", false, "COLORS");
    }


    public IDPhotoSizeInfoDao(DaoConfig config) {
        super(config);
    }
    
    public IDPhotoSizeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating the table is a no-op when it already exists, so schema
        // setup can run more than once.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The primitive fields idPhotoType, supportPrinting and resolution get NOT NULL because
        // their Java types cannot hold null. The String columns and _id accept NULL, and inserting
        // a NULL _id lets AUTOINCREMENT assign the key.
        db.execSQL("CREATE TABLE " + constraint + "\"IDPHOTO_SIZE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_PHOTO_TYPE\" INTEGER NOT NULL ," + // 1: idPhotoType
                "\"ID_PHOTO_NAME\" TEXT," + // 2: idPhotoName
                "\"SUPPORT_PRINTING\" INTEGER NOT NULL ," + // 3: supportPrinting
                "\"PRINTING_SIZE\" TEXT," + // 4: printingSize
                "\"PIXEL_SIZE\" TEXT," + // 5: pixelSize
                "\"RESOLUTION\" INTEGER NOT NULL ," + // 6: resolution
                "\"FILE_SIZE\" TEXT," + // 7: fileSize
                "\"COLORS\" TEXT);"); // 8: colors
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDPHOTO_SIZE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, IDPhotoSizeInfo entity) {
        // Statements are reused between entities, and null fields are skipped rather than bound.
        // Without this clear, a value left from the previous entity would stay in that slot; after
        // clearing, an unbound parameter is NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so the row gets a generated key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIdPhotoType());
 
        String idPhotoName = entity.getIdPhotoName();
        if (idPhotoName != null) {
            stmt.bindString(3, idPhotoName);
        }
        // true is stored as 1 and false as 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(4, entity.getSupportPrinting() ? 1L: 0L);
 
        String printingSize = entity.getPrintingSize();
        if (printingSize != null) {
            stmt.bindString(5, printingSize);
        }
 
        String pixelSize = entity.getPixelSize();
        if (pixelSize != null) {
            stmt.bindString(6, pixelSize);
        }
        stmt.bindLong(7, entity.getResolution());
 
        String fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindString(8, fileSize);
        }
 
        String colors = entity.getColors();
        if (colors != null) {
            stmt.bindString(9, colors);
        }
    }

    /**
     * These bindings match the DatabaseStatement overload exactly but target a raw Android
     * SQLiteStatement, so any column change must be made in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, IDPhotoSizeInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIdPhotoType());
 
        String idPhotoName = entity.getIdPhotoName();
        if (idPhotoName != null) {
            stmt.bindString(3, idPhotoName);
        }
        stmt.bindLong(4, entity.getSupportPrinting() ? 1L: 0L);
 
        String printingSize = entity.getPrintingSize();
        if (printingSize != null) {
            stmt.bindString(5, printingSize);
        }
 
        String pixelSize = entity.getPixelSize();
        if (pixelSize != null) {
            stmt.bindString(6, pixelSize);
        }
        stmt.bindLong(7, entity.getResolution());
 
        String fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindString(8, fileSize);
        }
 
        String colors = entity.getColors();
        if (colors != null) {
            stmt.bindString(9, colors);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column; it is nonzero when the
        // entity's columns follow other columns in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IDPhotoSizeInfo readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull, but primitive columns are read directly. For
        // example, with offset 3, idPhotoName comes from cursor column 5 and resolution from
        // column 9.
        IDPhotoSizeInfo entity = new IDPhotoSizeInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // idPhotoType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // idPhotoName
            cursor.getShort(offset + 3) != 0, // supportPrinting
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // printingSize
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pixelSize
            cursor.getInt(offset + 6), // resolution
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fileSize
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // colors
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IDPhotoSizeInfo entity, int offset) {
        // Overwrites every field of an existing instance in place, reading the columns in the same
        // order as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdPhotoType(cursor.getInt(offset + 1));
        entity.setIdPhotoName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSupportPrinting(cursor.getShort(offset + 3) != 0);
        entity.setPrintingSize(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPixelSize(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setResolution(cursor.getInt(offset + 6));
        entity.setFileSize(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setColors(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(IDPhotoSizeInfo entity, long rowId) {
        // The rowId returned by the insert becomes the entity's id and is also returned as its
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(IDPhotoSizeInfo entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IDPhotoSizeInfo entity) {
        // An entity without an id counts as not yet stored. Unlike getKey, this expects a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows of this table.
        return true;
    }
    
}
