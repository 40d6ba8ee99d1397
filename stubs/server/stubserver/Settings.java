/*
 * Part of the backend stand-in (not the real server): the farmer's settings. It sets an account's password when
 * the old one is right (api/Farm/ModifyPwd), shows a farm's detail (api/Farm/FarmDetial), creates an account that
 * joins a farm (api/SendSign/FarmRegister), answers and replaces a user's profile of a type
 * (sl/api/RegulatoryObject/GetObjInfo, UpdateObjInfo, from the store's "regulatoryObjects") and serves the update's
 * placeholder APKs kept beside seed.json (update/<name>.apk).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class Settings {

    public Settings(StubServer s) throws IOException {
        s.on("api/Farm/ModifyPwd", r -> {
            JsonObject user = s.user(r.param("UserName"));
            if (user == null) {
                return StubServer.farmerResult("该用户不存在", null);
            }
            if (!user.get("password").getAsString().equals(r.param("OldPwd"))) {
                return StubServer.farmerResult("原密码不正确", null);
            }
            user.addProperty("password", r.param("NewPwd"));
            return StubServer.farmerResult(null, null);
        });
        s.on("api/Farm/FarmDetial", r -> {
            JsonObject farm = StubServer.find(s.list("farms"), "farmid", r.param("farmid"));
            if (farm == null) {
                return StubServer.farmerResult("没有找到该养殖场户", null);
            }
            JsonObject data = new JsonObject();
            data.add("ID", farm.get("farmid"));
            data.add("FarmName", farm.get("farmName"));
            data.add("NoID", farm.get("noid"));
            data.add("LinkMan", farm.get("linkMan"));
            data.add("Address", farm.get("address"));
            data.add("Telephone", farm.get("phone"));
            return StubServer.farmerResult(null, data);
        });
        s.on("api/SendSign/FarmRegister", r -> {
            JsonObject body = r.json().getAsJsonObject();
            String phone = body.get("UserName").getAsString();
            JsonObject farm = body.get("FarmID").isJsonNull() ? null
                    : StubServer.find(s.list("farms"), "farmid", body.get("FarmID").getAsString());
            if (farm == null || s.user(phone) != null) {
                return StubServer.farmerResult(farm == null ? "没有找到该养殖场户" : "该手机号已注册", null);
            }
            JsonObject user = new JsonObject();
            user.addProperty("username", phone);
            user.add("password", body.get("Password"));
            user.add("farmid", farm.get("farmid"));
            user.addProperty("farmsignregid", String.valueOf(s.nextId()));
            user.addProperty("phone", phone);
            s.list("farmUsers").add(user);
            return StubServer.farmerResult(null, null);
        });
        s.on("sl/api/RegulatoryObject/GetObjInfo", r -> {
            JsonObject object = object(s, r.model);
            if (object == null) {
                return StubServer.slResult("没有该用户的档案", null);
            }
            JsonObject model = new JsonObject();
            model.add(object.get("ObjType").getAsInt() == 30 ? "TraffickBroker" : "Farmer", object);
            return StubServer.slResult(null, model);
        });
        s.on("sl/api/RegulatoryObject/UpdateObjInfo", r -> {
            JsonObject object = object(s, r.model);
            JsonElement changed = r.model.getAsJsonObject().get(object == null || object.get("ObjType").getAsInt() != 30 ? "Farmer" : "TraffickBroker");
            if (object == null || changed == null || changed.isJsonNull()) {
                return StubServer.slResult("没有该用户的档案", null);
            }
            for (String key : changed.getAsJsonObject().keySet()) {
                if (!key.equals("SSOUserID") && !key.equals("ObjID")) {
                    object.add(key, changed.getAsJsonObject().get(key));
                }
            }
            return StubServer.slResult(null, null);
        });
        File[] apks = new File("stubs/server").listFiles((dir, name) -> name.endsWith(".apk"));
        for (File apk : apks == null ? new File[0] : apks) {
            byte[] data = Files.readAllBytes(apk.toPath());
            s.on("update/" + apk.getName(), r -> data);
        }
    }

    /** The user's (SSOUserID) regulated object, of the type the request names if it names one. */
    private static JsonObject object(StubServer s, JsonElement request) {
        JsonObject q = request.getAsJsonObject();
        for (JsonElement e : s.list("regulatoryObjects")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("SSOUserID") && o.get("SSOUserID").getAsString().equals(q.get("SSOUserID").getAsString())
                    && (!q.has("ObjType") || o.get("ObjType").getAsInt() == q.get("ObjType").getAsInt())) {
                return o;
            }
        }
        return null;
    }
}
