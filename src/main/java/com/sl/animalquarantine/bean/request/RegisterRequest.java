/*
 * Holds the registration form in one object: the constructor copies its 26 arguments into 26
 * fields, and nothing in the class reads or changes them afterwards. There are no getters or
 * setters, so the values leave the object only through reflection on the fields. Each field's name
 * and type, not the constructor parameter's, therefore decides how a value is sent.
 */
package com.sl.animalquarantine.bean.request;

/**
 * Payload of Users/APPRegistered: the new member's type, identity card or business licence data,
 * region, reviewing agency, phone and password with the texted code, and animal data. Field names
 * follow the member profile (ObjFarmsModel / ObjTraffickBrokersModel).
 */
public class RegisterRequest {

    private int ObjType;
    private String ObjName;
    /**
     * Identity card block: the number, two photo references, the issuer and the validity dates.
     * All of these are Strings, so the dates keep whatever text format the caller produced.
     */
    private String IDCardNum;
    private String IDCardHead;
    private String IDCardEmblem;
    private String IssuingAuthority;
    private String EffectiveStartDate;
    private String EffectiveEndDate;
    private String HomeAddress;
    /**
     * Business licence block: licence number, photo reference, and the responsible person with
     * phone, all held as text.
     */
    private String LicenseNum;
    private String LicensePhoto;
    private String Principal;
    private String PrincipalTel;
    /**
     * Registered region as four int ids from province down to town. RegisteredAddress and
     * RegisteredVillage below hold the finer parts as text.
     */
    private int RegisteredProvinceID;
    private int RegisteredCityID;
    private int RegisteredCountyID;
    private int RegisteredTownID;
    private int ReviewAgencyID;
    /**
     * Account credentials: the phone number, the password as given, and the texted code. The code
     * is an int here, while RequestPublic carries its code as a String.
     */
    private String PhoneNum;
    private String Password;
    private int VerificationCode;
    /**
     * AnimalType is a single int and AnimalTypes a String. Both are kept and sent side by side,
     * with ActualInventory as an int.
     */
    private int AnimalType;
    private int ActualInventory;
    private String RegisteredAddress;
    private String AnimalTypes;
    private String RegisteredVillage;

    /**
     * Arguments are positional, and twelve Strings run in a row from objName to principalTel.
     * Swapping two of them still compiles, so callers must follow this exact order.
     */
    public RegisterRequest(int objType, String objName, String IDCardNum, String IDCardHead, String IDCardEmblem,
                           String issuingAuthority, String effectiveStartDate, String effectiveEndDate, String homeAddress,
                           String licenseNum, String licensePhoto, String principal, String principalTel,
                           int registeredProvinceID, int registeredCityID, int registeredCountyID, int registeredTownID,
                           int reviewAgencyID, String phoneNum, String password, int verificationCode,
                           int animalType, int actualInventory, String registeredAddress, String animalTypes,
                           String registeredVillage) {
        ObjType = objType;
        ObjName = objName;
        // Only these three parameters match their field names exactly, so they need this. to reach
        // the field. The others differ by the case of their first letter, and renaming one to
        // match its field without adding this. would assign the parameter to itself.
        this.IDCardNum = IDCardNum;
        this.IDCardHead = IDCardHead;
        this.IDCardEmblem = IDCardEmblem;
        IssuingAuthority = issuingAuthority;
        EffectiveStartDate = effectiveStartDate;
        EffectiveEndDate = effectiveEndDate;
        HomeAddress = homeAddress;
        LicenseNum = licenseNum;
        LicensePhoto = licensePhoto;
        Principal = principal;
        PrincipalTel = principalTel;
        RegisteredProvinceID = registeredProvinceID;
        RegisteredCityID = registeredCityID;
        RegisteredCountyID = registeredCountyID;
        RegisteredTownID = registeredTownID;
        ReviewAgencyID = reviewAgencyID;
        PhoneNum = phoneNum;
        Password = password;
        VerificationCode = verificationCode;
        AnimalType = animalType;
        ActualInventory = actualInventory;
        RegisteredAddress = registeredAddress;
        AnimalTypes = animalTypes;
        RegisteredVillage = registeredVillage;
    }
}
