/*
 * Part of the backend stand-in (see StubServer): farms a broker registers for the officials (kept with the other
 * regulated objects, seed "regulatoryObjects", awaiting review: ReviewStatus 0) and an object's site. In the sl
 * envelope (sl/api/; the user is UserModel.AccountID):
 *   RegulatoryObject/AddOrModify (TargetBean) → {SSOUserID, ObjID, ObjType}: ObjID 0 registers a new object (an ID card
 *     number already registered for that type is refused), else changes one still awaiting review; a VerificationCode
 *     other than 0 must be the SMS code of the phone;
 *   RegulatoryObject/DeleteRegulatoryObj {ObjID}: only an object awaiting review ("该条数据不能删除");
 *   RegulatoryObject/UploadObjFarmLivePhoto (multipart, not enveloped) RequestEncryptionJson {SSOUserID, ObjID, ObjType,
 *     ImgCount} + the site photos → added to the object's LivePhotos (files/ObjImage/<ObjID>/…, comma-separated);
 *   RegulatoryObject/GPSLocation {ObjType, ObjID, ObjectX, ObjectY} → the object's site coordinates.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class TargetFarms {

    private static final String[] FIELDS = {"ObjType", "ObjName", "LinkMan", "PhoneNum", "IDCardNum", "RegisteredProvinceID",
            "RegisteredCityID", "RegisteredCountyID", "RegisteredTownID", "RegisteredAddress", "ObjectX", "ObjectY", "AnimalType",
            "ActualInventory", "RegisteredVillage"};

    private final StubServer s;

    public TargetFarms(StubServer s) {
        this.s = s;
        s.on("sl/api/RegulatoryObject/AddOrModify", r -> {
            JsonObject q = r.model.getAsJsonObject();
            int code = q.get("VerificationCode").getAsInt();
            if (code != 0 && !Accounts.takeCode(s, q.get("PhoneNum").getAsString(), String.valueOf(code))) {
                return StubServer.slResult("验证码错误", null);
            }
            JsonObject o;
            if (q.get("ObjID").getAsInt() == 0) {
                JsonObject same = StubServer.find(s.list("regulatoryObjects"), "IDCardNum", q.get("IDCardNum").getAsString());
                if (same != null && same.get("ObjType").getAsInt() == q.get("ObjType").getAsInt()) {
                    return StubServer.slResult("该身份证号已登记", null);
                }
                o = new JsonObject();
                o.addProperty("ObjID", s.nextId());
                o.addProperty("SSOUserID", 0);
                o.addProperty("CreatedBy", r.user.has("AccountID") ? r.user.get("AccountID").getAsInt() : 0);
                o.addProperty("CertificateType", 0);
                o.addProperty("LicenseNum", "");
                o.addProperty("LivePhotos", "");
                o.addProperty("ReviewStatus", 0);
                o.addProperty("ReviewStatusName", "待审核");
                o.addProperty("ObjectStatus", 1);
                o.addProperty("IsBlacklist", 0);
                s.list("regulatoryObjects").add(o);
            } else {
                o = object(q.get("ObjID").getAsString());
                if (o == null || o.get("ReviewStatus").getAsInt() != 0) {
                    return StubServer.slResult(o == null ? "没有该监管对象的信息" : "已审核的数据不能修改", null);
                }
            }
            for (String field : FIELDS) {
                o.add(field, q.get(field));
            }
            o.add("UnifiedCode", q.get("IDCardNum"));
            String[] levels = {"Province", "City", "County", "Town"};
            StringBuilder home = new StringBuilder();
            for (String level : levels) {
                String name = SlCommon.regionName(s, q.get("Registered" + level + "ID").getAsInt());
                o.addProperty(level + "Name", name);
                home.append(name);
            }
            o.addProperty("HomeAddress", home + q.get("RegisteredAddress").getAsString());
            JsonObject county = SlCommon.region(s, q.get("RegisteredCountyID").getAsInt());
            o.addProperty("CountyCode", county == null ? "" : county.get("RegionCode").getAsString());
            o.addProperty("AnimalTypeName", SlCommon.cargoName(s, q.get("AnimalType").getAsInt()));
            JsonObject model = new JsonObject();
            model.add("SSOUserID", o.get("SSOUserID"));
            model.add("ObjID", o.get("ObjID"));
            model.add("ObjType", o.get("ObjType"));
            JsonObject answer = StubServer.slResult(null, model);
            answer.addProperty("Message", "操作成功");
            return answer;
        });
        s.on("sl/api/RegulatoryObject/DeleteRegulatoryObj", r -> {
            JsonObject o = object(r.model.getAsJsonObject().get("ObjID").getAsString());
            if (o == null || o.get("ReviewStatus").getAsInt() != 0) {
                return StubServer.slResult(o == null ? "没有该监管对象的信息" : "该条数据不能删除", null);
            }
            s.list("regulatoryObjects").remove(o);
            return StubServer.slResult(null, null);
        });
        s.on("sl/api/RegulatoryObject/UploadObjFarmLivePhoto", r -> {
            JsonObject q = JsonParser.parseString(r.form.get("RequestEncryptionJson")).getAsJsonObject().getAsJsonObject("myModel");
            JsonObject o = object(q.get("ObjID").getAsString());
            String error = o == null ? "没有该监管对象的信息" : r.files.size() != q.get("ImgCount").getAsInt() ? "照片数量不符" : null;
            if (error == null) {
                StringBuilder photos = new StringBuilder(o.has("LivePhotos") ? o.get("LivePhotos").getAsString() : "");
                for (StubServer.Part file : r.files) {
                    String key = "ObjImage/" + q.get("ObjID").getAsString() + "/" + file.filename;
                    s.keep(key, file.data);
                    photos.append(photos.length() > 0 ? "," : "").append("files/").append(key);
                }
                o.addProperty("LivePhotos", photos.toString());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("EncryptionJson", StubServer.slResult(error, null).toString());
            return answer;
        });
        s.on("sl/api/RegulatoryObject/GPSLocation", r -> {
            JsonObject q = r.model.getAsJsonObject();
            JsonObject o = object(q.get("ObjID").getAsString());
            if (o == null || o.get("ObjType").getAsInt() != q.get("ObjType").getAsInt()) {
                return StubServer.slResult("没有该监管对象的信息", null);
            }
            o.add("ObjectX", q.get("ObjectX"));
            o.add("ObjectY", q.get("ObjectY"));
            return StubServer.slResult(null, null);
        });
    }

    private JsonObject object(String objId) {
        return StubServer.find(s.list("regulatoryObjects"), "ObjID", objId);
    }
}
