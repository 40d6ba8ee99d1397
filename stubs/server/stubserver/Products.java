/*
 * Part of the backend stand-in (see StubServer): the product certificate requests (出证申请 / 特殊产品申请) of the sl
 * part, with their cargo owners and arrival places. It answers, in the sl envelope (the user is UserModel.AccountID):
 *   Declaration/AddDeclarationProduct {DeclarationProduct} → stores the request (seed "productDeclarations": rows in
 *     the shape the app's ProductBean reads): a new DeclarationID, Status 0 待受理, CreatedBy = the user, TimeCreated
 *     yyyy-MM-ddTHH:mm:ss; one whose DeclarationGuid is stored already (a withdrawn request sent again) replaces that
 *     record and keeps its DeclarationID; a share distributed (分销, IsSplit 1) off a received certificate (SourceQCType
 *     3 产品A: its QCEnterID, else its QCProductID = SourceQCProductID) takes its Amount off the certificate's
 *     RemainingAmount (more than remains is refused) and is stored with the certificate's number, amount and unit;
 *   Declaration/GetAPPDeclarationProductList {BeginTime, EndTime, SSOUserID, ObjID, ObjType, SortBy, pageSize,
 *     pageNumber} → that object's distributed shares made by that user on those days (both included), sorted by
 *     TimeCreated (asc / desc), one page; a seed row's CreatedDaysAgo dates it that many days before the day it is
 *     first listed;
 *   Declaration/GetAPPDeclarationProductRecord {StatusList, ObjID, ObjType, IsSplit, IsSpecial, pageNumber, pageSize}
 *     → that object's requests of those statuses, newest first, one page;
 *   Declaration/WithdrawProductDeclaration (DeclarationID) → a request still 待受理 (0) or refused (10) is withdrawn
 *     (Status -1, listed no more); any other is refused;
 *   MyCommonObj/ProductOwners {SSOUserID, ObjName, PhoneNum} → the user's cargo owners (seed "productOwners") whose name
 *     and phone hold the texts; AddProductOwner {ObjID, ObjType, ObjName, PhoneNum} (a new MyID); DeleteProductOwner
 *     (MyID);
 *   RegulatoryObject/GetFarmAndTraffickBrokers {ObjName, pageNumber, pageSize} → the farms, farmers and brokers of
 *     "regulatoryObjects" whose name holds the text;
 *   Destinations/GetProductDestinationsList {Key, pageNumber, pageSize} → the user's product arrival places (seed
 *     "productDestinations") whose name or address holds Key, newest first, with their regions' names and
 *     InProvince (1 省内 / 0 省外, against the user's own object's province);
 *   Destinations/AddOrModifyProductDestination (Id 0 adds, else changes the user's place) → myModel = its Id;
 *   Destinations/DeleteProductDestination {Id};
 *   h5/DeclarationProductH5Detail: GET ?DeclarationID= → the stored request as a page (owner, product with its amount
 *     and unit, arrival place, vehicle, status); POST DeclarationJson={…} → the draft sent, as a page.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class Products {

    private final StubServer s;

    public Products(StubServer s) {
        this.s = s;
        s.on("sl/api/Declaration/AddDeclarationProduct", r -> add(r.model.getAsJsonObject().getAsJsonObject("DeclarationProduct"), r));
        s.on("sl/api/Declaration/GetAPPDeclarationProductRecord", r -> {
            JsonObject q = r.model.getAsJsonObject();
            JsonArray found = new JsonArray();
            JsonArray rows = s.list("productDeclarations");
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject d = rows.get(i).getAsJsonObject();
                if (same(d, q, "ObjID") && same(d, q, "ObjType") && same(d, q, "IsSpecial") && same(d, q, "IsSplit")
                        && q.getAsJsonArray("StatusList").contains(d.get("Status"))) {
                    found.add(d);
                }
            }
            return paged(found, q);
        });
        s.on("sl/api/Declaration/GetAPPDeclarationProductList", r -> {
            JsonObject q = r.model.getAsJsonObject();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.list("productDeclarations")) {
                JsonObject d = e.getAsJsonObject();
                if (d.has("CreatedDaysAgo")) {
                    d.addProperty("TimeCreated", LocalDate.now().minusDays(d.remove("CreatedDaysAgo").getAsInt()) + "T09:30:00");
                }
                String day = d.get("TimeCreated").getAsString().substring(0, 10);
                if (d.has("IsSplit") && d.get("IsSplit").getAsInt() == 1 && same(d, q, "ObjID") && same(d, q, "ObjType")
                        && d.get("CreatedBy").getAsInt() == q.get("SSOUserID").getAsInt()
                        && day.compareTo(q.get("BeginTime").getAsString()) >= 0 && day.compareTo(q.get("EndTime").getAsString()) <= 0) {
                    found.add(d);
                }
            }
            found.sort(Comparator.comparing(d -> d.get("TimeCreated").getAsString()));
            if ("desc".equals(q.get("SortBy").getAsString())) {
                Collections.reverse(found);
            }
            JsonArray rows = new JsonArray();
            found.forEach(rows::add);
            return paged(rows, q);
        });
        s.on("sl/api/Declaration/WithdrawProductDeclaration", r -> {
            JsonObject d = StubServer.find(s.list("productDeclarations"), "DeclarationID", r.model.getAsString());
            if (d == null) {
                return StubServer.slResult("未找到该申报", null);
            }
            int status = d.get("Status").getAsInt();
            if (status != 0 && status != 10) {
                return StubServer.slResult("该申报已受理，不能撤回", null);
            }
            d.addProperty("Status", -1);
            d.addProperty("StatusName", "已撤回");
            return message("撤回成功");
        });
        s.on("sl/api/MyCommonObj/ProductOwners", r -> {
            JsonObject q = r.model.getAsJsonObject();
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("productOwners")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("SSOUserID").getAsInt() == q.get("SSOUserID").getAsInt()
                        && o.get("ObjName").getAsString().contains(q.get("ObjName").getAsString())
                        && o.get("PhoneNum").getAsString().contains(q.get("PhoneNum").getAsString())) {
                    found.add(o);
                }
            }
            return StubServer.slResult(null, found);
        });
        s.on("sl/api/MyCommonObj/AddProductOwner", r -> {
            JsonObject o = r.model.getAsJsonObject().deepCopy();
            o.addProperty("MyID", s.nextId());
            o.addProperty("SSOUserID", user(r));
            o.addProperty("TimeCreated", now());
            s.list("productOwners").add(o);
            return message("添加成功");
        });
        s.on("sl/api/MyCommonObj/DeleteProductOwner", r -> {
            JsonObject o = mine(r, "productOwners", "MyID", r.model.getAsInt());
            if (o == null) {
                return StubServer.slResult("没有找到该货主", null);
            }
            s.list("productOwners").remove(o);
            return message("删除成功");
        });
        s.on("sl/api/RegulatoryObject/GetFarmAndTraffickBrokers", r -> {
            JsonObject q = r.model.getAsJsonObject();
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("regulatoryObjects")) {
                JsonObject o = e.getAsJsonObject();
                int type = o.get("ObjType").getAsInt();
                if ((type == 10 || type == 20 || type == 30) && o.get("ObjName").getAsString().contains(q.get("ObjName").getAsString())) {
                    // the app reads this answer's TownName as a number (none here)
                    JsonObject row = o.deepCopy();
                    row.remove("TownName");
                    found.add(row);
                }
            }
            return paged(found, q);
        });
        s.on("sl/api/Destinations/GetProductDestinationsList", r -> {
            JsonObject q = r.model.getAsJsonObject();
            String key = q.get("Key").getAsString();
            JsonObject home = StubServer.find(s.list("regulatoryObjects"), "ObjID", String.valueOf(r.user.get("ObjID").getAsInt()));
            JsonArray found = new JsonArray();
            JsonArray rows = s.list("productDestinations");
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject d = rows.get(i).getAsJsonObject();
                if (d.get("SSOUserID").getAsInt() == user(r)
                        && (d.get("DestinationName").getAsString().contains(key) || d.get("DestinationAddress").getAsString().contains(key))) {
                    JsonObject row = d.deepCopy();
                    row.addProperty("ProvinceName", SlCommon.regionName(s, d.get("DestinationProvinceID").getAsInt()));
                    row.addProperty("CityName", SlCommon.regionName(s, d.get("DestinationCityID").getAsInt()));
                    row.addProperty("CountyName", SlCommon.regionName(s, d.get("DestinationCountyID").getAsInt()));
                    boolean in = home != null && home.get("RegisteredProvinceID").getAsInt() == d.get("DestinationProvinceID").getAsInt();
                    row.addProperty("InProvince", in ? 1 : 0);
                    row.addProperty("InProvinceName", in ? "省内" : "省外");
                    found.add(row);
                }
            }
            return paged(found, q);
        });
        s.on("sl/api/Destinations/AddOrModifyProductDestination", r -> {
            JsonObject q = r.model.getAsJsonObject();
            JsonObject d = q.get("Id").getAsInt() == 0 ? new JsonObject() : mine(r, "productDestinations", "Id", q.get("Id").getAsInt());
            if (d == null) {
                return StubServer.slResult("没有找到该到达地点", null);
            }
            for (String field : new String[]{"DestinationProvinceID", "DestinationCityID", "DestinationCountyID", "DestinationType",
                    "DestinationName", "DestinationAddress", "Remarks"}) {
                d.add(field, q.get(field));
            }
            if (!d.has("Id")) {
                d.addProperty("Id", s.nextId());
                d.addProperty("SSOUserID", user(r));
                s.list("productDestinations").add(d);
            }
            return StubServer.slResult(null, d.get("Id"));
        });
        s.on("sl/api/Destinations/DeleteProductDestination", r -> {
            JsonObject d = mine(r, "productDestinations", "Id", r.model.getAsJsonObject().get("Id").getAsInt());
            if (d == null) {
                return StubServer.slResult("没有找到该到达地点", null);
            }
            s.list("productDestinations").remove(d);
            return message("删除成功");
        });
        s.on("h5/DeclarationProductH5Detail", r -> {
            if (r.method.equals("POST")) {
                return page(Declarations.posted(r));
            }
            JsonObject d = StubServer.find(s.list("productDeclarations"), "DeclarationID", r.param("DeclarationID"));
            return d == null || d.get("Status").getAsInt() == -1 ? "<html><body>未找到该申请</body></html>" : page(d);
        });
    }

    /** The detail page of a product request. */
    private String page(JsonObject d) {
        JsonObject unit = null;
        for (JsonElement e : s.store().getAsJsonObject("serverEnums").getAsJsonArray("ServerEnumArray")) {
            if (e.getAsJsonObject().get("EnumTypeValue").getAsInt() == 630) {
                unit = StubServer.find(e.getAsJsonObject().getAsJsonArray("EnumTextArray"), "Value", Declarations.text(d, "AmountUnitType"));
            }
        }
        String amount = d.has("Amount") ? new BigDecimal(d.get("Amount").getAsString()).stripTrailingZeros().toPlainString() : "";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>申报详情</title></head><body>"
                + "<p>货主：" + Declarations.text(d, "OwnerName") + " " + Declarations.text(d, "OwnerTel") + "</p>"
                + "<p>产品：" + Declarations.text(d, "ProductTypeName") + " " + amount + (unit == null ? "" : unit.get("Text").getAsString()) + "</p>"
                + "<p>到达地点：" + Declarations.text(d, "EndPlaceName") + " " + Declarations.text(d, "EndCountyRegionIDName")
                + Declarations.text(d, "EndAddress") + "</p>"
                + "<p>车辆：" + Declarations.text(d, "LicensePlate") + " " + Declarations.text(d, "CarrierName") + "</p>"
                + "<p>状态：" + (d.has("StatusName") ? Declarations.text(d, "StatusName") : "未提交") + "</p></body></html>";
    }

    private JsonObject add(JsonObject product, StubServer.Request r) {
        JsonArray rows = s.list("productDeclarations");
        JsonObject stored = StubServer.find(rows, "DeclarationGuid", product.get("DeclarationGuid").getAsString());
        if (stored == null && product.has("IsSplit") && product.get("IsSplit").getAsInt() == 1) {
            String refused = takeOff(product);
            if (refused != null) {
                return StubServer.slResult(refused, null);
            }
        }
        product.add("DeclarationID", stored == null ? new JsonPrimitive(s.nextId()) : stored.get("DeclarationID"));
        product.addProperty("Status", 0);
        product.addProperty("StatusName", "待受理");
        product.addProperty("CertificateStatus", 0);
        product.addProperty("RejectionReason", "");
        product.addProperty("CreatedBy", user(r));
        product.addProperty("TimeCreated", now());
        if (stored != null) {
            rows.remove(stored);
        }
        rows.add(product);
        JsonObject answer = StubServer.slResult(null, product.get("DeclarationID"));
        answer.addProperty("Message", "申报成功");
        return answer;
    }

    /** Takes a distributed share off its source certificate and notes the certificate on it; why not, if it cannot. */
    private String takeOff(JsonObject product) {
        int type = product.get("SourceQCType").getAsInt();
        JsonObject source = null;
        for (JsonElement e : s.list("qcCertificates")) {
            JsonElement id = e.getAsJsonObject().get(type == 3 ? "QCEnterID" : "QCProductID");
            if (e.getAsJsonObject().get("CertificateType").getAsInt() == type && id != null
                    && id.getAsInt() == product.get("SourceQCProductID").getAsInt()) {
                source = e.getAsJsonObject();
            }
        }
        if (source == null) {
            return "未找到来源检疫证";
        }
        double left = source.get("RemainingAmount").getAsDouble();
        if (product.get("Amount").getAsDouble() > left) {
            return "该检疫证剩余数量不足";
        }
        source.addProperty("RemainingAmount", left - product.get("Amount").getAsDouble());
        product.add("SourceCertificatesFactoryNo", source.get("CertificatesFactoryNo"));
        product.add("SourceAmount", source.get("Amount"));
        product.add("SourceAmountUnitTypeName", source.get("AmountUnitTypeName"));
        product.add("AmountUnitTypeName", source.get("AmountUnitTypeName"));
        if (!product.has("ProductionAddress")) {
            product.add("ProductionAddress", source.get("ProductionAddress"));
        }
        return null;
    }

    /** Whether the row's field equals the query's (a field the row lacks counts as 0). */
    private static boolean same(JsonObject row, JsonObject q, String field) {
        return (row.has(field) ? row.get(field).getAsInt() : 0) == q.get(field).getAsInt();
    }

    private static int user(StubServer.Request r) {
        return r.user.has("AccountID") ? r.user.get("AccountID").getAsInt() : 0;
    }

    /** The user's row of that list whose field has that value; null if there is none. */
    private JsonObject mine(StubServer.Request r, String list, String field, int value) {
        JsonObject row = StubServer.find(s.list(list), field, String.valueOf(value));
        return row == null || row.get("SSOUserID").getAsInt() != user(r) ? null : row;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    /** Page pageNumber of the rows, the whole count as total. */
    private static JsonObject paged(JsonArray rows, JsonObject q) {
        JsonObject answer = StubServer.slResult(null, StubServer.page(rows, q.get("pageNumber").getAsInt(), q.get("pageSize").getAsInt()));
        answer.getAsJsonObject("myJsonModel").addProperty("total", rows.size());
        return answer;
    }

    private static JsonObject message(String text) {
        JsonObject answer = StubServer.slResult(null, null);
        answer.addProperty("Message", text);
        return answer;
    }
}
