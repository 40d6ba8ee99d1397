/*
 * Part of the backend stand-in (see StubServer): the vehicle API of the sl part (its BASE_URL2 setting, here car/api/).
 * Requests are JSON string literals holding {VerificationCode, myApiUserModel, myModel}; answers are JSON string
 * literals holding {IsSuccess, Message, myJsonModel: {total, myModel}}. The registered vehicles are the seed's
 * "vehicles" (rows in the shape of the app's bean.MyModelBean, with the SSOUserID that registered them as CreatedBy).
 * It answers:
 *   AgentAndVehicles/SearchAllVehicle and SearchVehicleList {[SSOUserID,] VehicleNumber, [Province/City/CountyRegionID,]
 *     pageNumber, pageSize} → the vehicles that user registered (all vehicles when no SSOUserID is sent), whose plate
 *     holds the text, of that region (an id 0 does not narrow it), newest first, one page;
 *   AgentAndVehicles/AgentAddVehicle (the registration form's fields) → a new vehicle (VehicleID, ReviewStatus 0 未审核);
 *   AgentAndVehicles/AgentEditVehicle → the vehicle of that VehicleID takes the form's fields;
 *   AgentAndVehicles/AgentDeleteVehicle {SSOUserID, VehicleID} → removes it, unless it was approved (ReviewStatus 1);
 *   UploadFiles/PostFiles (multipart, not a string literal: FileType 1–5, VehicleID, SourcePath "a,b," of the photos
 *     kept, files) → the files are kept under files/vehicle/<VehicleID>/, the vehicle's picture field of that type
 *     (NoIDPicture, TransportationOperatePicture, VehicleDrivingPicture, VehicleOperatePicture, VehiclePicture) becomes
 *     SourcePath and the new addresses ("a,b,c,"), and the answer {IsSuccess, myJsonModel: {myModel}} lists them all
 *     with a trailing "" (the screens drop the last entry).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

public class Vehicles {

    private final StubServer s;

    public Vehicles(StubServer s) {
        this.s = s;
        s.on("car/api/AgentAndVehicles/SearchAllVehicle", r -> text(search(model(r))));
        s.on("car/api/AgentAndVehicles/SearchVehicleList", r -> text(search(model(r))));
        s.on("car/api/AgentAndVehicles/AgentAddVehicle", r -> {
            JsonObject v = new JsonObject();
            v.addProperty("VehicleID", s.nextId());
            v.addProperty("ReviewStatus", 0);
            v.addProperty("IsDeleted", 0);
            v.add("CreatedBy", model(r).get("CreatedBy"));
            fill(v, model(r));
            s.list("vehicles").add(v);
            return text(StubServer.slResult(null, v.get("VehicleID")));
        });
        s.on("car/api/AgentAndVehicles/AgentEditVehicle", r -> {
            JsonObject v = StubServer.find(s.list("vehicles"), "VehicleID", model(r).get("VehicleID").getAsString());
            if (v == null) {
                return text(StubServer.slResult("未找到该车辆", null));
            }
            fill(v, model(r));
            return text(StubServer.slResult(null, v.get("VehicleID")));
        });
        s.on("car/api/AgentAndVehicles/AgentDeleteVehicle", r -> {
            JsonObject v = StubServer.find(s.list("vehicles"), "VehicleID", model(r).get("VehicleID").getAsString());
            if (v == null) {
                return text(StubServer.slResult("未找到该车辆", null));
            }
            if (v.get("ReviewStatus").getAsInt() == 1) {
                return text(StubServer.slResult("已经审核通过的车辆不能删除", null));
            }
            s.list("vehicles").remove(v);
            return text(StubServer.slResult(null, null));
        });
        s.on("car/api/UploadFiles/PostFiles", r -> {
            JsonObject v = StubServer.find(s.list("vehicles"), "VehicleID", r.param("VehicleID"));
            if (v == null) {
                return StubServer.slResult("未找到该车辆", null);
            }
            JsonArray urls = new JsonArray();
            StringBuilder field = new StringBuilder();
            for (String kept : r.param("SourcePath").split(",")) {
                if (!kept.isEmpty()) {
                    urls.add(kept);
                    field.append(kept).append(',');
                }
            }
            for (StubServer.Part file : r.files) {
                String url = s.keep("vehicle/" + r.param("VehicleID") + "/" + s.nextId() + "-" + file.filename, file.data);
                urls.add(url);
                field.append(url).append(',');
            }
            v.addProperty(PICTURES[Integer.parseInt(r.param("FileType")) - 1], field.toString());
            urls.add("");
            return StubServer.slResult(null, urls);
        });
    }

    /** The vehicle's picture field of each FileType (1–5), in the order of the photo steps. */
    private static final String[] PICTURES = {"NoIDPicture", "TransportationOperatePicture", "VehicleDrivingPicture",
            "VehicleOperatePicture", "VehiclePicture"};

    private static JsonObject model(StubServer.Request r) {
        return r.json().getAsJsonObject().getAsJsonObject("myModel");
    }

    private JsonObject search(JsonObject q) {
        int user = q.has("SSOUserID") ? q.get("SSOUserID").getAsInt() : 0;
        JsonArray found = new JsonArray();
        JsonArray rows = s.list("vehicles");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject v = rows.get(i).getAsJsonObject();
            if ((user == 0 || v.get("CreatedBy").getAsInt() == user)
                    && v.get("VehicleNumber").getAsString().contains(q.get("VehicleNumber").getAsString())
                    && in(v, q, "Province") && in(v, q, "City") && in(v, q, "County")) {
                found.add(v);
            }
        }
        JsonObject answer = StubServer.slResult(null, StubServer.page(found, q.get("pageNumber").getAsInt(), q.get("pageSize").getAsInt()));
        answer.getAsJsonObject("myJsonModel").addProperty("total", found.size());
        if (found.size() == 0) {
            answer.addProperty("Message", "未查询到车辆信息");
        }
        return answer;
    }

    /** Whether the vehicle lies in the region the request names at that level (an id 0 or none does not narrow it). */
    private static boolean in(JsonObject v, JsonObject q, String level) {
        int id = q.has(level + "RegionID") ? q.get(level + "RegionID").getAsInt() : 0;
        return id <= 0 || v.get(level + "RegionID").getAsInt() == id;
    }

    /** Copies the form's vehicle fields onto the stored vehicle and names its regions. */
    private void fill(JsonObject v, JsonObject form) {
        for (Map.Entry<String, JsonElement> field : form.entrySet()) {
            if (!field.getKey().equals("VehicleID") && !field.getKey().equals("SSOUserID") && !field.getKey().equals("CreatedBy")) {
                v.add(field.getKey(), field.getValue());
            }
        }
        for (String level : new String[]{"Province", "City", "County"}) {
            v.addProperty(level + "RegionName", SlCommon.regionName(s, v.get(level + "RegionID").getAsInt()));
        }
    }

    /** The answer as the vehicle API sends it: a JSON string literal holding the JSON. */
    private static String text(JsonObject answer) {
        return new JsonPrimitive(answer.toString()).toString();
    }
}
