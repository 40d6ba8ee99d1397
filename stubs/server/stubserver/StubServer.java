/*
 * Backend stand-in (not the real server): a small in-memory HTTP server that answers the endpoints the app calls,
 * with the JSON shapes its beans read. It starts from stubs/server/seed.json (the accounts, farms, profiles and
 * settings the real backend would already hold). Each address the app reads from a setting has its own path prefix
 * here (settings() lists them): farmer calls are plain JSON under /api/; calls of the com.sl.animalquarantine part
 * go under /sl/api/ and use the app's envelope: the body is the JSON string of Des.encryptDES(json), the answer
 * {"EncryptionJson": Des.encryptDES(json)}. A POST to / is Qiniu's form upload (token, key, file → {key, hash});
 * uploaded files and those in stubs/server/files/ are served under /files/.
 * The endpoints live in area classes beside this one; each registers its paths with on(). An answer that starts with
 * "<" is a page (text/html).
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
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {

    /** One endpoint: its answer is a JsonElement (sent as JSON), a String (sent as it is) or a byte[] (a file). */
    public interface Handler {
        Object answer(Request r) throws IOException;
    }

    private final HttpServer server;
    private final String seedFile;
    private JsonObject store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Gson gson = new Gson();

    public StubServer(int port, String seedFile) throws IOException {
        this.seedFile = seedFile;
        reset();
        on("api/GetServerDate", r -> farmerResult(null, gson.toJsonTree(new SimpleDateFormat("yyyy/MM/dd").format(new Date()))));
        on("api/Farm/FarmLoginV20180501", r -> {
            JsonObject user = user(r.param("username"));
            if (user == null || !user.get("password").getAsString().equals(r.param("password"))) {
                return farmerResult("用户名或密码错误", null);
            }
            return farmerResult(null, loginData(user));
        });
        on("api/Server/IsBetaUserST", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("isBetaUser", list("betaCounties").contains(gson.toJsonTree(Long.parseLong(r.param("countyId")))));
            return farmerResult(null, data);
        });
        on("update/farmer.json", r -> {
            // download addresses are kept relative to this server in the seed
            JsonObject info = store.getAsJsonObject("updateInfo").deepCopy();
            for (String key : new String[]{"url", "urlBeta"}) {
                if (!info.get(key).getAsString().isEmpty() && !info.get(key).getAsString().startsWith("http")) {
                    info.addProperty(key, baseUrl() + info.get(key).getAsString());
                }
            }
            return info;
        });
        on("sl/api/Users/GetFarmProfile", r -> {
            JsonElement profile = r.model == null || r.model.isJsonNull() ? null
                    : store.getAsJsonObject("farmProfiles").get(r.model.getAsString());
            return profile == null ? slResult("没有该养殖场户的信息", null) : slResult(null, profile);
        });
        on("sl/api/Common/GetDeclarationImageConfg", r -> slResult(null, store.get("imageConfig")));
        // the areas, one class each, register their paths here
        new NewsAndRecords(this);
        new Wuhaihua(this);
        new InjectionDeath(this);
        new EarTags(this);
        new QuarantineCertificates(this);
        new SlCommon(this);
        new Accounts(this);
        new Settings(this);
        new ChengBao(this);
        new Produce(this);
        new Policies(this);
        new EarAllotment(this);
        new RegulatedObjects(this);
        new Declarations(this);
        new Products(this);
        new Vehicles(this);
        new OutEarmarks(this);
        new SlUsers(this);
        new Agents(this);
        new TargetFarms(this);
        new PolicyTransfers(this);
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

    /** Registers the answer of one path (without the leading "/", with its prefix: "api/…", "sl/api/…"…). */
    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The sl part's API root (its BASE_URL setting). */
    public String slBaseUrl() {
        return baseUrl() + "sl/api/";
    }

    /** The app's address settings pointed at this server: sl SPUtils keys (farmer ShareUtils "BASE_URL" is baseUrl()). */
    public Map<String, String> settings() {
        Map<String, String> s = new LinkedHashMap<>();
        s.put("BASE_URL", slBaseUrl());
        s.put("BASE_URL2", baseUrl() + "car/api/");
        s.put("url2", baseUrl() + "url2");
        s.put("url4", baseUrl() + "url4/api/");
        s.put("url5", baseUrl() + "url5/api/");
        s.put("url6", baseUrl() + "url6/api/");
        s.put("BASE_URL_EARMARK", baseUrl() + "earmark/");
        s.put("url_yqpc", baseUrl() + "yqpc/api/");
        s.put("path", baseUrl() + "update/sl.json");
        s.put("path_farmer", baseUrl() + "update/sl.json");
        s.put("DEFAULTURL_AQ", baseUrl());
        s.put("DEFAULTURL_AQ_WEB", baseUrl() + "h5/");
        s.put("wl", baseUrl() + "files/");
        s.put("wl_yz365", baseUrl() + "files/");
        s.put("UPLOAD_HOST", "127.0.0.1:" + server.getAddress().getPort());
        s.put("AccessKey", "stub-access-key");
        s.put("SecretKey", "stub-secret-key");
        return s;
    }

    /** Back to the seed: what was stored or uploaded since is gone. */
    public synchronized void reset() throws IOException {
        store = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        files.clear();
    }

    public JsonObject store() {
        return store;
    }

    /** A file the app uploaded (or one of stubs/server/files/), by its key; null if there is none. */
    public byte[] file(String key) throws IOException {
        Path path = Paths.get("stubs/server/files", key);
        return files.containsKey(key) ? files.get(key) : Files.isRegularFile(path) ? Files.readAllBytes(path) : null;
    }

    /** Keeps an uploaded file under its key; returns the address it is served at. */
    public String keep(String key, byte[] data) {
        files.put(key, data);
        return baseUrl() + "files/" + key;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            Request r = new Request(ex);
            if (r.path.isEmpty() && r.method.equals("POST")) {
                send(ex, 200, upload(r).toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
                return;
            }
            if (r.path.startsWith("files/")) {
                byte[] data = file(r.path.substring("files/".length()));
                send(ex, data == null ? 404 : 200, data == null ? new byte[0] : data, "application/octet-stream");
                return;
            }
            Handler handler = routes.get(r.path);
            boolean sl = r.path.startsWith("sl/api/") && !r.contentType.startsWith("multipart/");
            if (sl) {
                String request = Des.decryptDES(gson.fromJson(r.text(), String.class));
                JsonObject rp = request.isEmpty() ? new JsonObject() : JsonParser.parseString(request).getAsJsonObject();
                r.model = rp.get("myModel");
                r.user = rp.has("UserModel") && rp.get("UserModel").isJsonObject() ? rp.getAsJsonObject("UserModel") : new JsonObject();
            }
            Object answer = handler == null ? null : handler.answer(r);
            if (answer == null) {
                answer = sl || r.path.startsWith("sl/") ? slResult("未知的接口：" + r.path, null)
                        : r.path.startsWith("api/") || r.path.startsWith("url") ? farmerResult("未知的接口：" + r.path, null) : null;
            }
            if (answer == null) {
                send(ex, 404, "{}".getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
            } else if (answer instanceof byte[]) {
                send(ex, 200, (byte[]) answer, "application/octet-stream");
            } else {
                if (sl && !(answer instanceof JsonObject && ((JsonObject) answer).has("EncryptionJson"))) {
                    JsonObject envelope = new JsonObject();
                    envelope.addProperty("EncryptionJson", Des.encryptDES(answer.toString()));
                    answer = envelope;
                }
                send(ex, 200, answer.toString().getBytes(StandardCharsets.UTF_8),
                        answer.toString().startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "{}".getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }
    }

    /** Qiniu's form upload: multipart token, key, file → {key, hash}; the file is served at files/key. */
    private JsonObject upload(Request r) {
        Part file = r.files.isEmpty() ? null : r.files.get(0);
        String key = r.param("key");
        JsonObject o = new JsonObject();
        if (file == null || key == null || r.param("token") == null) {
            o.addProperty("error", "file, key and token are required");
            return o;
        }
        keep(key, file.data);
        o.addProperty("key", key);
        try {
            StringBuilder hash = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(file.data)) {
                hash.append(String.format("%02x", b));
            }
            o.addProperty("hash", hash.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    public JsonObject user(String username) {
        for (JsonElement u : list("farmUsers")) {
            if (u.getAsJsonObject().get("username").getAsString().equals(username)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** The farmer login's data of an account: its own fields, overlaid by the row of the farm it names (farmid) if any. */
    public JsonObject loginData(JsonObject user) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"farmid", "noid", "farmName", "address"}) {
            data.addProperty(key, "");
        }
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!e.getKey().equals("password")) {
                data.add(e.getKey(), e.getValue());
            }
        }
        JsonObject farm = find(list("farms"), "farmid", user.get("farmid").getAsString());
        if (farm != null && !user.get("farmid").getAsString().isEmpty()) {
            for (Map.Entry<String, JsonElement> e : farm.entrySet()) {
                data.add(e.getKey(), e.getValue());
            }
        }
        return data;
    }

    /** The stored list of that name (made empty if the seed has none). */
    public JsonArray list(String name) {
        if (!store.has(name)) {
            store.add(name, new JsonArray());
        }
        return store.getAsJsonArray(name);
    }

    /** The first row of a list whose field has that value (compared as text); null if none. */
    public static JsonObject find(JsonArray rows, String field, String value) {
        for (JsonElement row : rows) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new id, greater than every id handed out so far. */
    public synchronized long nextId() {
        long id = store.has("nextId") ? store.get("nextId").getAsLong() : 100000;
        store.addProperty("nextId", id + 1);
        return id;
    }

    /** Page pageNo (1-based) of pageSize rows. */
    public static JsonArray page(JsonArray rows, int pageNo, int pageSize) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (pageNo - 1) * pageSize); i < rows.size() && i < pageNo * pageSize; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    public static JsonObject farmerResult(String error, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("isError", error != null);
        o.addProperty("message", error == null ? "" : error);
        o.add("data", data);
        return o;
    }

    public static JsonObject slResult(String error, JsonElement model) {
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

    /** A file part of a multipart request. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }
    }

    /** One request: its path (no leading "/"), query, body, form fields, files; for the sl envelope myModel and UserModel. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String contentType;
        public final byte[] body;
        public final Map<String, String> query;
        public final Map<String, String> form = new HashMap<>();
        public final List<Part> files = new ArrayList<>();
        public JsonElement model;
        public JsonObject user;

        Request(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            contentType = type == null ? "" : type;
            body = read(ex.getRequestBody());
            query = params(ex.getRequestURI().getRawQuery());
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                form.putAll(params(text()));
            } else if (contentType.startsWith("multipart/")) {
                multipart(contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            }
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as JSON (a JSON string literal holding JSON is opened too). */
        public JsonElement json() {
            JsonElement e = JsonParser.parseString(text());
            return e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()) : e;
        }

        /** A query or form value. */
        public String param(String name) {
            return query.containsKey(name) ? query.get(name) : form.get(name);
        }

        private void multipart(String boundary) {
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, sep, 0);
            while (start >= 0) {
                int headStart = start + sep.length + 2;
                int next = indexOf(body, sep, headStart);
                if (next < 0 || headStart >= body.length) {
                    break;
                }
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
                String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = head.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    files.add(new Part(name, head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"), data));
                } else {
                    form.put(name, new String(data, StandardCharsets.UTF_8));
                }
                start = next;
            }
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }

    private static Map<String, String> params(String raw) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            map.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return map;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("X-Reqid", "stub");
        // no kept-alive connections: a client must not reuse one this server has since closed
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
