/* Stand-in for the app's backend (the base URL in GlobalConfiguration, with its WeChat Pay notice URL), the Qiniu
 * upload host and Baidu's driving-licence OCR, served by one process on 127.0.0.1 for tests and the start command. */
package com.renraren.tracking.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stub server. Backend paths are POST "<area>/<name>.do" with form fields and answer
 * {"code","desc","result"}: "0" on success, "-1" with a message in desc when the request is refused,
 * "666" when the `token` header is not a live login token. Qiniu form upload is POST "/" (multipart),
 * Baidu OCR is POST "rest/2.0/ocr/v1/vehicle_license", WeChat Pay's payment notice is POST "wxpay/notify"
 * (XML), and GET "/<key>" returns an uploaded file.
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String JSON = "application/json;charset=UTF-8";
    /** The only backend paths that answer without a login token. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "user/sendVerifyCode.do", "user/register.do", "user/login.do", "user/forgetPassword.do"));

    private final HttpServer http;
    private final ExecutorService executor;
    private final State state;
    private final Outside outside;
    private final Map<String, Handler> routes = new HashMap<>();

    private StubServer(HttpServer http, ExecutorService executor, State state) {
        this.http = http;
        this.executor = executor;
        this.state = state;
        this.outside = new Outside(state);
        new AccountApi(state).addTo(routes);
        new ShopApi(state).addTo(routes);
        new CarApi(state).addTo(routes);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        StubServer server = new StubServer(http, executor, new State(loadSeed()));
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        String host = http.getAddress().getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code sent to this phone number and not used yet, or null. */
    public String codeFor(String phone) {
        synchronized (state) {
            return state.smsCodes.get(phone);
        }
    }

    /** Publishes a release: the version check offers the latest and forces it below the minimum. */
    public void setVersions(String latest, String minimum) {
        synchronized (state) {
            JsonObject v = state.seed.getAsJsonObject("version");
            v.addProperty("latest", latest);
            v.addProperty("minimum", minimum);
        }
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = StubServer.class.getClassLoader().getResourceAsStream("seed.json");
        if (in == null) {
            throw new IOException("seed.json is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req req = Req.read(ex);
            if (outside.serve(req, ex)) {
                return;
            }
            Handler handler = routes.get(req.path);
            if (handler == null || !"POST".equals(req.method)) {
                send(ex, 404, JSON, envelope(new Reply("404", "没有这个接口", JsonNull.INSTANCE)));
                return;
            }
            byte[] body;
            synchronized (state) {
                // Written out under the lock too: a result may be live state (the user's review, the seed).
                body = envelope(answer(req, handler));
            }
            send(ex, 200, JSON, body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, JSON, envelope(new Reply("500", String.valueOf(e), JsonNull.INSTANCE)));
        } finally {
            ex.close();
        }
    }

    /** The handler's reply; "666" on a path that needs a login and has none, "-1" when refused. */
    private Reply answer(Req req, Handler handler) {
        State.User user = state.tokens.get(req.header("token"));
        if (user == null && !OPEN.contains(req.path)) {
            return new Reply("666", "登录已失效，请重新登录", JsonNull.INSTANCE);
        }
        try {
            return handler.handle(req, user);
        } catch (Fail f) {
            return new Reply("-1", f.getMessage(), JsonNull.INSTANCE);
        }
    }

    private static byte[] envelope(Reply reply) {
        JsonObject o = new JsonObject();
        o.addProperty("code", reply.code);
        o.addProperty("desc", reply.desc);
        o.add("result", reply.result);
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A backend endpoint; user is null only on the open paths. */
    interface Handler {
        Reply handle(Req req, State.User user);
    }

    static final class Reply {
        final String code;
        final String desc;
        final JsonElement result;

        Reply(String code, String desc, JsonElement result) {
            this.code = code;
            this.desc = desc;
            this.result = result;
        }

        static Reply ok(Object result) {
            return new Reply("0", "成功", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        }

        /** Success without a result, with the message as desc. */
        static Reply done(String desc) {
            return new Reply("0", desc, JsonNull.INSTANCE);
        }
    }

    /** Refuses a request: the reply gets code "-1" and the message as desc. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message);
        }
    }

    /** One request: path without the leading "/", query and body fields merged, multipart parts. */
    static final class Req {
        final String method;
        final String path;
        final HttpExchange ex;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> parts = new HashMap<>();
        byte[] body;

        private Req(HttpExchange ex) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        }

        static Req read(HttpExchange ex) throws IOException {
            Req req = new Req(ex);
            byte[] body = readAll(ex.getRequestBody());
            req.body = body;
            parseForm(req.params, ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                req.parseMultipart(body, type);
            } else {
                // Form-encoded fields, whatever the Content-Type says: the app sends "application/json"
                // on its bodiless requests.
                parseForm(req.params, new String(body, StandardCharsets.UTF_8).trim());
            }
            return req;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The field, or null when absent. */
        String str(String name) {
            return params.get(name);
        }

        /** The field, refused when absent or empty. */
        String need(String name) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail("参数" + name + "不能为空");
            }
            return v;
        }

        int integer(String name, int absent) {
            return number(name, absent, Integer::valueOf);
        }

        int needInt(String name) {
            need(name);
            return integer(name, 0);
        }

        Double dbl(String name) {
            return number(name, null, Double::valueOf);
        }

        /** The field parsed, absent when missing or empty, refused when it does not parse. */
        private <T> T number(String name, T absent, Function<String, T> parse) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) {
                return absent;
            }
            try {
                return parse.apply(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail("参数" + name + "格式错误");
            }
        }

        private void parseMultipart(byte[] body, String type) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!m.find()) {
                return;
            }
            byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = headerEnd < 0 ? -1 : indexOf(body, delimiter, headerEnd + 4);
                if (next < 0) {
                    break;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
                Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers);
                if (name.find()) {
                    parts.put(name.group(1), data);
                    if (!Pattern.compile("filename=\"[^\"]*\"").matcher(headers).find()) {
                        params.put(name.group(1), new String(data, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        private static void parseForm(Map<String, String> into, String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            try {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    } else if (!pair.isEmpty()) {
                        into.put(URLDecoder.decode(pair, "UTF-8"), "");
                    }
                }
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }

        static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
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
}
