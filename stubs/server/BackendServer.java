/* Stand-in for the app's backend (ApiConfig.baseUrl), which is not reachable from here: answers
 * api/queryConfigByKey, api/getPolicyInfo and the policy pages from a data file, re-read on each
 * request. JDK only, one file: run it with `java stubs/server/BackendServer.java [port] [dataFile]`. */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Data file: java.util.Properties, read as UTF-8. Keys are '|'-separated:
 * <pre>
 * config|KEY|vacation=2          numbers of the config record for key KEY
 * config|KEY|closeAd=0
 * config|KEY|FIELD=VALUE         any other field goes into the record's "obj" string map
 * policy|UMENGID|CHANNELID|FIELD=VALUE   fields of the policy record: id (a number), privUid,
 *                                privContent, channelName, channelType, pageUrl, createDate
 * </pre>
 * A policy's pageUrl is a path relative to the data file's folder and to /m/.
 */
public final class BackendServer {
    private static final String BASE = "/m/";

    private final HttpServer http;
    private final Path dataFile;

    private BackendServer(HttpServer http, Path dataFile) {
        this.http = http;
        this.dataFile = dataFile;
    }

    /** Serves dataFile on 127.0.0.1:port (0 picks a free port). */
    public static BackendServer start(int port, Path dataFile) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http, dataFile.toAbsolutePath());
        http.createContext(BASE, server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = args.length > 1 ? Paths.get(args[1]) : defaultDataFile();
        BackendServer server = start(port, data);
        System.out.println("Serving " + data.toAbsolutePath() + " at http://127.0.0.1:" + server.port() + BASE);
    }

    private static Path defaultDataFile() {
        String source = System.getProperty("jdk.launcher.sourcefile");
        if (source != null) {
            Path beside = Paths.get(source).toAbsolutePath().resolveSibling("data.properties");
            if (Files.isRegularFile(beside)) {
                return beside;
            }
        }
        Path inRepo = Paths.get("stubs", "server", "data.properties");
        return Files.isRegularFile(inRepo) ? inRepo : Paths.get("data.properties");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain; charset=utf-8", "Method not allowed");
                return;
            }
            String path = exchange.getRequestURI().getPath().substring(BASE.length());
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            Properties data = load();
            if (path.equals("api/queryConfigByKey")) {
                send(exchange, 200, "application/json; charset=utf-8", config(data, query.get("key")));
            } else if (path.equals("api/getPolicyInfo")) {
                send(exchange, 200, "application/json; charset=utf-8",
                        policy(data, query.get("umengid"), query.get("channelId")));
            } else {
                page(exchange, data, path);
            }
        } catch (RuntimeException | IOException e) {
            send(exchange, 500, "text/plain; charset=utf-8", "Server error: " + e);
        } finally {
            exchange.close();
        }
    }

    private Properties load() throws IOException {
        Properties data = new Properties();
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data.load(reader);
        }
        return data;
    }

    /** The fields of one record: the keys starting with prefix, without it. */
    private static Map<String, String> record(Properties data, String prefix) {
        Map<String, String> fields = new TreeMap<>();
        for (String name : data.stringPropertyNames()) {
            if (name.startsWith(prefix) && name.indexOf('|', prefix.length()) < 0) {
                fields.put(name.substring(prefix.length()), data.getProperty(name));
            }
        }
        return fields;
    }

    private static String config(Properties data, String key) {
        if (key == null || key.isEmpty()) {
            return "{\"code\":400,\"msg\":\"missing key\"}";
        }
        Map<String, String> fields = record(data, "config|" + key + "|");
        if (fields.isEmpty()) {
            return "{\"code\":404,\"msg\":\"no config\"}";
        }
        String vacation = fields.remove("vacation");
        String closeAd = fields.remove("closeAd");
        StringBuilder obj = new StringBuilder("{");
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (obj.length() > 1) {
                obj.append(',');
            }
            obj.append(quote(field.getKey())).append(':').append(quote(field.getValue()));
        }
        obj.append('}');
        return "{\"code\":200,\"msg\":\"ok\",\"obj\":" + obj + ",\"vacation\":" + number(vacation)
                + ",\"closeAd\":" + number(closeAd) + "}";
    }

    private static String policy(Properties data, String umengid, String channelId) {
        if (umengid == null || channelId == null) {
            return "{\"code\":400,\"msg\":\"missing umengid or channelId\"}";
        }
        Map<String, String> fields = record(data, "policy|" + umengid + "|" + channelId + "|");
        if (fields.isEmpty()) {
            return "{\"code\":404,\"msg\":\"no policy\"}";
        }
        StringBuilder obj = new StringBuilder("{\"id\":").append(number(fields.get("id")))
                .append(",\"channelId\":").append(quote(channelId));
        for (String name : new String[] {"privUid", "privContent", "channelName", "channelType", "pageUrl",
                "createDate"}) {
            if (fields.containsKey(name)) {
                obj.append(',').append(quote(name)).append(':').append(quote(fields.get(name)));
            }
        }
        obj.append('}');
        return "{\"code\":200,\"msg\":\"ok\",\"obj\":" + obj + "}";
    }

    /** Serves the file a policy record names as its pageUrl; anything else is 404. */
    private void page(HttpExchange exchange, Properties data, String path) throws IOException {
        Path dir = dataFile.getParent();
        for (String name : data.stringPropertyNames()) {
            if (name.startsWith("policy|") && name.endsWith("|pageUrl") && data.getProperty(name).equals(path)) {
                Path file = dir.resolve(path).normalize();
                if (file.startsWith(dir) && Files.isRegularFile(file)) {
                    send(exchange, 200, "text/html; charset=utf-8", Files.readString(file, StandardCharsets.UTF_8));
                    return;
                }
            }
        }
        send(exchange, 404, "text/plain; charset=utf-8", "Not found");
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.putIfAbsent(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static String number(String value) {
        if (value == null) {
            return "0";
        }
        try {
            return String.valueOf(Long.parseLong(value.trim()));
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            switch (c) {
                case '"':
                    out.append("\\\"");
                    break;
                case '\\':
                    out.append("\\\\");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                default:
                    if (c < 0x20 || c == 0x2028 || c == 0x2029) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.append('"').toString();
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
