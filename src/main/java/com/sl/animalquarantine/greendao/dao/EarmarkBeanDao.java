/*
 * Maps EarmarkBean objects to rows of the EARMARK_BEAN SQLite table for greenDAO's AbstractDao,
 * which drives inserts, loads and refreshes through the overrides here. Four things describe the
 * same thirteen columns in the same order: the Properties ordinals, the CREATE TABLE column list,
 * the 1-based bind positions in both bindValues methods, and the cursor offsets in readKey and
 * both readEntity methods. Adding or moving a column means changing all of them together. String
 * fields are stored as TEXT that may be NULL, primitive fields as NOT NULL INTEGER, and the Long
 * id is the autoincrement key filled in after insert.
 */
package com.sl.animalquarantine.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.sl.animalquarantine.greendao.EarmarkBean;

/** 
 * DAO for table "EARMARK_BEAN".
*/
public class EarmarkBeanDao extends AbstractDao<EarmarkBean, Long> {

    /**
     * createTable and dropTable write this table name as their own literal rather than using this
     * constant, so a rename must change all three.
     */
    public static final String TABLENAME = "EARMARK_BEAN";

    /**
     * Properties of entity EarmarkBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the 0-based column ordinal, the Java type, the property name, a
         * primary-key flag (true only for Id) and the SQL column name. The ordinal is the same
         * number that readEntity adds to its offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeclarationAndFarmerGuid = new Property(1, String.class, "DeclarationAndFarmerGuid", false, "DECLARATION_AND_FARMER_GUID");
        public final static Property DeclarationEarmarkID = new Property(2, int.class, "DeclarationEarmarkID", false, "DECLARATION_EARMARK_ID");
        public final static Property ObjID = new Property(3, int.class, "ObjID", false, "OBJ_ID");
        public final static Property DeclarationGuid = new Property(4, String.class, "DeclarationGuid", false, "DECLARATION_GUID");
        public final static Property ObjSSOUserID = new Property(5, int.class, "ObjSSOUserID", false, "OBJ_SSOUSER_ID");
        /**
         * Earmark is the only non-key field declared long rather than int, so it is bound with its
         * full 64-bit value and read back with getLong instead of getInt.
         */
        public final static Property Earmark = new Property(6, long.class, "Earmark", false, "EARMARK");
        public final static Property Status = new Property(7, int.class, "Status", false, "STATUS");
        public final static Property StatusRemarks = new Property(8, String.class, "StatusRemarks", false, "STATUS_REMARKS");
        public final static Property TimeUpdated = new Property(9, String.class, "TimeUpdated", false, "TIME_UPDATED");
        public final static Property UpdatedBy = new Property(10, int.class, "UpdatedBy", false, "UPDATED_BY");
        public final static Property TimeCreated = new Property(11, String.class, "TimeCreated", false, "TIME_CREATED");
        public final static Property CreatedBy = new Property(12, int.class, "CreatedBy", false, "CREATED_BY");
    }


    public EarmarkBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor passes the DaoSession to the base class along with the config; the
     * one-argument form above does not.
     */
    public EarmarkBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it NULL gets a new
        // row id from SQLite. The String-backed columns allow NULL, while every primitive-backed
        // column is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"EARMARK_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DECLARATION_AND_FARMER_GUID\" TEXT," + // 1: DeclarationAndFarmerGuid
                "\"DECLARATION_EARMARK_ID\" INTEGER NOT NULL ," + // 2: DeclarationEarmarkID
                "\"OBJ_ID\" INTEGER NOT NULL ," + // 3: ObjID
                "\"DECLARATION_GUID\" TEXT," + // 4: DeclarationGuid
                "\"OBJ_SSOUSER_ID\" INTEGER NOT NULL ," + // 5: ObjSSOUserID
                "\"EARMARK\" INTEGER NOT NULL ," + // 6: Earmark
                "\"STATUS\" INTEGER NOT NULL ," + // 7: Status
                "\"STATUS_REMARKS\" TEXT," + // 8: StatusRemarks
                "\"TIME_UPDATED\" TEXT," + // 9: TimeUpdated
                "\"UPDATED_BY\" INTEGER NOT NULL ," + // 10: UpdatedBy
                "\"TIME_CREATED\" TEXT," + // 11: TimeCreated
                "\"CREATED_BY\" INTEGER NOT NULL );"); // 12: CreatedBy
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not present does not raise an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EARMARK_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills a reusable greenDAO statement with one entity's values. Statement positions are
     * 1-based, so each column is bound at its Properties ordinal plus one; for example, Earmark
     * (ordinal 6) goes to position 7.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EarmarkBean entity) {
        // Bindings are cleared first because the statement is reused between entities. Without
        // this, a nullable field skipped below would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so the row is written with a NULL _id and AUTOINCREMENT
        // assigns the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String DeclarationAndFarmerGuid = entity.getDeclarationAndFarmerGuid();
        if (DeclarationAndFarmerGuid != null) {
            stmt.bindString(2, DeclarationAndFarmerGuid);
        }
        // Primitive fields cannot be null, so they are bound on every call to match their NOT NULL
        // columns.
        stmt.bindLong(3, entity.getDeclarationEarmarkID());
        stmt.bindLong(4, entity.getObjID());
 
        String DeclarationGuid = entity.getDeclarationGuid();
        if (DeclarationGuid != null) {
            stmt.bindString(5, DeclarationGuid);
        }
        stmt.bindLong(6, entity.getObjSSOUserID());
        stmt.bindLong(7, entity.getEarmark());
        stmt.bindLong(8, entity.getStatus());
 
        String StatusRemarks = entity.getStatusRemarks();
        if (StatusRemarks != null) {
            stmt.bindString(9, StatusRemarks);
        }
 
        String TimeUpdated = entity.getTimeUpdated();
        if (TimeUpdated != null) {
            stmt.bindString(10, TimeUpdated);
        }
        stmt.bindLong(11, entity.getUpdatedBy());
 
        String TimeCreated = entity.getTimeCreated();
        if (TimeCreated != null) {
            stmt.bindString(12, TimeCreated);
        }
        stmt.bindLong(13, entity.getCreatedBy());
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement; both
     * must keep the same positions and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EarmarkBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String DeclarationAndFarmerGuid = entity.getDeclarationAndFarmerGuid();
        if (DeclarationAndFarmerGuid != null) {
            stmt.bindString(2, DeclarationAndFarmerGuid);
        }
        stmt.bindLong(3, entity.getDeclarationEarmarkID());
        stmt.bindLong(4, entity.getObjID());
 
        String DeclarationGuid = entity.getDeclarationGuid();
        if (DeclarationGuid != null) {
            stmt.bindString(5, DeclarationGuid);
        }
        stmt.bindLong(6, entity.getObjSSOUserID());
        stmt.bindLong(7, entity.getEarmark());
        stmt.bindLong(8, entity.getStatus());
 
        String StatusRemarks = entity.getStatusRemarks();
        if (StatusRemarks != null) {
            stmt.bindString(9, StatusRemarks);
        }
 
        String TimeUpdated = entity.getTimeUpdated();
        if (TimeUpdated != null) {
            stmt.bindString(10, TimeUpdated);
        }
        stmt.bindLong(11, entity.getUpdatedBy());
 
        String TimeCreated = entity.getTimeCreated();
        if (TimeCreated != null) {
            stmt.bindString(12, TimeCreated);
        }
        stmt.bindLong(13, entity.getCreatedBy());
    }

    /**
     * Reads only the key column, which sits at offset itself, and returns null when _id is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the current cursor row, where offset is the index of this table's
     * first column. With offset 0, Earmark is read from column 6; if five columns of another table
     * come first, offset is 5 and Earmark is read from column 11.
     */
    @Override
    public EarmarkBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so they come back as null, while NOT NULL
        // columns are read directly. The argument order must match the entity constructor's
        // parameter order.
        EarmarkBean entity = new EarmarkBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // DeclarationAndFarmerGuid
            cursor.getInt(offset + 2), // DeclarationEarmarkID
            cursor.getInt(offset + 3), // ObjID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // DeclarationGuid
            cursor.getInt(offset + 5), // ObjSSOUserID
            cursor.getLong(offset + 6), // Earmark
            cursor.getInt(offset + 7), // Status
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // StatusRemarks
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // TimeUpdated
            cursor.getInt(offset + 10), // UpdatedBy
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // TimeCreated
            cursor.getInt(offset + 12) // CreatedBy
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, using the same offsets and null
     * handling as the constructing readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, EarmarkBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeclarationAndFarmerGuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeclarationEarmarkID(cursor.getInt(offset + 2));
        entity.setObjID(cursor.getInt(offset + 3));
        entity.setDeclarationGuid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setObjSSOUserID(cursor.getInt(offset + 5));
        entity.setEarmark(cursor.getLong(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setStatusRemarks(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTimeUpdated(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdatedBy(cursor.getInt(offset + 10));
        entity.setTimeCreated(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreatedBy(cursor.getInt(offset + 12));
     }
    
    /**
     * After an insert, the new SQLite row id is stored into the entity and returned as its key.
     * For example, if the highest id so far is 41, inserting with a null id gives rowId 42, and
     * the entity then reports id 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(EarmarkBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one whose id has not been assigned yet.
     */
    @Override
    public Long getKey(EarmarkBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as keyed only once its id is non-null, that is, after it has been inserted
     * or its id has been set or read from the table.
     */
    @Override
    public boolean hasKey(EarmarkBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true reports to greenDAO that these entities may be updated and refreshed in
     * place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
