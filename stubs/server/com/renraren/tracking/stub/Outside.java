/* Stand-in for the two outside servers the app calls: Qiniu's upload host (form upload of the served
 * com.qiniu:qiniu-android-sdk) and Baidu OCR's vehicle_license recognition; also the backend's URL that
 * WeChat Pay's server notifies of a payment. */
package com.renraren.tracking.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renraren.tracking.stub.StubServer.Req;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

final class Outside {
    private static final String OCR_PATH = "rest/2.0/ocr/v1/vehicle_license";
    private static final String WXPAY_NOTIFY_PATH = "wxpay/notify";
    /** The fields Baidu's vehicle_license recognition reports, in its order. */
    private static final String[] LICENSE_FIELDS = {"号牌号码", "车辆类型", "所有人", "住址", "使用性质", "品牌型号", "车辆识别代号", "发动机号码", "注册日期", "发证日期"};
    private static final byte[] PNG_SIGNATURE = {(byte) 137, 80, 78, 71, 13, 10, 26, 10};
    private static final byte[] NUL = {0};

    private final State s;

    Outside(State state) {
        this.s = state;
    }

    /** Serves the request if it is an upload (POST "/"), an OCR call, WeChat Pay's notice or a GET of an uploaded key. */
    boolean serve(Req req, HttpExchange ex) throws IOException {
        if ("POST".equals(req.method) && req.path.isEmpty()) {
            upload(req, ex);
            return true;
        }
        if ("POST".equals(req.method) && OCR_PATH.equals(req.path)) {
            ocr(req, ex);
            return true;
        }
        if ("POST".equals(req.method) && WXPAY_NOTIFY_PATH.equals(req.path)) {
            wxPayNotify(req, ex);
            return true;
        }
        if ("GET".equals(req.method)) {
            byte[] data;
            synchronized (s) {
                data = s.uploads.get(req.path);
            }
            if (data != null) {
                StubServer.send(ex, 200, "application/octet-stream", data);
                return true;
            }
        }
        return false;
    }

    // ---- WeChat Pay's payment notice: XML with the order number (out_trade_no) and the amount in fen (total_fee) ----

    /** Pays the WeChat order as a wallet payment would; refuses an order it did not issue for WeChat, one not unpaid, or another amount. */
    private void wxPayNotify(Req req, HttpExchange ex) throws IOException {
        String xml = new String(req.body, StandardCharsets.UTF_8);
        String error;
        synchronized (s) {
            State.Order order = s.orderByNo(xmlField(xml, "out_trade_no"));
            error = order == null || order.payType != 1 ? "order not exist"
                    : order.status != 0 ? "order paid or closed"
                    : !String.valueOf(order.money).equals(xmlField(xml, "total_fee")) ? "total_fee not match" : null;
            if (error == null) {
                s.paid(order);
            }
        }
        String reply = "<xml><return_code><![CDATA[" + (error == null ? "SUCCESS" : "FAIL") + "]]></return_code><return_msg><![CDATA["
                + (error == null ? "OK" : error) + "]]></return_msg></xml>";
        StubServer.send(ex, 200, "text/xml", reply.getBytes(StandardCharsets.UTF_8));
    }

    /** The text of the element, with or without CDATA; "" when absent. */
    private static String xmlField(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">(?:<!\\[CDATA\\[)?(.*?)(?:\\]\\]>)?</" + name + ">").matcher(xml);
        return m.find() ? m.group(1).trim() : "";
    }

    // ---- Qiniu form upload: multipart fields token, key (optional), crc32 (optional), file ----

    private void upload(Req req, HttpExchange ex) throws IOException {
        String token = req.params.get("token");
        byte[] data = req.parts.get("file");
        int status = 200;
        JsonObject reply = new JsonObject();
        synchronized (s) {
            if (token == null || token.isEmpty()) {
                status = 401;
                reply.addProperty("error", "token not specified");
            } else if (!s.qiniuTokens.contains(token)) {
                status = 401;
                reply.addProperty("error", "bad token");
            } else if (deadline(token) < System.currentTimeMillis() / 1000) {
                status = 401;
                reply.addProperty("error", "expired token");
            } else if (data == null) {
                status = 400;
                reply.addProperty("error", "file is empty");
            } else if (req.params.containsKey("crc32") && !req.params.get("crc32").equals(String.valueOf(crc32(data)))) {
                status = 406;
                reply.addProperty("error", "crc32 not match");
            } else {
                String hash = etag(data);
                String key = req.params.containsKey("key") ? req.params.get("key") : hash;
                byte[] old = s.uploads.get(key);
                if (old != null && !Arrays.equals(old, data)) {
                    status = 614;
                    reply.addProperty("error", "file exists");
                } else {
                    s.uploads.put(key, data);
                    reply.addProperty("hash", hash);
                    reply.addProperty("key", key);
                }
            }
        }
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(System.nanoTime()));
        StubServer.send(ex, status, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Only the policy's deadline is read here. Qiniu also checks the token's signature against the
     * account's key and enforces the policy's scope (bucket and key); this stub ignores both and
     * accepts any token in its set until the deadline passes.
     */
    private static long deadline(String token) {
        String[] parts = token.split(":");
        try {
            String policy = new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8);
            return JsonParser.parseString(policy).getAsJsonObject().get("deadline").getAsLong();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static long crc32(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        return crc.getValue();
    }

    /** Qiniu's etag: SHA-1 of the data (or of the SHA-1s of its 4 MB blocks) with a marker byte, URL-safe Base64. */
    static String etag(byte[] data) {
        int block = 4 << 20;
        byte[] out;
        if (data.length <= block) {
            out = concat(new byte[]{0x16}, State.hash("SHA-1", data));
        } else {
            ByteArrayOutputStream hashes = new ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += block) {
                byte[] h = State.hash("SHA-1", Arrays.copyOfRange(data, i, Math.min(i + block, data.length)));
                hashes.write(h, 0, h.length);
            }
            out = concat(new byte[]{(byte) 0x96}, State.hash("SHA-1", hashes.toByteArray()));
        }
        return Base64.getUrlEncoder().encodeToString(out);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] c = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    // ---- Baidu OCR: form fields image (Base64) and detect_direction, query access_token ----

    private void ocr(Req req, HttpExchange ex) throws IOException {
        boolean known;
        synchronized (s) {
            known = s.baiduTokens.contains(req.params.get("access_token"));
        }
        JsonObject reply = new JsonObject();
        String image = req.params.get("image");
        Map<String, String> text = null;
        if (known && image != null && !image.isEmpty()) {
            try {
                text = pngText(Base64.getMimeDecoder().decode(image));
            } catch (IllegalArgumentException | DataFormatException e) {
                text = null;
            }
        }
        if (!known) {
            reply.addProperty("error_code", 110);
            reply.addProperty("error_msg", "Access token invalid or no longer valid");
        } else if (image == null || image.isEmpty()) {
            reply.addProperty("error_code", 216101);
            reply.addProperty("error_msg", "not enough param");
        } else if (text == null) {
            reply.addProperty("error_code", 216201);
            reply.addProperty("error_msg", "image format error");
        } else {
            reply.addProperty("log_id", System.nanoTime());
            if ("true".equals(req.params.get("detect_direction"))) {
                // Baidu reports the image's detected rotation here; this stub always answers 0,
                // whatever the image.
                reply.addProperty("direction", 0);
            }
            JsonObject words = new JsonObject();
            for (String field : LICENSE_FIELDS) {
                if (text.containsKey(field)) {
                    JsonObject w = new JsonObject();
                    w.addProperty("words", text.get(field));
                    words.add(field, w);
                }
            }
            reply.addProperty("words_result_num", words.size());
            reply.add("words_result", words);
        }
        StubServer.send(ex, 200, StubServer.JSON, reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The text chunks (tEXt, zTXt, iTXt) of a PNG, keyword to text, both read as UTF-8; null if it is no PNG. */
    static Map<String, String> pngText(byte[] png) throws DataFormatException {
        if (png.length < 8 || !Arrays.equals(Arrays.copyOf(png, 8), PNG_SIGNATURE)) {
            return null;
        }
        Map<String, String> text = new LinkedHashMap<>();
        ByteBuffer buf = ByteBuffer.wrap(png, 8, png.length - 8);
        while (buf.remaining() >= 12) {
            int length = buf.getInt();
            byte[] type = new byte[4];
            buf.get(type);
            if (length < 0 || length > buf.remaining() - 4) {
                return null;
            }
            byte[] data = new byte[length];
            buf.get(data);
            buf.getInt();
            String chunk = new String(type, StandardCharsets.ISO_8859_1);
            int nul = Req.indexOf(data, NUL, 0);
            if (nul <= 0) {
                continue;
            }
            String key = new String(data, 0, nul, StandardCharsets.UTF_8);
            if (chunk.equals("tEXt")) {
                text.put(key, new String(data, nul + 1, length - nul - 1, StandardCharsets.UTF_8));
            } else if (chunk.equals("zTXt") && nul + 2 <= length) {
                text.put(key, new String(inflate(Arrays.copyOfRange(data, nul + 2, length)), StandardCharsets.UTF_8));
            } else if (chunk.equals("iTXt") && nul + 3 <= length) {
                boolean compressed = data[nul + 1] == 1;
                int langEnd = Req.indexOf(data, NUL, nul + 3);
                int transEnd = langEnd < 0 ? -1 : Req.indexOf(data, NUL, langEnd + 1);
                if (transEnd >= 0) {
                    byte[] body = Arrays.copyOfRange(data, transEnd + 1, length);
                    text.put(key, new String(compressed ? inflate(body) : body, StandardCharsets.UTF_8));
                }
            } else if (chunk.equals("IEND")) {
                break;
            }
        }
        return text;
    }

    private static byte[] inflate(byte[] data) throws DataFormatException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!inflater.finished()) {
            int n = inflater.inflate(buf);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            out.write(buf, 0, n);
        }
        inflater.end();
        return out.toByteArray();
    }
}
