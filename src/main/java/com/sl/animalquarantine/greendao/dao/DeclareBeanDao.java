/*
 * Maps DeclareBean objects to rows of the 72-column SQLite table DECLARE_BEAN and back, on top of
 * greenDAO's AbstractDao with a Long key. createTable and dropTable manage the schema, and the
 * Properties class gives each field a fixed ordinal that sets its column position. Writing goes
 * through the bindValues pair, which places the field with ordinal k at statement slot k+1.
 * Reading goes through readKey and the two readEntity methods, which take that field from cursor
 * column offset+k. After an insert, updateKeyAfterInsert copies the new row id into the entity,
 * and getKey and hasKey read that id back, so column order, ordinals, bind slots and cursor
 * indexes must always change together.
 */
package com.sl.animalquarantine.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.sl.animalquarantine.greendao.DeclareBean;

/** 
 * DAO for table "DECLARE_BEAN".
*/
public class DeclareBeanDao extends AbstractDao<DeclareBean, Long> {

    /**
     * Names the table the DAO is bound to. createTable and dropTable spell "DECLARE_BEAN" out
     * literally instead of using this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "DECLARE_BEAN";

    /**
     * Properties of entity DeclareBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Id is the only property with the flag set to true. Its column "_id" is the INTEGER
         * PRIMARY KEY in createTable, and ordinal 0 means bind slot 1 and cursor column offset+0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A wrapper type such as Integer marks a field that may be null. bindValues skips binding
         * it when null, which leaves the column NULL, and the readers return null whenever
         * cursor.isNull is true for its column. DeclarationID has ordinal 1, so it uses bind slot
         * 2 and cursor column offset+1.
         */
        public final static Property DeclarationID = new Property(1, Integer.class, "DeclarationID", false, "DECLARATION_ID");
        public final static Property RejectionReason = new Property(2, String.class, "RejectionReason", false, "REJECTION_REASON");
        /**
         * A primitive int marks a field that cannot be null. It pairs with an INTEGER NOT NULL
         * column, is bound on every write, and is read without a null check. The same pattern
         * holds for ordinals 9, 12, 15 and 42, and, with double, for ordinal 71.
         */
        public final static Property OwnerCertificateType = new Property(3, int.class, "OwnerCertificateType", false, "OWNER_CERTIFICATE_TYPE");
        /**
         * The column name given here is the one queries must use. IDCardNum maps to IDCARD_NUM,
         * not ID_CARD_NUM, and ReviewerSSOUserID below maps to REVIEWER_SSOUSER_ID, so derive
         * column names from these constants rather than from the property name.
         */
        public final static Property IDCardNum = new Property(4, String.class, "IDCardNum", false, "IDCARD_NUM");
        public final static Property LicenseNum = new Property(5, String.class, "LicenseNum", false, "LICENSE_NUM");
        public final static Property Jurisdiction = new Property(6, String.class, "Jurisdiction", false, "JURISDICTION");
        public final static Property CertificateType = new Property(7, Integer.class, "CertificateType", false, "CERTIFICATE_TYPE");
        /**
         * DECLARATION_GUID carries a UNIQUE constraint in createTable. Inserting a second row with
         * the same non-null value fails with a constraint error, while SQLite lets any number of
         * rows hold NULL in a UNIQUE column.
         */
        public final static Property DeclarationGuid = new Property(8, String.class, "DeclarationGuid", false, "DECLARATION_GUID");
        /**
         * Primitive int with a NOT NULL column. An entity that never set it still writes whatever
         * int its getter returns, so nothing here catches a missing value.
         */
        public final static Property VehicleStatus = new Property(9, int.class, "VehicleStatus", false, "VEHICLE_STATUS");
        public final static Property AgencyID = new Property(10, Integer.class, "AgencyID", false, "AGENCY_ID");
        public final static Property DeclarationCode = new Property(11, String.class, "DeclarationCode", false, "DECLARATION_CODE");
        /**
         * A primitive int like VehicleStatus. Ordinal 12 means bind slot 13 and cursor column
         * offset+12, and the readEntity constructor call passes it near the end instead of in
         * ordinal position.
         */
        public final static Property DeclarationPersonType = new Property(12, int.class, "DeclarationPersonType", false, "DECLARATION_PERSON_TYPE");
        public final static Property OwnerID = new Property(13, Integer.class, "OwnerID", false, "OWNER_ID");
        public final static Property OwnerName = new Property(14, String.class, "OwnerName", false, "OWNER_NAME");
        /**
         * Another primitive int field. Its column is INTEGER NOT NULL, so a row inserted by raw
         * SQL that leaves it out is rejected, because createTable declares no default.
         */
        public final static Property CertificateStatus = new Property(15, int.class, "CertificateStatus", false, "CERTIFICATE_STATUS");
        public final static Property OwnerTel = new Property(16, String.class, "OwnerTel", false, "OWNER_TEL");
        public final static Property AnimalSecondType = new Property(17, Integer.class, "AnimalSecondType", false, "ANIMAL_SECOND_TYPE");
        public final static Property AnimalThirdType = new Property(18, Integer.class, "AnimalThirdType", false, "ANIMAL_THIRD_TYPE");
        public final static Property AnimalTypeName = new Property(19, String.class, "AnimalTypeName", false, "ANIMAL_TYPE_NAME");
        public final static Property IsEliminate = new Property(20, Integer.class, "IsEliminate", false, "IS_ELIMINATE");
        /**
         * Worked example of the index rule: Amount has ordinal 21, so bindValues writes it to slot
         * 22, and both readEntity methods read it from cursor column offset+21, which is column 21
         * when offset is 0.
         */
        public final static Property Amount = new Property(21, Integer.class, "Amount", false, "AMOUNT");
        public final static Property AmountUnitType = new Property(22, Integer.class, "AmountUnitType", false, "AMOUNT_UNIT_TYPE");
        public final static Property SourceProvinceRegionID = new Property(23, Integer.class, "SourceProvinceRegionID", false, "SOURCE_PROVINCE_REGION_ID");
        public final static Property SourceCityRegionID = new Property(24, Integer.class, "SourceCityRegionID", false, "SOURCE_CITY_REGION_ID");
        public final static Property SourceCountyRegionID = new Property(25, Integer.class, "SourceCountyRegionID", false, "SOURCE_COUNTY_REGION_ID");
        public final static Property SourceAddress = new Property(26, String.class, "SourceAddress", false, "SOURCE_ADDRESS");
        public final static Property BeginPlaceType = new Property(27, Integer.class, "BeginPlaceType", false, "BEGIN_PLACE_TYPE");
        public final static Property BeginPlaceName = new Property(28, String.class, "BeginPlaceName", false, "BEGIN_PLACE_NAME");
        public final static Property EndProvinceRegionID = new Property(29, Integer.class, "EndProvinceRegionID", false, "END_PROVINCE_REGION_ID");
        public final static Property EndCityRegionID = new Property(30, Integer.class, "EndCityRegionID", false, "END_CITY_REGION_ID");
        public final static Property EndCountyRegionID = new Property(31, Integer.class, "EndCountyRegionID", false, "END_COUNTY_REGION_ID");
        public final static Property EndAddress = new Property(32, String.class, "EndAddress", false, "END_ADDRESS");
        public final static Property EndPlaceType = new Property(33, Integer.class, "EndPlaceType", false, "END_PLACE_TYPE");
        public final static Property EndPlaceName = new Property(34, String.class, "EndPlaceName", false, "END_PLACE_NAME");
        public final static Property EndObjectID = new Property(35, Integer.class, "EndObjectID", false, "END_OBJECT_ID");
        public final static Property EffectType = new Property(36, Integer.class, "EffectType", false, "EFFECT_TYPE");
        public final static Property CarrierName = new Property(37, String.class, "CarrierName", false, "CARRIER_NAME");
        public final static Property CarrierTel = new Property(38, String.class, "CarrierTel", false, "CARRIER_TEL");
        public final static Property TransportType = new Property(39, Integer.class, "TransportType", false, "TRANSPORT_TYPE");
        public final static Property VehicleID = new Property(40, Integer.class, "VehicleID", false, "VEHICLE_ID");
        public final static Property LicensePlate = new Property(41, String.class, "LicensePlate", false, "LICENSE_PLATE");
        /**
         * The last primitive int among the columns, at ordinal 42, bind slot 43 and cursor column
         * offset+42. Like the other int.class properties it has no null state at any layer.
         */
        public final static Property VehicleNumberColor = new Property(42, int.class, "VehicleNumberColor", false, "VEHICLE_NUMBER_COLOR");
        public final static Property Status = new Property(43, Integer.class, "Status", false, "STATUS");
        public final static Property Remarks = new Property(44, String.class, "Remarks", false, "REMARKS");
        /**
         * Stored as plain TEXT. Nothing in this DAO parses or validates its content; it is written
         * and read as an opaque string.
         */
        public final static Property ImageJson = new Property(45, String.class, "ImageJson", false, "IMAGE_JSON");
        public final static Property TraffickerSign = new Property(46, String.class, "TraffickerSign", false, "TRAFFICKER_SIGN");
        public final static Property ValidityPeriodType = new Property(47, Integer.class, "ValidityPeriodType", false, "VALIDITY_PERIOD_TYPE");
        public final static Property Disinfection = new Property(48, String.class, "Disinfection", false, "DISINFECTION");
        /**
         * The property name keeps the mixed-case "SSO", but the column becomes
         * REVIEWER_SSOUSER_ID. Raw SQL must use that exact spelling.
         */
        public final static Property ReviewerSSOUserID = new Property(49, Integer.class, "ReviewerSSOUserID", false, "REVIEWER_SSOUSER_ID");
        /**
         * Time values here are TEXT columns, so ordering or comparing them in a query compares
         * strings character by character, not time values.
         */
        public final static Property TimeUpdated = new Property(50, String.class, "TimeUpdated", false, "TIME_UPDATED");
        public final static Property UpdatedBy = new Property(51, Integer.class, "UpdatedBy", false, "UPDATED_BY");
        public final static Property TimeCreated = new Property(52, String.class, "TimeCreated", false, "TIME_CREATED");
        public final static Property CreatedBy = new Property(53, Integer.class, "CreatedBy", false, "CREATED_BY");
        public final static Property DeclaraUserName = new Property(54, String.class, "DeclaraUserName", false, "DECLARA_USER_NAME");
        public final static Property DeclaraUserTel = new Property(55, String.class, "DeclaraUserTel", false, "DECLARA_USER_TEL");
        public final static Property FarmerCount = new Property(56, Integer.class, "FarmerCount", false, "FARMER_COUNT");
        public final static Property DeclarationEarmarkCount = new Property(57, Integer.class, "DeclarationEarmarkCount", false, "DECLARATION_EARMARK_COUNT");
        public final static Property SourceProvinceRegionName = new Property(58, String.class, "SourceProvinceRegionName", false, "SOURCE_PROVINCE_REGION_NAME");
        public final static Property SourceCityRegionName = new Property(59, String.class, "SourceCityRegionName", false, "SOURCE_CITY_REGION_NAME");
        public final static Property SourceCountyRegionName = new Property(60, String.class, "SourceCountyRegionName", false, "SOURCE_COUNTY_REGION_NAME");
        public final static Property EndProvinceRegionName = new Property(61, String.class, "EndProvinceRegionName", false, "END_PROVINCE_REGION_NAME");
        public final static Property EndCityRegionName = new Property(62, String.class, "EndCityRegionName", false, "END_CITY_REGION_NAME");
        public final static Property EndCountyRegionName = new Property(63, String.class, "EndCountyRegionName", false, "END_COUNTY_REGION_NAME");
        public final static Property AmountUnitName = new Property(64, String.class, "AmountUnitName", false, "AMOUNT_UNIT_NAME");
        public final static Property BeginPlaceFull = new Property(65, String.class, "BeginPlaceFull", false, "BEGIN_PLACE_FULL");
        public final static Property EndPlaceFull = new Property(66, String.class, "EndPlaceFull", false, "END_PLACE_FULL");
        public final static Property AnimalSecondTypeName = new Property(67, String.class, "AnimalSecondTypeName", false, "ANIMAL_SECOND_TYPE_NAME");
        public final static Property AnimalThirdTypeName = new Property(68, String.class, "AnimalThirdTypeName", false, "ANIMAL_THIRD_TYPE_NAME");
        public final static Property StatusName = new Property(69, String.class, "StatusName", false, "STATUS_NAME");
        public final static Property AgencyName = new Property(70, String.class, "AgencyName", false, "AGENCY_NAME");
        /**
         * AveragePrice is the last property and the only floating-point one: ordinal 71, primitive
         * double, column REAL NOT NULL. It occupies bind slot 72, the highest slot, and cursor
         * column offset+71.
         */
        public final static Property AveragePrice = new Property(71, double.class, "AveragePrice", false, "AVERAGE_PRICE");
    }


    /**
     * Builds the DAO without a DaoSession. The DaoConfig passed in is handed straight to
     * AbstractDao, which keeps it for all later statement and cursor work.
     */
    public DeclareBeanDao(DaoConfig config) {
        // All setup is left to the base class; this DAO keeps no fields of its own.
        super(config);
    }
    
    /**
     * Session-aware constructor. DaoSession lives in the same package, which is why it needs no
     * import, and it is passed to the base class together with the config.
     */
    public DeclareBeanDao(DaoConfig config, DaoSession daoSession) {
        // Nothing else is stored here, so both constructors leave the DAO in the same state apart
        // from the session reference the base class keeps.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Worked choice: ifNotExists true gives CREATE TABLE IF NOT EXISTS "DECLARE_BEAN" (...),
        // which does nothing when the table already exists. With false the prefix is empty, and a
        // second call fails because the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order, each trailing comment giving that ordinal.
        // AUTOINCREMENT keeps SQLite from reusing row ids of deleted rows. Only _id, the five int
        // columns and AVERAGE_PRICE have constraints beyond their type, apart from the UNIQUE on
        // DECLARATION_GUID, and no column declares a default value.
        db.execSQL("CREATE TABLE " + constraint + "\"DECLARE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DECLARATION_ID\" INTEGER," + // 1: DeclarationID
                "\"REJECTION_REASON\" TEXT," + // 2: RejectionReason
                "\"OWNER_CERTIFICATE_TYPE\" INTEGER NOT NULL ," + // 3: OwnerCertificateType
                "\"IDCARD_NUM\" TEXT," + // 4: IDCardNum
                "\"LICENSE_NUM\" TEXT," + // 5: LicenseNum
                "\"JURISDICTION\" TEXT," + // 6: Jurisdiction
                "\"CERTIFICATE_TYPE\" INTEGER," + // 7: CertificateType
                "\"DECLARATION_GUID\" TEXT UNIQUE ," + // 8: DeclarationGuid
                "\"VEHICLE_STATUS\" INTEGER NOT NULL ," + // 9: VehicleStatus
                "\"AGENCY_ID\" INTEGER," + // 10: AgencyID
                "\"DECLARATION_CODE\" TEXT," + // 11: DeclarationCode
                "\"DECLARATION_PERSON_TYPE\" INTEGER NOT NULL ," + // 12: DeclarationPersonType
                "\"OWNER_ID\" INTEGER," + // 13: OwnerID
                "\"OWNER_NAME\" TEXT," + // 14: OwnerName
                "\"CERTIFICATE_STATUS\" INTEGER NOT NULL ," + // 15: CertificateStatus
                "\"OWNER_TEL\" TEXT," + // 16: OwnerTel
                "\"ANIMAL_SECOND_TYPE\" INTEGER," + // 17: AnimalSecondType
                "\"ANIMAL_THIRD_TYPE\" INTEGER," + // 18: AnimalThirdType
                "\"ANIMAL_TYPE_NAME\" TEXT," + // 19: AnimalTypeName
                "\"IS_ELIMINATE\" INTEGER," + // 20: IsEliminate
                "\"AMOUNT\" INTEGER," + // 21: Amount
                "\"AMOUNT_UNIT_TYPE\" INTEGER," + // 22: AmountUnitType
                "\"SOURCE_PROVINCE_REGION_ID\" INTEGER," + // 23: SourceProvinceRegionID
                "\"SOURCE_CITY_REGION_ID\" INTEGER," + // 24: SourceCityRegionID
                "\"SOURCE_COUNTY_REGION_ID\" INTEGER," + // 25: SourceCountyRegionID
                "\"SOURCE_ADDRESS\" TEXT," + // 26: SourceAddress
                "\"BEGIN_PLACE_TYPE\" INTEGER," + // 27: BeginPlaceType
                "\"BEGIN_PLACE_NAME\" TEXT," + // 28: BeginPlaceName
                "\"END_PROVINCE_REGION_ID\" INTEGER," + // 29: EndProvinceRegionID
                "\"END_CITY_REGION_ID\" INTEGER," + // 30: EndCityRegionID
                "\"END_COUNTY_REGION_ID\" INTEGER," + // 31: EndCountyRegionID
                "\"END_ADDRESS\" TEXT," + // 32: EndAddress
                "\"END_PLACE_TYPE\" INTEGER," + // 33: EndPlaceType
                "\"END_PLACE_NAME\" TEXT," + // 34: EndPlaceName
                "\"END_OBJECT_ID\" INTEGER," + // 35: EndObjectID
                "\"EFFECT_TYPE\" INTEGER," + // 36: EffectType
                "\"CARRIER_NAME\" TEXT," + // 37: CarrierName
                "\"CARRIER_TEL\" TEXT," + // 38: CarrierTel
                "\"TRANSPORT_TYPE\" INTEGER," + // 39: TransportType
                "\"VEHICLE_ID\" INTEGER," + // 40: VehicleID
                "\"LICENSE_PLATE\" TEXT," + // 41: LicensePlate
                "\"VEHICLE_NUMBER_COLOR\" INTEGER NOT NULL ," + // 42: VehicleNumberColor
                "\"STATUS\" INTEGER," + // 43: Status
                "\"REMARKS\" TEXT," + // 44: Remarks
                "\"IMAGE_JSON\" TEXT," + // 45: ImageJson
                "\"TRAFFICKER_SIGN\" TEXT," + // 46: TraffickerSign
                "\"VALIDITY_PERIOD_TYPE\" INTEGER," + // 47: ValidityPeriodType
                "\"DISINFECTION\" TEXT," + // 48: Disinfection
                "\"REVIEWER_SSOUSER_ID\" INTEGER," + // 49: ReviewerSSOUserID
                "\"TIME_UPDATED\" TEXT," + // 50: TimeUpdated
                "\"UPDATED_BY\" INTEGER," + // 51: UpdatedBy
                "\"TIME_CREATED\" TEXT," + // 52: TimeCreated
                "\"CREATED_BY\" INTEGER," + // 53: CreatedBy
                "\"DECLARA_USER_NAME\" TEXT," + // 54: DeclaraUserName
                "\"DECLARA_USER_TEL\" TEXT," + // 55: DeclaraUserTel
                "\"FARMER_COUNT\" INTEGER," + // 56: FarmerCount
                "\"DECLARATION_EARMARK_COUNT\" INTEGER," + // 57: DeclarationEarmarkCount
                "\"SOURCE_PROVINCE_REGION_NAME\" TEXT," + // 58: SourceProvinceRegionName
                "\"SOURCE_CITY_REGION_NAME\" TEXT," + // 59: SourceCityRegionName
                "\"SOURCE_COUNTY_REGION_NAME\" TEXT," + // 60: SourceCountyRegionName
                "\"END_PROVINCE_REGION_NAME\" TEXT," + // 61: EndProvinceRegionName
                "\"END_CITY_REGION_NAME\" TEXT," + // 62: EndCityRegionName
                "\"END_COUNTY_REGION_NAME\" TEXT," + // 63: EndCountyRegionName
                "\"AMOUNT_UNIT_NAME\" TEXT," + // 64: AmountUnitName
                "\"BEGIN_PLACE_FULL\" TEXT," + // 65: BeginPlaceFull
                "\"END_PLACE_FULL\" TEXT," + // 66: EndPlaceFull
                "\"ANIMAL_SECOND_TYPE_NAME\" TEXT," + // 67: AnimalSecondTypeName
                "\"ANIMAL_THIRD_TYPE_NAME\" TEXT," + // 68: AnimalThirdTypeName
                "\"STATUS_NAME\" TEXT," + // 69: StatusName
                "\"AGENCY_NAME\" TEXT," + // 70: AgencyName
                "\"AVERAGE_PRICE\" REAL NOT NULL );"); // 71: AveragePrice
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Worked choice: ifExists true yields DROP TABLE IF EXISTS "DECLARE_BEAN", which is a
        // no-op when the table is absent. With false the statement fails if there is no such
        // table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DECLARE_BEAN\"";
        // Dropping removes every stored row along with the schema. Calling createTable afterwards
        // gives an empty table whose row ids start again.
        db.execSQL(sql);
    }

    /**
     * Copies one entity into a prepared INSERT or UPDATE statement, writing the field with ordinal
     * k to slot k+1 because SQLite bind slots start at 1. This overload takes greenDAO's
     * DatabaseStatement wrapper, and the SQLiteStatement overload below must stay slot-for-slot
     * identical with it.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DeclareBean entity) {
        // A compiled statement can be reused for many entities. Clearing resets all 72 slots to
        // NULL first; without it, a field that is null in this entity would keep the previous
        // entity's value instead of being written as NULL.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL, so on insert SQLite assigns a fresh row id for the INTEGER
        // PRIMARY KEY. A non-null id is written as given, and inserting an id already in the table
        // violates the primary key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Integer values go through bindLong, which widens them to long. SQLite stores INTEGER as
        // up to 64 bits, so no value is lost on the way in.
        Integer DeclarationID = entity.getDeclarationID();
        if (DeclarationID != null) {
            stmt.bindLong(2, DeclarationID);
        }
 
        // Strings are bound only when non-null. An empty string is still bound and stored as an
        // empty TEXT value, which is different from NULL.
        String RejectionReason = entity.getRejectionReason();
        if (RejectionReason != null) {
            stmt.bindString(3, RejectionReason);
        }
        // No null check is needed because the getter returns a primitive int. This is what keeps
        // the OWNER_CERTIFICATE_TYPE NOT NULL constraint satisfied on every write.
        stmt.bindLong(4, entity.getOwnerCertificateType());
 
        String IDCardNum = entity.getIDCardNum();
        if (IDCardNum != null) {
            stmt.bindString(5, IDCardNum);
        }
 
        String LicenseNum = entity.getLicenseNum();
        if (LicenseNum != null) {
            stmt.bindString(6, LicenseNum);
        }
 
        String Jurisdiction = entity.getJurisdiction();
        if (Jurisdiction != null) {
            stmt.bindString(7, Jurisdiction);
        }
 
        Integer CertificateType = entity.getCertificateType();
        if (CertificateType != null) {
            stmt.bindLong(8, CertificateType);
        }
 
        // A null GUID is allowed and stored as NULL even though the column is UNIQUE. A non-null
        // GUID already stored in another row makes the whole insert fail.
        String DeclarationGuid = entity.getDeclarationGuid();
        if (DeclarationGuid != null) {
            stmt.bindString(9, DeclarationGuid);
        }
        // Always bound, as a primitive int, into slot 10 for ordinal 9.
        stmt.bindLong(10, entity.getVehicleStatus());
 
        Integer AgencyID = entity.getAgencyID();
        if (AgencyID != null) {
            stmt.bindLong(11, AgencyID);
        }
 
        String DeclarationCode = entity.getDeclarationCode();
        if (DeclarationCode != null) {
            stmt.bindString(12, DeclarationCode);
        }
        // Slot 13 holds ordinal 12, another always-bound primitive.
        stmt.bindLong(13, entity.getDeclarationPersonType());
 
        Integer OwnerID = entity.getOwnerID();
        if (OwnerID != null) {
            stmt.bindLong(14, OwnerID);
        }
 
        String OwnerName = entity.getOwnerName();
        if (OwnerName != null) {
            stmt.bindString(15, OwnerName);
        }
        // Slot 16 holds ordinal 15, a primitive written on every call.
        stmt.bindLong(16, entity.getCertificateStatus());
 
        String OwnerTel = entity.getOwnerTel();
        if (OwnerTel != null) {
            stmt.bindString(17, OwnerTel);
        }
 
        Integer AnimalSecondType = entity.getAnimalSecondType();
        if (AnimalSecondType != null) {
            stmt.bindLong(18, AnimalSecondType);
        }
 
        Integer AnimalThirdType = entity.getAnimalThirdType();
        if (AnimalThirdType != null) {
            stmt.bindLong(19, AnimalThirdType);
        }
 
        String AnimalTypeName = entity.getAnimalTypeName();
        if (AnimalTypeName != null) {
            stmt.bindString(20, AnimalTypeName);
        }
 
        Integer IsEliminate = entity.getIsEliminate();
        if (IsEliminate != null) {
            stmt.bindLong(21, IsEliminate);
        }
 
        // Worked example: an entity with Amount 30 gets bindLong(22, 30). One with Amount null
        // skips this call, and slot 22 stays NULL from clearBindings.
        Integer Amount = entity.getAmount();
        if (Amount != null) {
            stmt.bindLong(22, Amount);
        }
 
        Integer AmountUnitType = entity.getAmountUnitType();
        if (AmountUnitType != null) {
            stmt.bindLong(23, AmountUnitType);
        }
 
        // The source region IDs at slots 24 to 26 and their names at slots 59 to 61 are written
        // independently. Nothing here keeps an ID and its name consistent with each other.
        Integer SourceProvinceRegionID = entity.getSourceProvinceRegionID();
        if (SourceProvinceRegionID != null) {
            stmt.bindLong(24, SourceProvinceRegionID);
        }
 
        Integer SourceCityRegionID = entity.getSourceCityRegionID();
        if (SourceCityRegionID != null) {
            stmt.bindLong(25, SourceCityRegionID);
        }
 
        Integer SourceCountyRegionID = entity.getSourceCountyRegionID();
        if (SourceCountyRegionID != null) {
            stmt.bindLong(26, SourceCountyRegionID);
        }
 
        String SourceAddress = entity.getSourceAddress();
        if (SourceAddress != null) {
            stmt.bindString(27, SourceAddress);
        }
 
        Integer BeginPlaceType = entity.getBeginPlaceType();
        if (BeginPlaceType != null) {
            stmt.bindLong(28, BeginPlaceType);
        }
 
        String BeginPlaceName = entity.getBeginPlaceName();
        if (BeginPlaceName != null) {
            stmt.bindString(29, BeginPlaceName);
        }
 
        // The end region IDs use slots 30 to 32, mirroring the source group at 24 to 26, and their
        // names sit at slots 62 to 64.
        Integer EndProvinceRegionID = entity.getEndProvinceRegionID();
        if (EndProvinceRegionID != null) {
            stmt.bindLong(30, EndProvinceRegionID);
        }
 
        Integer EndCityRegionID = entity.getEndCityRegionID();
        if (EndCityRegionID != null) {
            stmt.bindLong(31, EndCityRegionID);
        }
 
        Integer EndCountyRegionID = entity.getEndCountyRegionID();
        if (EndCountyRegionID != null) {
            stmt.bindLong(32, EndCountyRegionID);
        }
 
        String EndAddress = entity.getEndAddress();
        if (EndAddress != null) {
            stmt.bindString(33, EndAddress);
        }
 
        Integer EndPlaceType = entity.getEndPlaceType();
        if (EndPlaceType != null) {
            stmt.bindLong(34, EndPlaceType);
        }
 
        String EndPlaceName = entity.getEndPlaceName();
        if (EndPlaceName != null) {
            stmt.bindString(35, EndPlaceName);
        }
 
        Integer EndObjectID = entity.getEndObjectID();
        if (EndObjectID != null) {
            stmt.bindLong(36, EndObjectID);
        }
 
        Integer EffectType = entity.getEffectType();
        if (EffectType != null) {
            stmt.bindLong(37, EffectType);
        }
 
        String CarrierName = entity.getCarrierName();
        if (CarrierName != null) {
            stmt.bindString(38, CarrierName);
        }
 
        String CarrierTel = entity.getCarrierTel();
        if (CarrierTel != null) {
            stmt.bindString(39, CarrierTel);
        }
 
        Integer TransportType = entity.getTransportType();
        if (TransportType != null) {
            stmt.bindLong(40, TransportType);
        }
 
        Integer VehicleID = entity.getVehicleID();
        if (VehicleID != null) {
            stmt.bindLong(41, VehicleID);
        }
 
        String LicensePlate = entity.getLicensePlate();
        if (LicensePlate != null) {
            stmt.bindString(42, LicensePlate);
        }
        // Slot 43 holds the last primitive int, ordinal 42. It is written even when the entity
        // never set it.
        stmt.bindLong(43, entity.getVehicleNumberColor());
 
        Integer Status = entity.getStatus();
        if (Status != null) {
            stmt.bindLong(44, Status);
        }
 
        String Remarks = entity.getRemarks();
        if (Remarks != null) {
            stmt.bindString(45, Remarks);
        }
 
        // The string at slot 46 is stored verbatim. Its size is limited only by SQLite's own
        // limits on TEXT values.
        String ImageJson = entity.getImageJson();
        if (ImageJson != null) {
            stmt.bindString(46, ImageJson);
        }
 
        String TraffickerSign = entity.getTraffickerSign();
        if (TraffickerSign != null) {
            stmt.bindString(47, TraffickerSign);
        }
 
        Integer ValidityPeriodType = entity.getValidityPeriodType();
        if (ValidityPeriodType != null) {
            stmt.bindLong(48, ValidityPeriodType);
        }
 
        String Disinfection = entity.getDisinfection();
        if (Disinfection != null) {
            stmt.bindString(49, Disinfection);
        }
 
        Integer ReviewerSSOUserID = entity.getReviewerSSOUserID();
        if (ReviewerSSOUserID != null) {
            stmt.bindLong(50, ReviewerSSOUserID);
        }
 
        // The timestamp is stored as the exact string the entity holds. No format is checked or
        // converted, so what is read back is the same text.
        String TimeUpdated = entity.getTimeUpdated();
        if (TimeUpdated != null) {
            stmt.bindString(51, TimeUpdated);
        }
 
        Integer UpdatedBy = entity.getUpdatedBy();
        if (UpdatedBy != null) {
            stmt.bindLong(52, UpdatedBy);
        }
 
        String TimeCreated = entity.getTimeCreated();
        if (TimeCreated != null) {
            stmt.bindString(53, TimeCreated);
        }
 
        Integer CreatedBy = entity.getCreatedBy();
        if (CreatedBy != null) {
            stmt.bindLong(54, CreatedBy);
        }
 
        String DeclaraUserName = entity.getDeclaraUserName();
        if (DeclaraUserName != null) {
            stmt.bindString(55, DeclaraUserName);
        }
 
        String DeclaraUserTel = entity.getDeclaraUserTel();
        if (DeclaraUserTel != null) {
            stmt.bindString(56, DeclaraUserTel);
        }
 
        // The count fields are Integers, so a missing count is stored as NULL rather than 0.
        // Readers must handle null separately from zero.
        Integer FarmerCount = entity.getFarmerCount();
        if (FarmerCount != null) {
            stmt.bindLong(57, FarmerCount);
        }
 
        Integer DeclarationEarmarkCount = entity.getDeclarationEarmarkCount();
        if (DeclarationEarmarkCount != null) {
            stmt.bindLong(58, DeclarationEarmarkCount);
        }
 
        String SourceProvinceRegionName = entity.getSourceProvinceRegionName();
        if (SourceProvinceRegionName != null) {
            stmt.bindString(59, SourceProvinceRegionName);
        }
 
        String SourceCityRegionName = entity.getSourceCityRegionName();
        if (SourceCityRegionName != null) {
            stmt.bindString(60, SourceCityRegionName);
        }
 
        String SourceCountyRegionName = entity.getSourceCountyRegionName();
        if (SourceCountyRegionName != null) {
            stmt.bindString(61, SourceCountyRegionName);
        }
 
        String EndProvinceRegionName = entity.getEndProvinceRegionName();
        if (EndProvinceRegionName != null) {
            stmt.bindString(62, EndProvinceRegionName);
        }
 
        String EndCityRegionName = entity.getEndCityRegionName();
        if (EndCityRegionName != null) {
            stmt.bindString(63, EndCityRegionName);
        }
 
        String EndCountyRegionName = entity.getEndCountyRegionName();
        if (EndCountyRegionName != null) {
            stmt.bindString(64, EndCountyRegionName);
        }
 
        String AmountUnitName = entity.getAmountUnitName();
        if (AmountUnitName != null) {
            stmt.bindString(65, AmountUnitName);
        }
 
        String BeginPlaceFull = entity.getBeginPlaceFull();
        if (BeginPlaceFull != null) {
            stmt.bindString(66, BeginPlaceFull);
        }
 
        String EndPlaceFull = entity.getEndPlaceFull();
        if (EndPlaceFull != null) {
            stmt.bindString(67, EndPlaceFull);
        }
 
        String AnimalSecondTypeName = entity.getAnimalSecondTypeName();
        if (AnimalSecondTypeName != null) {
            stmt.bindString(68, AnimalSecondTypeName);
        }
 
        String AnimalThirdTypeName = entity.getAnimalThirdTypeName();
        if (AnimalThirdTypeName != null) {
            stmt.bindString(69, AnimalThirdTypeName);
        }
 
        String StatusName = entity.getStatusName();
        if (StatusName != null) {
            stmt.bindString(70, StatusName);
        }
 
        // Slot 71, ordinal 70, is the last nullable field. Everything before the price slot
        // follows the same skip-when-null pattern.
        String AgencyName = entity.getAgencyName();
        if (AgencyName != null) {
            stmt.bindString(71, AgencyName);
        }
        // The price is a primitive double, bound unconditionally with bindDouble into slot 72, the
        // highest slot, which matches REAL NOT NULL.
        stmt.bindDouble(72, entity.getAveragePrice());
    }

    /**
     * Same layout as the DatabaseStatement overload, for a raw Android SQLiteStatement. Any slot
     * change in one overload must be repeated in the other, or rows written through the two paths
     * would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DeclareBean entity) {
        // Clears the previous entity's values for the same reason as in the other overload. The
        // raw statement is reused just the same, so skipping this would leak old values into null
        // fields.
        stmt.clearBindings();
 
        // Slot 1 again carries the key. Leaving it unbound for a null id is what lets SQLite pick
        // the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer DeclarationID = entity.getDeclarationID();
        if (DeclarationID != null) {
            stmt.bindLong(2, DeclarationID);
        }
 
        String RejectionReason = entity.getRejectionReason();
        if (RejectionReason != null) {
            stmt.bindString(3, RejectionReason);
        }
        // As in the other overload, the primitive int fields (slots 4, 10, 13, 16 and 43) and the
        // double at slot 72 are bound without a null check.
        stmt.bindLong(4, entity.getOwnerCertificateType());
 
        String IDCardNum = entity.getIDCardNum();
        if (IDCardNum != null) {
            stmt.bindString(5, IDCardNum);
        }
 
        String LicenseNum = entity.getLicenseNum();
        if (LicenseNum != null) {
            stmt.bindString(6, LicenseNum);
        }
 
        String Jurisdiction = entity.getJurisdiction();
        if (Jurisdiction != null) {
            stmt.bindString(7, Jurisdiction);
        }
 
        Integer CertificateType = entity.getCertificateType();
        if (CertificateType != null) {
            stmt.bindLong(8, CertificateType);
        }
 
        // The GUID binding must keep slot 9 here too. A mismatch between the overloads would put
        // GUIDs in the wrong column and could trigger the UNIQUE constraint on an unrelated
        // column's values.
        String DeclarationGuid = entity.getDeclarationGuid();
        if (DeclarationGuid != null) {
            stmt.bindString(9, DeclarationGuid);
        }
        stmt.bindLong(10, entity.getVehicleStatus());
 
        Integer AgencyID = entity.getAgencyID();
        if (AgencyID != null) {
            stmt.bindLong(11, AgencyID);
        }
 
        String DeclarationCode = entity.getDeclarationCode();
        if (DeclarationCode != null) {
            stmt.bindString(12, DeclarationCode);
        }
        stmt.bindLong(13, entity.getDeclarationPersonType());
 
        Integer OwnerID = entity.getOwnerID();
        if (OwnerID != null) {
            stmt.bindLong(14, OwnerID);
        }
 
        String OwnerName = entity.getOwnerName();
        if (OwnerName != null) {
            stmt.bindString(15, OwnerName);
        }
        stmt.bindLong(16, entity.getCertificateStatus());
 
        String OwnerTel = entity.getOwnerTel();
        if (OwnerTel != null) {
            stmt.bindString(17, OwnerTel);
        }
 
        Integer AnimalSecondType = entity.getAnimalSecondType();
        if (AnimalSecondType != null) {
            stmt.bindLong(18, AnimalSecondType);
        }
 
        Integer AnimalThirdType = entity.getAnimalThirdType();
        if (AnimalThirdType != null) {
            stmt.bindLong(19, AnimalThirdType);
        }
 
        String AnimalTypeName = entity.getAnimalTypeName();
        if (AnimalTypeName != null) {
            stmt.bindString(20, AnimalTypeName);
        }
 
        Integer IsEliminate = entity.getIsEliminate();
        if (IsEliminate != null) {
            stmt.bindLong(21, IsEliminate);
        }
 
        Integer Amount = entity.getAmount();
        if (Amount != null) {
            stmt.bindLong(22, Amount);
        }
 
        Integer AmountUnitType = entity.getAmountUnitType();
        if (AmountUnitType != null) {
            stmt.bindLong(23, AmountUnitType);
        }
 
        Integer SourceProvinceRegionID = entity.getSourceProvinceRegionID();
        if (SourceProvinceRegionID != null) {
            stmt.bindLong(24, SourceProvinceRegionID);
        }
 
        Integer SourceCityRegionID = entity.getSourceCityRegionID();
        if (SourceCityRegionID != null) {
            stmt.bindLong(25, SourceCityRegionID);
        }
 
        Integer SourceCountyRegionID = entity.getSourceCountyRegionID();
        if (SourceCountyRegionID != null) {
            stmt.bindLong(26, SourceCountyRegionID);
        }
 
        String SourceAddress = entity.getSourceAddress();
        if (SourceAddress != null) {
            stmt.bindString(27, SourceAddress);
        }
 
        Integer BeginPlaceType = entity.getBeginPlaceType();
        if (BeginPlaceType != null) {
            stmt.bindLong(28, BeginPlaceType);
        }
 
        String BeginPlaceName = entity.getBeginPlaceName();
        if (BeginPlaceName != null) {
            stmt.bindString(29, BeginPlaceName);
        }
 
        Integer EndProvinceRegionID = entity.getEndProvinceRegionID();
        if (EndProvinceRegionID != null) {
            stmt.bindLong(30, EndProvinceRegionID);
        }
 
        Integer EndCityRegionID = entity.getEndCityRegionID();
        if (EndCityRegionID != null) {
            stmt.bindLong(31, EndCityRegionID);
        }
 
        Integer EndCountyRegionID = entity.getEndCountyRegionID();
        if (EndCountyRegionID != null) {
            stmt.bindLong(32, EndCountyRegionID);
        }
 
        String EndAddress = entity.getEndAddress();
        if (EndAddress != null) {
            stmt.bindString(33, EndAddress);
        }
 
        Integer EndPlaceType = entity.getEndPlaceType();
        if (EndPlaceType != null) {
            stmt.bindLong(34, EndPlaceType);
        }
 
        String EndPlaceName = entity.getEndPlaceName();
        if (EndPlaceName != null) {
            stmt.bindString(35, EndPlaceName);
        }
 
        Integer EndObjectID = entity.getEndObjectID();
        if (EndObjectID != null) {
            stmt.bindLong(36, EndObjectID);
        }
 
        Integer EffectType = entity.getEffectType();
        if (EffectType != null) {
            stmt.bindLong(37, EffectType);
        }
 
        String CarrierName = entity.getCarrierName();
        if (CarrierName != null) {
            stmt.bindString(38, CarrierName);
        }
 
        String CarrierTel = entity.getCarrierTel();
        if (CarrierTel != null) {
            stmt.bindString(39, CarrierTel);
        }
 
        Integer TransportType = entity.getTransportType();
        if (TransportType != null) {
            stmt.bindLong(40, TransportType);
        }
 
        Integer VehicleID = entity.getVehicleID();
        if (VehicleID != null) {
            stmt.bindLong(41, VehicleID);
        }
 
        String LicensePlate = entity.getLicensePlate();
        if (LicensePlate != null) {
            stmt.bindString(42, LicensePlate);
        }
        stmt.bindLong(43, entity.getVehicleNumberColor());
 
        Integer Status = entity.getStatus();
        if (Status != null) {
            stmt.bindLong(44, Status);
        }
 
        String Remarks = entity.getRemarks();
        if (Remarks != null) {
            stmt.bindString(45, Remarks);
        }
 
        String ImageJson = entity.getImageJson();
        if (ImageJson != null) {
            stmt.bindString(46, ImageJson);
        }
 
        String TraffickerSign = entity.getTraffickerSign();
        if (TraffickerSign != null) {
            stmt.bindString(47, TraffickerSign);
        }
 
        Integer ValidityPeriodType = entity.getValidityPeriodType();
        if (ValidityPeriodType != null) {
            stmt.bindLong(48, ValidityPeriodType);
        }
 
        String Disinfection = entity.getDisinfection();
        if (Disinfection != null) {
            stmt.bindString(49, Disinfection);
        }
 
        Integer ReviewerSSOUserID = entity.getReviewerSSOUserID();
        if (ReviewerSSOUserID != null) {
            stmt.bindLong(50, ReviewerSSOUserID);
        }
 
        String TimeUpdated = entity.getTimeUpdated();
        if (TimeUpdated != null) {
            stmt.bindString(51, TimeUpdated);
        }
 
        Integer UpdatedBy = entity.getUpdatedBy();
        if (UpdatedBy != null) {
            stmt.bindLong(52, UpdatedBy);
        }
 
        String TimeCreated = entity.getTimeCreated();
        if (TimeCreated != null) {
            stmt.bindString(53, TimeCreated);
        }
 
        Integer CreatedBy = entity.getCreatedBy();
        if (CreatedBy != null) {
            stmt.bindLong(54, CreatedBy);
        }
 
        String DeclaraUserName = entity.getDeclaraUserName();
        if (DeclaraUserName != null) {
            stmt.bindString(55, DeclaraUserName);
        }
 
        String DeclaraUserTel = entity.getDeclaraUserTel();
        if (DeclaraUserTel != null) {
            stmt.bindString(56, DeclaraUserTel);
        }
 
        Integer FarmerCount = entity.getFarmerCount();
        if (FarmerCount != null) {
            stmt.bindLong(57, FarmerCount);
        }
 
        Integer DeclarationEarmarkCount = entity.getDeclarationEarmarkCount();
        if (DeclarationEarmarkCount != null) {
            stmt.bindLong(58, DeclarationEarmarkCount);
        }
 
        String SourceProvinceRegionName = entity.getSourceProvinceRegionName();
        if (SourceProvinceRegionName != null) {
            stmt.bindString(59, SourceProvinceRegionName);
        }
 
        String SourceCityRegionName = entity.getSourceCityRegionName();
        if (SourceCityRegionName != null) {
            stmt.bindString(60, SourceCityRegionName);
        }
 
        String SourceCountyRegionName = entity.getSourceCountyRegionName();
        if (SourceCountyRegionName != null) {
            stmt.bindString(61, SourceCountyRegionName);
        }
 
        String EndProvinceRegionName = entity.getEndProvinceRegionName();
        if (EndProvinceRegionName != null) {
            stmt.bindString(62, EndProvinceRegionName);
        }
 
        String EndCityRegionName = entity.getEndCityRegionName();
        if (EndCityRegionName != null) {
            stmt.bindString(63, EndCityRegionName);
        }
 
        String EndCountyRegionName = entity.getEndCountyRegionName();
        if (EndCountyRegionName != null) {
            stmt.bindString(64, EndCountyRegionName);
        }
 
        String AmountUnitName = entity.getAmountUnitName();
        if (AmountUnitName != null) {
            stmt.bindString(65, AmountUnitName);
        }
 
        String BeginPlaceFull = entity.getBeginPlaceFull();
        if (BeginPlaceFull != null) {
            stmt.bindString(66, BeginPlaceFull);
        }
 
        String EndPlaceFull = entity.getEndPlaceFull();
        if (EndPlaceFull != null) {
            stmt.bindString(67, EndPlaceFull);
        }
 
        String AnimalSecondTypeName = entity.getAnimalSecondTypeName();
        if (AnimalSecondTypeName != null) {
            stmt.bindString(68, AnimalSecondTypeName);
        }
 
        String AnimalThirdTypeName = entity.getAnimalThirdTypeName();
        if (AnimalThirdTypeName != null) {
            stmt.bindString(69, AnimalThirdTypeName);
        }
 
        String StatusName = entity.getStatusName();
        if (StatusName != null) {
            stmt.bindString(70, StatusName);
        }
 
        String AgencyName = entity.getAgencyName();
        if (AgencyName != null) {
            stmt.bindString(71, AgencyName);
        }
        // Final slot 72 for the price, closing the same 72-slot layout as the DatabaseStatement
        // overload.
        stmt.bindDouble(72, entity.getAveragePrice());
    }

    /**
     * Reads only the primary key from the current cursor row, without building an entity. It
     * returns null when column offset+0 is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 is the id because Id has ordinal 0. For offset 5 this reads column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new DeclareBean from the current cursor row. offset is the column where this
     * entity's columns begin, so with offset 5 the id is read from column 5 and AveragePrice from
     * column 76. Nullable fields become null on SQL NULL; primitive fields are read directly.
     */
    @Override
    public DeclareBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments are positional, so this list follows DeclareBean's constructor
        // parameters, not column order. Columns 2 to 6 and 12 are passed at the end. Many
        // parameters share a type, so a misordered call would still compile but fill the wrong
        // fields.
        DeclareBean entity = new DeclareBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // DeclarationID
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // CertificateType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // DeclarationGuid
            cursor.getInt(offset + 9), // VehicleStatus
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // AgencyID
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // DeclarationCode
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // OwnerID
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // OwnerName
            cursor.getInt(offset + 15), // CertificateStatus
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // OwnerTel
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // AnimalSecondType
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // AnimalThirdType
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // AnimalTypeName
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // IsEliminate
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // Amount
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // AmountUnitType
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // SourceProvinceRegionID
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // SourceCityRegionID
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // SourceCountyRegionID
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // SourceAddress
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // BeginPlaceType
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // BeginPlaceName
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // EndProvinceRegionID
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // EndCityRegionID
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // EndCountyRegionID
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // EndAddress
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // EndPlaceType
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // EndPlaceName
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35), // EndObjectID
            cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36), // EffectType
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // CarrierName
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // CarrierTel
            cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39), // TransportType
            cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40), // VehicleID
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // LicensePlate
            cursor.getInt(offset + 42), // VehicleNumberColor
            cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43), // Status
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // Remarks
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // ImageJson
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // TraffickerSign
            cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47), // ValidityPeriodType
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // Disinfection
            cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49), // ReviewerSSOUserID
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // TimeUpdated
            cursor.isNull(offset + 51) ? null : cursor.getInt(offset + 51), // UpdatedBy
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // TimeCreated
            cursor.isNull(offset + 53) ? null : cursor.getInt(offset + 53), // CreatedBy
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // DeclaraUserName
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // DeclaraUserTel
            cursor.isNull(offset + 56) ? null : cursor.getInt(offset + 56), // FarmerCount
            cursor.isNull(offset + 57) ? null : cursor.getInt(offset + 57), // DeclarationEarmarkCount
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // SourceProvinceRegionName
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // SourceCityRegionName
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // SourceCountyRegionName
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // EndProvinceRegionName
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // EndCityRegionName
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // EndCountyRegionName
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // AmountUnitName
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // BeginPlaceFull
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // EndPlaceFull
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // AnimalSecondTypeName
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // AnimalThirdTypeName
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // StatusName
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // AgencyName
            cursor.getDouble(offset + 71), // AveragePrice
            cursor.getInt(offset + 12), // DeclarationPersonType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Jurisdiction
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // RejectionReason
            cursor.getInt(offset + 3), // OwnerCertificateType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // IDCardNum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // LicenseNum
        );
        // The new entity is returned as built. This method does no caching and does no key
        // handling beyond passing the id to the constructor.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row at offset, in ordinal order,
     * through its setters. No field is left untouched, so values set in memory but not stored are
     * replaced by the row's values.
     */
    @Override
    public void readEntity(Cursor cursor, DeclareBean entity, int offset) {
        // The id comes from column offset+0 and becomes null if the column is NULL. This matches
        // what readKey returns for the same row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeclarationID(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        // Unlike the constructor path, this method reads columns in plain ordinal order. So
        // RejectionReason at offset+2 comes right after DeclarationID here.
        entity.setRejectionReason(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // There is no isNull check because the column is NOT NULL and the setter takes a primitive
        // int.
        entity.setOwnerCertificateType(cursor.getInt(offset + 3));
        entity.setIDCardNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLicenseNum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setJurisdiction(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCertificateType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        // A NULL GUID is restored as null. The UNIQUE column may hold several such rows, so a null
        // GUID cannot be used to tell entities apart.
        entity.setDeclarationGuid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Primitive read for a NOT NULL column; the setter takes the int as is.
        entity.setVehicleStatus(cursor.getInt(offset + 9));
        entity.setAgencyID(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setDeclarationCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDeclarationPersonType(cursor.getInt(offset + 12));
        entity.setOwnerID(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setOwnerName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCertificateStatus(cursor.getInt(offset + 15));
        entity.setOwnerTel(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAnimalSecondType(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setAnimalThirdType(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setAnimalTypeName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIsEliminate(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        // Worked example: with offset 0 and column 21 holding 30, setAmount receives 30. If the
        // column is NULL, it receives null instead of 0.
        entity.setAmount(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setAmountUnitType(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setSourceProvinceRegionID(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setSourceCityRegionID(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setSourceCountyRegionID(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setSourceAddress(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setBeginPlaceType(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setBeginPlaceName(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setEndProvinceRegionID(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setEndCityRegionID(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setEndCountyRegionID(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setEndAddress(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setEndPlaceType(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setEndPlaceName(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setEndObjectID(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        entity.setEffectType(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
        entity.setCarrierName(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setCarrierTel(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setTransportType(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setVehicleID(cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40));
        entity.setLicensePlate(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        // Primitive read for column offset+42, the last int.class property.
        entity.setVehicleNumberColor(cursor.getInt(offset + 42));
        entity.setStatus(cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43));
        entity.setRemarks(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setImageJson(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setTraffickerSign(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setValidityPeriodType(cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47));
        entity.setDisinfection(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setReviewerSSOUserID(cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49));
        // The timestamp text comes back exactly as it was bound, with no parsing into a date type.
        entity.setTimeUpdated(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setUpdatedBy(cursor.isNull(offset + 51) ? null : cursor.getInt(offset + 51));
        entity.setTimeCreated(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setCreatedBy(cursor.isNull(offset + 53) ? null : cursor.getInt(offset + 53));
        entity.setDeclaraUserName(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setDeclaraUserTel(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setFarmerCount(cursor.isNull(offset + 56) ? null : cursor.getInt(offset + 56));
        entity.setDeclarationEarmarkCount(cursor.isNull(offset + 57) ? null : cursor.getInt(offset + 57));
        entity.setSourceProvinceRegionName(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setSourceCityRegionName(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setSourceCountyRegionName(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setEndProvinceRegionName(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setEndCityRegionName(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setEndCountyRegionName(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setAmountUnitName(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setBeginPlaceFull(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setEndPlaceFull(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setAnimalSecondTypeName(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setAnimalThirdTypeName(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setStatusName(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setAgencyName(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        // getDouble on the REAL NOT NULL column offset+71 gives the primitive the setter expects.
        // This is the last column of the entity's block.
        entity.setAveragePrice(cursor.getDouble(offset + 71));
     }
    
    /**
     * Called after a successful insert with the row id SQLite returned. Because _id is an INTEGER
     * PRIMARY KEY, that row id is the _id value itself.
     */
    @Override
    protected final Long updateKeyAfterInsert(DeclareBean entity, long rowId) {
        // Worked example: an entity inserted with a null id that SQLite stores as row 42 leaves
        // here with getId() equal to 42. Later updates and deletes by key then find that row.
        entity.setId(rowId);
        // The same row id is returned boxed, so the caller gets the key without reading it back
        // from the entity.
        return rowId;
    }
    
    /**
     * Returns the entity's id, or null when the entity itself is null, so callers may pass a
     * missing entity without checking first.
     */
    @Override
    public Long getKey(DeclareBean entity) {
        // This guard is what makes getKey accept a null entity. hasKey below has no such guard.
        if(entity != null) {
            return entity.getId();
        } else {
            // A null entity and an entity whose id is null both yield null, so the result alone
            // cannot tell the two apart.
            return null;
        }
    }

    /**
     * Reports whether the entity already carries an id. A false result means it has no key yet,
     * which is the case before updateKeyAfterInsert has run for it.
     */
    @Override
    public boolean hasKey(DeclareBean entity) {
        // Calls getId directly, so the entity passed in must be non-null.
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that entities of this type may be changed after being
     * stored, so its update operations are allowed for this DAO.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
