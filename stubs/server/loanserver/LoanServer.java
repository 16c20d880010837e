/*
 * Stand-in for the loan server, which cannot be had: a small working replacement on this machine's
 * loopback address, keeping users, SMS codes, certification states, bank cards and orders in
 * memory. Every answer is {"code":0,"message":"ok","data":...} or {"code":N,"message":"..."}.
 * Run it with stubs/server/run.sh [port]; tests start it in their own JVM on a free port.
 */
package loanserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class LoanServer {
    /** A handler for one path: returns the data of a success, or throws a Fail. */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    /** A refusal with the code and message the app shows. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static Fail fail(int code, String message) {
        return new Fail(code, message);
    }

    /** One request: its form and query parameters, its body and the caller's account. */
    public class Req {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        private final byte[] body;
        private final String token;

        Req(String path, Map<String, String> query, byte[] body, String token) {
            this.path = path;
            this.params.putAll(query);
            this.body = body;
            this.token = token;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public byte[] body() {
            return body;
        }

        /** The logged-in account of the session_token header, or null. */
        public Account account() {
            return token == null ? null : sessions.get(token);
        }

        /** The logged-in account; without a valid session the call is refused. */
        public Account requireAccount() {
            Account account = account();
            if (account == null) {
                throw fail(1, "登录已失效，请重新登录");
            }
            return account;
        }
    }

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    public final Map<String, Account> sessions = new ConcurrentHashMap<>();
    public final Sms sms = new Sms();
    public final Gson gson = new Gson();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private HttpServer http;

    /** Registers a route; a path ending in "/" serves every path below it. */
    public void on(String path, Route route) {
        routes.put(path, route);
    }

    /** Starts a session for the account and returns its new token. */
    public String login(Account account) {
        if (account.token != null) {
            sessions.remove(account.token);
        }
        account.token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(account.token, account);
        return account.token;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Starts a server with every area's routes on 127.0.0.1 (port 0: a free one). */
    public static LoanServer start(int port) throws IOException {
        LoanServer server = new LoanServer();
        LoginRoutes.register(server);
        ProfileRoutes.register(server);
        InfoRoutes.register(server);
        CardRoutes.register(server);
        OrderRoutes.register(server);
        RepayRoutes.register(server);
        MiscRoutes.register(server);
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server.new Dispatcher());
        server.http.start();
        System.out.println("loan server listening on http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    private class Dispatcher implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String path = exchange.getRequestURI().getPath().substring(1);
            byte[] body = readAll(exchange.getRequestBody());
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
            }
            Req req = new Req(path, params, body, exchange.getRequestHeaders().getFirst("session_token"));
            Route route = find(path);
            Object answer;
            if (route == null) {
                answer = result(404, "接口不存在", null);
            } else {
                try {
                    Object data = route.handle(req);
                    if (data instanceof Raw) {
                        send(exchange, (Raw) data);
                        return;
                    }
                    answer = result(0, "ok", data);
                } catch (Fail f) {
                    answer = result(f.code, f.getMessage(), null);
                } catch (Exception e) {
                    e.printStackTrace();
                    answer = result(500, "服务器内部错误", null);
                }
            }
            String json;
            try {
                json = gson.toJson(answer);
            } catch (RuntimeException e) {
                e.printStackTrace();
                json = gson.toJson(result(500, "服务器内部错误", null));
            }
            send(exchange, new Raw("application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8)));
        }

        private Route find(String path) {
            Route route = routes.get(path);
            if (route == null) {
                for (Map.Entry<String, Route> entry : routes.entrySet()) {
                    if (entry.getKey().endsWith("/") && path.startsWith(entry.getKey())) {
                        return entry.getValue();
                    }
                }
            }
            return route;
        }
    }

    /** A route answer sent as it is (a page or an image) instead of the JSON envelope. */
    public static class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static Map<String, Object> result(int code, String message, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("message", message);
        map.put("data", data);
        return map;
    }

    private static void send(HttpExchange exchange, Raw raw) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", raw.type);
        exchange.sendResponseHeaders(200, raw.bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(raw.bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parse(String query) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }
}
