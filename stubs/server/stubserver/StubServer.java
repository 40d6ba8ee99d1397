/*
 * Backend stand-in (not the real server): a small in-memory HTTP server that answers the endpoints the app calls,
 * with the JSON shapes its beans read. It starts from stubs/server/seed.json (the accounts, farms, profiles and
 * settings the real backend would already hold). Farmer calls are plain JSON under /api/; calls of the
 * com.sl.animalquarantine part go under /sl/api/ and use the app's envelope: the body is the JSON string of
 * Des.encryptDES(json), the answer {"EncryptionJson": Des.encryptDES(json)}.
 * Run for a person: stubs/start (or java stubserver.StubServer [port]).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sl.animalquarantine.util.Des;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class StubServer {

    private final HttpServer server;
    private final JsonObject store;
    private final Gson gson = new Gson();

    public StubServer(int port, String seedFile) throws IOException {
        store = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start() throws IOException {
        return new StubServer(0, "stubs/server/seed.json");
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, "stubs/server/seed.json");
        System.out.println("stub server on " + s.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The sl part's API root (its BASE_URL setting). */
    public String slBaseUrl() {
        return baseUrl() + "sl/api/";
    }

    public JsonObject store() {
        return store;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = params(ex.getRequestURI().getRawQuery());
        String body = read(ex.getRequestBody());
        try {
            if (path.startsWith("/sl/api/")) {
                String request = Des.decryptDES(gson.fromJson(body, String.class));
                JsonObject rp = request.isEmpty() ? new JsonObject() : JsonParser.parseString(request).getAsJsonObject();
                JsonObject answer = sl(path.substring("/sl/api/".length()), rp.get("myModel"));
                JsonObject envelope = new JsonObject();
                envelope.addProperty("EncryptionJson", Des.encryptDES(answer.toString()));
                send(ex, 200, envelope.toString());
            } else if (path.startsWith("/api/")) {
                send(ex, 200, farmer(path.substring("/api/".length()), query).toString());
            } else if (path.equals("/update/farmer.json")) {
                send(ex, 200, store.get("updateInfo").toString());
            } else {
                send(ex, 404, "{}");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "{}");
        }
    }

    /** Farmer endpoints: {isError, message, data}. */
    private JsonObject farmer(String api, Map<String, String> q) {
        switch (api) {
            case "GetServerDate":
                return farmerResult(null, gson.toJsonTree(new SimpleDateFormat("yyyy/MM/dd").format(new Date())));
            case "Farm/FarmLoginV20180501": {
                JsonObject user = user(q.get("username"));
                if (user == null || !user.get("password").getAsString().equals(q.get("password"))) {
                    return farmerResult("用户名或密码错误", null);
                }
                return farmerResult(null, user.get("farm"));
            }
            case "Server/IsBetaUserST": {
                JsonObject data = new JsonObject();
                data.addProperty("isBetaUser", store.getAsJsonArray("betaCounties").contains(gson.toJsonTree(Long.parseLong(q.get("countyId")))));
                return farmerResult(null, data);
            }
            default:
                return farmerResult("未知的接口：" + api, null);
        }
    }

    /** Endpoints of the sl part: {IsSuccess, Message, myJsonModel: {myModel}}. */
    private JsonObject sl(String api, JsonElement model) {
        switch (api) {
            case "Users/GetFarmProfile": {
                JsonElement profile = model == null || model.isJsonNull() ? null
                        : store.getAsJsonObject("farmProfiles").get(model.getAsString());
                return profile == null ? slResult("没有该养殖场户的信息", null) : slResult(null, profile);
            }
            case "Common/GetDeclarationImageConfg":
                return slResult(null, store.get("imageConfig"));
            default:
                return slResult("未知的接口：" + api, null);
        }
    }

    private JsonObject user(String username) {
        for (JsonElement u : store.getAsJsonArray("farmUsers")) {
            if (u.getAsJsonObject().get("username").getAsString().equals(username)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject farmerResult(String error, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("isError", error != null);
        o.addProperty("message", error == null ? "" : error);
        o.add("data", data);
        return o;
    }

    private static JsonObject slResult(String error, JsonElement model) {
        JsonObject o = new JsonObject();
        o.addProperty("IsSuccess", error == null);
        o.addProperty("IsExpired", false);
        o.addProperty("Message", error == null ? "" : error);
        JsonObject json = new JsonObject();
        json.add("myModel", model);
        json.addProperty("total", model != null && model.isJsonArray() ? ((JsonArray) model).size() : 0);
        o.add("myJsonModel", json);
        return o;
    }

    private static Map<String, String> params(String raw) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            map.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return map;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
