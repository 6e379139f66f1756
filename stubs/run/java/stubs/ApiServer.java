/*
 * Stand-in for the app's two servers, which can't be had here: the data API (traffic restriction
 * "vehiclelimit/index" and violation code "jtwfcode/index") and the resource API (switch config
 * "config/getCommonConfig.do" and ad reports "event/data/upload.do"). One loopback HttpServer
 * answers both, computing each answer from the request and the JSON data files beside this class
 * (/stubs/traffic.json, /stubs/codes.json, /stubs/config.json on the classpath). Dispatch is on the
 * ending of the request path, so base urls may carry a prefix path.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Ad reports received so far, in arrival order (thread-safe). */
    public final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final ExecutorService executor;
    private final String configFile;
    private final JsonObject traffic = resource("traffic.json").getAsJsonObject();
    private final JsonObject codes = resource("codes.json").getAsJsonObject();

    private ApiServer(String configFile) throws IOException {
        this.configFile = configFile;
        config(); // fail early on a bad config file
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "ApiServer");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    /** Starts on a free loopback port; configFile null = the bundled config.json. */
    public static ApiServer start(String configFile) {
        try {
            return new ApiServer(configFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement out;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = parseForm(ex.getRequestURI().getRawQuery());
            if (path.endsWith("/vehiclelimit/index")) out = traffic(q.get("city"), q.get("key"));
            else if (path.endsWith("/jtwfcode/index")) out = violation(q.get("code"), q.get("key"));
            else if (path.endsWith("/config/getCommonConfig.do")) out = config();
            else if (path.endsWith("/event/data/upload.do")) out = report(ex);
            else {
                status = 404;
                out = new JsonObject();
            }
        } catch (Exception e) {
            status = 500;
            out = new JsonObject();
            out.getAsJsonObject().addProperty("code", 500);
            out.getAsJsonObject().addProperty("message", String.valueOf(e));
        }
        byte[] body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private JsonElement traffic(String city, String key) {
        if (isEmpty(key)) return envelope(230, "key错误或为空");
        // Only cities present in the bundled traffic.json have data; any other name gets the 250
        // empty answer.
        JsonObject c = city == null ? null : traffic.getAsJsonObject(city.trim());
        if (c == null) return envelope(250, "数据返回为空");
        JsonObject result = new JsonObject();
        result.add("localcar", twoDays(c.getAsJsonArray("local")));
        result.add("foreigncar", twoDays(c.getAsJsonArray("foreign")));
        result.add("limitinfo", c.get("limitinfo"));
        return success(result);
    }

    /** Today's and tomorrow's entries from a Mon..Sun list. */
    private static JsonArray twoDays(JsonArray week) {
        JsonArray a = new JsonArray();
        LocalDate today = LocalDate.now();
        for (LocalDate d : new LocalDate[]{today, today.plusDays(1)}) {
            JsonObject o = new JsonObject();
            o.add("weihao", week.get(d.getDayOfWeek().getValue() - 1));
            a.add(o);
        }
        return a;
    }

    private JsonElement violation(String code, String key) {
        if (isEmpty(key)) return envelope(230, "key错误或为空");
        JsonObject c = code == null ? null : codes.getAsJsonObject(code.trim());
        if (c == null) return envelope(250, "数据返回为空");
        JsonObject result = new JsonObject();
        result.addProperty("code", code.trim());
        for (Map.Entry<String, JsonElement> e : c.entrySet()) result.add(e.getKey(), e.getValue());
        return success(result);
    }

    /** The config file holds the list of entries (wrapped in the envelope), or a whole answer object. */
    private JsonElement config() throws IOException {
        JsonElement data = configFile == null ? resource("config.json")
                : JsonParser.parseString(new String(Files.readAllBytes(Paths.get(configFile)), StandardCharsets.UTF_8));
        if (data.isJsonObject()) return data;
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "success");
        o.add("data", data);
        return o;
    }

    private JsonElement report(HttpExchange ex) throws IOException {
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        Map<String, String> fields = parseForm(body);
        // Every report is kept and answered with success, with no check of its fields.
        reports.add(Collections.unmodifiableMap(fields));
        System.out.println("report: " + fields);
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "success");
        o.addProperty("data", true);
        return o;
    }

    private static JsonObject success(JsonObject result) {
        JsonObject o = envelope(200, "success");
        o.add("result", result);
        return o;
    }

    private static JsonObject envelope(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (isEmpty(s)) return m;
        try {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                m.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        return m;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonElement resource(String name) {
        try (InputStream in = ApiServer.class.getResourceAsStream("/stubs/" + name)) {
            if (in == null) throw new IllegalStateException("missing resource /stubs/" + name);
            return JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
