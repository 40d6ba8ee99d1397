/*
 * Maps FarmerBean objects to rows of the FARMER_BEAN SQLite table for greenDAO's AbstractDao,
 * which calls the overrides here to create, save, load and refresh rows. Four things describe the
 * same twenty-nine columns in the same order: the Properties ordinals, the CREATE TABLE column
 * list, the bind positions in both bindValues methods, and the cursor offsets in readKey and both
 * readEntity methods. Adding, removing or reordering a column must touch all of them together.
 * String fields map to TEXT that may hold NULL, primitive fields to NOT NULL INTEGER, and the Long
 * id is the autoincrement key that is written back after insert.
 */
package com.sl.animalquarantine.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.sl.animalquarantine.greendao.FarmerBean;

/** 
 * DAO for table "FARMER_BEAN".
*/
public class FarmerBeanDao extends AbstractDao<FarmerBean, Long> {

    /**
     * createTable and dropTable spell this table name as their own literal rather than using this
     * constant, so a rename must change all three.
     */
    public static final String TABLENAME = "FARMER_BEAN";

    /**
     * Properties of entity FarmerBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the 0-based column ordinal, the Java type, the property name, a
         * primary-key flag (true only here, for Id) and the SQL column name. readEntity adds the
         * ordinal to its offset, and bindValues binds at ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * MyID is an ordinary NOT NULL int column; getKey, hasKey and updateKeyAfterInsert use
         * only id, never this field.
         */
        public final static Property MyID = new Property(1, int.class, "MyID", false, "MY_ID");
        public final static Property DeclarationGuid = new Property(2, String.class, "DeclarationGuid", false, "DECLARATION_GUID");
        public final static Property DeclarationAndFarmerGuid = new Property(3, String.class, "DeclarationAndFarmerGuid", false, "DECLARATION_AND_FARMER_GUID");
        public final static Property ObjID = new Property(4, int.class, "ObjID", false, "OBJ_ID");
        public final static Property ObjName = new Property(5, String.class, "ObjName", false, "OBJ_NAME");
        public final static Property SSOUserID = new Property(6, int.class, "SSOUserID", false, "SSOUSER_ID");
        public final static Property ObjType = new Property(7, int.class, "ObjType", false, "OBJ_TYPE");
        public final static Property UnifiedCode = new Property(8, String.class, "UnifiedCode", false, "UNIFIED_CODE");
        public final static Property LinkMan = new Property(9, String.class, "LinkMan", false, "LINK_MAN");
        public final static Property PhoneNum = new Property(10, String.class, "PhoneNum", false, "PHONE_NUM");
        public final static Property Principal = new Property(11, String.class, "Principal", false, "PRINCIPAL");
        public final static Property PrincipalTel = new Property(12, String.class, "PrincipalTel", false, "PRINCIPAL_TEL");
        public final static Property ReviewStatus = new Property(13, int.class, "ReviewStatus", false, "REVIEW_STATUS");
        public final static Property RegisteredTownID = new Property(14, int.class, "RegisteredTownID", false, "REGISTERED_TOWN_ID");
        public final static Property ObjectStatus = new Property(15, int.class, "ObjectStatus", false, "OBJECT_STATUS");
        public final static Property IsBlacklist = new Property(16, int.class, "IsBlacklist", false, "IS_BLACKLIST");
        public final static Property HomeAddress = new Property(17, String.class, "HomeAddress", false, "HOME_ADDRESS");
        /**
         * ImageJson is kept as plain TEXT; nothing in this DAO parses or checks its contents.
         */
        public final static Property ImageJson = new Property(18, String.class, "ImageJson", false, "IMAGE_JSON");
        public final static Property RegisteredAddress = new Property(19, String.class, "RegisteredAddress", false, "REGISTERED_ADDRESS");
        public final static Property Address = new Property(20, String.class, "Address", false, "ADDRESS");
        public final static Property Amount = new Property(21, int.class, "Amount", false, "AMOUNT");
        public final static Property FarmerSign = new Property(22, String.class, "FarmerSign", false, "FARMER_SIGN");
        public final static Property TownName = new Property(23, String.class, "TownName", false, "TOWN_NAME");
        public final static Property DeclarationAndFarmerID = new Property(24, int.class, "DeclarationAndFarmerID", false, "DECLARATION_AND_FARMER_ID");
        public final static Property CountyCode = new Property(25, String.class, "CountyCode", false, "COUNTY_CODE");
        public final static Property TimeCreated = new Property(26, String.class, "TimeCreated", false, "TIME_CREATED");
        public final static Property BindFarmObjID = new Property(27, int.class, "BindFarmObjID", false, "BIND_FARM_OBJ_ID");
        /**
         * IsBigFarm has the highest ordinal, 28, so rows span 29 columns and bindValues ends at
         * position 29.
         */
        public final static Property IsBigFarm = new Property(28, int.class, "IsBigFarm", false, "IS_BIG_FARM");
    }


    /**
     * Config-only constructor; no DaoSession is passed to the base class.
     */
    public FarmerBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also hands the DaoSession to the base class along with the config.
     */
    public FarmerBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it when
        // the table already exists is a no-op rather than an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting with a NULL _id makes SQLite
        // assign a new row id. The TEXT columns accept NULL, while each INTEGER column backed by a
        // Java int is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FARMER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MY_ID\" INTEGER NOT NULL ," + // 1: MyID
                "\"DECLARATION_GUID\" TEXT," + // 2: DeclarationGuid
                "\"DECLARATION_AND_FARMER_GUID\" TEXT," + // 3: DeclarationAndFarmerGuid
                "\"OBJ_ID\" INTEGER NOT NULL ," + // 4: ObjID
                "\"OBJ_NAME\" TEXT," + // 5: ObjName
                "\"SSOUSER_ID\" INTEGER NOT NULL ," + // 6: SSOUserID
                "\"OBJ_TYPE\" INTEGER NOT NULL ," + // 7: ObjType
                "\"UNIFIED_CODE\" TEXT," + // 8: UnifiedCode
                "\"LINK_MAN\" TEXT," + // 9: LinkMan
                "\"PHONE_NUM\" TEXT," + // 10: PhoneNum
                "\"PRINCIPAL\" TEXT," + // 11: Principal
                "\"PRINCIPAL_TEL\" TEXT," + // 12: PrincipalTel
                "\"REVIEW_STATUS\" INTEGER NOT NULL ," + // 13: ReviewStatus
                "\"REGISTERED_TOWN_ID\" INTEGER NOT NULL ," + // 14: RegisteredTownID
                "\"OBJECT_STATUS\" INTEGER NOT NULL ," + // 15: ObjectStatus
                "\"IS_BLACKLIST\" INTEGER NOT NULL ," + // 16: IsBlacklist
                "\"HOME_ADDRESS\" TEXT," + // 17: HomeAddress
                "\"IMAGE_JSON\" TEXT," + // 18: ImageJson
                "\"REGISTERED_ADDRESS\" TEXT," + // 19: RegisteredAddress
                "\"ADDRESS\" TEXT," + // 20: Address
                "\"AMOUNT\" INTEGER NOT NULL ," + // 21: Amount
                "\"FARMER_SIGN\" TEXT," + // 22: FarmerSign
                "\"TOWN_NAME\" TEXT," + // 23: TownName
                "\"DECLARATION_AND_FARMER_ID\" INTEGER NOT NULL ," + // 24: DeclarationAndFarmerID
                "\"COUNTY_CODE\" TEXT," + // 25: CountyCode
                "\"TIME_CREATED\" TEXT," + // 26: TimeCreated
                "\"BIND_FARM_OBJ_ID\" INTEGER NOT NULL ," + // 27: BindFarmObjID
                "\"IS_BIG_FARM\" INTEGER NOT NULL );"); // 28: IsBigFarm
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping an absent table does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FARMER_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Copies one entity into a reusable greenDAO statement. Positions are 1-based and equal the
     * Properties ordinal plus one; for example, IsBigFarm (ordinal 28) is bound at 29 and ObjName
     * (ordinal 5) at 6.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FarmerBean entity) {
        // The statement is reused across entities, so clearing first ensures that any nullable
        // field skipped below is written as NULL. Otherwise it would keep the value bound for the
        // previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so _id is written as NULL and AUTOINCREMENT supplies the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound unconditionally, so a zero value is stored as 0, not NULL.
        stmt.bindLong(2, entity.getMyID());
 
        // Each nullable String is bound only when present, but the positions are fixed. If
        // DeclarationGuid is null, position 3 stays NULL and DeclarationAndFarmerGuid still lands
        // at position 4.
        String DeclarationGuid = entity.getDeclarationGuid();
        if (DeclarationGuid != null) {
            stmt.bindString(3, DeclarationGuid);
        }
 
        String DeclarationAndFarmerGuid = entity.getDeclarationAndFarmerGuid();
        if (DeclarationAndFarmerGuid != null) {
            stmt.bindString(4, DeclarationAndFarmerGuid);
        }
        stmt.bindLong(5, entity.getObjID());
 
        String ObjName = entity.getObjName();
        if (ObjName != null) {
            stmt.bindString(6, ObjName);
        }
        stmt.bindLong(7, entity.getSSOUserID());
        stmt.bindLong(8, entity.getObjType());
 
        String UnifiedCode = entity.getUnifiedCode();
        if (UnifiedCode != null) {
            stmt.bindString(9, UnifiedCode);
        }
 
        String LinkMan = entity.getLinkMan();
        if (LinkMan != null) {
            stmt.bindString(10, LinkMan);
        }
 
        String PhoneNum = entity.getPhoneNum();
        if (PhoneNum != null) {
            stmt.bindString(11, PhoneNum);
        }
 
        String Principal = entity.getPrincipal();
        if (Principal != null) {
            stmt.bindString(12, Principal);
        }
 
        String PrincipalTel = entity.getPrincipalTel();
        if (PrincipalTel != null) {
            stmt.bindString(13, PrincipalTel);
        }
        // These four int columns occupy positions 14 to 17 back to back, matching ordinals 13 to
        // 16.
        stmt.bindLong(14, entity.getReviewStatus());
        stmt.bindLong(15, entity.getRegisteredTownID());
        stmt.bindLong(16, entity.getObjectStatus());
        stmt.bindLong(17, entity.getIsBlacklist());
 
        String HomeAddress = entity.getHomeAddress();
        if (HomeAddress != null) {
            stmt.bindString(18, HomeAddress);
        }
 
        String ImageJson = entity.getImageJson();
        if (ImageJson != null) {
            stmt.bindString(19, ImageJson);
        }
 
        String RegisteredAddress = entity.getRegisteredAddress();
        if (RegisteredAddress != null) {
            stmt.bindString(20, RegisteredAddress);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(21, Address);
        }
        // Amount is stored through bindLong; as an int it fits in the 64-bit value without change.
        stmt.bindLong(22, entity.getAmount());
 
        String FarmerSign = entity.getFarmerSign();
        if (FarmerSign != null) {
            stmt.bindString(23, FarmerSign);
        }
 
        String TownName = entity.getTownName();
        if (TownName != null) {
            stmt.bindString(24, TownName);
        }
        stmt.bindLong(25, entity.getDeclarationAndFarmerID());
 
        String CountyCode = entity.getCountyCode();
        if (CountyCode != null) {
            stmt.bindString(26, CountyCode);
        }
 
        String TimeCreated = entity.getTimeCreated();
        if (TimeCreated != null) {
            stmt.bindString(27, TimeCreated);
        }
        // The last two columns are both NOT NULL ints, bound at positions 28 and 29.
        stmt.bindLong(28, entity.getBindFarmObjID());
        stmt.bindLong(29, entity.getIsBigFarm());
    }

    /**
     * Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement. The two
     * overloads must stay identical in positions and null checks, or rows would differ depending
     * on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FarmerBean entity) {
        // Cleared for the same reason as in the other overload: skipped nullable fields must
        // become NULL, not reuse earlier values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMyID());
 
        String DeclarationGuid = entity.getDeclarationGuid();
        if (DeclarationGuid != null) {
            stmt.bindString(3, DeclarationGuid);
        }
 
        String DeclarationAndFarmerGuid = entity.getDeclarationAndFarmerGuid();
        if (DeclarationAndFarmerGuid != null) {
            stmt.bindString(4, DeclarationAndFarmerGuid);
        }
        stmt.bindLong(5, entity.getObjID());
 
        String ObjName = entity.getObjName();
        if (ObjName != null) {
            stmt.bindString(6, ObjName);
        }
        stmt.bindLong(7, entity.getSSOUserID());
        stmt.bindLong(8, entity.getObjType());
 
        String UnifiedCode = entity.getUnifiedCode();
        if (UnifiedCode != null) {
            stmt.bindString(9, UnifiedCode);
        }
 
        String LinkMan = entity.getLinkMan();
        if (LinkMan != null) {
            stmt.bindString(10, LinkMan);
        }
 
        String PhoneNum = entity.getPhoneNum();
        if (PhoneNum != null) {
            stmt.bindString(11, PhoneNum);
        }
 
        String Principal = entity.getPrincipal();
        if (Principal != null) {
            stmt.bindString(12, Principal);
        }
 
        String PrincipalTel = entity.getPrincipalTel();
        if (PrincipalTel != null) {
            stmt.bindString(13, PrincipalTel);
        }
        stmt.bindLong(14, entity.getReviewStatus());
        stmt.bindLong(15, entity.getRegisteredTownID());
        stmt.bindLong(16, entity.getObjectStatus());
        stmt.bindLong(17, entity.getIsBlacklist());
 
        String HomeAddress = entity.getHomeAddress();
        if (HomeAddress != null) {
            stmt.bindString(18, HomeAddress);
        }
 
        String ImageJson = entity.getImageJson();
        if (ImageJson != null) {
            stmt.bindString(19, ImageJson);
        }
 
        String RegisteredAddress = entity.getRegisteredAddress();
        if (RegisteredAddress != null) {
            stmt.bindString(20, RegisteredAddress);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(21, Address);
        }
        stmt.bindLong(22, entity.getAmount());
 
        String FarmerSign = entity.getFarmerSign();
        if (FarmerSign != null) {
            stmt.bindString(23, FarmerSign);
        }
 
        String TownName = entity.getTownName();
        if (TownName != null) {
            stmt.bindString(24, TownName);
        }
        stmt.bindLong(25, entity.getDeclarationAndFarmerID());
 
        String CountyCode = entity.getCountyCode();
        if (CountyCode != null) {
            stmt.bindString(26, CountyCode);
        }
 
        String TimeCreated = entity.getTimeCreated();
        if (TimeCreated != null) {
            stmt.bindString(27, TimeCreated);
        }
        stmt.bindLong(28, entity.getBindFarmObjID());
        stmt.bindLong(29, entity.getIsBigFarm());
    }

    /**
     * Reads only the key column, found at offset itself, giving null when _id is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the current cursor row, where offset is the index of this table's
     * first column. For example, with offset 0 TownName comes from column 23; if ten columns of
     * another table precede it, offset is 10 and TownName comes from column 33.
     */
    @Override
    public FarmerBean readEntity(Cursor cursor, int offset) {
        // Nullable TEXT columns go through isNull so they yield null; NOT NULL columns are read
        // with getInt directly. The argument order must match the FarmerBean constructor's 29
        // parameters exactly, or values would land in the wrong fields.
        FarmerBean entity = new FarmerBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // MyID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // DeclarationGuid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // DeclarationAndFarmerGuid
            cursor.getInt(offset + 4), // ObjID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ObjName
            cursor.getInt(offset + 6), // SSOUserID
            cursor.getInt(offset + 7), // ObjType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // UnifiedCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // LinkMan
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // PhoneNum
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Principal
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // PrincipalTel
            cursor.getInt(offset + 13), // ReviewStatus
            cursor.getInt(offset + 14), // RegisteredTownID
            cursor.getInt(offset + 15), // ObjectStatus
            cursor.getInt(offset + 16), // IsBlacklist
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // HomeAddress
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // ImageJson
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // RegisteredAddress
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // Address
            cursor.getInt(offset + 21), // Amount
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // FarmerSign
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // TownName
            cursor.getInt(offset + 24), // DeclarationAndFarmerID
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // CountyCode
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // TimeCreated
            cursor.getInt(offset + 27), // BindFarmObjID
            cursor.getInt(offset + 28) // IsBigFarm
        );
        // The returned entity's id is whatever the row held, or null if _id was NULL.
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place from the row, with the same offsets and null handling
     * as the constructing readEntity, so both methods must change together.
     */
    @Override
    public void readEntity(Cursor cursor, FarmerBean entity, int offset) {
        // The id is overwritten too, so refreshing from a row with a NULL _id leaves the entity
        // without a key and hasKey then returns false.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMyID(cursor.getInt(offset + 1));
        entity.setDeclarationGuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeclarationAndFarmerGuid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setObjID(cursor.getInt(offset + 4));
        entity.setObjName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSSOUserID(cursor.getInt(offset + 6));
        entity.setObjType(cursor.getInt(offset + 7));
        entity.setUnifiedCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLinkMan(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhoneNum(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPrincipal(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPrincipalTel(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setReviewStatus(cursor.getInt(offset + 13));
        entity.setRegisteredTownID(cursor.getInt(offset + 14));
        entity.setObjectStatus(cursor.getInt(offset + 15));
        entity.setIsBlacklist(cursor.getInt(offset + 16));
        entity.setHomeAddress(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setImageJson(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRegisteredAddress(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAddress(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAmount(cursor.getInt(offset + 21));
        entity.setFarmerSign(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setTownName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDeclarationAndFarmerID(cursor.getInt(offset + 24));
        entity.setCountyCode(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setTimeCreated(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setBindFarmObjID(cursor.getInt(offset + 27));
        // The final ordinal read is 28, matching the last column created and the last position
        // bound.
        entity.setIsBigFarm(cursor.getInt(offset + 28));
     }
    
    /**
     * After an insert, the new row id is written into the entity and returned as its key. For
     * example, if the highest id so far is 99, inserting with a null id yields rowId 100, and
     * getKey then returns 100.
     */
    @Override
    protected final Long updateKeyAfterInsert(FarmerBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity as well as for one that has no id yet.
     */
    @Override
    public Long getKey(FarmerBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as keyed only when its id is non-null, as it is after updateKeyAfterInsert
     * or after reading a row with a non-NULL _id.
     */
    @Override
    public boolean hasKey(FarmerBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true reports to greenDAO that FarmerBean entities may be updated and refreshed in
     * place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
