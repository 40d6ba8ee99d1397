/*
 * Part of the backend stand-in (not the real server): accounts. It sends verification codes (kept in the store's
 * "verificationCodes" per phone and printed on this console, as the SMS would carry them), resets passwords with
 * them, registers accounts (the farmer's short form, and the sl four-step registration with its profile and
 * certificate photos), finds a farm by ID number and phone and binds an account to it.
 * Farmer calls: api/Common/SendVerificationCode, api/Farm/ModifyPwd240102, api/SendSign/FarmRegisterNoFarmID,
 * api/Farm/GetFarmAndTownByNoIDAndTel, api/Farm/FarmRegisterJoinFarmID. sl calls (sl/api/): VerificationCode/SendCode
 * (a phone counts as registered when it is a farmer account or an sl log-in account, seed "slAccounts"),
 * Users/ModifyPassword (the sl reset: code, new password of both accounts of that phone, the "simple password" flag
 * cleared), Users/APPRegistered, Users/UploadCertificatePhoto (multipart, not enveloped).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Random;

public class Accounts {

    private final StubServer s;
    private final Random random = new Random();

    public Accounts(StubServer s) {
        this.s = s;
        s.on("api/Common/SendVerificationCode", r -> {
            String phone = r.json().getAsJsonObject().get("PhoneNum").getAsString();
            if (s.user(phone) == null) {
                return StubServer.farmerResult("该手机号未注册", null);
            }
            sendCode(phone);
            return StubServer.farmerResult(null, null);
        });
        s.on("api/Farm/ModifyPwd240102", r -> {
            JsonObject body = r.json().getAsJsonObject();
            String phone = body.get("UserName").getAsString();
            if (!takeCode(s, phone, body.get("VerificationCode").getAsString()) || s.user(phone) == null) {
                return StubServer.farmerResult("验证码错误", null);
            }
            s.user(phone).addProperty("password", body.get("NewPwd").getAsString());
            return message("密码修改成功");
        });
        s.on("api/SendSign/FarmRegisterNoFarmID", r -> {
            JsonObject reg = r.json().getAsJsonObject().getAsJsonObject("FarmSignReg");
            String phone = reg.get("FARMCODE").getAsString();
            if (s.user(phone) != null) {
                return StubServer.farmerResult("该手机号已注册", null);
            }
            newUser(phone, reg.get("PASSWORD").getAsString(), reg.get("FARMNAME").getAsString(), 0, 0, 0, 0, "");
            return message("注册成功");
        });
        s.on("api/Farm/GetFarmAndTownByNoIDAndTel", r -> {
            for (JsonElement e : s.list("farms")) {
                JsonObject farm = e.getAsJsonObject();
                if (farm.get("noid").getAsString().equals(r.param("noid")) && farm.get("phone").getAsString().equals(r.param("tel"))) {
                    JsonObject data = new JsonObject();
                    data.add("FarmName", farm.get("farmName"));
                    data.add("Telephone", farm.get("phone"));
                    data.add("Address", farm.get("address"));
                    data.add("LinkMan", farm.get("linkMan"));
                    data.add("Noid", farm.get("noid"));
                    data.add("FarmID", farm.get("farmid"));
                    return StubServer.farmerResult(null, data);
                }
            }
            return StubServer.farmerResult("没有找到该证件号和手机号的养殖场户", null);
        });
        s.on("api/Farm/FarmRegisterJoinFarmID", r -> {
            JsonObject body = r.json().getAsJsonObject();
            JsonObject user = StubServer.find(s.list("farmUsers"), "farmsignregid", body.get("FarmSignRegID").getAsString());
            if (user == null || StubServer.find(s.list("farms"), "farmid", body.get("FarmID").getAsString()) == null) {
                return StubServer.farmerResult("账号或养殖场户不存在", null);
            }
            user.add("farmid", body.get("FarmID"));
            return message("绑定成功");
        });

        s.on("sl/api/VerificationCode/SendCode", r -> {
            JsonObject request = r.model.getAsJsonObject();
            String phone = request.get("PhoneNum").getAsString();
            boolean registering = request.get("CodeType").getAsInt() == 2;
            if (registering == (s.user(phone) != null || SlUsers.account(s, phone) != null)) {
                return StubServer.slResult(registering ? "该手机号已注册" : "该手机号未注册", null);
            }
            sendCode(phone);
            return StubServer.slResult(null, null);
        });
        s.on("sl/api/Users/ModifyPassword", r -> {
            JsonObject q = r.model.getAsJsonObject();
            String phone = q.get("PhoneNum").getAsString();
            JsonObject account = SlUsers.account(s, phone);
            if (account == null && s.user(phone) == null) {
                return StubServer.slResult("该手机号未注册", null);
            }
            if (!takeCode(s, phone, q.get("VerificationCode").getAsString())) {
                return StubServer.slResult("验证码错误", null);
            }
            if (account != null) {
                account.add("Password", q.get("Password"));
                account.addProperty("ShouldModifyPassword", false);
            }
            if (s.user(phone) != null) {
                s.user(phone).add("password", q.get("Password"));
            }
            JsonObject answer = StubServer.slResult(null, null);
            answer.addProperty("Message", "密码修改成功");
            return answer;
        });
        s.on("sl/api/Users/APPRegistered", r -> register(r.model.getAsJsonObject()));
        s.on("sl/api/Users/UploadCertificatePhoto", r -> {
            JsonObject request = JsonParser.parseString(r.form.get("RequestEncryptionJson")).getAsJsonObject().getAsJsonObject("myModel");
            JsonObject object = StubServer.find(s.list("regulatoryObjects"), "ObjID", request.get("ObjID").getAsString());
            JsonObject answer = new JsonObject();
            String error = object == null ? "没有该用户的档案" : r.files.size() != request.get("ImgCount").getAsInt() ? "照片数量不符" : null;
            if (error == null) {
                String[] fields = r.files.size() == 2 ? new String[]{"IDCardHead", "IDCardEmblem"} : new String[]{"LicensePhoto"};
                for (int i = 0; i < fields.length; i++) {
                    String key = "ObjImage/" + request.get("ObjID").getAsString() + "/" + r.files.get(i).filename;
                    s.keep(key, r.files.get(i).data);
                    object.addProperty(fields[i], "files/" + key);
                }
            }
            answer.addProperty("EncryptionJson", StubServer.slResult(error, null).toString());
            return answer;
        });
    }

    /** Keeps a new code for that phone and prints it, as the SMS would carry it. */
    private void sendCode(String phone) {
        int code = 100000 + random.nextInt(900000);
        codes(s).addProperty(phone, code);
        System.out.println("[SMS] " + phone + " 验证码 " + code);
    }

    /** True (and the code is used up) when it is the one kept for that phone. */
    static boolean takeCode(StubServer s, String phone, String code) {
        JsonElement kept = codes(s).get(phone);
        if (kept == null || !kept.getAsString().equals(code)) {
            return false;
        }
        codes(s).remove(phone);
        return true;
    }

    private static JsonObject codes(StubServer s) {
        if (!s.store().has("verificationCodes")) {
            s.store().add("verificationCodes", new JsonObject());
        }
        return s.store().getAsJsonObject("verificationCodes");
    }

    private JsonObject newUser(String phone, String password, String name, int province, int city, int county, int town, String unifiedCode) {
        JsonObject user = new JsonObject();
        user.addProperty("username", phone);
        user.addProperty("password", password);
        user.addProperty("farmid", "");
        user.addProperty("farmsignregid", String.valueOf(s.nextId()));
        user.addProperty("linkMan", name);
        user.addProperty("phone", phone);
        user.addProperty("provinceID", province);
        user.addProperty("cityID", city);
        user.addProperty("countyID", county);
        user.addProperty("townID", town);
        user.addProperty("unifiedCode", unifiedCode);
        s.list("farmUsers").add(user);
        return user;
    }

    private static JsonObject message(String text) {
        JsonObject o = StubServer.farmerResult(null, null);
        o.addProperty("message", text);
        return o;
    }

    /**
     * Users/APPRegistered: a new phone with its kept code becomes an account the farmer login accepts (no farm);
     * code 0 binds the profile to the phone's existing account, whose password must match. Either way the fields
     * become the account's profile (awaiting review), answered as {SSOUserID, ObjID, ObjType}.
     */
    private JsonObject register(JsonObject q) {
        String phone = q.get("PhoneNum").getAsString();
        JsonObject user = s.user(phone);
        if (q.get("VerificationCode").getAsInt() == 0) {
            if (user == null || !user.get("password").getAsString().equals(q.get("Password").getAsString())) {
                return StubServer.slResult("手机号或密码错误", null);
            }
        } else if (user != null) {
            return StubServer.slResult("该手机号已注册", null);
        } else if (!takeCode(s, phone, q.get("VerificationCode").getAsString())) {
            return StubServer.slResult("验证码错误", null);
        }
        String license = q.get("LicenseNum").getAsString();
        String unifiedCode = license.isEmpty() ? q.get("IDCardNum").getAsString() : license;
        if (user == null) {
            user = newUser(phone, q.get("Password").getAsString(), q.get("ObjName").getAsString(), q.get("RegisteredProvinceID").getAsInt(),
                    q.get("RegisteredCityID").getAsInt(), q.get("RegisteredCountyID").getAsInt(), q.get("RegisteredTownID").getAsInt(), unifiedCode);
        }
        user.addProperty("unifiedCode", unifiedCode);
        if (!user.has("SSOUserID")) {
            user.addProperty("SSOUserID", s.nextId());
        }
        JsonObject object = q.deepCopy();
        object.remove("Password");
        object.remove("VerificationCode");
        object.add("SSOUserID", user.get("SSOUserID"));
        object.addProperty("ObjID", s.nextId());
        object.addProperty("UnifiedCode", unifiedCode);
        object.addProperty("CertificateType", license.isEmpty() ? 0 : 1);
        object.addProperty("LinkMan", q.get("ObjName").getAsString());
        object.addProperty("ReviewStatus", 0);
        object.addProperty("EffectiveStartDate", date(q.get("EffectiveStartDate").getAsString()));
        object.addProperty("EffectiveEndDate", date(q.get("EffectiveEndDate").getAsString()));
        object.addProperty("AnimalTypeName", SlCommon.cargoName(s, q.get("AnimalType").getAsInt()));
        String[] levels = {"Province", "City", "County", "Town"};
        for (String level : levels) {
            object.addProperty(level + "Name", SlCommon.regionName(s, q.get("Registered" + level + "ID").getAsInt()));
        }
        JsonObject county = SlCommon.region(s, q.get("RegisteredCountyID").getAsInt());
        object.addProperty("CountyCode", county == null ? "" : county.get("RegionCode").getAsString());
        s.list("regulatoryObjects").add(object);
        s.store().getAsJsonObject("farmProfiles").add(unifiedCode, profile(object));

        JsonObject model = new JsonObject();
        model.add("SSOUserID", object.get("SSOUserID"));
        model.add("ObjID", object.get("ObjID"));
        model.add("ObjType", object.get("ObjType"));
        return StubServer.slResult(null, model);
    }

    /** The account profile (what Users/GetFarmProfile answers) of a regulatory object. */
    private static JsonObject profile(JsonObject object) {
        JsonObject p = new JsonObject();
        for (String key : new String[]{"SSOUserID", "ObjType", "ObjID", "ObjName", "PhoneNum", "UnifiedCode", "ProvinceName",
                "CityName", "CountyName", "CountyCode", "TownName", "HomeAddress", "RegisteredAddress", "ReviewStatus"}) {
            p.add(key, object.get(key));
        }
        int type = object.get("ObjType").getAsInt();
        p.addProperty("ObjTypeName", type == 10 ? "养殖场" : type == 20 ? "养殖户" : type == 30 ? "贩运经纪人" : "");
        for (String level : new String[]{"Province", "City", "County", "Town"}) {
            p.add(level + "ID", object.get("Registered" + level + "ID"));
        }
        p.addProperty("ObjectStatus", 1);
        p.addProperty("IsBlacklist", 0);
        return p;
    }

    /** A date typed as year, month and day ("2020.3.5", "2020-03-05") as the backend keeps it: 2020-03-05T00:00:00. */
    private static String date(String text) {
        String[] parts = text.split("\\D+");
        return parts.length < 3 ? text : String.format("%s-%02d-%02dT00:00:00", parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }
}
