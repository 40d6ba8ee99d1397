/*
 * Part of the backend stand-in (not the real server): the farmer app's 生产 (sow breeding) endpoints, under the
 * produce/ prefix (the app's PRODUCE_URL), answered as {successFlag, statusText, data}. It keeps the farms' barns
 * (produceBarns), sows (produceSows, mzId = the ear tag), dictionaries (produceDicts: zdLx 1 代次, 2 品种,
 * 7 死淘原因, 8 死淘去向) and breeding events (produceEvents): barns and sows are listed per farm, a registration
 * stores or replaces the sow, each event is stored and moves the sow to its new state and pen, and the overview
 * counts the sow's figures from its events.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Produce {

    private static final String[] STATES = {"", "空怀", "怀孕", "哺乳", "死淘"};

    private final StubServer s;

    public Produce(StubServer s) {
        this.s = s;
        s.on("produce/farmApi/dong/getList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement barn : s.list("produceBarns")) {
                JsonObject b = barn.getAsJsonObject();
                String kind = r.param("dlYt");
                if (text(b, "farmId").equals(r.param("farmId"))
                        && (kind == null || kind.equals("0") || text(b, "dlYt").equals(kind))) {
                    out.add(b);
                }
            }
            return result(null, out);
        });
        s.on("produce/farmApi/muZhu/getList", r -> {
            JsonArray out = new JsonArray();
            String barn = r.param("dId");
            for (JsonElement sow : s.list("produceSows")) {
                JsonObject o = sow.getAsJsonObject();
                if (text(o, "farmId").equals(r.param("farmId")) && (barn == null || barn.isEmpty() || text(o, "dong").equals(barn))) {
                    out.add(o);
                }
            }
            return result(null, out);
        });
        s.on("produce/farmApi/muZhu/checkEarmark", r -> farmSow(r.param("farmId"), r.param("earmarkNo")) != null
                ? result("该耳标号已登记", null) : result(null, null));
        s.on("produce/farmApi/muZhu/add", r -> {
            JsonObject add = r.json().getAsJsonObject();
            if (text(add, "ebh").isEmpty()) {
                return result("请输入耳标号", null);
            }
            JsonObject sow = farmSow(text(add, "farmId"), text(add, "ebh"));
            if (sow == null) {
                sow = new JsonObject();
                sow.addProperty("id", String.valueOf(s.nextId()));
                sow.addProperty("farmId", text(add, "farmId"));
                sow.addProperty("ebh", text(add, "ebh"));
                sow.addProperty("dqZt", 1);
                sow.addProperty("ztRq", today());
                sow.addProperty("jlSj", today());
                s.list("produceSows").add(sow);
            }
            sow.add("dc", add.get("dc"));
            sow.add("pz", add.get("pzId"));
            sow.add("dong", add.get("dong"));
            sow.add("lan", add.get("lan"));
            sow.add("riLing", add.get("riLing"));
            sow.add("tc", add.get("taiCi"));
            sow.add("czr", add.get("czr"));
            return result(null, null);
        });
        s.on("produce/farmApi/dict/getDaiCi", r -> result(null, dict("1")));
        s.on("produce/farmApi/dict/getDictList", r -> result(null, dict(r.param("dictType"))));
        s.on("produce/farmApi/muZhu/getInfo", r -> {
            JsonObject sow = sow(r.param("mzId"));
            return sow == null ? result("未找到该母猪", null) : result(null, sow);
        });
        s.on("produce/farmApi/muZhu/getStateInfo", r -> {
            JsonObject sow = sow(r.param("mzId"));
            return sow == null ? result("未找到该母猪", null) : result(null, state(sow));
        });
        s.on("produce/farmApi/muZhu/getOverview", r -> {
            JsonObject sow = sow(r.param("mzId"));
            return sow == null ? result("未找到该母猪", null) : result(null, overview(sow));
        });
        event("peiZhong", "pzRq", 1, "配种");
        event("fanQing", "fqRq", 3, "返情");
        event("liuChan", "lcRq", 5, "流产");
        event("renJian", "rjRq", 2, "妊检");
        event("chanZi", "czRq", 6, "产仔");
        event("duanNai", "dnRq", 7, "断奶");
        event("siTao", "stRq", 8, "死淘");
        s.on("produce/registrApi/shiJian/getList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.list("produceEvents")) {
                JsonObject o = e.getAsJsonObject();
                if (text(o, "farmId").equals(r.param("farmId")) && text(o, "ebh").equals(r.param("ebh"))) {
                    rows.add(o);
                }
            }
            rows.sort((a, b) -> {
                int byDate = Long.compare(day(text(b, "sjRq")), day(text(a, "sjRq")));
                return byDate != 0 ? byDate : Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong());
            });
            JsonArray sorted = new JsonArray();
            rows.forEach(sorted::add);
            JsonObject data = new JsonObject();
            data.add("list", StubServer.page(sorted, Integer.parseInt(r.param("pageIndex")), Integer.parseInt(r.param("pageSize"))));
            data.addProperty("total", sorted.size());
            return result(null, data);
        });
    }

    /** registrApi/{name}/add: stores the event (the posted record with sjLx, sjRq, 原/现栏, sjNr = remark) and moves the sow. */
    private void event(String name, String dateField, int sjLx, String sjLxStr) {
        s.on("produce/registrApi/" + name + "/add", r -> {
            JsonObject record = r.json().getAsJsonObject();
            JsonObject sow = sow(text(record, "mzId"));
            if (sow == null) {
                return result("未找到该母猪", null);
            }
            record.addProperty("id", s.nextId());
            record.addProperty("farmId", text(sow, "farmId"));
            record.addProperty("ebh", text(sow, "ebh"));
            record.addProperty("sjLx", sjLx);
            record.addProperty("sjLxStr", sjLxStr);
            record.addProperty("sjRq", text(record, dateField));
            String pen = text(record, "lan").isEmpty() ? text(sow, "lan") : text(record, "lan");
            record.addProperty("lan", text(sow, "lan"));
            record.addProperty("nLan", pen);
            record.addProperty("sjNr", text(record, "bz"));
            s.list("produceEvents").add(record);
            if (!text(record, "dong").isEmpty()) {
                JsonObject barn = barn(text(sow, "farmId"), text(record, "dong"));
                sow.addProperty("dong", barn == null ? text(record, "dong") : text(barn, "id"));
            }
            sow.addProperty("lan", pen);
            int state = sjLx == 1 || sjLx == 2 && text(record, "rjJg").equals("7") ? 2 : sjLx == 6 ? 3 : sjLx == 8 ? 4 : 1;
            sow.addProperty("dqZt", state);
            sow.addProperty("ztRq", text(record, "sjRq"));
            return result(null, null);
        });
    }

    private JsonObject state(JsonObject sow) {
        JsonObject o = new JsonObject();
        int state = sow.get("dqZt").getAsInt();
        o.addProperty("id", text(sow, "id"));
        o.addProperty("ebh", text(sow, "ebh"));
        o.addProperty("dqZt", STATES[state]);
        o.addProperty("dqZtMs", state == 4 ? STATES[state]
                : STATES[state] + "第" + TimeUnit.MILLISECONDS.toDays(day(today()) - day(text(sow, "ztRq"))) + "天");
        JsonObject barn = barn(text(sow, "farmId"), text(sow, "dong"));
        o.addProperty("dong", barn == null ? text(sow, "dong") : text(barn, "dlMc"));
        o.addProperty("lan", text(sow, "lan"));
        return o;
    }

    /** The sow's state with its 代次/品种 names, 日龄 and the figures counted from its events. */
    private JsonObject overview(JsonObject sow) {
        JsonObject o = state(sow);
        o.addProperty("dc", name(text(sow, "dc")));
        o.addProperty("pinZhong", name(text(sow, "pz")));
        long age = TimeUnit.MILLISECONDS.toDays(day(today()) - day(text(sow, "jlSj")));
        o.addProperty("riLing", (sow.has("riLing") ? sow.get("riLing").getAsInt() : 0) + age);
        int bred = 0, litters = 0, born = 0, alive = 0, stillborn = 0, deformed = 0, mummified = 0;
        for (JsonElement e : s.list("produceEvents")) {
            JsonObject ev = e.getAsJsonObject();
            if (!text(ev, "ebh").equals(text(sow, "ebh"))) {
                continue;
            }
            if (ev.get("sjLx").getAsInt() == 1) {
                bred++;
            } else if (ev.get("sjLx").getAsInt() == 6) {
                litters++;
                born += ev.get("czZs").getAsInt();
                alive += ev.get("hzs").getAsInt();
                stillborn += ev.get("sts").getAsInt();
                deformed += ev.get("jxs").getAsInt();
                mummified += ev.get("mny").getAsInt();
            }
        }
        o.addProperty("peiZhongCount", bred);
        o.addProperty("fenMianWoCount", litters);
        o.addProperty("fenMianRate", rate(litters, bred));
        o.addProperty("zongChanZiCount", born);
        o.addProperty("averageCount", litters == 0 ? "0" : String.format("%.1f", (double) born / litters));
        o.addProperty("huoZaiCount", alive);
        o.addProperty("huoZaiRate", rate(alive, born));
        o.addProperty("siTaiCount", stillborn);
        o.addProperty("siTaiRate", rate(stillborn, born));
        o.addProperty("jiXingCount", deformed);
        o.addProperty("jiXingRate", rate(deformed, born));
        o.addProperty("muNaiYiCount", mummified);
        o.addProperty("muNaiYiRate", rate(mummified, born));
        return o;
    }

    private static String rate(int part, int whole) {
        return whole == 0 ? "0%" : String.format("%.1f%%", 100.0 * part / whole);
    }

    private JsonArray dict(String type) {
        JsonArray out = new JsonArray();
        for (JsonElement d : s.list("produceDicts")) {
            if (text(d.getAsJsonObject(), "zdLx").equals(type)) {
                out.add(d);
            }
        }
        return out;
    }

    private String name(String dictId) {
        JsonObject d = StubServer.find(s.list("produceDicts"), "id", dictId);
        return d == null ? "" : text(d, "xmc");
    }

    /** A farm's barn by its id or its name. */
    private JsonObject barn(String farmId, String idOrName) {
        for (JsonElement barn : s.list("produceBarns")) {
            JsonObject b = barn.getAsJsonObject();
            if (text(b, "farmId").equals(farmId) && (text(b, "id").equals(idOrName) || text(b, "dlMc").equals(idOrName))) {
                return b;
            }
        }
        return null;
    }

    private JsonObject sow(String ebh) {
        return ebh == null ? null : StubServer.find(s.list("produceSows"), "ebh", ebh);
    }

    private JsonObject farmSow(String farmId, String ebh) {
        for (JsonElement sow : s.list("produceSows")) {
            JsonObject o = sow.getAsJsonObject();
            if (text(o, "farmId").equals(farmId) && text(o, "ebh").equals(ebh)) {
                return o;
            }
        }
        return null;
    }

    private static String text(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-M-d").format(new Date());
    }

    /** A date as the app writes it (yyyy-M-d, padded or not), in milliseconds; 0 if it is none. */
    private static long day(String date) {
        try {
            return new SimpleDateFormat("yyyy-M-d").parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static JsonObject result(String error, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("successFlag", error == null);
        o.addProperty("statusText", error == null ? "" : error);
        o.add("data", data);
        return o;
    }
}
