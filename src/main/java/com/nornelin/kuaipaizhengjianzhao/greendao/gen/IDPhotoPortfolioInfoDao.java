/*
 * Maps IDPhotoPortfolioInfo objects to the 15 columns of IDPHOTO_PORTFOLIO_INFO. Four of these
 * fields are primitives: portfolioType, idPhotoType, supportPrinting and resolution. Each is
 * stored as INTEGER NOT NULL, is always bound, and is read without a null check. The other fields
 * are text or the Long key; they bind only when set and read back as null when the column is NULL.
 * Writing goes through the two identical bindValues methods and reading through readKey and the
 * two readEntity methods. All of them rely on the same positions: ordinal n in Properties, column
 * n in createTable, parameter n+1 when binding, and cursor column offset+n when reading.
 */
package com.nornelin.kuaipaizhengjianzhao.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoPortfolioInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "IDPHOTO_PORTFOLIO_INFO".
*/
public class IDPhotoPortfolioInfoDao extends AbstractDao<IDPhotoPortfolioInfo, Long> {

    public static final String TABLENAME = "IDPHOTO_PORTFOLIO_INFO";

    /**
     * Properties of entity IDPhotoPortfolioInfo.
     */
    public static class Properties {
        /**
         * Primitive types (int, boolean) mark columns that can never hold null; wrapper or String
         * types mark nullable ones.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PortfolioType = new Property(1, int.class, "portfolioType", false, "PORTFOLIO_TYPE");
        public final static Property IdPhotoType = new Property(2, int.class, "idPhotoType", false, "ID_PHOTO_TYPE");
        public final static Property IdPhotoName = new Property(3, String.class, "idPhotoName", false, "ID_PHOTO_NAME");
        /**
         * A boolean field is stored as an INTEGER column holding 0 or 1.
         */
        public final static Property SupportPrinting = new Property(4, boolean.class, "supportPrinting", false, "SUPPORT_PRINTING");
        public final static Property PrintingSize = new Property(5, String.class, "printingSize", false, "PRINTING_SIZE");
        public final static Property PixelSize = new Property(6, String.class, "pixelSize", false, "PIXEL_SIZE");
        public final static Property Resolution = new Property(7, int.class, "resolution", false, "RESOLUTION");
        public final static Property FileSize = new Property(8, String.class, "fileSize", false, "FILE_SIZE");
        public final static Property Colors = new Property(9, String.class, "colors", false, "COLORS");
        public final static Property ColorType = new Property(10, String.class, "colorType", false, "COLOR_TYPE");
        public final static Property ClothType = new Property(11, String.class, "clothType", false, "CLOTH_TYPE");
        public final static Property PicResultPath = new Property(12, String.class, "picResultPath", false, "PIC_RESULT_PATH");
        public final static Property PicBase64 = new Property(13, String.class, "picBase64", false, "PIC_BASE64");
        /**
         * The column name is given explicitly as the last argument; renaming it without a schema
         * change stops existing databases from being read.
         */
        public final static Property FileSizeInKBStr = new Property(14, String.class, "fileSizeInKBStr", false, "FILE_SIZE_IN_KBSTR");
    }


    public IDPhotoPortfolioInfoDao(DaoConfig config) {
        super(config);
    }
    
    public IDPhotoPortfolioInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When the constraint is empty the statement is a plain CREATE TABLE, which throws if the
        // table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The NOT NULL columns match the four primitive fields that bindValues always binds, so an
        // insert through this DAO never leaves them empty.
        db.execSQL("CREATE TABLE " + constraint + "\"IDPHOTO_PORTFOLIO_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PORTFOLIO_TYPE\" INTEGER NOT NULL ," + // 1: portfolioType
                "\"ID_PHOTO_TYPE\" INTEGER NOT NULL ," + // 2: idPhotoType
                "\"ID_PHOTO_NAME\" TEXT," + // 3: idPhotoName
                "\"SUPPORT_PRINTING\" INTEGER NOT NULL ," + // 4: supportPrinting
                "\"PRINTING_SIZE\" TEXT," + // 5: printingSize
                "\"PIXEL_SIZE\" TEXT," + // 6: pixelSize
                "\"RESOLUTION\" INTEGER NOT NULL ," + // 7: resolution
                "\"FILE_SIZE\" TEXT," + // 8: fileSize
                "\"COLORS\" TEXT," + // 9: colors
                "\"COLOR_TYPE\" TEXT," + // 10: colorType
                "\"CLOTH_TYPE\" TEXT," + // 11: clothType
                "\"PIC_RESULT_PATH\" TEXT," + // 12: picResultPath
                "\"PIC_BASE64\" TEXT," + // 13: picBase64
                "\"FILE_SIZE_IN_KBSTR\" TEXT);"); // 14: fileSizeInKBStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table removes every stored row along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDPHOTO_PORTFOLIO_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, IDPhotoPortfolioInfo entity) {
        // Clearing is required because the text fields skip their bind when null; otherwise a
        // reused statement would carry over the previous row's text into those slots.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // portfolioType and idPhotoType are primitive ints, so they can't be null and are bound
        // with no check, into the NOT NULL columns 2 and 3.
        stmt.bindLong(2, entity.getPortfolioType());
        stmt.bindLong(3, entity.getIdPhotoType());
 
        String idPhotoName = entity.getIdPhotoName();
        if (idPhotoName != null) {
            stmt.bindString(4, idPhotoName);
        }
        // true binds 1 and false binds 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(5, entity.getSupportPrinting() ? 1L: 0L);
 
        String printingSize = entity.getPrintingSize();
        if (printingSize != null) {
            stmt.bindString(6, printingSize);
        }
 
        String pixelSize = entity.getPixelSize();
        if (pixelSize != null) {
            stmt.bindString(7, pixelSize);
        }
        // resolution has ordinal 7, so it binds at parameter 8.
        stmt.bindLong(8, entity.getResolution());
 
        String fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindString(9, fileSize);
        }
 
        String colors = entity.getColors();
        if (colors != null) {
            stmt.bindString(10, colors);
        }
 
        String colorType = entity.getColorType();
        if (colorType != null) {
            stmt.bindString(11, colorType);
        }
 
        String clothType = entity.getClothType();
        if (clothType != null) {
            stmt.bindString(12, clothType);
        }
 
        String picResultPath = entity.getPicResultPath();
        if (picResultPath != null) {
            stmt.bindString(13, picResultPath);
        }
 
        String picBase64 = entity.getPicBase64();
        if (picBase64 != null) {
            stmt.bindString(14, picBase64);
        }
 
        String fileSizeInKBStr = entity.getFileSizeInKBStr();
        if (fileSizeInKBStr != null) {
            // The last parameter, 15, matches ordinal 14; a new column must be appended with the
            // next index in Properties, in createTable, in both bindValues and in both readEntity
            // methods.
            stmt.bindString(15, fileSizeInKBStr);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, IDPhotoPortfolioInfo entity) {
        // Same binding as the DatabaseStatement version above, for the platform statement type;
        // any change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPortfolioType());
        stmt.bindLong(3, entity.getIdPhotoType());
 
        String idPhotoName = entity.getIdPhotoName();
        if (idPhotoName != null) {
            stmt.bindString(4, idPhotoName);
        }
        stmt.bindLong(5, entity.getSupportPrinting() ? 1L: 0L);
 
        String printingSize = entity.getPrintingSize();
        if (printingSize != null) {
            stmt.bindString(6, printingSize);
        }
 
        String pixelSize = entity.getPixelSize();
        if (pixelSize != null) {
            stmt.bindString(7, pixelSize);
        }
        stmt.bindLong(8, entity.getResolution());
 
        String fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindString(9, fileSize);
        }
 
        String colors = entity.getColors();
        if (colors != null) {
            stmt.bindString(10, colors);
        }
 
        String colorType = entity.getColorType();
        if (colorType != null) {
            stmt.bindString(11, colorType);
        }
 
        String clothType = entity.getClothType();
        if (clothType != null) {
            stmt.bindString(12, clothType);
        }
 
        String picResultPath = entity.getPicResultPath();
        if (picResultPath != null) {
            stmt.bindString(13, picResultPath);
        }
 
        String picBase64 = entity.getPicBase64();
        if (picBase64 != null) {
            stmt.bindString(14, picBase64);
        }
 
        String fileSizeInKBStr = entity.getFileSizeInKBStr();
        if (fileSizeInKBStr != null) {
            stmt.bindString(15, fileSizeInKBStr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, which sits first in the entity's block of cursor columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public IDPhotoPortfolioInfo readEntity(Cursor cursor, int offset) {
        // Primitive columns are read with no isNull check because NOT NULL guarantees a value;
        // supportPrinting is read with getShort and compared with 0, so 0 gives false and 1 gives
        // true. The arguments follow the entity constructor's parameter order, which matches the
        // column order.
        IDPhotoPortfolioInfo entity = new IDPhotoPortfolioInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // portfolioType
            cursor.getInt(offset + 2), // idPhotoType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // idPhotoName
            cursor.getShort(offset + 4) != 0, // supportPrinting
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // printingSize
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pixelSize
            cursor.getInt(offset + 7), // resolution
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fileSize
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // colors
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // colorType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // clothType
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // picResultPath
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // picBase64
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // fileSizeInKBStr
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IDPhotoPortfolioInfo entity, int offset) {
        // Overwrites every field of an existing instance, with the same column mapping and null
        // handling as the constructor read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPortfolioType(cursor.getInt(offset + 1));
        entity.setIdPhotoType(cursor.getInt(offset + 2));
        entity.setIdPhotoName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Any nonzero value stored in the column reads back as true.
        entity.setSupportPrinting(cursor.getShort(offset + 4) != 0);
        entity.setPrintingSize(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPixelSize(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setResolution(cursor.getInt(offset + 7));
        entity.setFileSize(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setColors(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setColorType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setClothType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPicResultPath(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPicBase64(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFileSizeInKBStr(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    @Override
    public final Long updateKeyAfterInsert(IDPhotoPortfolioInfo entity, long rowId) {
        // rowId is the new row's SQLite rowid, which equals _id for an INTEGER PRIMARY KEY, so the
        // entity picks up its assigned id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(IDPhotoPortfolioInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IDPhotoPortfolioInfo entity) {
        // The entity must not be null; a null id means the object hasn't been given a row key yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // true because the entity has the setters that readEntity and updateKeyAfterInsert write
        // through.
        return true;
    }
    
}
