/*
 * Maps AbleSowBean objects to rows of the ABLE_SOW_BEAN SQLite table through greenDAO. Properties
 * gives each field a column ordinal. bindValues writes fields into statement parameters at ordinal
 * + 1, and readEntity reads them from cursor columns at offset + ordinal, so all three must keep
 * the same order. The three booleans are stored as NOT NULL integers 0 or 1, while id, earmark,
 * photos and monthAge may be NULL. After an insert, the id is set from SQLite's row id.
 */
package dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import bean.AbleSowBean;

/** 
 * DAO for table "ABLE_SOW_BEAN".
*/
public class AbleSowBeanDao extends AbstractDao<AbleSowBean, Long> {

    public static final String TABLENAME = "ABLE_SOW_BEAN";

    /**
     * Properties of entity AbleSowBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks id as the primary key, stored in the column named _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Earmark = new Property(1, String.class, "earmark", false, "EARMARK");
        public final static Property Photos = new Property(2, String.class, "photos", false, "PHOTOS");
        public final static Property IsChanged = new Property(3, boolean.class, "isChanged", false, "IS_CHANGED");
        public final static Property IsCommit = new Property(4, boolean.class, "isCommit", false, "IS_COMMIT");
        public final static Property IsBaosun = new Property(5, boolean.class, "isBaosun", false, "IS_BAOSUN");
        public final static Property MonthAge = new Property(6, Integer.class, "monthAge", false, "MONTH_AGE");
    }


    public AbleSowBeanDao(DaoConfig config) {
        super(config);
    }
    
    public AbleSowBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating a table that already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ABLE_SOW_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"EARMARK\" TEXT," + // 1: earmark
                "\"PHOTOS\" TEXT," + // 2: photos
                "\"IS_CHANGED\" INTEGER NOT NULL ," + // 3: isChanged
                "\"IS_COMMIT\" INTEGER NOT NULL ," + // 4: isCommit
                "\"IS_BAOSUN\" INTEGER NOT NULL ," + // 5: isBaosun
                "\"MONTH_AGE\" INTEGER);"); // 6: monthAge
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ABLE_SOW_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AbleSowBean entity) {
        // Clearing first matters: a null field is left unbound and so becomes NULL, rather than
        // keeping the previous entity's value in a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves the INTEGER PRIMARY KEY unbound, so SQLite assigns the next row id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String earmark = entity.getEarmark();
        if (earmark != null) {
            stmt.bindString(2, earmark);
        }
 
        String photos = entity.getPhotos();
        if (photos != null) {
            stmt.bindString(3, photos);
        }
        // Each boolean becomes 1 or 0 for its NOT NULL integer column.
        stmt.bindLong(4, entity.getIsChanged() ? 1L: 0L);
        stmt.bindLong(5, entity.getIsCommit() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsBaosun() ? 1L: 0L);
 
        Integer monthAge = entity.getMonthAge();
        if (monthAge != null) {
            stmt.bindLong(7, monthAge);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AbleSowBean entity) {
        // Binds the same values as the overload above, but for a platform SQLiteStatement; the two
        // must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String earmark = entity.getEarmark();
        if (earmark != null) {
            stmt.bindString(2, earmark);
        }
 
        String photos = entity.getPhotos();
        if (photos != null) {
            stmt.bindString(3, photos);
        }
        stmt.bindLong(4, entity.getIsChanged() ? 1L: 0L);
        stmt.bindLong(5, entity.getIsCommit() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsBaosun() ? 1L: 0L);
 
        Integer monthAge = entity.getMonthAge();
        if (monthAge != null) {
            stmt.bindLong(7, monthAge);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AbleSowBean readEntity(Cursor cursor, int offset) {
        // The argument order must match the AbleSowBean constructor. Any non-zero flag value reads
        // as true, and NULL text or month age stays null.
        AbleSowBean entity = new AbleSowBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // earmark
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // photos
            cursor.getShort(offset + 3) != 0, // isChanged
            cursor.getShort(offset + 4) != 0, // isCommit
            cursor.getShort(offset + 5) != 0, // isBaosun
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // monthAge
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AbleSowBean entity, int offset) {
        // Refills an existing entity in place from the same columns and with the same null
        // handling as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEarmark(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhotos(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsChanged(cursor.getShort(offset + 3) != 0);
        entity.setIsCommit(cursor.getShort(offset + 4) != 0);
        entity.setIsBaosun(cursor.getShort(offset + 5) != 0);
        entity.setMonthAge(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AbleSowBean entity, long rowId) {
        // The row id SQLite returns for the insert becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AbleSowBean entity) {
        // This returns null for a null entity, while hasKey below needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AbleSowBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
