/*
 * Part of the backend stand-in (see StubServer): the agents a principal (a broker) registers to act for it (seed
 * "agents": AgentID, SSOUserParentID = the principal's account, ObjID, AgentName, PhoneNum, IDCardNum, SSOUserID = the
 * agent's own account, Status…). In the sl envelope (sl/api/; the principal is UserModel.AccountID):
 *   Agent/GetAgentList {Key, pageNumber, pageSize} → the principal's agents whose name or phone holds Key, newest first;
 *   Agent/GetAgentSSOUserModel {PhoneNum, IDCardNum, AgentName} → the account that phone has, else the account a
 *     regulated object of that ID card number belongs to (with its own phone), else no model;
 *   Agent/AddOrModifyAgent (AgentAddRequest) → the new agent's AgentID, with ErrorBody {total, myModel}; an agent
 *     without an account (SSOUserID 0) needs the SMS code of its phone and gets an account id; a phone already an
 *     agent of that principal is refused;
 *   Agent/UploadAgentCertificatePhoto (multipart, not enveloped) RequestEncryptionJson {AgentID, ImgCount} + the ID
 *     card's front and back → kept as the agent's IDCardHead, IDCardEmblem (files/AgentImage/<AgentID>/…).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Agents {

    private final StubServer s;

    public Agents(StubServer s) {
        this.s = s;
        s.on("sl/api/Agent/GetAgentList", r -> {
            JsonObject q = r.model.getAsJsonObject();
            String key = q.get("Key").getAsString();
            JsonArray rows = s.list("agents");
            JsonArray found = new JsonArray();
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject a = rows.get(i).getAsJsonObject();
                if (a.get("SSOUserParentID").getAsInt() == principal(r)
                        && (a.get("AgentName").getAsString().contains(key) || a.get("PhoneNum").getAsString().contains(key))) {
                    found.add(a);
                }
            }
            JsonObject answer = StubServer.slResult(null, StubServer.page(found, q.get("pageNumber").getAsInt(), q.get("pageSize").getAsInt()));
            answer.getAsJsonObject("myJsonModel").addProperty("total", found.size());
            return answer;
        });
        s.on("sl/api/Agent/GetAgentSSOUserModel", r -> {
            JsonObject q = r.model.getAsJsonObject();
            JsonObject account = SlUsers.account(s, q.get("PhoneNum").getAsString());
            if (account == null) {
                JsonObject owner = StubServer.find(s.list("regulatoryObjects"), "IDCardNum", q.get("IDCardNum").getAsString());
                account = owner == null ? null : StubServer.find(s.list("slAccounts"), "SSOUserID", owner.get("SSOUserID").getAsString());
            }
            if (account == null) {
                return StubServer.slResult(null, null);
            }
            JsonObject model = new JsonObject();
            model.add("UserId", account.get("SSOUserID"));
            model.add("UserName", account.get("UserName"));
            model.add("LoginName", account.get("LoginName"));
            model.add("Phone", account.get("PhoneNum"));
            model.addProperty("Status", 1);
            return StubServer.slResult(null, model);
        });
        s.on("sl/api/Agent/AddOrModifyAgent", r -> {
            JsonObject q = r.model.getAsJsonObject();
            String phone = q.get("PhoneNum").getAsString();
            for (JsonElement e : s.list("agents")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("SSOUserParentID").getAsInt() == principal(r) && a.get("PhoneNum").getAsString().equals(phone)) {
                    return StubServer.slResult("该手机号已是您的代理人", null);
                }
            }
            int account = q.get("SSOUserID").getAsInt();
            if (account == 0) {
                if (!Accounts.takeCode(s, phone, q.get("VerificationCode").getAsString())) {
                    return StubServer.slResult("验证码错误", null);
                }
                account = (int) s.nextId();
            }
            JsonObject agent = new JsonObject();
            agent.addProperty("AgentID", s.nextId());
            agent.addProperty("SSOUserID", account);
            agent.addProperty("SSOUserParentID", principal(r));
            for (String key : new String[]{"ObjID", "ObjName", "ObjType", "AgentName", "PhoneNum", "IDCardNum", "CertificateType",
                    "HomeAddress", "EffectiveStartDate", "EffectiveEndDate"}) {
                agent.add(key, q.get(key));
            }
            agent.addProperty("AgentType", 1);
            agent.addProperty("Status", 1);
            agent.addProperty("StatusName", "正常");
            s.list("agents").add(agent);
            JsonObject added = StubServer.slResult(null, agent.get("AgentID"));
            added.add("ErrorBody", JsonParser.parseString("{\"total\":0,\"myModel\":[]}"));
            return added;
        });
        s.on("sl/api/Agent/UploadAgentCertificatePhoto", r -> {
            JsonObject q = JsonParser.parseString(r.form.get("RequestEncryptionJson")).getAsJsonObject().getAsJsonObject("myModel");
            JsonObject agent = StubServer.find(s.list("agents"), "AgentID", q.get("AgentID").getAsString());
            String error = agent == null ? "没有该代理人" : r.files.size() != q.get("ImgCount").getAsInt() ? "照片数量不符" : null;
            if (error == null) {
                String[] fields = {"IDCardHead", "IDCardEmblem"};
                for (int i = 0; i < r.files.size() && i < fields.length; i++) {
                    String key = "AgentImage/" + q.get("AgentID").getAsString() + "/" + r.files.get(i).filename;
                    s.keep(key, r.files.get(i).data);
                    agent.addProperty(fields[i], "files/" + key);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("EncryptionJson", StubServer.slResult(error, null).toString());
            return answer;
        });
    }

    private static int principal(StubServer.Request r) {
        return r.user.has("AccountID") ? r.user.get("AccountID").getAsInt() : 0;
    }
}
