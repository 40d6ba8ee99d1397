/*
 * Part of the backend stand-in (see StubServer): insurance-policy transfers (保险转移) out of a farm, which the farm
 * confirms with the code the insurer sent it. Rows are the seed's "policyTransfers" (transferSn, the farm they leave
 * outObjId, the policy, head count, ear tags, the receiving farm and insurer, createTime, transferState -1 已取消 /
 * 0 待确认 / 1 待接收 / 2 已转入 / 3 已拒绝, code). Plain JSON under url6/api/ ({isError, message, data}):
 *   GET PolicyTransfer/getFarmTransferRecord?pageNum&pageIndex&objIds&state&pageSize → the transfers out of the farms
 *     objIds names (comma-separated), state 0 those waiting to be confirmed, 1 all the others; newest first, one
 *     page (pageNum), as data{content, totalSize, totalPages, pageSize, pageNum};
 *   GET PolicyTransfer/getFarmTransferInfo?transferId → one transfer;
 *   POST PolicyTransfer/confirm {transferSn, code} → a transfer still 待确认 whose code is that one becomes 待接收 (1);
 *     any other is refused with a message.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class PolicyTransfers {

    private static final String[] STATES = {"已取消", "待确认", "待接收", "已转入", "已拒绝"};

    private final StubServer s;

    public PolicyTransfers(StubServer s) {
        this.s = s;
        s.on("url6/api/PolicyTransfer/getFarmTransferRecord", r -> {
            List<String> farms = Arrays.asList(r.param("objIds").split(","));
            boolean waiting = Integer.parseInt(r.param("state")) == 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.list("policyTransfers")) {
                JsonObject t = e.getAsJsonObject();
                if (farms.contains(t.get("outObjId").getAsString()) && (t.get("transferState").getAsInt() == 0) == waiting) {
                    rows.add(shown(t));
                }
            }
            rows.sort(Comparator.comparing((JsonObject t) -> t.get("createTime").getAsString()).reversed());
            JsonArray found = new JsonArray();
            rows.forEach(found::add);
            int page = Integer.parseInt(r.param("pageNum"));
            int size = Integer.parseInt(r.param("pageSize"));
            JsonObject data = new JsonObject();
            data.add("content", StubServer.page(found, page, size));
            data.addProperty("totalSize", found.size());
            data.addProperty("totalPages", (found.size() + size - 1) / size);
            data.addProperty("pageSize", size);
            data.addProperty("pageNum", page);
            return StubServer.farmerResult(null, data);
        });
        s.on("url6/api/PolicyTransfer/getFarmTransferInfo", r -> {
            JsonObject t = StubServer.find(s.list("policyTransfers"), "transferSn", r.param("transferId"));
            return t == null ? StubServer.farmerResult("未找到该保险转移", null) : StubServer.farmerResult(null, shown(t));
        });
        s.on("url6/api/PolicyTransfer/confirm", r -> {
            JsonObject q = r.json().getAsJsonObject();
            JsonObject t = StubServer.find(s.list("policyTransfers"), "transferSn", q.get("transferSn").getAsString());
            if (t == null) {
                return StubServer.farmerResult("未找到该保险转移", null);
            }
            if (t.get("transferState").getAsInt() != 0) {
                return StubServer.farmerResult("该保险转移已" + STATES[t.get("transferState").getAsInt() + 1], null);
            }
            if (!t.get("code").getAsString().equals(q.get("code").getAsString())) {
                return StubServer.farmerResult("授权码错误", null);
            }
            t.addProperty("transferState", 1);
            return StubServer.farmerResult(null, null);
        });
    }

    /** A transfer as the app reads it: without its code, with its state's name. */
    private static JsonObject shown(JsonObject t) {
        JsonObject row = t.deepCopy();
        row.remove("code");
        row.addProperty("transferStateName", STATES[t.get("transferState").getAsInt() + 1]);
        return row;
    }
}
