/*
 * Part of the backend stand-in (not the real server): 承保, the farm's sow underwriting applications and their ear
 * tags. It answers the farmer app's api/Assign/GetAbleSowList, GetEarmarkInfo, GetEarmarkInfoByEarmarks,
 * SetEarmarkInfo and api/Earmark/SetCowEarmarkMonthAge from the seed's "ableSowApplications" and "ableSowEarmarks".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public class ChengBao {

    private final StubServer s;

    public ChengBao(StubServer s) {
        this.s = s;
        s.on("api/Assign/GetAbleSowList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement a : s.list("ableSowApplications")) {
                if (a.getAsJsonObject().get("FarmID").getAsString().equals(r.param("farmid"))) {
                    JsonObject row = a.getAsJsonObject().deepCopy();
                    row.remove("FarmID");
                    StringBuilder tags = new StringBuilder();
                    for (JsonElement tag : tags(row.get("InsuranceID").getAsString())) {
                        tags.append(tags.length() == 0 ? "" : ",").append(tag.getAsJsonObject().get("Earmark").getAsString());
                    }
                    row.addProperty("InsuranceEarmarks", tags.toString());
                    rows.add(row);
                }
            }
            return StubServer.farmerResult(null, rows);
        });
        s.on("api/Assign/GetEarmarkInfo", r -> application(r.param("applyid")) == null
                ? StubServer.farmerResult("没有该承保申请", null) : answer(tags(r.param("applyid")), null));
        s.on("api/Assign/GetEarmarkInfoByEarmarks", r -> {
            if (application(r.param("applyid")) == null) {
                return StubServer.farmerResult("没有该承保申请", null);
            }
            JsonArray tags = tags(r.param("applyid"));
            List<String> listed = Arrays.asList(r.param("earmarks").split(","));
            for (String earmark : listed) {
                if (StubServer.find(tags, "Earmark", earmark) == null) {
                    return StubServer.farmerResult("耳标" + earmark + "不在该承保申请中", null);
                }
            }
            return answer(tags, listed);
        });
        s.on("api/Assign/SetEarmarkInfo", r -> set(r.json().getAsJsonObject(), "Photos"));
        s.on("api/Earmark/SetCowEarmarkMonthAge", r -> set(r.json().getAsJsonObject(), "MonthAge"));
    }

    private JsonObject application(String id) {
        return id == null ? null : StubServer.find(s.list("ableSowApplications"), "InsuranceID", id);
    }

    private JsonArray tags(String applyId) {
        JsonArray rows = new JsonArray();
        for (JsonElement tag : s.list("ableSowEarmarks")) {
            if (tag.getAsJsonObject().get("InsuranceID").getAsString().equals(applyId)) {
                rows.add(tag);
            }
        }
        return rows;
    }

    /** The tags (those listed, if a list is given) as {Earmark, Photos, MonthAge, CowHasUpPhoto}; stored photo
     *  paths without a host are served from this server. */
    private JsonObject answer(JsonArray tags, List<String> only) {
        JsonArray data = new JsonArray();
        for (JsonElement t : tags) {
            JsonObject tag = t.getAsJsonObject();
            if (only != null && !only.contains(tag.get("Earmark").getAsString())) {
                continue;
            }
            StringBuilder photos = new StringBuilder();
            for (String photo : tag.get("Photos").getAsString().split(",")) {
                if (!photo.isEmpty()) {
                    photos.append(photos.length() == 0 ? "" : ",").append(photo.startsWith("http") ? photo : s.baseUrl() + photo);
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("Earmark", tag.get("Earmark").getAsString());
            row.addProperty("Photos", photos.toString());
            row.add("MonthAge", tag.get("MonthAge"));
            row.add("CowHasUpPhoto", tag.get("CowHasUpPhoto"));
            data.add(row);
        }
        return StubServer.farmerResult(null, data);
    }

    /** Stores one field of each EarmarkInfo row on the application's tags; a tag outside it changes nothing. */
    private JsonObject set(JsonObject body, String field) {
        JsonObject application = application(body.has("Applyid") ? body.get("Applyid").getAsString() : null);
        if (application == null) {
            return StubServer.farmerResult("没有该承保申请", null);
        }
        JsonArray tags = tags(application.get("InsuranceID").getAsString());
        JsonArray info = body.getAsJsonArray("EarmarkInfo");
        for (JsonElement row : info) {
            String earmark = row.getAsJsonObject().get("Earmark").getAsString();
            if (StubServer.find(tags, "Earmark", earmark) == null) {
                return StubServer.farmerResult("耳标" + earmark + "不在该承保申请中", null);
            }
        }
        for (JsonElement row : info) {
            JsonObject tag = StubServer.find(tags, "Earmark", row.getAsJsonObject().get("Earmark").getAsString());
            tag.add(field, row.getAsJsonObject().get(field));
            if (field.equals("Photos")) {
                tag.addProperty("CowHasUpPhoto", 1);
            }
        }
        return StubServer.farmerResult(null, null);
    }
}
