/*
 * Part of the backend stand-in (not the real server): 无害化, the reports of dead animals and their disposal bills,
 * under the url2 prefix (plain JSON {isError, message, data}). It answers the farm's policies (Farm/GetInsCode,
 * Farm/QueryWhhPolicy, from the seed's "policies" rows), the animal types, the farm by unified code, the feed records,
 * the report (WHHReport/FarmReport, a form or JSON: stores a bill in "whhBills"), the bill lists by farm id or by
 * unified code (newest first, paged) and the handover code of a bill (QrCode/GetQrCodeData).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Wuhaihua {

    private static final String SURVEYED = "现场查勘完毕";

    private final StubServer s;

    public Wuhaihua(StubServer s) {
        this.s = s;
        s.on("url2/api/Farm/GetInsCode", r -> policies(r.param("farmid")));
        s.on("url2/api/Farm/QueryWhhPolicy", r -> {
            JsonObject farm = farm("unifiedCode", r.param("unifiedCode"));
            return policies(farm == null ? null : farm.get("farmid").getAsString());
        });
        s.on("url2/api/GetInsAnimalType", r -> StubServer.farmerResult(null, s.list("animalTypes")));
        s.on("url2/api/Farm/GetFarmInfoByUnifiedCode", r -> {
            JsonObject farm = farm("unifiedCode", r.param("unifiedCode"));
            if (farm == null) {
                return StubServer.farmerResult("未找到该养殖场", null);
            }
            JsonObject data = new JsonObject();
            data.add("ID", farm.get("farmid"));
            data.add("FarmName", farm.get("farmName"));
            data.add("NoID", farm.get("noid"));
            data.add("LinkMan", farm.get("linkMan"));
            data.add("Telephone", farm.get("phone"));
            data.add("Address", farm.get("address"));
            data.add("UnifiedCode", farm.get("unifiedCode"));
            return StubServer.farmerResult(null, data);
        });
        s.on("url2/api/FpdFeedRecord/GetFeedRecordDetailList", r -> {
            JsonObject o = StubServer.farmerResult(null, rows(s.list("feedRecords"), "ContractFarmid", r.param("farmId")));
            o.addProperty("total", o.getAsJsonArray("data").size());
            return o;
        });
        s.on("url2/api/WHHReport/FarmReport", this::report);
        s.on("url2/api/whhcl/GetCheckListByFarmID", r -> bills("FarmID", r.param("farmID"), r));
        s.on("url2/api/whhcl/GetCheckListByUnifiedCode", r -> bills("UnifiedCode", r.param("UnifiedCode"), r));
        s.on("url2/api/QrCode/GetQrCodeData", r -> {
            JsonElement id = r.json().getAsJsonObject().get("UsageID");
            JsonObject bill = id == null || id.isJsonNull() ? null : StubServer.find(s.list("whhBills"), "ID", id.getAsString());
            if (bill == null) {
                return StubServer.farmerResult("未找到该处理单据", null);
            }
            if (!SURVEYED.equals(bill.get("BILLFLAG").getAsString())) {
                return StubServer.farmerResult("该单据尚未现场查勘完毕", null);
            }
            if (!bill.has("HANDOVERCODE")) {
                bill.addProperty("HANDOVERCODE", "JJ" + bill.get("BILLCODE").getAsString().replaceFirst("^WHH", ""));
            }
            return StubServer.farmerResult(null, bill.get("HANDOVERCODE"));
        });
    }

    /** A stored farm whose field has that value. */
    private JsonObject farm(String field, String value) {
        return value == null || value.isEmpty() ? null : StubServer.find(s.list("farms"), field, value);
    }

    private static JsonArray rows(JsonArray all, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement row : all) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (value != null && v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The farm's policies as {isError, message, total, data}. */
    private JsonObject policies(String farmId) {
        JsonArray data = rows(s.list("policies"), "FarmId", farmId);
        JsonObject o = StubServer.farmerResult(null, data);
        o.addProperty("total", data.size());
        return o;
    }

    /** Stores the report as a new bill of the farm named by FarmID (or, failing that, by UnifiedCode). */
    private JsonObject report(StubServer.Request r) {
        JsonObject in = new JsonObject();
        if (r.contentType.startsWith("application/json")) {
            in = r.json().getAsJsonObject();
        } else {
            for (Map.Entry<String, String> e : r.form.entrySet()) {
                in.addProperty(e.getKey(), e.getValue());
            }
        }
        JsonObject farm = farm("farmid", text(in, "FarmID"));
        if (farm == null) {
            farm = farm("unifiedCode", text(in, "UnifiedCode"));
        }
        if (farm == null) {
            return StubServer.farmerResult("未找到该养殖场", null);
        }
        try {
            Double.parseDouble(text(in, "Qty"));
        } catch (NumberFormatException e) {
            return StubServer.farmerResult("申报数量有误", null);
        }
        JsonObject type = StubServer.find(s.list("animalTypes"), "Id", text(in, "AnimalType"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        long id = s.nextId();
        JsonObject bill = new JsonObject();
        bill.addProperty("ID", String.valueOf(id));
        bill.addProperty("BILLCODE", "WHH" + today.replace("-", "") + id);
        bill.add("FarmID", farm.get("farmid"));
        bill.add("UnifiedCode", farm.get("unifiedCode"));
        bill.addProperty("ISINS", "1".equals(text(in, "IsIns")) ? "参保" : "未参保");
        bill.addProperty("INSURANCECODE", text(in, "InsCode"));
        bill.addProperty("ANIMALTYPE", type == null ? "" : type.get("Name").getAsString());
        bill.addProperty("BILLDATE", today);
        bill.addProperty("SURVEYDATE", "");
        bill.addProperty("APPLYQTY", text(in, "Qty"));
        bill.addProperty("DISPOSEQTY", 0);
        bill.addProperty("PAYFORQTY", 0);
        bill.addProperty("BILLFLAG", "接收养殖户申请");
        for (String field : new String[]{"FormDataID", "InsurType", "Remark", "Photoes", "LinkMan", "Phone", "FeedRecordId", "transfer_sn"}) {
            bill.addProperty(field, text(in, field));
        }
        s.list("whhBills").add(bill);
        return StubServer.farmerResult(null, null);
    }

    private static String text(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** The bills whose field has that value, newest first, as data {total, dataList} of the asked page. */
    private JsonObject bills(String field, String value, StubServer.Request r) {
        List<JsonElement> list = new ArrayList<>();
        rows(s.list("whhBills"), field, value).forEach(list::add);
        list.sort((a, b) -> {
            int byDate = b.getAsJsonObject().get("BILLDATE").getAsString().compareTo(a.getAsJsonObject().get("BILLDATE").getAsString());
            return byDate != 0 ? byDate : Long.compare(b.getAsJsonObject().get("ID").getAsLong(), a.getAsJsonObject().get("ID").getAsLong());
        });
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        JsonObject data = new JsonObject();
        data.addProperty("total", sorted.size());
        data.add("dataList", StubServer.page(sorted, Integer.parseInt(r.param("pageIndex")), Integer.parseInt(r.param("pageSize"))));
        return StubServer.farmerResult(null, data);
    }
}
