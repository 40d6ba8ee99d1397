/*
 * Part of the backend stand-in (not the real server): 放养户管理 and 种猪场管理, a unit's ear-tag allotment, under the
 * url2 prefix (plain JSON {isError, message, data}). It answers the unit's contract farms and their feed records
 * (FpdFeedRecord/..., from "bigFarmBinds", "farms" and "feedRecords"; a record's Drowqty is the count of tags allotted
 * to it), the farms the unit takes tags from ("sourceFarmBinds"), the free tags of a carton ("earmarkCartons"), the
 * allotments ("earmarkUsePacks": from the unit's own stock to a record or to a breeding farm's policy, farm/...; from
 * a source farm's carton to a record, ThirdAssign/...) and the breeding farms bound to the unit with their policies
 * ("breedFarmBinds", "policies", farm/QueryBindBreed). An allotment takes its tags out of the carton; revoking it puts
 * them back. The ThirdAssign calls carry the app's day code (year × month / day).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EarAllotment {

    private final StubServer s;

    public EarAllotment(StubServer s) {
        this.s = s;
        s.on("url2/api/FpdFeedRecord/GetBigFarmBindList", r -> contractFarms(request(r)));
        s.on("url2/api/FpdFeedRecord/GetFpdFeedRecordList", r -> feedRecords(request(r)));
        s.on("url2/api/FpdFeedRecord/GetSoureFarmList", r -> {
            JsonObject q = request(r);
            JsonArray data = new JsonArray();
            for (JsonElement e : s.list("sourceFarmBinds")) {
                JsonObject farm = farm(text(e.getAsJsonObject(), "SourceFarmID"));
                if (text(e.getAsJsonObject(), "BigFarmid").equals(text(q, "BigFarmId")) && farm != null
                        && text(farm, "farmName").contains(text(q, "SourceFarmName"))) {
                    JsonObject row = new JsonObject();
                    row.add("SourceFarmID", farm.get("farmid"));
                    row.add("SourceFarmName", farm.get("farmName"));
                    data.add(row);
                }
            }
            return StubServer.farmerResult(null, data);
        });
        s.on("url2/api/FpdFeedRecord/CreateRecord", r -> createRecord(request(r)));
        s.on("url2/api/FpdFeedRecord/EditRecord", r -> {
            JsonObject q = request(r);
            JsonObject record = record(q.get("FeedRecordId").getAsInt());
            if (record == null) {
                return StubServer.farmerResult("未找到该饲养记录", null);
            }
            if (q.get("ContractQty").getAsInt() < record.get("Drowqty").getAsInt()) {
                return StubServer.farmerResult("饲养量不能小于耳标分配数量", null);
            }
            record.addProperty("ContractDate", text(q, "ContractDate") + "T00:00:00");
            record.add("ContractQty", q.get("ContractQty"));
            return StubServer.farmerResult(null, null);
        });
        s.on("url2/api/FpdFeedRecord/DeleteRecord", r -> {
            JsonObject record = record(request(r).get("FeedRecordId").getAsInt());
            if (record == null) {
                return StubServer.farmerResult("未找到该饲养记录", null);
            }
            if (record.get("Drowqty").getAsInt() > 0) {
                return StubServer.farmerResult("该记录已分配耳标，不能删除", null);
            }
            s.list("feedRecords").remove(record);
            return StubServer.farmerResult(null, null);
        });
        // the unit's own stock
        s.on("url2/api/farm/QueryBizDeptStockEarmark", r -> {
            JsonObject carton = carton(r.param("packcode"), r.param("farmid"));
            String refusal = carton == null ? "未找到该盒耳标" : carton.getAsJsonArray("Earmarks").size() == 0 ? "该盒已无可分配的耳标" : null;
            return StubServer.farmerResult(refusal, refusal == null ? carton.get("Earmarks") : null);
        });
        s.on("url2/api/farm/AssignBindFarm", r -> {
            JsonObject q = r.json().getAsJsonObject();
            JsonObject record = record(q.get("Frid").getAsInt());
            if (record == null || !text(record, "BigFarmid").equals(text(q, "BizDeptFarmId"))) {
                return StubServer.farmerResult("未找到该饲养记录", null);
            }
            JsonObject pack = new JsonObject();
            pack.add("BizDeptFarmId", q.get("BizDeptFarmId"));
            pack.add("FarmId", record.get("ContractFarmid"));
            pack.add("Frid", q.get("Frid"));
            pack.addProperty("PolicyId", "");
            return allot(carton(text(q, "Earmark"), text(q, "BizDeptFarmId")), q.getAsJsonArray("Earmarks"), pack, record);
        });
        s.on("url2/api/farm/QueryBizDeptUsePack", r -> {
            List<JsonObject> packs = new ArrayList<>();
            for (JsonElement e : s.list("earmarkUsePacks")) {
                JsonObject p = e.getAsJsonObject();
                if (text(p, "BizDeptFarmId").equals(r.param("bizdept_id")) && matches(p, "FarmId", r.param("farm_id"))
                        && matches(p, "PolicyId", r.param("policy_id"))) {
                    packs.add(p);
                }
            }
            packs.sort((a, b) -> text(b, "CreateTime").compareTo(text(a, "CreateTime")));
            JsonArray rows = new JsonArray();
            for (JsonObject p : packs) {
                JsonArray tags = p.getAsJsonArray("Earmarks");
                JsonObject row = new JsonObject();
                row.add("UseId", p.get("UseId"));
                row.addProperty("QarmarkQty", tags.size());
                row.add("CreateTime", p.get("CreateTime"));
                row.addProperty("BeginEarmark", tags.get(0).getAsLong());
                row.addProperty("EndEarmark", tags.get(tags.size() - 1).getAsLong());
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", rows.size());
            data.add("rows", "true".equals(r.param("IsPage"))
                    ? StubServer.page(rows, Integer.parseInt(r.param("PageIndex")), Integer.parseInt(r.param("PageSize"))) : rows);
            return StubServer.farmerResult(null, data);
        });
        s.on("url2/api/farm/DeleteBizDeptUsePack", r -> revoke(r.param("useid"), "BizDeptFarmId"));
        // the breeding farms bound to the unit
        s.on("url2/api/farm/QueryBindBreed", this::breedingFarms);
        s.on("url2/api/farm/AssignBindBreed", r -> {
            JsonObject q = r.json().getAsJsonObject();
            String farmId = text(q, "BindBreedFarmId");
            if (!bound(text(q, "BizDeptFarmId"), farmId)) {
                return StubServer.farmerResult("该种猪场未与本场绑定", null);
            }
            JsonObject policy = StubServer.find(s.list("policies"), "FormDataId", text(q, "PolicyId"));
            if (!text(q, "PolicyId").isEmpty() && (policy == null || !text(policy, "FarmId").equals(farmId))) {
                return StubServer.farmerResult("未找到该保单", null);
            }
            JsonObject pack = new JsonObject();
            pack.add("BizDeptFarmId", q.get("BizDeptFarmId"));
            pack.addProperty("FarmId", farmId);
            pack.addProperty("Frid", 0);
            pack.addProperty("PolicyId", text(q, "PolicyId"));
            return allot(carton(text(q, "PackCode"), text(q, "BizDeptFarmId")), q.getAsJsonArray("Earmarks"), pack, null);
        });
        // cartons of the farm a record takes its tags from
        s.on("url2/api/ThirdAssign/QueryEarmarkByPackage", r -> {
            JsonObject record = record(r.param("frid"));
            return !dayCode(r.param("code")) ? StubServer.farmerResult("校验码错误", null)
                    : cartonData(record == null ? null : carton(r.param("packageNum"), text(record, "SourceFarmID")));
        });
        s.on("url2/api/ThirdAssign/QueryEarmark", r -> {
            JsonObject record = record(r.param("frid"));
            JsonObject carton = null;
            for (JsonElement e : s.list("earmarkCartons")) {
                if (record != null && text(e.getAsJsonObject(), "FarmId").equals(text(record, "SourceFarmID"))
                        && e.getAsJsonObject().getAsJsonArray("Earmarks").contains(new JsonPrimitive(String.valueOf(r.param("earmark"))))) {
                    carton = e.getAsJsonObject();
                }
            }
            return !dayCode(r.param("code")) ? StubServer.farmerResult("校验码错误", null) : cartonData(carton);
        });
        s.on("url2/api/ThirdAssign", r -> {
            JsonObject q = r.json().getAsJsonObject();
            JsonObject record = record(q.get("frid").getAsInt());
            if (!dayCode(text(q, "code"))) {
                return StubServer.farmerResult("校验码错误", null);
            }
            if (record == null) {
                return StubServer.farmerResult("未找到该饲养记录", null);
            }
            JsonObject pack = new JsonObject();
            pack.add("SourceFarmId", record.get("SourceFarmID"));
            pack.add("FarmId", record.get("ContractFarmid"));
            pack.add("Frid", q.get("frid"));
            pack.addProperty("PolicyId", text(q, "policyid"));
            return allot(carton(text(q, "pack"), text(record, "SourceFarmID")), q.getAsJsonArray("earmarks"), pack, record);
        });
        s.on("url2/api/ThirdAssign/QueryUsePack", r -> {
            if (!dayCode(r.param("code"))) {
                return StubServer.farmerResult("校验码错误", null);
            }
            JsonArray data = new JsonArray();
            for (JsonElement e : s.list("earmarkUsePacks")) {
                JsonObject p = e.getAsJsonObject();
                if (p.has("SourceFarmId") && text(p, "Frid").equals(r.param("frid"))) {
                    JsonObject row = new JsonObject();
                    row.add("UseId", p.get("UseId"));
                    row.addProperty("EarmarkQty", p.getAsJsonArray("Earmarks").size());
                    data.add(row);
                }
            }
            return StubServer.farmerResult(null, data);
        });
        s.on("url2/api/ThirdAssign/RemoveUsePack", r -> dayCode(r.param("code"))
                ? revoke(r.param("useid"), "SourceFarmId") : StubServer.farmerResult("校验码错误", null));
    }

    /** The request model of an FpdFeedRecord call (its body's "Request"). */
    private static JsonObject request(StubServer.Request r) {
        return r.json().getAsJsonObject().getAsJsonObject("Request");
    }

    private static String text(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** A filter that is not given (null or empty) lets every row through. */
    private static boolean matches(JsonObject row, String field, String value) {
        return value == null || value.isEmpty() || text(row, field).equals(value);
    }

    private JsonObject farm(String farmId) {
        return StubServer.find(s.list("farms"), "farmid", farmId);
    }

    private JsonObject record(Object feedRecordId) {
        return StubServer.find(s.list("feedRecords"), "FeedRecordId", String.valueOf(feedRecordId));
    }

    /** A carton of that number held by that farm, or null. */
    private JsonObject carton(String packCode, String farmId) {
        JsonObject carton = StubServer.find(s.list("earmarkCartons"), "PackCode", packCode);
        return carton != null && text(carton, "FarmId").equals(farmId) ? carton : null;
    }

    private boolean bound(String unitId, String breedingFarmId) {
        for (JsonElement e : s.list("breedFarmBinds")) {
            if (text(e.getAsJsonObject(), "BizDeptFarmId").equals(unitId) && text(e.getAsJsonObject(), "FarmId").equals(breedingFarmId)) {
                return true;
            }
        }
        return false;
    }

    /** The code the app sends with the ThirdAssign calls: today's year × month / day. */
    private static boolean dayCode(String code) {
        Calendar c = Calendar.getInstance();
        return String.valueOf(c.get(Calendar.YEAR) * (c.get(Calendar.MONTH) + 1) / c.get(Calendar.DAY_OF_MONTH)).equals(code);
    }

    /** The unit's contract farms, with the sums of their feed records, whose name holds the search text; one page. */
    private JsonObject contractFarms(JsonObject q) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.list("bigFarmBinds")) {
            JsonObject bind = e.getAsJsonObject();
            JsonObject farm = farm(text(bind, "ContractFarmid"));
            if (!text(bind, "BigFarmid").equals(text(q, "BigFarmId")) || farm == null
                    || !text(farm, "farmName").contains(text(q, "ContractFarmName"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("BigFarmid", bind.get("BigFarmid"));
            row.add("ContractFarmid", bind.get("ContractFarmid"));
            row.add("ContractFarmName", farm.get("farmName"));
            row.add("ContractPhone", farm.get("phone"));
            row.add("ContractNoId", farm.get("noid"));
            row.add("ContractAddress", farm.get("address"));
            row.add("ContractDate", bind.get("ContractDate"));
            for (String sum : new String[]{"ContractQty", "Drowqty", "Certificateqty", "Harmlesstreatmentqty"}) {
                int total = 0;
                for (JsonElement f : s.list("feedRecords")) {
                    JsonObject record = f.getAsJsonObject();
                    if (text(record, "BigFarmid").equals(text(bind, "BigFarmid")) && text(record, "ContractFarmid").equals(text(bind, "ContractFarmid"))) {
                        total += record.get(sum).getAsInt();
                    }
                }
                row.addProperty(sum, total);
            }
            rows.add(row);
        }
        return StubServer.farmerResult(null, StubServer.page(rows, q.get("PageIndex").getAsInt(), q.get("PageSize").getAsInt()));
    }

    /** A contract farm's records with the unit dated within BeginDate…EndDate, newest first; one page. */
    private JsonObject feedRecords(JsonObject q) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : s.list("feedRecords")) {
            JsonObject record = e.getAsJsonObject();
            String date = text(record, "ContractDate").substring(0, 10);
            if (text(record, "ContractFarmid").equals(text(q, "ContractFarmid")) && text(record, "BigFarmid").equals(text(q, "BigFarmid"))
                    && date.compareTo(text(q, "BeginDate")) >= 0 && date.compareTo(text(q, "EndDate")) <= 0) {
                records.add(record);
            }
        }
        records.sort((a, b) -> {
            int byDate = text(b, "ContractDate").compareTo(text(a, "ContractDate"));
            return byDate != 0 ? byDate : Integer.compare(b.get("FeedRecordId").getAsInt(), a.get("FeedRecordId").getAsInt());
        });
        JsonArray rows = new JsonArray();
        records.forEach(rows::add);
        return StubServer.farmerResult(null, StubServer.page(rows, q.get("PageIndex").getAsInt(), q.get("PageSize").getAsInt()));
    }

    /** A new record of a contract farm: its tags come from the unit itself (IsFromOtherPlace 1) or from a source farm. */
    private JsonObject createRecord(JsonObject q) {
        String unitId = text(q, "BigFarmId");
        JsonObject contract = farm(text(q, "ContractFarmid"));
        JsonObject bind = null;
        for (JsonElement e : s.list("bigFarmBinds")) {
            if (text(e.getAsJsonObject(), "BigFarmid").equals(unitId) && text(e.getAsJsonObject(), "ContractFarmid").equals(text(q, "ContractFarmid"))) {
                bind = e.getAsJsonObject();
            }
        }
        if (bind == null || contract == null) {
            return StubServer.farmerResult("未找到该放养户", null);
        }
        String sourceId = text(q, "SourceFarmID");
        boolean sourceBound = false;
        for (JsonElement e : s.list("sourceFarmBinds")) {
            sourceBound |= text(e.getAsJsonObject(), "BigFarmid").equals(unitId) && text(e.getAsJsonObject(), "SourceFarmID").equals(sourceId);
        }
        int own = q.get("IsFromOtherPlace").getAsInt();
        if (own == 1 ? !sourceId.equals(unitId) : !sourceBound) {
            return StubServer.farmerResult("耳标来源有误", null);
        }
        if (q.get("ContractQty").getAsInt() <= 0) {
            return StubServer.farmerResult("饲养数量有误", null);
        }
        JsonObject record = new JsonObject();
        record.addProperty("FeedRecordId", (int) s.nextId());
        record.add("ContractFarmid", contract.get("farmid"));
        record.add("ContractFarmName", contract.get("farmName"));
        record.addProperty("BigFarmid", unitId);
        record.add("BigFarmName", farm(unitId).get("farmName"));
        record.addProperty("ContractDate", text(q, "ContractDate") + "T00:00:00");
        record.add("ContractQty", q.get("ContractQty"));
        for (String zero : new String[]{"Drowqty", "Harmlesstreatmentqty", "Certificateqty", "Isdelete"}) {
            record.addProperty(zero, 0);
        }
        record.add("SourceFarmName", farm(sourceId).get("farmName"));
        record.addProperty("SourceFarmID", sourceId);
        record.addProperty("IsFromOtherPlace", own);
        record.addProperty("Createtime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        s.list("feedRecords").add(record);
        return StubServer.farmerResult(null, null);
    }

    /**
     * Takes the tags (all free in the carton) out of it and stores them as a new allotment; a record's Drowqty
     * counts them.
     */
    private JsonObject allot(JsonObject carton, JsonArray earmarks, JsonObject pack, JsonObject record) {
        if (carton == null) {
            return StubServer.farmerResult("未找到该盒耳标", null);
        }
        if (earmarks == null || earmarks.size() == 0) {
            return StubServer.farmerResult("请先选择耳标", null);
        }
        JsonArray free = carton.getAsJsonArray("Earmarks");
        JsonArray tags = new JsonArray();
        for (JsonElement e : earmarks) {
            JsonPrimitive tag = new JsonPrimitive(String.valueOf(e.getAsLong()));
            if (!free.contains(tag) || tags.contains(tag)) {
                return StubServer.farmerResult("耳标" + tag.getAsString() + "不是该盒可分配的耳标", null);
            }
            tags.add(tag);
        }
        List<String> sorted = new ArrayList<>();
        for (JsonElement tag : tags) {
            free.remove(tag);
            sorted.add(tag.getAsString());
        }
        sorted.sort(null);
        JsonArray kept = new JsonArray();
        sorted.forEach(kept::add);
        pack.addProperty("UseId", "U" + s.nextId());
        pack.add("PackCode", carton.get("PackCode"));
        pack.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        pack.add("Earmarks", kept);
        s.list("earmarkUsePacks").add(pack);
        if (record != null) {
            record.addProperty("Drowqty", record.get("Drowqty").getAsInt() + kept.size());
        }
        return StubServer.farmerResult(null, null);
    }

    /** Revokes an allotment of that kind (BizDeptFarmId: the unit's stock; SourceFarmId: a source farm's): its tags go back. */
    private JsonObject revoke(String useId, String kind) {
        JsonObject pack = StubServer.find(s.list("earmarkUsePacks"), "UseId", useId);
        if (pack == null || !pack.has(kind)) {
            return StubServer.farmerResult("未找到该分配记录", null);
        }
        JsonObject carton = StubServer.find(s.list("earmarkCartons"), "PackCode", text(pack, "PackCode"));
        carton.getAsJsonArray("Earmarks").addAll(pack.getAsJsonArray("Earmarks"));
        JsonObject record = record(text(pack, "Frid"));
        if (record != null) {
            record.addProperty("Drowqty", record.get("Drowqty").getAsInt() - pack.getAsJsonArray("Earmarks").size());
        }
        s.list("earmarkUsePacks").remove(pack);
        return StubServer.farmerResult(null, null);
    }

    /** A carton's policy, number, box and free tags (comma-separated), as the ThirdAssign queries answer. */
    private static JsonObject cartonData(JsonObject carton) {
        if (carton == null) {
            return StubServer.farmerResult("未找到该盒耳标", null);
        }
        List<String> free = new ArrayList<>();
        carton.getAsJsonArray("Earmarks").forEach(tag -> free.add(tag.getAsString()));
        if (free.isEmpty()) {
            return StubServer.farmerResult("该盒已无可分配的耳标", null);
        }
        JsonObject data = new JsonObject();
        data.add("policyid", carton.get("PolicyId"));
        data.add("pack", carton.get("PackCode"));
        data.add("box", carton.get("Box"));
        data.addProperty("earmark", String.join(",", free));
        return StubServer.farmerResult(null, data);
    }

    /** The unit's breeding farms (filtered by name, contact, phone, ID number when given) with their policies. */
    private JsonObject breedingFarms(StubServer.Request r) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.list("breedFarmBinds")) {
            JsonObject farm = farm(text(e.getAsJsonObject(), "FarmId"));
            if (!text(e.getAsJsonObject(), "BizDeptFarmId").equals(r.param("BizDeptFarmId")) || farm == null
                    || !text(farm, "farmName").contains(r.param("FarmName") == null ? "" : r.param("FarmName"))
                    || !matches(farm, "linkMan", r.param("LinkMan")) || !matches(farm, "phone", r.param("Telephone"))
                    || !matches(farm, "noid", r.param("NoId"))) {
                continue;
            }
            JsonArray policies = new JsonArray();
            for (JsonElement p : s.list("policies")) {
                JsonObject policy = p.getAsJsonObject();
                if (!text(policy, "FarmId").equals(text(farm, "farmid"))) {
                    continue;
                }
                int assigned = 0;
                for (JsonElement u : s.list("earmarkUsePacks")) {
                    if (text(u.getAsJsonObject(), "PolicyId").equals(text(policy, "FormDataId"))) {
                        assigned += u.getAsJsonObject().getAsJsonArray("Earmarks").size();
                    }
                }
                JsonObject type = StubServer.find(s.list("animalTypes"), "Id", text(policy, "AnimalType"));
                JsonObject row = new JsonObject();
                row.add("PolicyId", policy.get("FormDataId"));
                row.add("PolicyNo", policy.get("InsuranceCode"));
                row.addProperty("PolicyName", text(policy, "InsuranceName") + text(policy, "Period"));
                row.add("FarmName", farm.get("farmName"));
                row.add("PolicyQty", policy.get("InsQty"));
                row.addProperty("AssignQty", assigned);
                row.addProperty("AnimalTypeName", type == null ? "" : text(type, "Name"));
                row.add("BeginDate", policy.get("StartDate"));
                row.add("EndDate", policy.get("EndDate"));
                policies.add(row);
            }
            JsonObject row = new JsonObject();
            row.add("FarmId", farm.get("farmid"));
            row.add("FarmName", farm.get("farmName"));
            row.add("LinkMan", farm.get("linkMan"));
            row.add("Telephone", farm.get("phone"));
            row.add("NoId", farm.get("noid"));
            row.add("Address", farm.get("address"));
            row.addProperty("PolicyCount", policies.size());
            row.add("PolicyList", policies);
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", rows.size());
        data.add("rows", "true".equals(r.param("IsPage"))
                ? StubServer.page(rows, Integer.parseInt(r.param("PageIndex")), Integer.parseInt(r.param("PageSize"))) : rows);
        return StubServer.farmerResult(null, data);
    }
}
