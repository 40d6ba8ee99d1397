/*
 * Part of the backend stand-in (not the real server). It answers the farmer app's news, activities and messages
 * (api/Common/GetNewsList, GetActivityList, GetMessageList, UpdateMessageIsRead), the farm's service applications
 * (api/Farm/GetApplyList, CancelApply, Assess) and the action log (api/Log/Add), from the seed's "news",
 * "activities", "messages", "applications" and the stored "logs". Relative picture and page addresses in the
 * seed (files/…) are answered as addresses on this server.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class NewsAndRecords {

    private final StubServer s;

    public NewsAndRecords(StubServer s) {
        this.s = s;
        s.on("api/Common/GetNewsList", r -> pageOf(s.list("news"), r, "Linkurl"));
        s.on("api/Common/GetActivityList", r -> pageOf(s.list("activities"), r, "LinkUrl"));
        s.on("api/Common/GetMessageList", r -> messages(r));
        s.on("api/Common/UpdateMessageIsRead", r -> {
            JsonObject read = r.json().getAsJsonObject();
            JsonObject message = read.has("MessageReceiverID") && !read.get("MessageReceiverID").isJsonNull()
                    ? StubServer.find(s.list("messages"), "MESSAGE_RECEIVER_ID", read.get("MessageReceiverID").getAsString())
                    : null;
            if (message == null) {
                return StubServer.farmerResult("没有该消息", null);
            }
            message.addProperty("ISREAD", 1);
            return StubServer.farmerResult(null, null);
        });
        s.on("api/Farm/GetApplyList", r -> applications(r));
        s.on("api/Farm/CancelApply", r -> {
            JsonObject apply = StubServer.find(s.list("applications"), "ID", String.valueOf(r.param("applyid")));
            if (apply == null) {
                return StubServer.farmerResult("没有该申报", null);
            }
            if (apply.get("SERVICEFLAG").getAsInt() != 1) {
                return StubServer.farmerResult("该申报已受理，不能取消", null);
            }
            s.list("applications").remove(apply);
            return StubServer.farmerResult(null, null);
        });
        s.on("api/Farm/Assess", r -> {
            JsonObject apply = StubServer.find(s.list("applications"), "ID", String.valueOf(r.param("BillID")));
            if (apply == null || !apply.get("FARMID").getAsString().equals(r.param("FarmID"))) {
                return StubServer.farmerResult("没有该申报", null);
            }
            if (apply.get("SERVICEFLAG").getAsInt() != 3) {
                return StubServer.farmerResult("只能评价已完成的服务", null);
            }
            apply.addProperty("Score", Integer.parseInt(r.param("Score")));
            apply.addProperty("Assess", r.param("Assess"));
            return StubServer.farmerResult(null, null);
        });
        s.on("api/Log/Add", r -> {
            s.list("logs").add(r.json());
            return StubServer.farmerResult(null, null);
        });
    }

    /** News or activities: titles containing "title", newest first, page pageNo of pageSize. */
    private JsonObject pageOf(JsonArray all, StubServer.Request r, String link) {
        String title = r.param("title") == null ? "" : r.param("title");
        JsonArray rows = new JsonArray();
        for (JsonElement row : newestFirst(all, "Timestamps")) {
            if (row.getAsJsonObject().get("Title").getAsString().contains(title)) {
                JsonObject copy = row.getAsJsonObject().deepCopy();
                copy.addProperty("Picture", address(copy.get("Picture").getAsString()));
                copy.addProperty(link, address(copy.get(link).getAsString()));
                rows.add(copy);
            }
        }
        return StubServer.farmerResult(null, page(rows, r));
    }

    /** The receiving farm's messages (only messageID when given), newest first, paged. */
    private JsonObject messages(StubServer.Request r) {
        String farm = r.param("receiverid");
        if (farm == null || farm.isEmpty()) {
            return StubServer.farmerResult("请先绑定养殖场", null);
        }
        String id = r.param("messageID") == null ? "" : r.param("messageID");
        JsonArray rows = new JsonArray();
        for (JsonElement row : newestFirst(s.list("messages"), "CREATETIME")) {
            JsonObject m = row.getAsJsonObject();
            if (m.get("RECEIVERID").getAsString().equals(farm) && (id.isEmpty() || m.get("ID").getAsString().equals(id))) {
                JsonObject copy = m.deepCopy();
                copy.addProperty("OPENURL", address(copy.get("OPENURL").getAsString()));
                rows.add(copy);
            }
        }
        JsonObject data = page(rows, r);
        data.addProperty("total", rows.size());
        return StubServer.farmerResult(null, data);
    }

    /** Bare array: the farm's applications, newest first, BILLDATE within b…n (y-M-d) when given. */
    private JsonArray applications(StubServer.Request r) {
        DateTimeFormatter day = DateTimeFormatter.ofPattern("y-M-d");
        String b = r.param("b");
        String n = r.param("n");
        LocalDate from = b == null || b.isEmpty() ? LocalDate.MIN : LocalDate.parse(b, day);
        LocalDate to = n == null || n.isEmpty() ? LocalDate.MAX : LocalDate.parse(n, day);
        JsonArray rows = new JsonArray();
        for (JsonElement row : newestFirst(s.list("applications"), "BILLDATE")) {
            JsonObject apply = row.getAsJsonObject();
            LocalDate billed = LocalDate.parse(apply.get("BILLDATE").getAsString().substring(0, 10));
            if (apply.get("FARMID").getAsString().equals(r.param("farmid")) && !billed.isBefore(from) && !billed.isAfter(to)) {
                rows.add(apply);
            }
        }
        return rows;
    }

    private static List<JsonElement> newestFirst(JsonArray rows, String time) {
        List<JsonElement> sorted = new ArrayList<>();
        rows.forEach(sorted::add);
        sorted.sort(Comparator.comparing((JsonElement e) -> e.getAsJsonObject().get(time).getAsString()).reversed());
        return sorted;
    }

    /** {hasRows, rows}: page pageNo of pageSize; hasRows when rows remain after it. */
    private static JsonObject page(JsonArray rows, StubServer.Request r) {
        int pageNo = Integer.parseInt(r.param("pageNo"));
        int pageSize = Integer.parseInt(r.param("pageSize"));
        JsonObject data = new JsonObject();
        data.addProperty("hasRows", pageNo * pageSize < rows.size());
        data.add("rows", StubServer.page(rows, pageNo, pageSize));
        return data;
    }

    private String address(String path) {
        return path.startsWith("http") ? path : s.baseUrl() + path;
    }
}
