/*
 * Maps IDPhotoClothesBean objects to rows of IDPHOTO_CLOTHES_BEAN, which has four columns: id,
 * name, img and imageType. Writes bind entity fields to statement parameters 1 to 4, and reads
 * take cursor columns offset+0 to offset+3. The ordinal in Properties, the column order in
 * createTable, the bind index (always ordinal + 1) and the cursor offset must all agree, so a
 * change to one needs the same change in the others. The key is the autoincrement _id, which is
 * copied back into the entity after an insert.
 */
package com.nornelin.kuaipaizhengjianzhao.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoClothesBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "IDPHOTO_CLOTHES_BEAN".
*/
public class IDPhotoClothesBeanDao extends AbstractDao<IDPhotoClothesBean, Long> {

    public static final String TABLENAME = "IDPHOTO_CLOTHES_BEAN";

    /**
     * Properties of entity IDPhotoClothesBean.
     */
    public static class Properties {
        /**
         * The first argument is the column position that readEntity reads; true marks id as the
         * primary key, stored in the column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Img = new Property(2, String.class, "img", false, "IMG");
        public final static Property ImageType = new Property(3, String.class, "imageType", false, "IMAGE_TYPE");
    }


    public IDPhotoClothesBeanDao(DaoConfig config) {
        super(config);
    }
    
    public IDPhotoClothesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When the constraint is empty the statement is a plain CREATE TABLE, which fails if the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never hand out again the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"IDPHOTO_CLOTHES_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"IMG\" TEXT," + // 2: img
                "\"IMAGE_TYPE\" TEXT);"); // 3: imageType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDPHOTO_CLOTHES_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, IDPhotoClothesBean entity) {
        // The statement is reused from row to row, and a null field skips its bind; without
        // clearing, that slot would keep the previous row's value instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next rowid
            // itself.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            // SQL parameters count from 1, so name, ordinal 1, binds at index 2.
            stmt.bindString(2, name);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(3, img);
        }
 
        String imageType = entity.getImageType();
        if (imageType != null) {
            stmt.bindString(4, imageType);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, IDPhotoClothesBean entity) {
        // Same binding as the DatabaseStatement version, for the platform statement; the two must
        // stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(3, img);
        }
 
        String imageType = entity.getImageType();
        if (imageType != null) {
            stmt.bindString(4, imageType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; for example, with offset 4
        // the id comes from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public IDPhotoClothesBean readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL column becomes a null field rather
        // than whatever getLong or getString returns for it.
        IDPhotoClothesBean entity = new IDPhotoClothesBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // img
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // imageType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IDPhotoClothesBean entity, int offset) {
        // Refills an existing instance, such as one held in the identity scope, using the same
        // column mapping as the constructor read above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(IDPhotoClothesBean entity, long rowId) {
        // rowId is the SQLite rowid of the new row, which for an INTEGER PRIMARY KEY column is _id
        // itself; for example, the first row gets 1, and the entity's id becomes 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(IDPhotoClothesBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IDPhotoClothesBean entity) {
        // Unlike getKey, this reads the entity directly, so the entity passed in must not be null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
