/*
 * Part of the backend stand-in (see StubServer): the sl part's log-in accounts (seed "slAccounts": LoginName,
 * Password, UserName, SSOUserID, PhoneNum, Profiles in the shape of the log-in answer's profile model, ObjGroupMenus,
 * and optionally ShouldModifyPassword, BetaVersion) and what the sl home and settings ask about their user.
 * In the sl envelope (sl/api/; the user is UserModel.AccountID, its object UserModel.ObjID):
 *   Users/APPLogin1 {LoginName, Password} → {LoginName, UserName, SSOUserID, PhoneNum, mySSOUserProfileModel: [profiles],
 *     ObjGroupMenus: [{ObjType, ObjMenus: [{MenuID, Title, …}]}]}; a wrong name or password is refused;
 *   Users/IsShouldModifyPassword → myModel true while the account's password is flagged as too simple;
 *   Users/IsBetaUser → {BetaVersion} of an account in the beta test, else refused ("不在Beta测试里");
 *   Users/GetUserQRCode → {QRKey} of the user's object (regulatoryObjects' QRKey).
 * Plain: yqpc/api/account/userLoginNoPwd?loginId&roleType → {status 0, data.userAccount.userType} of the epidemic
 * survey's account (seed "yqpcAccounts"), status 1 if there is none; update/sl.json, the sl update info (seed
 * "slUpdateInfo", a relative download address answered with this server's address in front); plugin/plugin.xml, the
 * plugin's info file (seed "plugin", as the XML PluginUtils reads) whose url is a file under files/.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

public class SlUsers {

    public SlUsers(StubServer s) {
        s.on("sl/api/Users/APPLogin1", r -> {
            JsonObject q = r.model.getAsJsonObject();
            JsonObject account = account(s, q.get("LoginName").getAsString());
            if (account == null || !account.get("Password").getAsString().equals(q.get("Password").getAsString())) {
                return StubServer.slResult("用户名或密码错误", null);
            }
            JsonObject model = new JsonObject();
            for (String key : new String[]{"LoginName", "UserName", "SSOUserID", "PhoneNum"}) {
                model.add(key, account.get(key));
            }
            model.add("mySSOUserProfileModel", account.get("Profiles"));
            model.add("ObjGroupMenus", account.get("ObjGroupMenus"));
            return StubServer.slResult(null, model);
        });
        s.on("sl/api/Users/IsShouldModifyPassword", r -> {
            JsonObject account = user(s, r);
            boolean flagged = account != null && account.has("ShouldModifyPassword") && account.get("ShouldModifyPassword").getAsBoolean();
            return StubServer.slResult(null, new JsonPrimitive(flagged));
        });
        s.on("sl/api/Users/IsBetaUser", r -> {
            JsonObject account = user(s, r);
            if (account == null || !account.has("BetaVersion")) {
                return StubServer.slResult("该用户不在Beta测试里", null);
            }
            JsonObject model = new JsonObject();
            model.add("BetaVersion", account.get("BetaVersion"));
            return StubServer.slResult(null, model);
        });
        s.on("sl/api/Users/GetUserQRCode", r -> {
            JsonObject object = r.user.has("ObjID") ? StubServer.find(s.list("regulatoryObjects"), "ObjID", r.user.get("ObjID").getAsString()) : null;
            if (object == null || !object.has("QRKey")) {
                return StubServer.slResult("暂无二维码", null);
            }
            JsonObject model = new JsonObject();
            model.add("QRKey", object.get("QRKey"));
            return StubServer.slResult(null, model);
        });
        s.on("yqpc/api/account/userLoginNoPwd", r -> {
            JsonObject answer = new JsonObject();
            for (JsonElement e : s.list("yqpcAccounts")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("loginId").getAsString().equals(r.param("loginId")) && a.get("roleType").getAsString().equals(r.param("roleType"))) {
                    JsonObject userAccount = new JsonObject();
                    userAccount.add("userType", a.get("userType"));
                    JsonObject data = new JsonObject();
                    data.add("userAccount", userAccount);
                    answer.addProperty("status", 0);
                    answer.add("data", data);
                    return answer;
                }
            }
            answer.addProperty("status", 1);
            answer.addProperty("message", "用户不存在");
            return answer;
        });
        s.on("update/sl.json", r -> {
            JsonObject info = s.store().getAsJsonObject("slUpdateInfo").deepCopy();
            if (!info.get("url").getAsString().startsWith("http")) {
                info.addProperty("url", s.baseUrl() + info.get("url").getAsString());
            }
            return info;
        });
        s.on("plugin/plugin.xml", r -> {
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<plugin>\n");
            for (Map.Entry<String, JsonElement> e : s.store().getAsJsonObject("plugin").entrySet()) {
                String value = e.getKey().equals("url") ? s.baseUrl() + e.getValue().getAsString() : e.getValue().getAsString();
                xml.append("    <").append(e.getKey()).append('>').append(value).append("</").append(e.getKey()).append(">\n");
            }
            return xml.append("</plugin>\n").toString();
        });
    }

    /** The sl log-in account of that login name (its phone); null if there is none. */
    public static JsonObject account(StubServer s, String loginName) {
        return StubServer.find(s.list("slAccounts"), "LoginName", loginName);
    }

    /** The sl account of the request's user (UserModel.AccountID); null if there is none. */
    static JsonObject user(StubServer s, StubServer.Request r) {
        return r.user.has("AccountID") ? StubServer.find(s.list("slAccounts"), "SSOUserID", r.user.get("AccountID").getAsString()) : null;
    }
}
