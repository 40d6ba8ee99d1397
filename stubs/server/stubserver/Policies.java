/*
 * Part of the backend stand-in (not the real server): 保单, the farm's policies and their signatures, the documents
 * sent to a farmer for signing, and the 出栏 ear-tag look-ups by policy. It answers the farmer app's
 * api/Farm/GetInsCode (a bare array of the farm's "policies" rows, the rows 无害化 reads under url2) and
 * Farm/FarmApplySign (keeps a policy's signature address), api/SendSign/GetNoSignList and PostSignInfo (the seed's
 * "signRequests"), api/Earmark/GetByEarmark (the policy holding a tag, with all its tags) and
 * api/AnimalCertificate/GetEarmark (a policy's tags of one series, or one tag), from the seed's "policyEarmarks".
 * A 能繁母猪 policy's tags are matched without their 8th character.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Policies {

    private final StubServer s;

    public Policies(StubServer s) {
        this.s = s;
        s.on("api/Farm/GetInsCode", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement p : s.list("policies")) {
                JsonObject row = p.getAsJsonObject().deepCopy();
                if (row.get("FarmId").getAsString().equals(r.param("farmid"))) {
                    String sign = text(row, "FarmSignAddress");
                    row.addProperty("FarmSignAddress", sign.isEmpty() || sign.startsWith("http") ? sign : s.baseUrl() + sign);
                    rows.add(row);
                }
            }
            return rows;
        });
        s.on("api/Farm/FarmApplySign", r -> {
            JsonObject in = r.json().getAsJsonObject();
            JsonObject policy = StubServer.find(s.list("policies"), "FormDataId", text(in, "FormDataID"));
            if (policy == null || !policy.get("FarmId").getAsString().equals(text(in, "FarmID"))) {
                return StubServer.farmerResult("未找到该养殖场的保单", null);
            }
            if (text(in, "FarmSignAddress").isEmpty()) {
                return StubServer.farmerResult("签名不能为空", null);
            }
            policy.addProperty("FarmSignAddress", text(in, "FarmSignAddress"));
            return signed();
        });
        s.on("api/SendSign/GetNoSignList", r -> {
            JsonObject user = s.user(r.param("username"));
            if (user == null) {
                return StubServer.farmerResult("用户不存在", null);
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.list("signRequests")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("RECEIVERFARMID").getAsString().equals(user.get("farmid").getAsString()) && row.get("SIGNSTATUS").getAsInt() == 0) {
                    rows.add(row);
                }
            }
            return StubServer.farmerResult(null, StubServer.page(rows, Integer.parseInt(r.param("pageIndex")), Integer.parseInt(r.param("pageSize"))));
        });
        s.on("api/SendSign/PostSignInfo", r -> {
            JsonObject in = r.json().getAsJsonObject();
            JsonObject row = StubServer.find(s.list("signRequests"), "BILLID", text(in, "BILLID"));
            if (row == null || text(in, "SIGNPHOTO").isEmpty()) {
                return StubServer.farmerResult(row == null ? "未找到该单据" : "签名不能为空", null);
            }
            row.addProperty("SIGNPHOTO", text(in, "SIGNPHOTO"));
            row.addProperty("SIGNSTATUS", 1);
            row.addProperty("REPLYTIME", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return signed();
        });
        s.on("api/Earmark/GetByEarmark", r -> {
            String tag = r.param("earmark");
            for (JsonElement e : s.list("policyEarmarks")) {
                String id = e.getAsJsonObject().get("FormDataId").getAsString();
                if (same(e.getAsJsonObject().get("EarmarkNumber").getAsString(), tag, "1".equals(r.param("sow")))) {
                    JsonObject policy = StubServer.find(s.list("policies"), "FormDataId", id);
                    JsonObject type = StubServer.find(s.list("animalTypes"), "Id", policy.get("AnimalType").getAsString());
                    JsonArray tags = new JsonArray();
                    for (String number : tags(id)) {
                        JsonObject row = new JsonObject();
                        row.addProperty("EarmarkNumber", number);
                        row.addProperty("FormDataId", id);
                        row.add("AnimalType", policy.get("AnimalType"));
                        row.add("AnimalName", type.get("Name"));
                        tags.add(row);
                    }
                    JsonObject data = new JsonObject();
                    data.addProperty("InsID", id);
                    data.add("Earmark", tags);
                    return StubServer.farmerResult(null, data);
                }
            }
            return StubServer.farmerResult("未找到该耳标所在的保单", null);
        });
        s.on("api/AnimalCertificate/GetEarmark", r -> {
            JsonObject policy = StubServer.find(s.list("policies"), "FormDataId", r.param("insid"));
            String tag = r.param("parameter");
            if (policy == null) {
                return StubServer.farmerResult("未找到该保单", null);
            }
            if (tag == null || tag.length() != 15) {
                return StubServer.farmerResult("耳标号应为15位", null);
            }
            boolean sow = policy.get("AnimalType").getAsInt() != 1;
            List<String> found = new ArrayList<>();
            for (String number : tags(r.param("insid"))) {
                if ("2".equals(r.param("action")) ? series(number, sow).equals(series(tag, sow)) : same(number, tag, sow)) {
                    found.add(number);
                }
            }
            boolean ours = false;
            for (String number : found) {
                ours |= same(number, tag, sow);
            }
            return ours ? StubServer.farmerResult(null, new JsonPrimitive(String.join(",", found)))
                    : StubServer.farmerResult("耳标" + tag + "不属于该保单", null);
        });
    }

    private static JsonObject signed() {
        JsonObject o = StubServer.farmerResult(null, null);
        o.addProperty("message", "签名成功");
        return o;
    }

    /** The policy's tags, in the seed's order. */
    private List<String> tags(String formDataId) {
        List<String> tags = new ArrayList<>();
        for (JsonElement e : s.list("policyEarmarks")) {
            if (e.getAsJsonObject().get("FormDataId").getAsString().equals(formDataId)) {
                tags.add(e.getAsJsonObject().get("EarmarkNumber").getAsString());
            }
        }
        return tags;
    }

    /** A tag as matched: a sow's without its 8th character. */
    private static String key(String tag, boolean sow) {
        return sow ? tag.substring(0, 7) + tag.substring(8) : tag;
    }

    /** The series of a tag: its first 12 characters (a sow's without the 8th). */
    private static String series(String tag, boolean sow) {
        return key(tag, sow).substring(0, sow ? 11 : 12);
    }

    private static boolean same(String tag, String other, boolean sow) {
        return other != null && other.length() == 15 && key(tag, sow).equals(key(other, sow));
    }

    private static String text(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
