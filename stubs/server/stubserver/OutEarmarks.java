/*
 * Part of the backend stand-in (see StubServer): the 出栏 ear-tag service (the app's url4 and url5 settings, plain JSON
 * {isError, message, data}) on the tags of the store's "outEarmarks" ({earmark, farmUnifiedCode, animal, sow, status}:
 * status 0 正常, 1 已使用, set by the declarations that hold the tag). It answers, under url4/api/ and url5/api/:
 *   CLEarmark/check, CLEarmark/checkSowOut {animal, farmUnifiedCode, earmarks[], regionCode, effectType} → data
 *     [{status}], one a tag, when every tag exists, belongs to that farm and is unused (checkSowOut: and is a sow);
 *     else the first tag's refusal;
 *   CLEarmark/query, CLEarmark/querySowOut {earmark, the same fields} → data [{earmark, status}]: the farm's unused tags
 *     (querySowOut: its sows) of the tag's batch, the tags sharing its first 12 digits.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class OutEarmarks {

    private final StubServer s;

    public OutEarmarks(StubServer s) {
        this.s = s;
        for (String api : new String[]{"url4/api/", "url5/api/"}) {
            s.on(api + "CLEarmark/check", r -> check(r.json().getAsJsonObject(), false));
            s.on(api + "CLEarmark/checkSowOut", r -> check(r.json().getAsJsonObject(), true));
            s.on(api + "CLEarmark/query", r -> query(r.json().getAsJsonObject(), false));
            s.on(api + "CLEarmark/querySowOut", r -> query(r.json().getAsJsonObject(), true));
        }
    }

    private JsonObject check(JsonObject q, boolean sows) {
        JsonArray data = new JsonArray();
        for (JsonElement e : q.getAsJsonArray("earmarks")) {
            String tag = e.getAsString();
            String refusal = refusal(tag, q, true, sows);
            if (refusal != null) {
                return StubServer.farmerResult(refusal, null);
            }
            JsonObject status = new JsonObject();
            status.add("status", StubServer.find(s.list("outEarmarks"), "earmark", tag).get("status"));
            data.add(status);
        }
        return StubServer.farmerResult(null, data);
    }

    private JsonObject query(JsonObject q, boolean sows) {
        String tag = q.get("earmark").getAsString();
        String refusal = refusal(tag, q, false, false);
        if (refusal != null) {
            return StubServer.farmerResult(refusal, null);
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : s.list("outEarmarks")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("earmark").getAsString().startsWith(tag.substring(0, 12)) && refusal(row.get("earmark").getAsString(), q, true, sows) == null) {
                JsonObject usable = new JsonObject();
                usable.add("earmark", new JsonPrimitive(row.get("earmark").getAsLong()));
                usable.add("status", row.get("status"));
                data.add(usable);
            }
        }
        return StubServer.farmerResult(null, data);
    }

    /** Why the farm of the request may not put that tag on a declaration; null if it may. */
    private String refusal(String tag, JsonObject q, boolean unused, boolean sow) {
        JsonObject row = StubServer.find(s.list("outEarmarks"), "earmark", tag);
        if (row == null) {
            return "耳标" + tag + "不存在";
        }
        if (!q.has("farmUnifiedCode") || !row.get("farmUnifiedCode").getAsString().equals(q.get("farmUnifiedCode").getAsString())) {
            return "耳标" + tag + "不属于该养殖场";
        }
        if (unused && row.get("status").getAsInt() != 0) {
            return "耳标" + tag + "已被申报使用";
        }
        if (sow && !row.get("sow").getAsBoolean()) {
            return "耳标" + tag + "不是该场的能繁母猪";
        }
        return null;
    }

    /** Sets the stored status of a declaration's tags (rows with Earmark): 0 正常, 1 已使用. */
    static void mark(StubServer s, JsonArray earmarks, int status) {
        for (JsonElement e : earmarks) {
            JsonObject row = StubServer.find(s.list("outEarmarks"), "earmark", e.getAsJsonObject().get("Earmark").getAsString());
            if (row != null) {
                row.addProperty("status", status);
            }
        }
    }
}
