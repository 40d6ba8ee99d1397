/*
 * Part of the backend stand-in (see StubServer): the regulated objects (seed "regulatoryObjects": 10 farms, 20
 * farmers, 30 brokers, 40 slaughterhouses, 100 markets…), each user's saved arrival places (seed "destinations") and
 * common farms (seed "myCommonFarms"). It answers, in the sl envelope (the user is UserModel.AccountID):
 *   RegulatoryObject/GetByKey {ObjType, Key, pageSize, pageNumber} → that type's objects whose name or phone holds Key;
 *   RegulatoryObject/GetDestinationsRegulatoryObjectcs {Key, pageNumber, pageSize} → the places an animal may go to
 *     (farms, farmers, slaughterhouses, markets) whose name holds Key;
 *   RegulatoryObject/GetDestinationsSlaughterhouse {ObjType, Key, CountyID, pageNumber, pageSize} → that type's objects
 *     of the county whose name holds Key, as arrival places;
 *   RegulatoryObject/GetObjFarmList {[ObjType,] Province/City/County/TownRegionID, ObjName, [PhoneNum,] pageNumber,
 *     pageSize} → the farms and farmers of that region (an id 0 does not narrow it) whose name holds ObjName (and phone
 *     PhoneNum);
 *   RegulatoryObject/GetObjFarm {ObjIDs "1,2"} → those objects; RegulatoryObject/GetRegulatoryObject {ObjID, ObjType};
 *   Destinations/GetDestinationsList {Key, pageNumber, pageSize} → the user's places whose name or address holds Key,
 *     newest first, with their regions' names and InProvince (1 省内 / 0 省外, against the user's own province);
 *   Destinations/AddOrModify (Id 0 adds a place, else changes the user's place) → myModel = its Id;
 *   Destinations/DeleteDestination {Id};
 *   MyCommonObj/GetMyCommonObjFarmList {SSOUserID, pageNumber, pageSize} → that user's common farms (objects with MyID);
 *   MyCommonObj/AddMyCommonObjFarm {ObjID} (a farm already there is refused), DeleteMyCommonObjFarm (MyID).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RegulatedObjects {

    /** Object types an animal may be sent to, and the arrival-place type each is (enum 640). */
    private static final List<Integer> PLACE_OBJECTS = Arrays.asList(10, 40, 100, 20);
    private static final int[] PLACE_TYPES = {1, 2, 3, 4};

    private final StubServer s;

    public RegulatedObjects(StubServer s) {
        this.s = s;
        s.on("sl/api/RegulatoryObject/GetByKey", r -> {
            JsonObject q = r.model.getAsJsonObject();
            String key = q.get("Key").getAsString();
            JsonArray found = new JsonArray();
            for (JsonObject o : objects()) {
                if (o.get("ObjType").getAsInt() == q.get("ObjType").getAsInt()
                        && (o.get("ObjName").getAsString().contains(key) || o.get("PhoneNum").getAsString().contains(key))) {
                    found.add(o);
                }
            }
            return paged(found, q);
        });
        s.on("sl/api/RegulatoryObject/GetDestinationsRegulatoryObjectcs", r -> {
            JsonObject q = r.model.getAsJsonObject();
            JsonArray found = new JsonArray();
            for (JsonObject o : objects()) {
                if (PLACE_OBJECTS.contains(o.get("ObjType").getAsInt()) && o.get("ObjName").getAsString().contains(q.get("Key").getAsString())) {
                    found.add(o);
                }
            }
            return paged(found, q);
        });
        s.on("sl/api/RegulatoryObject/GetDestinationsSlaughterhouse", r -> {
            JsonObject q = r.model.getAsJsonObject();
            int home = homeProvince(r);
            JsonArray found = new JsonArray();
            for (JsonObject o : objects()) {
                if (o.get("ObjType").getAsInt() == q.get("ObjType").getAsInt() && PLACE_OBJECTS.contains(q.get("ObjType").getAsInt())
                        && o.get("RegisteredCountyID").getAsInt() == q.get("CountyID").getAsInt()
                        && o.get("ObjName").getAsString().contains(q.get("Key").getAsString())) {
                    found.add(place(o, home));
                }
            }
            return paged(found, q);
        });
        s.on("sl/api/RegulatoryObject/GetObjFarmList", r -> {
            JsonObject q = r.model.getAsJsonObject();
            JsonArray found = new JsonArray();
            for (JsonObject o : objects()) {
                int type = o.get("ObjType").getAsInt();
                boolean typed = q.has("ObjType") && q.get("ObjType").getAsInt() > 0 ? type == q.get("ObjType").getAsInt() : type == 10 || type == 20;
                if (typed && in(o, q, "Province") && in(o, q, "City") && in(o, q, "County") && in(o, q, "Town")
                        && o.get("ObjName").getAsString().contains(q.get("ObjName").getAsString())
                        && (!q.has("PhoneNum") || o.get("PhoneNum").getAsString().contains(q.get("PhoneNum").getAsString()))) {
                    found.add(o);
                }
            }
            return paged(found, q);
        });
        s.on("sl/api/RegulatoryObject/GetObjFarm", r -> {
            JsonArray found = new JsonArray();
            for (String id : r.model.getAsJsonObject().get("ObjIDs").getAsString().split(",")) {
                JsonObject o = StubServer.find(s.list("regulatoryObjects"), "ObjID", id.trim());
                if (o != null) {
                    found.add(o);
                }
            }
            return StubServer.slResult(null, found);
        });
        s.on("sl/api/RegulatoryObject/GetRegulatoryObject", r -> {
            JsonObject q = r.model.getAsJsonObject();
            JsonObject o = object(q.get("ObjID").getAsInt());
            return o == null || o.get("ObjType").getAsInt() != q.get("ObjType").getAsInt()
                    ? StubServer.slResult("没有该监管对象的信息", null) : StubServer.slResult(null, o);
        });
        s.on("sl/api/Destinations/GetDestinationsList", r -> {
            JsonObject q = r.model.getAsJsonObject();
            String key = q.get("Key").getAsString();
            int home = homeProvince(r);
            JsonArray found = new JsonArray();
            JsonArray rows = s.list("destinations");
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject d = rows.get(i).getAsJsonObject();
                if (d.get("SSOUserID").getAsInt() == user(r)
                        && (d.get("DestinationName").getAsString().contains(key) || d.get("DestinationAddress").getAsString().contains(key))) {
                    found.add(named(d, home));
                }
            }
            return paged(found, q);
        });
        s.on("sl/api/Destinations/AddOrModify", r -> {
            JsonObject q = r.model.getAsJsonObject();
            JsonObject d = q.get("Id").getAsInt() == 0 ? new JsonObject() : destination(r, q.get("Id").getAsInt());
            if (d == null) {
                return StubServer.slResult("没有找到该到达地点", null);
            }
            for (String field : new String[]{"DestinationProvinceID", "DestinationCityID", "DestinationCountyID", "DestinationType",
                    "DestinationName", "DestinationAddress", "Remarks", "ObjID", "ObjType"}) {
                d.add(field, q.get(field));
            }
            if (!d.has("Id")) {
                d.addProperty("Id", s.nextId());
                d.addProperty("SSOUserID", user(r));
                d.addProperty("ReviewStatus", 1);
                s.list("destinations").add(d);
            }
            return StubServer.slResult(null, d.get("Id"));
        });
        s.on("sl/api/Destinations/DeleteDestination", r -> {
            JsonObject d = destination(r, r.model.getAsJsonObject().get("Id").getAsInt());
            if (d == null) {
                return StubServer.slResult("没有找到该到达地点", null);
            }
            s.list("destinations").remove(d);
            return message("删除成功");
        });
        s.on("sl/api/MyCommonObj/GetMyCommonObjFarmList", r -> {
            JsonObject q = r.model.getAsJsonObject();
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("myCommonFarms")) {
                JsonObject mine = e.getAsJsonObject();
                JsonObject o = object(mine.get("ObjID").getAsInt());
                if (mine.get("SSOUserID").getAsInt() == q.get("SSOUserID").getAsInt() && o != null) {
                    JsonObject row = o.deepCopy();
                    row.add("MyID", mine.get("MyID"));
                    found.add(row);
                }
            }
            return paged(found, q);
        });
        s.on("sl/api/MyCommonObj/AddMyCommonObjFarm", r -> {
            int objId = r.model.getAsJsonObject().get("ObjID").getAsInt();
            if (object(objId) == null) {
                return StubServer.slResult("没有该养殖场户的信息", null);
            }
            if (commonFarm(r, "ObjID", objId) != null) {
                return StubServer.slResult("该养殖场户已在常用养殖场户中", null);
            }
            JsonObject mine = new JsonObject();
            mine.addProperty("MyID", s.nextId());
            mine.addProperty("SSOUserID", user(r));
            mine.addProperty("ObjID", objId);
            s.list("myCommonFarms").add(mine);
            return message("添加成功");
        });
        s.on("sl/api/MyCommonObj/DeleteMyCommonObjFarm", r -> {
            JsonObject mine = commonFarm(r, "MyID", r.model.getAsInt());
            if (mine == null) {
                return StubServer.slResult("没有找到该常用养殖场户", null);
            }
            s.list("myCommonFarms").remove(mine);
            return message("删除成功");
        });
    }

    private List<JsonObject> objects() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list("regulatoryObjects")) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private JsonObject object(int objId) {
        return StubServer.find(s.list("regulatoryObjects"), "ObjID", String.valueOf(objId));
    }

    private static int user(StubServer.Request r) {
        return r.user.has("AccountID") ? r.user.get("AccountID").getAsInt() : 0;
    }

    /** The province of the user's own object (UserModel.ObjID), else of an object of that account; 0 if none. */
    private int homeProvince(StubServer.Request r) {
        JsonObject o = r.user.has("ObjID") ? object(r.user.get("ObjID").getAsInt()) : null;
        if (o == null) {
            o = StubServer.find(s.list("regulatoryObjects"), "SSOUserID", String.valueOf(user(r)));
        }
        return o == null ? 0 : o.get("RegisteredProvinceID").getAsInt();
    }

    /** Whether the object lies in the region the request names at that level (Province, City, County, Town). */
    private static boolean in(JsonObject o, JsonObject q, String level) {
        int id = q.has(level + "RegionID") ? q.get(level + "RegionID").getAsInt() : 0;
        return id <= 0 || o.get("Registered" + level + "ID").getAsInt() == id;
    }

    /** One of the user's places, by its Id; null if there is none. */
    private JsonObject destination(StubServer.Request r, int id) {
        JsonObject d = StubServer.find(s.list("destinations"), "Id", String.valueOf(id));
        return d == null || d.get("SSOUserID").getAsInt() != user(r) ? null : d;
    }

    /** One of the user's common farms whose field has that value; null if there is none. */
    private JsonObject commonFarm(StubServer.Request r, String field, int value) {
        for (JsonElement e : s.list("myCommonFarms")) {
            JsonObject mine = e.getAsJsonObject();
            if (mine.get("SSOUserID").getAsInt() == user(r) && mine.get(field).getAsInt() == value) {
                return mine;
            }
        }
        return null;
    }

    /** A place as the app reads it: the stored row with its regions' names and whether it is in the user's province. */
    private JsonObject named(JsonObject d, int homeProvince) {
        JsonObject row = d.deepCopy();
        row.addProperty("ProvinceName", SlCommon.regionName(s, d.get("DestinationProvinceID").getAsInt()));
        row.addProperty("CityName", SlCommon.regionName(s, d.get("DestinationCityID").getAsInt()));
        row.addProperty("CountyName", SlCommon.regionName(s, d.get("DestinationCountyID").getAsInt()));
        boolean inProvince = d.get("DestinationProvinceID").getAsInt() == homeProvince;
        row.addProperty("InProvince", inProvince ? 1 : 0);
        row.addProperty("InProvinceName", inProvince ? "省内" : "省外");
        return row;
    }

    /** A regulated object as an arrival place (not saved: Id 0). */
    private JsonObject place(JsonObject o, int homeProvince) {
        JsonObject d = new JsonObject();
        d.addProperty("Id", 0);
        d.add("DestinationProvinceID", o.get("RegisteredProvinceID"));
        d.add("DestinationCityID", o.get("RegisteredCityID"));
        d.add("DestinationCountyID", o.get("RegisteredCountyID"));
        d.addProperty("DestinationType", PLACE_TYPES[PLACE_OBJECTS.indexOf(o.get("ObjType").getAsInt())]);
        d.add("DestinationName", o.get("ObjName"));
        d.add("DestinationAddress", o.get("RegisteredAddress"));
        d.addProperty("Remarks", "");
        d.add("ObjID", o.get("ObjID"));
        d.add("ObjType", o.get("ObjType"));
        d.add("ReviewStatus", o.get("ReviewStatus"));
        return named(d, homeProvince);
    }

    /** Page pageNumber of the rows (pageSize 0: all), the whole count as total. */
    private static JsonObject paged(JsonArray rows, JsonObject q) {
        int size = q.has("pageSize") ? q.get("pageSize").getAsInt() : 0;
        JsonObject answer = StubServer.slResult(null, size > 0 ? StubServer.page(rows, q.get("pageNumber").getAsInt(), size) : rows);
        answer.getAsJsonObject("myJsonModel").addProperty("total", rows.size());
        return answer;
    }

    private static JsonObject message(String text) {
        JsonObject answer = StubServer.slResult(null, null);
        answer.addProperty("Message", text);
        return answer;
    }
}
