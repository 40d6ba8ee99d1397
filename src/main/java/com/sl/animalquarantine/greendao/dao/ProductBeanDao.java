/*
 * Maps ProductBean objects to rows of the PRODUCT_BEAN SQLite table through greenDAO's
 * AbstractDao, which calls back into this class whenever it writes, reads or looks up the key of
 * an entity. The column layout is spelled out in four places that must agree: the Properties
 * ordinals, the CREATE TABLE statement, both bindValues overloads, and readEntity. In each of them
 * the bind index is the ordinal plus one, and the cursor column is the read offset plus the
 * ordinal. On writes, bindValues fills a statement; after an insert, updateKeyAfterInsert copies
 * the new row id back into the entity. On reads, readKey and readEntity turn cursor columns back
 * into fields, so adding, removing or reordering a column means editing every one of these places
 * the same way.
 */
package com.sl.animalquarantine.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.sl.animalquarantine.greendao.ProductBean;

/** 
 * DAO for table "PRODUCT_BEAN".
*/
public class ProductBeanDao extends AbstractDao<ProductBean, Long> {

    /**
     * Table name that greenDAO uses when it builds its own statements. createTable and dropTable
     * repeat the quoted name as a literal instead of reading this constant, so renaming the table
     * means changing all three strings together.
     */
    public static final String TABLENAME = "PRODUCT_BEAN";

    /**
     * Properties of entity ProductBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal, which is the column's position in the table;
         * true in the fourth argument marks this as the primary key. Its column is named _id,
         * while every other column uses an upper-case, underscore-separated form of its field
         * name. Ordinal 0 means the key is parameter 1 in bindValues and cursor column offset + 0
         * in readKey and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Fields declared as int.class map to INTEGER NOT NULL columns in createTable, so they can
         * never read back as null. A field the caller never set is stored as Java's default value
         * 0. readEntity reads these columns with getInt and no null check, which depends on that
         * NOT NULL constraint.
         */
        public final static Property DeclarationID = new Property(1, int.class, "DeclarationID", false, "DECLARATION_ID");
        public final static Property BatchGroupCode = new Property(2, String.class, "BatchGroupCode", false, "BATCH_GROUP_CODE");
        /**
         * Backed by a TEXT UNIQUE column, so inserting a second row with the same non-null value
         * makes SQLite reject the statement with a constraint error. SQLite's UNIQUE does not
         * treat NULLs as equal, so any number of rows may leave this field null.
         */
        public final static Property DeclarationGuid = new Property(3, String.class, "DeclarationGuid", false, "DECLARATION_GUID");
        /**
         * Column names are stored exactly as written here, for example SOURCE_QCPRODUCT_ID with no
         * underscore between QC and PRODUCT, and OBJ_AGENCY_IDNAME further down. Queries built
         * from these Property constants always use the right spelling; hand-written SQL against
         * this table has to copy it letter for letter.
         */
        public final static Property SourceQCProductID = new Property(4, int.class, "SourceQCProductID", false, "SOURCE_QCPRODUCT_ID");
        public final static Property SourceQCType = new Property(5, int.class, "SourceQCType", false, "SOURCE_QCTYPE");
        public final static Property OwnerID = new Property(6, int.class, "OwnerID", false, "OWNER_ID");
        public final static Property OwnerName = new Property(7, String.class, "OwnerName", false, "OWNER_NAME");
        public final static Property OwnerTel = new Property(8, String.class, "OwnerTel", false, "OWNER_TEL");
        public final static Property CertificateType = new Property(9, int.class, "CertificateType", false, "CERTIFICATE_TYPE");
        public final static Property CertificateStatus = new Property(10, int.class, "CertificateStatus", false, "CERTIFICATE_STATUS");
        public final static Property DeclarationCode = new Property(11, String.class, "DeclarationCode", false, "DECLARATION_CODE");
        public final static Property ProductionAddress = new Property(12, String.class, "ProductionAddress", false, "PRODUCTION_ADDRESS");
        public final static Property SourceObjAddress = new Property(13, String.class, "SourceObjAddress", false, "SOURCE_OBJ_ADDRESS");
        public final static Property ObjAgencyID = new Property(14, int.class, "ObjAgencyID", false, "OBJ_AGENCY_ID");
        public final static Property ObjAgencyIDName = new Property(15, String.class, "ObjAgencyIDName", false, "OBJ_AGENCY_IDNAME");
        public final static Property ObjID = new Property(16, int.class, "ObjID", false, "OBJ_ID");
        public final static Property ObjType = new Property(17, int.class, "ObjType", false, "OBJ_TYPE");
        public final static Property ObjName = new Property(18, String.class, "ObjName", false, "OBJ_NAME");
        public final static Property ObjTel = new Property(19, String.class, "ObjTel", false, "OBJ_TEL");
        /**
         * The Obj place is described by four region ids at ordinals 20 to 23 (province, city,
         * county, town), followed by a free-text address at ordinal 24. The Begin group at
         * ordinals 36 to 40 has the same shape.
         */
        public final static Property ObjProvinceRegionID = new Property(20, int.class, "ObjProvinceRegionID", false, "OBJ_PROVINCE_REGION_ID");
        public final static Property ObjCityRegionID = new Property(21, int.class, "ObjCityRegionID", false, "OBJ_CITY_REGION_ID");
        public final static Property ObjCountyRegionID = new Property(22, int.class, "ObjCountyRegionID", false, "OBJ_COUNTY_REGION_ID");
        public final static Property ObjTownRegionID = new Property(23, int.class, "ObjTownRegionID", false, "OBJ_TOWN_REGION_ID");
        public final static Property ObjAddress = new Property(24, String.class, "ObjAddress", false, "OBJ_ADDRESS");
        public final static Property AnimalSecondType = new Property(25, int.class, "AnimalSecondType", false, "ANIMAL_SECOND_TYPE");
        public final static Property AnimalSecondTypeName = new Property(26, String.class, "AnimalSecondTypeName", false, "ANIMAL_SECOND_TYPE_NAME");
        public final static Property ProductFirstType = new Property(27, int.class, "ProductFirstType", false, "PRODUCT_FIRST_TYPE");
        public final static Property ProductFirstTypeName = new Property(28, String.class, "ProductFirstTypeName", false, "PRODUCT_FIRST_TYPE_NAME");
        public final static Property ProductTypeName = new Property(29, String.class, "ProductTypeName", false, "PRODUCT_TYPE_NAME");
        public final static Property ProductSecondType = new Property(30, int.class, "ProductSecondType", false, "PRODUCT_SECOND_TYPE");
        public final static Property IsSpecial = new Property(31, int.class, "IsSpecial", false, "IS_SPECIAL");
        public final static Property ProductAddress = new Property(32, String.class, "ProductAddress", false, "PRODUCT_ADDRESS");
        /**
         * Declared as double.class, so the column is REAL NOT NULL. bindValues writes it with
         * bindDouble to parameter 34, and readEntity reads it with getDouble from column offset +
         * 33. Equivalent at ordinal 35 follows the same path with parameter 36.
         */
        public final static Property Amount = new Property(33, double.class, "Amount", false, "AMOUNT");
        public final static Property AmountUnitType = new Property(34, int.class, "AmountUnitType", false, "AMOUNT_UNIT_TYPE");
        public final static Property Equivalent = new Property(35, double.class, "Equivalent", false, "EQUIVALENT");
        public final static Property BeginProvinceRegionID = new Property(36, int.class, "BeginProvinceRegionID", false, "BEGIN_PROVINCE_REGION_ID");
        public final static Property BeginCityRegionID = new Property(37, int.class, "BeginCityRegionID", false, "BEGIN_CITY_REGION_ID");
        public final static Property BeginCountyRegionID = new Property(38, int.class, "BeginCountyRegionID", false, "BEGIN_COUNTY_REGION_ID");
        public final static Property BeginTownRegionID = new Property(39, int.class, "BeginTownRegionID", false, "BEGIN_TOWN_REGION_ID");
        public final static Property BeginAddress = new Property(40, String.class, "BeginAddress", false, "BEGIN_ADDRESS");
        public final static Property BeginPlaceType = new Property(41, int.class, "BeginPlaceType", false, "BEGIN_PLACE_TYPE");
        public final static Property BeginPlaceName = new Property(42, String.class, "BeginPlaceName", false, "BEGIN_PLACE_NAME");
        public final static Property EndProvinceRegionID = new Property(43, int.class, "EndProvinceRegionID", false, "END_PROVINCE_REGION_ID");
        public final static Property EndCityRegionID = new Property(44, int.class, "EndCityRegionID", false, "END_CITY_REGION_ID");
        public final static Property EndCountyRegionID = new Property(45, int.class, "EndCountyRegionID", false, "END_COUNTY_REGION_ID");
        /**
         * Unlike the Obj and Begin groups, the End group has no town-level region id. Its ordinals
         * go straight from the county id at 45 to the address at 46, and the bind indexes in
         * bindValues jump from 46 to 47 the same way.
         */
        public final static Property EndAddress = new Property(46, String.class, "EndAddress", false, "END_ADDRESS");
        public final static Property EndPlaceType = new Property(47, int.class, "EndPlaceType", false, "END_PLACE_TYPE");
        public final static Property EndPlaceName = new Property(48, String.class, "EndPlaceName", false, "END_PLACE_NAME");
        public final static Property EndCountyRegionIDName = new Property(49, String.class, "EndCountyRegionIDName", false, "END_COUNTY_REGION_IDNAME");
        public final static Property EndCityRegionIDName = new Property(50, String.class, "EndCityRegionIDName", false, "END_CITY_REGION_IDNAME");
        public final static Property EndProvinceRegionIDName = new Property(51, String.class, "EndProvinceRegionIDName", false, "END_PROVINCE_REGION_IDNAME");
        public final static Property SourceQuarantineFlagNum = new Property(52, String.class, "SourceQuarantineFlagNum", false, "SOURCE_QUARANTINE_FLAG_NUM");
        public final static Property CarrierName = new Property(53, String.class, "CarrierName", false, "CARRIER_NAME");
        public final static Property CarrierTel = new Property(54, String.class, "CarrierTel", false, "CARRIER_TEL");
        public final static Property TransportType = new Property(55, int.class, "TransportType", false, "TRANSPORT_TYPE");
        public final static Property VehicleID = new Property(56, int.class, "VehicleID", false, "VEHICLE_ID");
        public final static Property VehicleStatus = new Property(57, int.class, "VehicleStatus", false, "VEHICLE_STATUS");
        public final static Property LicensePlate = new Property(58, String.class, "LicensePlate", false, "LICENSE_PLATE");
        public final static Property IsSplit = new Property(59, int.class, "IsSplit", false, "IS_SPLIT");
        public final static Property Status = new Property(60, int.class, "Status", false, "STATUS");
        public final static Property RejectionReason = new Property(61, String.class, "RejectionReason", false, "REJECTION_REASON");
        public final static Property Remarks = new Property(62, String.class, "Remarks", false, "REMARKS");
        public final static Property TraffickerSign = new Property(63, String.class, "TraffickerSign", false, "TRAFFICKER_SIGN");
        public final static Property ReviewerSSOUserID = new Property(64, int.class, "ReviewerSSOUserID", false, "REVIEWER_SSOUSER_ID");
        public final static Property Disinfection = new Property(65, String.class, "Disinfection", false, "DISINFECTION");
        public final static Property ValidityPeriodType = new Property(66, int.class, "ValidityPeriodType", false, "VALIDITY_PERIOD_TYPE");
        public final static Property UpdatedBy = new Property(67, int.class, "UpdatedBy", false, "UPDATED_BY");
        /**
         * Kept as TEXT and mapped to a String. No date parsing or formatting happens in this
         * class, so whatever text the entity holds is stored and read back unchanged.
         */
        public final static Property TimeCreated = new Property(68, String.class, "TimeCreated", false, "TIME_CREATED");
        public final static Property ObjPrincipal = new Property(69, String.class, "ObjPrincipal", false, "OBJ_PRINCIPAL");
        public final static Property ProductionUnitRegionCode = new Property(70, int.class, "ProductionUnitRegionCode", false, "PRODUCTION_UNIT_REGION_CODE");
        public final static Property ProductionUnitProvinceID = new Property(71, int.class, "ProductionUnitProvinceID", false, "PRODUCTION_UNIT_PROVINCE_ID");
        public final static Property ProductionUnitProvinceIDName = new Property(72, String.class, "ProductionUnitProvinceIDName", false, "PRODUCTION_UNIT_PROVINCE_IDNAME");
        public final static Property ProductionUnitCityID = new Property(73, int.class, "ProductionUnitCityID", false, "PRODUCTION_UNIT_CITY_ID");
        public final static Property ProductionUnitCityIDName = new Property(74, String.class, "ProductionUnitCityIDName", false, "PRODUCTION_UNIT_CITY_IDNAME");
        public final static Property ProductionUnitCountyID = new Property(75, int.class, "ProductionUnitCountyID", false, "PRODUCTION_UNIT_COUNTY_ID");
        public final static Property ProductionUnitCountyIDName = new Property(76, String.class, "ProductionUnitCountyIDName", false, "PRODUCTION_UNIT_COUNTY_IDNAME");
        public final static Property ProductionUnitPlaceType = new Property(77, int.class, "ProductionUnitPlaceType", false, "PRODUCTION_UNIT_PLACE_TYPE");
        public final static Property ProductionUnitName = new Property(78, String.class, "ProductionUnitName", false, "PRODUCTION_UNIT_NAME");
        public final static Property ProductionUnitAddress = new Property(79, String.class, "ProductionUnitAddress", false, "PRODUCTION_UNIT_ADDRESS");
        /**
         * This is the highest ordinal, 80, so the table has 81 columns and the last bind index is
         * 81. A new property must take ordinal 81 and bind index 82, and its column must be
         * appended at the end of createTable, both bindValues overloads and readEntity, so the
         * positions stay aligned.
         */
        public final static Property ImageJson = new Property(80, String.class, "ImageJson", false, "IMAGE_JSON");
    }


    /**
     * Builds the DAO from a DaoConfig alone. DaoConfig holds the database and the table metadata
     * that AbstractDao uses to prepare its statements.
     */
    public ProductBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but also passes the session on to AbstractDao.
     */
    public ProductBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix makes the statement do nothing when the table is
        // already there. With false, running it against an existing table makes SQLite report an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column types follow the Java field types: primitive int becomes INTEGER NOT NULL,
        // primitive double becomes REAL NOT NULL, and String becomes nullable TEXT. The _id column
        // is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns a new id when none is supplied
        // and does not reuse the id of a deleted row. The trailing comment on each fragment gives
        // the Property ordinal, and the fragments must stay in that order.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DECLARATION_ID\" INTEGER NOT NULL ," + // 1: DeclarationID
                "\"BATCH_GROUP_CODE\" TEXT," + // 2: BatchGroupCode
                "\"DECLARATION_GUID\" TEXT UNIQUE ," + // 3: DeclarationGuid
                "\"SOURCE_QCPRODUCT_ID\" INTEGER NOT NULL ," + // 4: SourceQCProductID
                "\"SOURCE_QCTYPE\" INTEGER NOT NULL ," + // 5: SourceQCType
                "\"OWNER_ID\" INTEGER NOT NULL ," + // 6: OwnerID
                "\"OWNER_NAME\" TEXT," + // 7: OwnerName
                "\"OWNER_TEL\" TEXT," + // 8: OwnerTel
                "\"CERTIFICATE_TYPE\" INTEGER NOT NULL ," + // 9: CertificateType
                "\"CERTIFICATE_STATUS\" INTEGER NOT NULL ," + // 10: CertificateStatus
                "\"DECLARATION_CODE\" TEXT," + // 11: DeclarationCode
                "\"PRODUCTION_ADDRESS\" TEXT," + // 12: ProductionAddress
                "\"SOURCE_OBJ_ADDRESS\" TEXT," + // 13: SourceObjAddress
                "\"OBJ_AGENCY_ID\" INTEGER NOT NULL ," + // 14: ObjAgencyID
                "\"OBJ_AGENCY_IDNAME\" TEXT," + // 15: ObjAgencyIDName
                "\"OBJ_ID\" INTEGER NOT NULL ," + // 16: ObjID
                "\"OBJ_TYPE\" INTEGER NOT NULL ," + // 17: ObjType
                "\"OBJ_NAME\" TEXT," + // 18: ObjName
                "\"OBJ_TEL\" TEXT," + // 19: ObjTel
                "\"OBJ_PROVINCE_REGION_ID\" INTEGER NOT NULL ," + // 20: ObjProvinceRegionID
                "\"OBJ_CITY_REGION_ID\" INTEGER NOT NULL ," + // 21: ObjCityRegionID
                "\"OBJ_COUNTY_REGION_ID\" INTEGER NOT NULL ," + // 22: ObjCountyRegionID
                "\"OBJ_TOWN_REGION_ID\" INTEGER NOT NULL ," + // 23: ObjTownRegionID
                "\"OBJ_ADDRESS\" TEXT," + // 24: ObjAddress
                "\"ANIMAL_SECOND_TYPE\" INTEGER NOT NULL ," + // 25: AnimalSecondType
                "\"ANIMAL_SECOND_TYPE_NAME\" TEXT," + // 26: AnimalSecondTypeName
                "\"PRODUCT_FIRST_TYPE\" INTEGER NOT NULL ," + // 27: ProductFirstType
                "\"PRODUCT_FIRST_TYPE_NAME\" TEXT," + // 28: ProductFirstTypeName
                "\"PRODUCT_TYPE_NAME\" TEXT," + // 29: ProductTypeName
                "\"PRODUCT_SECOND_TYPE\" INTEGER NOT NULL ," + // 30: ProductSecondType
                "\"IS_SPECIAL\" INTEGER NOT NULL ," + // 31: IsSpecial
                "\"PRODUCT_ADDRESS\" TEXT," + // 32: ProductAddress
                "\"AMOUNT\" REAL NOT NULL ," + // 33: Amount
                "\"AMOUNT_UNIT_TYPE\" INTEGER NOT NULL ," + // 34: AmountUnitType
                "\"EQUIVALENT\" REAL NOT NULL ," + // 35: Equivalent
                "\"BEGIN_PROVINCE_REGION_ID\" INTEGER NOT NULL ," + // 36: BeginProvinceRegionID
                "\"BEGIN_CITY_REGION_ID\" INTEGER NOT NULL ," + // 37: BeginCityRegionID
                "\"BEGIN_COUNTY_REGION_ID\" INTEGER NOT NULL ," + // 38: BeginCountyRegionID
                "\"BEGIN_TOWN_REGION_ID\" INTEGER NOT NULL ," + // 39: BeginTownRegionID
                "\"BEGIN_ADDRESS\" TEXT," + // 40: BeginAddress
                "\"BEGIN_PLACE_TYPE\" INTEGER NOT NULL ," + // 41: BeginPlaceType
                "\"BEGIN_PLACE_NAME\" TEXT," + // 42: BeginPlaceName
                "\"END_PROVINCE_REGION_ID\" INTEGER NOT NULL ," + // 43: EndProvinceRegionID
                "\"END_CITY_REGION_ID\" INTEGER NOT NULL ," + // 44: EndCityRegionID
                "\"END_COUNTY_REGION_ID\" INTEGER NOT NULL ," + // 45: EndCountyRegionID
                "\"END_ADDRESS\" TEXT," + // 46: EndAddress
                "\"END_PLACE_TYPE\" INTEGER NOT NULL ," + // 47: EndPlaceType
                "\"END_PLACE_NAME\" TEXT," + // 48: EndPlaceName
                "\"END_COUNTY_REGION_IDNAME\" TEXT," + // 49: EndCountyRegionIDName
                "\"END_CITY_REGION_IDNAME\" TEXT," + // 50: EndCityRegionIDName
                "\"END_PROVINCE_REGION_IDNAME\" TEXT," + // 51: EndProvinceRegionIDName
                "\"SOURCE_QUARANTINE_FLAG_NUM\" TEXT," + // 52: SourceQuarantineFlagNum
                "\"CARRIER_NAME\" TEXT," + // 53: CarrierName
                "\"CARRIER_TEL\" TEXT," + // 54: CarrierTel
                "\"TRANSPORT_TYPE\" INTEGER NOT NULL ," + // 55: TransportType
                "\"VEHICLE_ID\" INTEGER NOT NULL ," + // 56: VehicleID
                "\"VEHICLE_STATUS\" INTEGER NOT NULL ," + // 57: VehicleStatus
                "\"LICENSE_PLATE\" TEXT," + // 58: LicensePlate
                "\"IS_SPLIT\" INTEGER NOT NULL ," + // 59: IsSplit
                "\"STATUS\" INTEGER NOT NULL ," + // 60: Status
                "\"REJECTION_REASON\" TEXT," + // 61: RejectionReason
                "\"REMARKS\" TEXT," + // 62: Remarks
                "\"TRAFFICKER_SIGN\" TEXT," + // 63: TraffickerSign
                "\"REVIEWER_SSOUSER_ID\" INTEGER NOT NULL ," + // 64: ReviewerSSOUserID
                "\"DISINFECTION\" TEXT," + // 65: Disinfection
                "\"VALIDITY_PERIOD_TYPE\" INTEGER NOT NULL ," + // 66: ValidityPeriodType
                "\"UPDATED_BY\" INTEGER NOT NULL ," + // 67: UpdatedBy
                "\"TIME_CREATED\" TEXT," + // 68: TimeCreated
                "\"OBJ_PRINCIPAL\" TEXT," + // 69: ObjPrincipal
                "\"PRODUCTION_UNIT_REGION_CODE\" INTEGER NOT NULL ," + // 70: ProductionUnitRegionCode
                "\"PRODUCTION_UNIT_PROVINCE_ID\" INTEGER NOT NULL ," + // 71: ProductionUnitProvinceID
                "\"PRODUCTION_UNIT_PROVINCE_IDNAME\" TEXT," + // 72: ProductionUnitProvinceIDName
                "\"PRODUCTION_UNIT_CITY_ID\" INTEGER NOT NULL ," + // 73: ProductionUnitCityID
                "\"PRODUCTION_UNIT_CITY_IDNAME\" TEXT," + // 74: ProductionUnitCityIDName
                "\"PRODUCTION_UNIT_COUNTY_ID\" INTEGER NOT NULL ," + // 75: ProductionUnitCountyID
                "\"PRODUCTION_UNIT_COUNTY_IDNAME\" TEXT," + // 76: ProductionUnitCountyIDName
                "\"PRODUCTION_UNIT_PLACE_TYPE\" INTEGER NOT NULL ," + // 77: ProductionUnitPlaceType
                "\"PRODUCTION_UNIT_NAME\" TEXT," + // 78: ProductionUnitName
                "\"PRODUCTION_UNIT_ADDRESS\" TEXT," + // 79: ProductionUnitAddress
                "\"IMAGE_JSON\" TEXT);"); // 80: ImageJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table deletes every stored row. With ifExists false, SQLite reports an
        // error if the table is absent, so a caller that cannot be sure the table exists should
        // pass true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills greenDAO's DatabaseStatement wrapper with one entity's values, by position. Parameter
     * n holds the column whose Property ordinal is n - 1: for example, OwnerName (ordinal 7) goes
     * to parameter 8 and ImageJson (ordinal 80) goes to parameter 81. Every field in this method
     * must stay identical to the SQLiteStatement overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductBean entity) {
        // A statement can be reused for many entities, and SQLite keeps a parameter's last value
        // until bindings are cleared. Without this step, a null String field would be skipped
        // below and would silently keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so it is NULL, and on insert SQLite then assigns a
        // fresh rowid to the INTEGER PRIMARY KEY. A non-null id is written as given, so inserting
        // an entity whose id already exists runs into the primary key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // int getters are bound with bindLong, which widens the value to long without loss. This
        // is why primitive columns need no null check, while every String column is guarded.
        stmt.bindLong(2, entity.getDeclarationID());
 
        String BatchGroupCode = entity.getBatchGroupCode();
        if (BatchGroupCode != null) {
            stmt.bindString(3, BatchGroupCode);
        }
 
        // A non-null guid that matches an existing row makes the insert fail on the UNIQUE
        // constraint. A null guid stays NULL and never collides with another row.
        String DeclarationGuid = entity.getDeclarationGuid();
        if (DeclarationGuid != null) {
            stmt.bindString(4, DeclarationGuid);
        }
        stmt.bindLong(5, entity.getSourceQCProductID());
        stmt.bindLong(6, entity.getSourceQCType());
        stmt.bindLong(7, entity.getOwnerID());
 
        String OwnerName = entity.getOwnerName();
        if (OwnerName != null) {
            stmt.bindString(8, OwnerName);
        }
 
        String OwnerTel = entity.getOwnerTel();
        if (OwnerTel != null) {
            stmt.bindString(9, OwnerTel);
        }
        stmt.bindLong(10, entity.getCertificateType());
        stmt.bindLong(11, entity.getCertificateStatus());
 
        String DeclarationCode = entity.getDeclarationCode();
        if (DeclarationCode != null) {
            stmt.bindString(12, DeclarationCode);
        }
 
        String ProductionAddress = entity.getProductionAddress();
        if (ProductionAddress != null) {
            stmt.bindString(13, ProductionAddress);
        }
 
        String SourceObjAddress = entity.getSourceObjAddress();
        if (SourceObjAddress != null) {
            stmt.bindString(14, SourceObjAddress);
        }
        stmt.bindLong(15, entity.getObjAgencyID());
 
        String ObjAgencyIDName = entity.getObjAgencyIDName();
        if (ObjAgencyIDName != null) {
            stmt.bindString(16, ObjAgencyIDName);
        }
        stmt.bindLong(17, entity.getObjID());
        stmt.bindLong(18, entity.getObjType());
 
        String ObjName = entity.getObjName();
        if (ObjName != null) {
            stmt.bindString(19, ObjName);
        }
 
        String ObjTel = entity.getObjTel();
        if (ObjTel != null) {
            stmt.bindString(20, ObjTel);
        }
        stmt.bindLong(21, entity.getObjProvinceRegionID());
        stmt.bindLong(22, entity.getObjCityRegionID());
        stmt.bindLong(23, entity.getObjCountyRegionID());
        stmt.bindLong(24, entity.getObjTownRegionID());
 
        String ObjAddress = entity.getObjAddress();
        if (ObjAddress != null) {
            stmt.bindString(25, ObjAddress);
        }
        stmt.bindLong(26, entity.getAnimalSecondType());
 
        String AnimalSecondTypeName = entity.getAnimalSecondTypeName();
        if (AnimalSecondTypeName != null) {
            stmt.bindString(27, AnimalSecondTypeName);
        }
        stmt.bindLong(28, entity.getProductFirstType());
 
        String ProductFirstTypeName = entity.getProductFirstTypeName();
        if (ProductFirstTypeName != null) {
            stmt.bindString(29, ProductFirstTypeName);
        }
 
        String ProductTypeName = entity.getProductTypeName();
        if (ProductTypeName != null) {
            stmt.bindString(30, ProductTypeName);
        }
        stmt.bindLong(31, entity.getProductSecondType());
        stmt.bindLong(32, entity.getIsSpecial());
 
        String ProductAddress = entity.getProductAddress();
        if (ProductAddress != null) {
            stmt.bindString(33, ProductAddress);
        }
        // The two REAL columns, Amount and Equivalent, are the only values bound with bindDouble.
        // Their parameters, 34 and 36, surround AmountUnitType at parameter 35.
        stmt.bindDouble(34, entity.getAmount());
        stmt.bindLong(35, entity.getAmountUnitType());
        stmt.bindDouble(36, entity.getEquivalent());
        stmt.bindLong(37, entity.getBeginProvinceRegionID());
        stmt.bindLong(38, entity.getBeginCityRegionID());
        stmt.bindLong(39, entity.getBeginCountyRegionID());
        stmt.bindLong(40, entity.getBeginTownRegionID());
 
        String BeginAddress = entity.getBeginAddress();
        if (BeginAddress != null) {
            stmt.bindString(41, BeginAddress);
        }
        stmt.bindLong(42, entity.getBeginPlaceType());
 
        String BeginPlaceName = entity.getBeginPlaceName();
        if (BeginPlaceName != null) {
            stmt.bindString(43, BeginPlaceName);
        }
        // No town-level region id is bound for the End group, so parameter 46 (county) is followed
        // directly by the EndAddress at parameter 47, matching ordinals 45 and 46.
        stmt.bindLong(44, entity.getEndProvinceRegionID());
        stmt.bindLong(45, entity.getEndCityRegionID());
        stmt.bindLong(46, entity.getEndCountyRegionID());
 
        String EndAddress = entity.getEndAddress();
        if (EndAddress != null) {
            stmt.bindString(47, EndAddress);
        }
        stmt.bindLong(48, entity.getEndPlaceType());
 
        String EndPlaceName = entity.getEndPlaceName();
        if (EndPlaceName != null) {
            stmt.bindString(49, EndPlaceName);
        }
 
        String EndCountyRegionIDName = entity.getEndCountyRegionIDName();
        if (EndCountyRegionIDName != null) {
            stmt.bindString(50, EndCountyRegionIDName);
        }
 
        String EndCityRegionIDName = entity.getEndCityRegionIDName();
        if (EndCityRegionIDName != null) {
            stmt.bindString(51, EndCityRegionIDName);
        }
 
        String EndProvinceRegionIDName = entity.getEndProvinceRegionIDName();
        if (EndProvinceRegionIDName != null) {
            stmt.bindString(52, EndProvinceRegionIDName);
        }
 
        String SourceQuarantineFlagNum = entity.getSourceQuarantineFlagNum();
        if (SourceQuarantineFlagNum != null) {
            stmt.bindString(53, SourceQuarantineFlagNum);
        }
 
        String CarrierName = entity.getCarrierName();
        if (CarrierName != null) {
            stmt.bindString(54, CarrierName);
        }
 
        String CarrierTel = entity.getCarrierTel();
        if (CarrierTel != null) {
            stmt.bindString(55, CarrierTel);
        }
        stmt.bindLong(56, entity.getTransportType());
        stmt.bindLong(57, entity.getVehicleID());
        stmt.bindLong(58, entity.getVehicleStatus());
 
        String LicensePlate = entity.getLicensePlate();
        if (LicensePlate != null) {
            stmt.bindString(59, LicensePlate);
        }
        stmt.bindLong(60, entity.getIsSplit());
        stmt.bindLong(61, entity.getStatus());
 
        String RejectionReason = entity.getRejectionReason();
        if (RejectionReason != null) {
            stmt.bindString(62, RejectionReason);
        }
 
        String Remarks = entity.getRemarks();
        if (Remarks != null) {
            stmt.bindString(63, Remarks);
        }
 
        String TraffickerSign = entity.getTraffickerSign();
        if (TraffickerSign != null) {
            stmt.bindString(64, TraffickerSign);
        }
        stmt.bindLong(65, entity.getReviewerSSOUserID());
 
        String Disinfection = entity.getDisinfection();
        if (Disinfection != null) {
            stmt.bindString(66, Disinfection);
        }
        stmt.bindLong(67, entity.getValidityPeriodType());
        stmt.bindLong(68, entity.getUpdatedBy());
 
        String TimeCreated = entity.getTimeCreated();
        if (TimeCreated != null) {
            stmt.bindString(69, TimeCreated);
        }
 
        String ObjPrincipal = entity.getObjPrincipal();
        if (ObjPrincipal != null) {
            stmt.bindString(70, ObjPrincipal);
        }
        stmt.bindLong(71, entity.getProductionUnitRegionCode());
        stmt.bindLong(72, entity.getProductionUnitProvinceID());
 
        String ProductionUnitProvinceIDName = entity.getProductionUnitProvinceIDName();
        if (ProductionUnitProvinceIDName != null) {
            stmt.bindString(73, ProductionUnitProvinceIDName);
        }
        stmt.bindLong(74, entity.getProductionUnitCityID());
 
        String ProductionUnitCityIDName = entity.getProductionUnitCityIDName();
        if (ProductionUnitCityIDName != null) {
            stmt.bindString(75, ProductionUnitCityIDName);
        }
        stmt.bindLong(76, entity.getProductionUnitCountyID());
 
        String ProductionUnitCountyIDName = entity.getProductionUnitCountyIDName();
        if (ProductionUnitCountyIDName != null) {
            stmt.bindString(77, ProductionUnitCountyIDName);
        }
        stmt.bindLong(78, entity.getProductionUnitPlaceType());
 
        String ProductionUnitName = entity.getProductionUnitName();
        if (ProductionUnitName != null) {
            stmt.bindString(79, ProductionUnitName);
        }
 
        String ProductionUnitAddress = entity.getProductionUnitAddress();
        if (ProductionUnitAddress != null) {
            stmt.bindString(80, ProductionUnitAddress);
        }
 
        // The last parameter, 81, matches ordinal 80 and the final column in createTable. Anything
        // appended to the table must be bound after this.
        String ImageJson = entity.getImageJson();
        if (ImageJson != null) {
            stmt.bindString(81, ImageJson);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the plain Android SQLiteStatement.
     * The two bodies are duplicates, and any change to a column or an index has to be made in
     * both, or rows written by one path will differ from rows written by the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductBean entity) {
        // Clearing comes first for the same reason as in the other overload: a skipped null String
        // must become NULL and must not keep a value left over from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDeclarationID());
 
        String BatchGroupCode = entity.getBatchGroupCode();
        if (BatchGroupCode != null) {
            stmt.bindString(3, BatchGroupCode);
        }
 
        String DeclarationGuid = entity.getDeclarationGuid();
        if (DeclarationGuid != null) {
            stmt.bindString(4, DeclarationGuid);
        }
        stmt.bindLong(5, entity.getSourceQCProductID());
        stmt.bindLong(6, entity.getSourceQCType());
        stmt.bindLong(7, entity.getOwnerID());
 
        String OwnerName = entity.getOwnerName();
        if (OwnerName != null) {
            stmt.bindString(8, OwnerName);
        }
 
        String OwnerTel = entity.getOwnerTel();
        if (OwnerTel != null) {
            stmt.bindString(9, OwnerTel);
        }
        stmt.bindLong(10, entity.getCertificateType());
        stmt.bindLong(11, entity.getCertificateStatus());
 
        String DeclarationCode = entity.getDeclarationCode();
        if (DeclarationCode != null) {
            stmt.bindString(12, DeclarationCode);
        }
 
        String ProductionAddress = entity.getProductionAddress();
        if (ProductionAddress != null) {
            stmt.bindString(13, ProductionAddress);
        }
 
        String SourceObjAddress = entity.getSourceObjAddress();
        if (SourceObjAddress != null) {
            stmt.bindString(14, SourceObjAddress);
        }
        stmt.bindLong(15, entity.getObjAgencyID());
 
        String ObjAgencyIDName = entity.getObjAgencyIDName();
        if (ObjAgencyIDName != null) {
            stmt.bindString(16, ObjAgencyIDName);
        }
        stmt.bindLong(17, entity.getObjID());
        stmt.bindLong(18, entity.getObjType());
 
        String ObjName = entity.getObjName();
        if (ObjName != null) {
            stmt.bindString(19, ObjName);
        }
 
        String ObjTel = entity.getObjTel();
        if (ObjTel != null) {
            stmt.bindString(20, ObjTel);
        }
        stmt.bindLong(21, entity.getObjProvinceRegionID());
        stmt.bindLong(22, entity.getObjCityRegionID());
        stmt.bindLong(23, entity.getObjCountyRegionID());
        stmt.bindLong(24, entity.getObjTownRegionID());
 
        String ObjAddress = entity.getObjAddress();
        if (ObjAddress != null) {
            stmt.bindString(25, ObjAddress);
        }
        stmt.bindLong(26, entity.getAnimalSecondType());
 
        String AnimalSecondTypeName = entity.getAnimalSecondTypeName();
        if (AnimalSecondTypeName != null) {
            stmt.bindString(27, AnimalSecondTypeName);
        }
        stmt.bindLong(28, entity.getProductFirstType());
 
        String ProductFirstTypeName = entity.getProductFirstTypeName();
        if (ProductFirstTypeName != null) {
            stmt.bindString(29, ProductFirstTypeName);
        }
 
        String ProductTypeName = entity.getProductTypeName();
        if (ProductTypeName != null) {
            stmt.bindString(30, ProductTypeName);
        }
        stmt.bindLong(31, entity.getProductSecondType());
        stmt.bindLong(32, entity.getIsSpecial());
 
        String ProductAddress = entity.getProductAddress();
        if (ProductAddress != null) {
            stmt.bindString(33, ProductAddress);
        }
        // Amount goes to parameter 34 as a double, and Equivalent goes to 36 below, matching
        // ordinals 33 and 35.
        stmt.bindDouble(34, entity.getAmount());
        stmt.bindLong(35, entity.getAmountUnitType());
        stmt.bindDouble(36, entity.getEquivalent());
        stmt.bindLong(37, entity.getBeginProvinceRegionID());
        stmt.bindLong(38, entity.getBeginCityRegionID());
        stmt.bindLong(39, entity.getBeginCountyRegionID());
        stmt.bindLong(40, entity.getBeginTownRegionID());
 
        String BeginAddress = entity.getBeginAddress();
        if (BeginAddress != null) {
            stmt.bindString(41, BeginAddress);
        }
        stmt.bindLong(42, entity.getBeginPlaceType());
 
        String BeginPlaceName = entity.getBeginPlaceName();
        if (BeginPlaceName != null) {
            stmt.bindString(43, BeginPlaceName);
        }
        stmt.bindLong(44, entity.getEndProvinceRegionID());
        stmt.bindLong(45, entity.getEndCityRegionID());
        stmt.bindLong(46, entity.getEndCountyRegionID());
 
        String EndAddress = entity.getEndAddress();
        if (EndAddress != null) {
            stmt.bindString(47, EndAddress);
        }
        stmt.bindLong(48, entity.getEndPlaceType());
 
        String EndPlaceName = entity.getEndPlaceName();
        if (EndPlaceName != null) {
            stmt.bindString(49, EndPlaceName);
        }
 
        String EndCountyRegionIDName = entity.getEndCountyRegionIDName();
        if (EndCountyRegionIDName != null) {
            stmt.bindString(50, EndCountyRegionIDName);
        }
 
        String EndCityRegionIDName = entity.getEndCityRegionIDName();
        if (EndCityRegionIDName != null) {
            stmt.bindString(51, EndCityRegionIDName);
        }
 
        String EndProvinceRegionIDName = entity.getEndProvinceRegionIDName();
        if (EndProvinceRegionIDName != null) {
            stmt.bindString(52, EndProvinceRegionIDName);
        }
 
        String SourceQuarantineFlagNum = entity.getSourceQuarantineFlagNum();
        if (SourceQuarantineFlagNum != null) {
            stmt.bindString(53, SourceQuarantineFlagNum);
        }
 
        String CarrierName = entity.getCarrierName();
        if (CarrierName != null) {
            stmt.bindString(54, CarrierName);
        }
 
        String CarrierTel = entity.getCarrierTel();
        if (CarrierTel != null) {
            stmt.bindString(55, CarrierTel);
        }
        stmt.bindLong(56, entity.getTransportType());
        stmt.bindLong(57, entity.getVehicleID());
        stmt.bindLong(58, entity.getVehicleStatus());
 
        String LicensePlate = entity.getLicensePlate();
        if (LicensePlate != null) {
            stmt.bindString(59, LicensePlate);
        }
        stmt.bindLong(60, entity.getIsSplit());
        stmt.bindLong(61, entity.getStatus());
 
        String RejectionReason = entity.getRejectionReason();
        if (RejectionReason != null) {
            stmt.bindString(62, RejectionReason);
        }
 
        String Remarks = entity.getRemarks();
        if (Remarks != null) {
            stmt.bindString(63, Remarks);
        }
 
        String TraffickerSign = entity.getTraffickerSign();
        if (TraffickerSign != null) {
            stmt.bindString(64, TraffickerSign);
        }
        stmt.bindLong(65, entity.getReviewerSSOUserID());
 
        String Disinfection = entity.getDisinfection();
        if (Disinfection != null) {
            stmt.bindString(66, Disinfection);
        }
        stmt.bindLong(67, entity.getValidityPeriodType());
        stmt.bindLong(68, entity.getUpdatedBy());
 
        String TimeCreated = entity.getTimeCreated();
        if (TimeCreated != null) {
            stmt.bindString(69, TimeCreated);
        }
 
        String ObjPrincipal = entity.getObjPrincipal();
        if (ObjPrincipal != null) {
            stmt.bindString(70, ObjPrincipal);
        }
        stmt.bindLong(71, entity.getProductionUnitRegionCode());
        stmt.bindLong(72, entity.getProductionUnitProvinceID());
 
        String ProductionUnitProvinceIDName = entity.getProductionUnitProvinceIDName();
        if (ProductionUnitProvinceIDName != null) {
            stmt.bindString(73, ProductionUnitProvinceIDName);
        }
        stmt.bindLong(74, entity.getProductionUnitCityID());
 
        String ProductionUnitCityIDName = entity.getProductionUnitCityIDName();
        if (ProductionUnitCityIDName != null) {
            stmt.bindString(75, ProductionUnitCityIDName);
        }
        stmt.bindLong(76, entity.getProductionUnitCountyID());
 
        String ProductionUnitCountyIDName = entity.getProductionUnitCountyIDName();
        if (ProductionUnitCountyIDName != null) {
            stmt.bindString(77, ProductionUnitCountyIDName);
        }
        stmt.bindLong(78, entity.getProductionUnitPlaceType());
 
        String ProductionUnitName = entity.getProductionUnitName();
        if (ProductionUnitName != null) {
            stmt.bindString(79, ProductionUnitName);
        }
 
        String ProductionUnitAddress = entity.getProductionUnitAddress();
        if (ProductionUnitAddress != null) {
            stmt.bindString(80, ProductionUnitAddress);
        }
 
        // The final bind, index 81, mirrors the other overload. The counts in the two methods must
        // end at the same index.
        String ImageJson = entity.getImageJson();
        if (ImageJson != null) {
            stmt.bindString(81, ImageJson);
        }
    }

    /**
     * Reads only the primary key, which is the column at offset + 0. It returns null when that
     * column is NULL, for example a row produced before an id exists, instead of letting getLong
     * turn it into 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Allocates a fresh ProductBean and fills it using the three-argument readEntity. Both methods
     * read the same columns at the same offsets.
     */
    @Override
    public ProductBean readEntity(Cursor cursor, int offset) {
        ProductBean entity = new ProductBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /**
     * The offset is the index of the _id column in the cursor, so the entity's columns need not
     * start at column 0. For example, with offset 5 the id comes from column 5, Amount from column
     * 38 (5 + 33) and ImageJson from column 85 (5 + 80). Every read below uses offset plus the
     * Property ordinal, so any change in column order breaks these reads.
     */
    @Override
    public void readEntity(Cursor cursor, ProductBean entity, int offset) {
        // The id, like every TEXT column, is checked with isNull first, so a NULL column becomes a
        // Java null instead of a default value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // int and double columns are read without an isNull check. They are declared NOT NULL in
        // createTable, so a row written through bindValues always has a value there.
        entity.setDeclarationID(cursor.getInt(offset + 1));
        entity.setBatchGroupCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeclarationGuid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSourceQCProductID(cursor.getInt(offset + 4));
        entity.setSourceQCType(cursor.getInt(offset + 5));
        entity.setOwnerID(cursor.getInt(offset + 6));
        entity.setOwnerName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOwnerTel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCertificateType(cursor.getInt(offset + 9));
        entity.setCertificateStatus(cursor.getInt(offset + 10));
        entity.setDeclarationCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setProductionAddress(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSourceObjAddress(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setObjAgencyID(cursor.getInt(offset + 14));
        entity.setObjAgencyIDName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setObjID(cursor.getInt(offset + 16));
        entity.setObjType(cursor.getInt(offset + 17));
        entity.setObjName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setObjTel(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setObjProvinceRegionID(cursor.getInt(offset + 20));
        entity.setObjCityRegionID(cursor.getInt(offset + 21));
        entity.setObjCountyRegionID(cursor.getInt(offset + 22));
        entity.setObjTownRegionID(cursor.getInt(offset + 23));
        entity.setObjAddress(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setAnimalSecondType(cursor.getInt(offset + 25));
        entity.setAnimalSecondTypeName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setProductFirstType(cursor.getInt(offset + 27));
        entity.setProductFirstTypeName(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setProductTypeName(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setProductSecondType(cursor.getInt(offset + 30));
        entity.setIsSpecial(cursor.getInt(offset + 31));
        entity.setProductAddress(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // Amount and Equivalent, at offset + 33 and offset + 35, are read with getDouble to match
        // their REAL columns. Every other non-text column is read with getInt.
        entity.setAmount(cursor.getDouble(offset + 33));
        entity.setAmountUnitType(cursor.getInt(offset + 34));
        entity.setEquivalent(cursor.getDouble(offset + 35));
        entity.setBeginProvinceRegionID(cursor.getInt(offset + 36));
        entity.setBeginCityRegionID(cursor.getInt(offset + 37));
        entity.setBeginCountyRegionID(cursor.getInt(offset + 38));
        entity.setBeginTownRegionID(cursor.getInt(offset + 39));
        entity.setBeginAddress(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setBeginPlaceType(cursor.getInt(offset + 41));
        entity.setBeginPlaceName(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setEndProvinceRegionID(cursor.getInt(offset + 43));
        entity.setEndCityRegionID(cursor.getInt(offset + 44));
        entity.setEndCountyRegionID(cursor.getInt(offset + 45));
        entity.setEndAddress(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setEndPlaceType(cursor.getInt(offset + 47));
        entity.setEndPlaceName(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setEndCountyRegionIDName(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setEndCityRegionIDName(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setEndProvinceRegionIDName(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setSourceQuarantineFlagNum(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setCarrierName(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setCarrierTel(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setTransportType(cursor.getInt(offset + 55));
        entity.setVehicleID(cursor.getInt(offset + 56));
        entity.setVehicleStatus(cursor.getInt(offset + 57));
        entity.setLicensePlate(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setIsSplit(cursor.getInt(offset + 59));
        entity.setStatus(cursor.getInt(offset + 60));
        entity.setRejectionReason(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setRemarks(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setTraffickerSign(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setReviewerSSOUserID(cursor.getInt(offset + 64));
        entity.setDisinfection(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setValidityPeriodType(cursor.getInt(offset + 66));
        entity.setUpdatedBy(cursor.getInt(offset + 67));
        entity.setTimeCreated(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setObjPrincipal(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setProductionUnitRegionCode(cursor.getInt(offset + 70));
        entity.setProductionUnitProvinceID(cursor.getInt(offset + 71));
        entity.setProductionUnitProvinceIDName(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setProductionUnitCityID(cursor.getInt(offset + 73));
        entity.setProductionUnitCityIDName(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        entity.setProductionUnitCountyID(cursor.getInt(offset + 75));
        entity.setProductionUnitCountyIDName(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setProductionUnitPlaceType(cursor.getInt(offset + 77));
        entity.setProductionUnitName(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        entity.setProductionUnitAddress(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        // The last column read is offset + 80. A cursor with fewer columns after the offset would
        // fail here, so the query that produces the cursor must supply all 81 columns in table
        // order.
        entity.setImageJson(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
     }
    
    /**
     * Called after an insert with the rowid that SQLite assigned. It stores that rowid as the
     * entity's id, so the in-memory object now has a key, and returns the same value as a Long. If
     * the caller had already set an id, it is overwritten with the rowid.
     */
    @Override
    protected final Long updateKeyAfterInsert(ProductBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Null-safe: a null entity gives a null key instead of an exception. A non-null entity returns
     * its current id, which stays null until it is set by the caller, by readEntity or by
     * updateKeyAfterInsert.
     */
    @Override
    public Long getKey(ProductBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity without a null check, so callers must pass a non-null entity. Returns
     * true once an id has been set by the caller, by readEntity or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(ProductBean entity) {
        return entity.getId() != null;
    }

    /**
     * Reports true, consistent with ProductBean having setters that readEntity and
     * updateKeyAfterInsert use to change an existing instance in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
