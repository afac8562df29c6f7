// Stand-in for the app's content server (not this app's code): a small HTTP server on loopback
// that serves the hot-search lists (RankService), the home shortcut entries and the link
// categories (ShortCutService) and the hot-search list pages, all from the JSON data it is given:
//   { "rank": { "<type>": [ {"title", "url", "source", "hot"} ] },
//     "shortcutEntries": [ {"id", "title", "url", "icon", "type"} ],
//     "shortcutCategories": [ {"id", "title", "sort", "links": [ {"id", "title", "url", "icon", "readOnly"} ]} ] }
// Run: java -cp <app classes and Gson> stubserver.ContentServer [port] [data.json]
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class ContentServer {
    public static final int DEFAULT_PORT = 18080;

    private final HttpServer server;
    private volatile JsonObject data;

    /** A server on 127.0.0.1:port (0 picks a free port) serving the given JSON data. */
    public ContentServer(int port, String json) throws IOException {
        setData(json);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void setData(String json) {
        JsonElement parsed = json == null || json.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(json);
        data = parsed.getAsJsonObject();
    }

    public ContentServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    private JsonArray array(JsonObject from, String name) {
        JsonElement element = from == null ? null : from.get(name);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    private JsonObject object(String name) {
        JsonElement element = data.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> params = new HashMap<>();
        String raw = uri.getRawQuery();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = query(exchange.getRequestURI());
            switch (path) {
                case "/rank/list":
                    send(exchange, 200, "application/json", array(object("rank"), params.getOrDefault("type", "")).toString());
                    break;
                case "/shortcut/entries":
                    send(exchange, 200, "application/json", array(data, "shortcutEntries").toString());
                    break;
                case "/shortcut/categories":
                    send(exchange, 200, "application/json", array(data, "shortcutCategories").toString());
                    break;
                case "/hotsearch": {
                    // The "more" page of one hot-search source: its words as a list of links.
                    StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>热搜</title></head><body><ol>");
                    for (JsonElement element : array(object("rank"), params.getOrDefault("id", ""))) {
                        JsonObject item = element.getAsJsonObject();
                        String title = item.has("title") ? item.get("title").getAsString() : "";
                        String url = item.has("url") && !item.get("url").isJsonNull() ? item.get("url").getAsString() : "";
                        html.append("<li>");
                        if (url.isEmpty()) {
                            html.append(escape(title));
                        } else {
                            html.append("<a href=\"").append(escape(url)).append("\">").append(escape(title)).append("</a>");
                        }
                        html.append("</li>");
                    }
                    html.append("</ol></body></html>");
                    send(exchange, 200, "text/html; charset=utf-8", html.toString());
                    break;
                }
                default:
                    send(exchange, 404, "text/plain; charset=utf-8", "not found: " + path);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        String json = args.length > 1 ? new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8) : "{}";
        ContentServer server = new ContentServer(port, json).start();
        System.out.println("ContentServer serving on " + server.baseUrl());
    }
}
