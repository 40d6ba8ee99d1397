/*
 * Part of the backend stand-in (see StubServer): the animal quarantine declarations (出栏申报), kept in the store's
 * "declarations" as rows {Declaration, DeclarationAndFarmers, DeclarationEarmarks}. It answers, in the sl envelope:
 *   Declaration/AddDeclaration {DeclarationAnimal, DeclarationAndFarmers, DeclarationEarmarks} → stores a new
 *     declaration (a new DeclarationID, Status 0 待受理, CreatedBy = the user, TimeCreated yyyy-MM-ddTHH:mm:ss); one
 *     whose DeclarationGuid is stored already replaces that record and keeps its DeclarationID. A declaration without
 *     farmers, or with an ear tag that another declaration holds, is refused with a Message;
 *   Declaration/GetDeclarationList {CreateUserID, DeclarationPersonType, StatusList, pageSize, pageNumber} → that
 *     user's declarations of those statuses, newest first, one page.
 * A stored declaration gives each farmer a DeclarationAndFarmerID and marks its tags used in "outEarmarks" (see
 * OutEarmarks); a withdrawn one (Status -1) holds no tags and leaves the lists until it is submitted again. Also:
 *   Declaration/WithdrawDeclarationAnimal (myModel = DeclarationID) → the creator's declaration of status 0 or 10 is
 *     withdrawn, its tags free; else a Message;
 *   Declaration/AddDeclarationEarmark {DeclarationAndFarmerID, DeclarationAndFarmerAmount, DeclarationEarmarks} → the
 *     tags are added to that farmer of its declaration and marked used, its Amount set; an unknown farmer: a Message;
 *   Declaration/GetDeclarationAcceptedInfo {DeclarationID, CertificateType} → the declaration's "AcceptedInfo";
 *   Declaration/GetSiteQuarantinePhotos (myModel = DeclarationID) → its "SitePhotos" [{ImageType, ImagePath, CreatedBy}]
 *     (a path without a host is served from this server's files/);
 *   h5/DeclarationH5Detail: GET ?DeclarationID= → the stored declaration as a page; POST DeclarationJson={…} → the
 *     draft sent, as a page.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLDecoder;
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
        s.on("sl/api/Declaration/WithdrawDeclarationAnimal", r -> {
            JsonObject row = byId(r.model.getAsString());
            if (row == null) {
                return StubServer.slResult("未找到该申报", null);
            }
            JsonObject d = row.getAsJsonObject("Declaration");
            if (d.get("CreatedBy").getAsInt() != r.user.get("AccountID").getAsInt()) {
                return StubServer.slResult("只能撤回本人的申报", null);
            }
            if (d.get("Status").getAsInt() != 0 && d.get("Status").getAsInt() != 10) {
                return StubServer.slResult("该申报已受理，不能撤回", null);
            }
            d.addProperty("Status", -1);
            d.addProperty("StatusName", "已撤回");
            OutEarmarks.mark(s, row.getAsJsonArray("DeclarationEarmarks"), 0);
            return StubServer.slResult(null, null);
        });
        s.on("sl/api/Declaration/AddDeclarationEarmark", r -> {
            JsonObject q = r.model.getAsJsonObject();
            for (JsonElement e : s.list("declarations")) {
                JsonObject row = e.getAsJsonObject();
                JsonObject farmer = withdrawn(row) ? null
                        : StubServer.find(row.getAsJsonArray("DeclarationAndFarmers"), "DeclarationAndFarmerID", q.get("DeclarationAndFarmerID").getAsString());
                if (farmer != null) {
                    for (JsonElement t : q.getAsJsonArray("DeclarationEarmarks")) {
                        if (StubServer.find(row.getAsJsonArray("DeclarationEarmarks"), "Earmark", t.getAsJsonObject().get("Earmark").getAsString()) == null) {
                            JsonObject tag = t.getAsJsonObject().deepCopy();
                            tag.add("DeclarationAndFarmerGuid", farmer.get("DeclarationAndFarmerGuid"));
                            row.getAsJsonArray("DeclarationEarmarks").add(tag);
                        }
                    }
                    farmer.add("Amount", q.get("DeclarationAndFarmerAmount"));
                    OutEarmarks.mark(s, q.getAsJsonArray("DeclarationEarmarks"), 1);
                    return StubServer.slResult(null, null);
                }
            }
            return StubServer.slResult("未找到该养殖户的申报信息", null);
        });
        s.on("sl/api/Declaration/GetDeclarationAcceptedInfo", r -> {
            JsonObject row = byId(r.model.getAsJsonObject().get("DeclarationID").getAsString());
            return row == null || !row.has("AcceptedInfo") ? StubServer.slResult("该申报尚未受理", null)
                    : StubServer.slResult(null, row.get("AcceptedInfo"));
        });
        s.on("sl/api/Declaration/GetSiteQuarantinePhotos", r -> {
            JsonObject row = byId(r.model.getAsString());
            if (row == null) {
                return StubServer.slResult("未找到该申报", null);
            }
            JsonArray photos = new JsonArray();
            for (JsonElement e : row.has("SitePhotos") ? row.getAsJsonArray("SitePhotos") : new JsonArray()) {
                JsonObject photo = e.getAsJsonObject().deepCopy();
                if (!photo.get("ImagePath").getAsString().startsWith("http")) {
                    photo.addProperty("ImagePath", s.baseUrl() + photo.get("ImagePath").getAsString());
                }
                photos.add(photo);
            }
            return StubServer.slResult(null, photos);
        });
        s.on("h5/DeclarationH5Detail", r -> {
            if (r.method.equals("POST")) {
                JsonObject draft = posted(r);
                return page(draft.getAsJsonObject("DeclarationAnimal"), draft.getAsJsonArray("DeclarationAndFarmers"), draft.getAsJsonArray("DeclarationEarmarks"));
            }
            JsonObject row = byId(r.param("DeclarationID"));
            return row == null ? "<html><body>未找到该申报</body></html>"
                    : page(row.getAsJsonObject("Declaration"), row.getAsJsonArray("DeclarationAndFarmers"), row.getAsJsonArray("DeclarationEarmarks"));
        });
    }

    /** The draft a detail page is posted with (the form DeclarationJson={…}, its JSON as is or URL-encoded). */
    static JsonObject posted(StubServer.Request r) throws IOException {
        String json = r.text().substring("DeclarationJson=".length());
        return JsonParser.parseString(json.startsWith("%") ? URLDecoder.decode(json, "UTF-8") : json).getAsJsonObject();
    }

    /** The stored declaration of that DeclarationID, not withdrawn; null if there is none. */
    private JsonObject byId(String id) {
        for (JsonElement e : s.list("declarations")) {
            JsonElement stored = e.getAsJsonObject().getAsJsonObject("Declaration").get("DeclarationID");
            if (stored != null && stored.getAsString().equals(id) && !withdrawn(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean withdrawn(JsonObject row) {
        JsonElement status = row.getAsJsonObject("Declaration").get("Status");
        return status != null && status.getAsInt() == -1;
    }

    /** The detail page of a declaration: owner, animals, destination, status, each farmer with its tags. */
    private static String page(JsonObject d, JsonArray farmers, JsonArray earmarks) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>申报详情</title></head><body>");
        html.append("<p>货主：").append(text(d, "OwnerName")).append(" ").append(text(d, "OwnerTel")).append("</p>")
                .append("<p>动物：").append(text(d, "AnimalTypeName")).append(" ").append(text(d, "Amount")).append("</p>")
                .append("<p>到达地点：").append(text(d, "EndPlaceName")).append(" ").append(text(d, "EndAddress")).append("</p>")
                .append("<p>状态：").append(d.has("StatusName") ? text(d, "StatusName") : "未提交").append("</p>");
        for (JsonElement f : farmers == null ? new JsonArray() : farmers) {
            JsonObject farmer = f.getAsJsonObject();
            html.append("<h3>").append(text(farmer, "ObjName")).append(" ").append(text(farmer, "Amount")).append("</h3><p>");
            for (JsonElement t : earmarks == null ? new JsonArray() : earmarks) {
                if (text(t.getAsJsonObject(), "DeclarationAndFarmerGuid").equals(text(farmer, "DeclarationAndFarmerGuid"))) {
                    html.append(text(t.getAsJsonObject(), "Earmark")).append(" ");
                }
            }
            html.append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().replace("&", "&amp;").replace("<", "&lt;") : "";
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
        for (JsonElement e : farmers) {
            JsonObject farmer = e.getAsJsonObject();
            if (!farmer.has("DeclarationAndFarmerID") || farmer.get("DeclarationAndFarmerID").getAsLong() == 0) {
                farmer.addProperty("DeclarationAndFarmerID", s.nextId());
            }
        }
        if (stored != null) {
            OutEarmarks.mark(s, stored.getAsJsonArray("DeclarationEarmarks"), 0);
        }
        OutEarmarks.mark(s, earmarks, 1);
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

    /** The stored declaration that holds that ear tag (a withdrawn one holds none); null if none does. */
    private JsonObject holder(String tag) {
        for (JsonElement e : s.list("declarations")) {
            for (JsonElement t : e.getAsJsonObject().getAsJsonArray("DeclarationEarmarks")) {
                if (t.getAsJsonObject().get("Earmark").getAsString().equals(tag) && !withdrawn(e.getAsJsonObject())) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
