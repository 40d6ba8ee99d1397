/*
 * Part of the backend stand-in (see StubServer): the animal quarantine declarations (出栏申报), kept in the store's
 * "declarations" as rows {Declaration, DeclarationAndFarmers, DeclarationEarmarks}. It answers, in the sl envelope:
 *   Declaration/AddDeclaration {DeclarationAnimal, DeclarationAndFarmers, DeclarationEarmarks} → stores a new
 *     declaration (a new DeclarationID, Status 0 待受理, CreatedBy = the user, TimeCreated yyyy-MM-ddTHH:mm:ss); one
 *     whose DeclarationGuid is stored already replaces that record and keeps its DeclarationID. A declaration without
 *     farmers, or with an ear tag that another declaration holds, is refused with a Message;
 *   Declaration/GetDeclarationList {CreateUserID, DeclarationPersonType, StatusList, pageSize, pageNumber} → that
 *     user's declarations of those statuses, newest first, one page.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Declarations {

    private final StubServer s;

    public Declarations(StubServer s) {
        this.s = s;
        s.on("sl/api/Declaration/AddDeclaration", r -> add(r.model.getAsJsonObject(), r.user));
        s.on("sl/api/Declaration/GetDeclarationList", r -> {
            JsonObject q = r.model.getAsJsonObject();
            JsonArray found = new JsonArray();
            JsonArray rows = s.list("declarations");
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject d = rows.get(i).getAsJsonObject().getAsJsonObject("Declaration");
                if (d.has("CreatedBy") && d.get("CreatedBy").getAsInt() == q.get("CreateUserID").getAsInt()
                        && d.get("DeclarationPersonType").getAsInt() == q.get("DeclarationPersonType").getAsInt()
                        && q.getAsJsonArray("StatusList").contains(d.get("Status"))) {
                    found.add(rows.get(i));
                }
            }
            JsonObject answer = StubServer.slResult(null, StubServer.page(found, q.get("pageNumber").getAsInt(), q.get("pageSize").getAsInt()));
            answer.getAsJsonObject("myJsonModel").addProperty("total", found.size());
            return answer;
        });
    }

    private JsonObject add(JsonObject request, JsonObject user) {
        JsonObject declaration = request.getAsJsonObject("DeclarationAnimal");
        JsonArray farmers = request.get("DeclarationAndFarmers").isJsonArray() ? request.getAsJsonArray("DeclarationAndFarmers") : new JsonArray();
        JsonArray earmarks = request.get("DeclarationEarmarks").isJsonArray() ? request.getAsJsonArray("DeclarationEarmarks") : new JsonArray();
        String guid = declaration.get("DeclarationGuid").getAsString();
        if (farmers.size() == 0) {
            return StubServer.slResult("请添加调运养殖场户", null);
        }
        JsonObject stored = stored(guid);
        for (JsonElement e : earmarks) {
            String tag = e.getAsJsonObject().get("Earmark").getAsString();
            JsonObject holder = holder(tag);
            if (holder != null && holder != stored) {
                return StubServer.slResult("耳标" + tag + "已被其他申报使用", null);
            }
        }
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
        if (stored == null) {
            declaration.addProperty("DeclarationID", s.nextId());
        } else {
            declaration.add("DeclarationID", stored.getAsJsonObject("Declaration").get("DeclarationID"));
        }
        declaration.addProperty("Status", 0);
        declaration.addProperty("StatusName", "待受理");
        declaration.add("CreatedBy", user.get("AccountID"));
        declaration.addProperty("TimeCreated", stored == null ? now : stored.getAsJsonObject("Declaration").get("TimeCreated").getAsString());
        declaration.addProperty("TimeUpdated", now);
        JsonObject row = new JsonObject();
        row.add("Declaration", declaration);
        row.add("DeclarationAndFarmers", farmers);
        row.add("DeclarationEarmarks", earmarks);
        JsonArray rows = s.list("declarations");
        if (stored == null) {
            rows.add(row);
        } else {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == stored) {
                    rows.set(i, row);
                }
            }
        }
        JsonObject answer = StubServer.slResult(null, declaration.get("DeclarationID"));
        answer.addProperty("Message", "申报成功，请等待动物卫生监督机构受理");
        return answer;
    }

    /** The stored declaration of that DeclarationGuid; null if there is none. */
    private JsonObject stored(String guid) {
        for (JsonElement e : s.list("declarations")) {
            if (e.getAsJsonObject().getAsJsonObject("Declaration").get("DeclarationGuid").getAsString().equals(guid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The stored declaration that holds that ear tag; null if none does. */
    private JsonObject holder(String tag) {
        for (JsonElement e : s.list("declarations")) {
            for (JsonElement t : e.getAsJsonObject().getAsJsonArray("DeclarationEarmarks")) {
                if (t.getAsJsonObject().get("Earmark").getAsString().equals(tag)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
