// Stand-in for the sign-in server (the LoginService of the app): a small HTTP server on loopback,
// built on com.sun.net.httpserver, answering send code, login (phone + SMS code, WeChat code),
// user info, update and cancel account with the {"code","msg","data"} envelope the app reads.
// It keeps what it is sent (users by phone, tokens, the last fields of each update) and accepts an
// SMS code only if it issued it for that phone. WeChat codes come from the WeChat app, which is
// outside this stand-in: any non-empty WeChat code signs in the user "wx_<code>".
package signin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SignInStubServer {
    public static final int DEFAULT_PORT = 18080;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    /** Codes issued, by phone. */
    private final Map<String, String> issuedCodes = new ConcurrentHashMap<>();
    /** Users by user key ("phone" or "wx_code"). */
    private final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    /** User key by token. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Every request received: path and form fields. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public synchronized SignInStubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The code last issued for the phone (the SMS the user would read), or null. */
    public String issuedCode(String phone) {
        return issuedCodes.get(phone);
    }

    public Map<String, Object> user(String key) {
        return users.get(key);
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parseForm(readBody(exchange.getRequestBody()));
        String token = exchange.getRequestHeaders().getFirst("token");
        received.add(path + " " + form);
        Object reply;
        if (path.endsWith("/user/sendCode")) {
            reply = sendCode(form.get("phone"));
        } else if (path.endsWith("/user/login")) {
            reply = login(form.get("phone"), form.get("code"));
        } else if (path.endsWith("/user/wechatLogin")) {
            reply = wechatLogin(form.get("code"));
        } else if (path.endsWith("/user/info")) {
            reply = userInfo(token);
        } else if (path.endsWith("/user/update")) {
            reply = update(token, form);
        } else if (path.endsWith("/user/cancel")) {
            reply = cancel(token);
        } else {
            reply = envelope(404, "unknown path " + path, null);
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return envelope(1001, "手机号格式不正确", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        issuedCodes.put(phone, code);
        System.out.println("[sign-in stand-in] SMS code for " + phone + ": " + code);
        return envelope(0, "ok", new LinkedHashMap<>());
    }

    private Object login(String phone, String code) {
        if (phone == null || code == null || !code.equals(issuedCodes.get(phone))) {
            return envelope(1002, "验证码错误", null);
        }
        issuedCodes.remove(phone);
        Map<String, Object> user = users.computeIfAbsent(phone, key -> newUser(key, "用户" + key.substring(key.length() - 4), phone));
        return loginReply(phone, user);
    }

    private Object wechatLogin(String code) {
        if (code == null || code.isEmpty()) {
            return envelope(1003, "微信授权失败", null);
        }
        String key = "wx_" + code;
        Map<String, Object> user = users.computeIfAbsent(key, k -> newUser(k, "微信用户", null));
        return loginReply(key, user);
    }

    private Object userInfo(String token) {
        Map<String, Object> user = userOf(token);
        if (user == null) {
            return envelope(401, "登录已失效", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userInfo", user);
        return envelope(0, "ok", data);
    }

    private Object update(String token, Map<String, String> fields) {
        Map<String, Object> user = userOf(token);
        if (user == null) {
            return envelope(401, "登录已失效", null);
        }
        for (Map.Entry<String, String> field : fields.entrySet()) {
            switch (field.getKey()) {
                case "gender":
                case "dataRetention":
                    user.put(field.getKey(), Integer.parseInt(field.getValue()));
                    break;
                default:
                    user.put(field.getKey(), field.getValue());
            }
        }
        return envelope(0, "ok", new LinkedHashMap<>());
    }

    private Object cancel(String token) {
        String key = token == null ? null : tokens.get(token);
        if (key == null) {
            return envelope(401, "登录已失效", null);
        }
        users.remove(key);
        tokens.values().removeIf(key::equals);
        return envelope(0, "ok", new LinkedHashMap<>());
    }

    private Map<String, Object> userOf(String token) {
        String key = token == null ? null : tokens.get(token);
        return key == null ? null : users.get(key);
    }

    private Map<String, Object> newUser(String key, String nickname, String phone) {
        Map<String, Object> user = new ConcurrentHashMap<>();
        user.put("userId", UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString());
        user.put("nickname", nickname);
        if (phone != null) {
            user.put("phone", phone);
        }
        user.put("gender", 0);
        user.put("dataRetention", 0);
        return user;
    }

    private Object loginReply(String key, Map<String, Object> user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, key);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("userInfo", user);
        return envelope(0, "ok", data);
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        if (body.isEmpty()) {
            return form;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            form.put(name, value);
        }
        return form;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new SignInStubServer().start(port);
        System.out.println("[sign-in stand-in] listening on http://127.0.0.1:" + port + "/");
    }
}
