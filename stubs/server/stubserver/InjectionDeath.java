/*
 * Part of the backend stand-in (not the real server): the farmer API's 注射兽药 / 死亡登记 endpoints (farmer JSON under
 * api/, answers {isError, message, data}, pages data {total, rows}) and the farmer photo upload api/Upload.
 * Seed keys: stPolicies (a farm's policies with their drug), stEarmarks (each policy's tags, status 1 未注射 /
 * 2 已注射 / 3 已死亡), stInjections and stDeathRegisters (newest first).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;

class InjectionDeath {

    private static final String[] STATUS_NAMES = {"", "未注射", "已注射", "已死亡"};

    private final StubServer s;

    InjectionDeath(StubServer s) {
        this.s = s;
        s.on("api/ST/Policy/Query", r -> page(filter(s.list("stPolicies"), "farmId", r.param("FarmId")), r));
        s.on("api/ST/Injection/Policy/Earmark/Query", r -> StubServer.farmerResult(null, groups(r.param("PolicyId"))));
        s.on("api/ST/Injection/Query", r -> page(filter(s.list("stInjections"), "farmId", r.param("FarmId")), r));
        s.on("api/ST/Injection/Earmark/Query", r -> {
            JsonObject injection = StubServer.find(s.list("stInjections"), "id", r.param("InjectionId"));
            if (injection == null) {
                return StubServer.farmerResult("没有该注射记录", null);
            }
            JsonArray data = new JsonArray();
            data.add(group(2, injection.getAsJsonArray("earmarks")));
            return StubServer.farmerResult(null, data);
        });
        s.on("api/ST/Injection/Add", r -> addInjection(r.json().getAsJsonObject()));
        s.on("api/st/deadRegister", r -> addDeath(r.json().getAsJsonObject()));
        s.on("api/st/getRegisterList", r -> page(filter(s.list("stDeathRegisters"), "FarmId", r.param("FarmId")), r));
        s.on("api/Upload", r -> {
            if (r.files.isEmpty()) {
                return StubServer.farmerResult("没有上传的文件", null);
            }
            String name = r.files.get(0).filename;
            String key = "st/" + s.nextId() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg");
            return StubServer.farmerResult(null, new JsonPrimitive(s.keep(key, r.files.get(0).data)));
        });
    }

    private JsonObject addInjection(JsonObject body) {
        JsonObject injection = body.getAsJsonObject("Injection");
        JsonObject policy = injection == null ? null : StubServer.find(s.list("stPolicies"), "id", text(injection, "FormDataId"));
        if (policy == null) {
            return StubServer.farmerResult("保单不存在", null);
        }
        String error = checkTags(policy, body.getAsJsonArray("Earmarks"));
        if (error != null) {
            return StubServer.farmerResult(error, null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(s.nextId()));
        row.addProperty("farmId", text(policy, "farmId"));
        row.addProperty("policyId", text(policy, "id"));
        row.addProperty("insuranceCode", text(policy, "insuranceCode"));
        row.addProperty("drugTypeName", text(injection, "Drug_Type"));
        row.addProperty("drugName", text(injection, "Drug_Name"));
        row.addProperty("createTime", now());
        row.addProperty("photos", text(injection, "Photos"));
        row.addProperty("creator", text(injection, "Creator"));
        row.add("earmarks", body.getAsJsonArray("Earmarks"));
        prepend("stInjections", row);
        setStatus(policy, body.getAsJsonArray("Earmarks"), 2);
        return StubServer.farmerResult(null, null);
    }

    private JsonObject addDeath(JsonObject body) {
        JsonObject policy = StubServer.find(s.list("stPolicies"), "id", text(body, "PolicyId"));
        if (policy == null || !text(policy, "farmId").equals(text(body, "FarmId"))) {
            return StubServer.farmerResult("保单不存在", null);
        }
        JsonArray tags = body.getAsJsonArray("EarmarkNumList");
        String error = checkTags(policy, tags);
        if (error != null) {
            return StubServer.farmerResult(error, null);
        }
        JsonObject farm = farm(text(policy, "farmId"));
        JsonObject row = new JsonObject();
        row.addProperty("Id", String.valueOf(s.nextId()));
        row.addProperty("FarmId", text(policy, "farmId"));
        row.addProperty("PolicyId", text(policy, "id"));
        row.addProperty("PolicyNo", text(policy, "insuranceCode"));
        row.addProperty("FarmName", farm == null ? "" : text(farm, "farmName"));
        row.addProperty("LinkMan", farm == null ? "" : text(farm, "linkMan"));
        row.addProperty("Telephone", farm == null ? "" : text(farm, "phone"));
        row.addProperty("DeadQty", tags.size());
        row.addProperty("InsuredTime", now());
        row.addProperty("CowPhoto", text(body, "CowPhoto"));
        row.addProperty("EbPhoto", text(body, "EbPhoto"));
        row.addProperty("RfPhoto", text(body, "RfPhoto"));
        row.add("EarmarkNumList", tags);
        prepend("stDeathRegisters", row);
        setStatus(policy, tags, 3);
        policy.addProperty("deathQty", String.valueOf(Integer.parseInt(text(policy, "deathQty")) + tags.size()));
        return StubServer.farmerResult(null, null);
    }

    /** Newest first: the row goes before the stored ones. */
    private void prepend(String list, JsonObject row) {
        JsonArray rows = new JsonArray();
        rows.add(row);
        rows.addAll(s.list(list));
        s.store().add(list, rows);
    }

    /** Null when every tag is on the policy and alive; else the message. */
    private String checkTags(JsonObject policy, JsonArray tags) {
        if (tags == null || tags.size() == 0) {
            return "请选择耳标";
        }
        for (JsonElement tag : tags) {
            JsonObject row = tag(policy, tag.getAsString());
            if (row == null) {
                return "耳标" + tag.getAsString() + "不在该保单下";
            }
            if (row.get("status").getAsInt() == 3) {
                return "耳标" + tag.getAsString() + "已死亡";
            }
        }
        return null;
    }

    private void setStatus(JsonObject policy, JsonArray tags, int status) {
        for (JsonElement tag : tags) {
            tag(policy, tag.getAsString()).addProperty("status", status);
        }
    }

    private JsonObject tag(JsonObject policy, String number) {
        for (JsonElement e : s.list("stEarmarks")) {
            JsonObject row = e.getAsJsonObject();
            if (text(row, "policyId").equals(text(policy, "id")) && text(row, "earmarkNumber").equals(number)) {
                return row;
            }
        }
        return null;
    }

    /** The policy's tags grouped by status; a status without tags has no group. */
    private JsonArray groups(String policyId) {
        JsonArray data = new JsonArray();
        for (int status = 1; status <= 3; status++) {
            JsonArray tags = new JsonArray();
            for (JsonElement e : s.list("stEarmarks")) {
                JsonObject row = e.getAsJsonObject();
                if (text(row, "policyId").equals(policyId) && row.get("status").getAsInt() == status) {
                    tags.add(text(row, "earmarkNumber"));
                }
            }
            if (tags.size() > 0) {
                data.add(group(status, tags));
            }
        }
        return data;
    }

    private static JsonObject group(int status, JsonArray tags) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("statusName", STATUS_NAMES[status]);
        o.add("earmarks", tags);
        return o;
    }

    private JsonObject farm(String farmId) {
        return StubServer.find(s.list("farms"), "farmid", farmId);
    }

    private static JsonArray filter(JsonArray rows, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement row : rows) {
            if (text(row.getAsJsonObject(), field).equals(value)) {
                out.add(row);
            }
        }
        return out;
    }

    private static JsonObject page(JsonArray rows, StubServer.Request r) {
        JsonObject data = new JsonObject();
        data.addProperty("total", rows.size());
        data.add("rows", StubServer.page(rows, Integer.parseInt(r.param("PageIndex")), Integer.parseInt(r.param("PageSize"))));
        return StubServer.farmerResult(null, data);
    }

    private static String text(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
