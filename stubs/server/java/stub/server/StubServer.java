// A stand-in for the app's backend: one small HTTP server on 127.0.0.1 that answers every path the
// app posts to with the app's envelope (result = Base64 of the AES of the JSON), serves stored
// files by GET and takes uploads. The answers come from Api, its in-memory state.
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class StubServer {
    /** The seed, relative to the project root. */
    public static final String DEFAULT_SEED = "stubs/server/seed.json";
    static final String KEY = "YOUR_AES_KEY_16B";

    private final HttpServer http;
    private final Api api;
    private final Path files;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int uploadCount;

    /** args: port (default 8080), optional seed path. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String seed = args.length > 1 ? args[1] : DEFAULT_SEED;
        StubServer server = start(port, seed);
        System.out.println("Stand-in backend on http://127.0.0.1:" + server.port() + "/ (seed " + seed + ")");
        new CountDownLatch(1).await();
    }

    /** Starts on the port (0 = a free one) with the default seed. */
    public static StubServer start(int port) throws IOException {
        return start(port, DEFAULT_SEED);
    }

    public static StubServer start(int port, String seed) throws IOException {
        return new StubServer(port, Paths.get(seed));
    }

    private StubServer(int port, Path seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        files = seed.toAbsolutePath().getParent().resolve("files");
        api = new Api(JSON.parseObject(Files.readString(seed)));
        api.base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Billing: only a test marks an order paid; that credits its coins or VIP days. */
    public boolean markPaid(String orderNum) {
        synchronized (api) {
            return api.markPaid(orderNum);
        }
    }

    /** The feedback received so far: {title, content, account, createTime} each. */
    public List<JSONObject> feedback() {
        synchronized (api) {
            return new ArrayList<>(api.feedback);
        }
    }

    /** The last verification code sent to the mobile (any type), or null. */
    public String lastCode(String mobile) {
        synchronized (api) {
            return api.lastCodes.get(mobile);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().substring(1);
            if (ex.getRequestMethod().equals("GET")) {
                serve(ex, path);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            JSONObject answer;
            synchronized (api) {
                try {
                    Object result;
                    if (path.startsWith("upload/")) {
                        result = upload(ex, body, path.endsWith("batchUpload"));
                    } else {
                        String text = new String(body, StandardCharsets.UTF_8).trim();
                        JSONObject json = text.startsWith("{") ? JSON.parseObject(text) : new JSONObject();
                        result = api.call(path, userOf(ex.getRequestHeaders().getFirst("token")), json);
                    }
                    String plain = JSON.toJSONString(result, SerializerFeature.DisableCircularReferenceDetect).replace("\"files/", "\"" + api.base + "files/");
                    answer = envelope(0, "操作成功");
                    answer.put("result", encrypt(plain));
                } catch (Api.Fail f) {
                    answer = envelope(f.code, f.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    answer = envelope(1050000, "服务器错误：" + e);
                }
            }
            send(ex, 200, "application/json;charset=utf-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JSONObject envelope(int code, String message) {
        JSONObject e = new JSONObject();
        e.put("code", code);
        e.put("message", message);
        e.put("success", code == 0);
        return e;
    }

    /** The userId in the token header (Base64 of the AES of {userId, timeStamp}), or "". */
    private static String userOf(String token) {
        if (token == null || token.isEmpty()) return "";
        try {
            String plain = new String(aes(Cipher.DECRYPT_MODE, Base64.getMimeDecoder().decode(token)), StandardCharsets.UTF_8);
            Object json = JSON.parse(plain);
            return json instanceof JSONObject ? ((JSONObject) json).getString("userId") + "" : "";
        } catch (Exception e) {
            return "";
        }
    }

    static String encrypt(String plain) {
        return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] aes(int mode, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Multipart uploads: batchUpload (fields "files") answers the list of URLs, uploadUserHead
     * (field "file", its token is only the file length) the URL as a string.
     */
    private Object upload(HttpExchange ex, byte[] body, boolean batch) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw new Api.Fail(1040001, "不是文件上传");
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        JSONArray urls = new JSONArray();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, start + boundary.length);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int f = headers.indexOf("filename=\"");
            if (f >= 0) {
                String name = headers.substring(f + 10, headers.indexOf('"', f + 10)).replaceAll("[^A-Za-z0-9._-]", "_");
                String stored = "upload/" + (++uploadCount) + "_" + name;
                byte[] content = new byte[Math.max(0, next - 2 - (headersEnd + 4))];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                uploads.put(stored, content);
                urls.add(api.base + "files/" + stored);
            }
            start = next;
        }
        if (urls.isEmpty()) throw new Api.Fail(1040001, "没有文件");
        return batch ? urls : urls.get(0);
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** GET files/...: an upload, or a file under stubs/server/files. */
    private void serve(HttpExchange ex, String path) throws IOException {
        byte[] data = null;
        if (path.startsWith("files/")) {
            String name = path.substring(6);
            synchronized (api) {
                data = uploads.get(name);
            }
            Path file = files.resolve(name).normalize();
            if (data == null && file.startsWith(files) && Files.isRegularFile(file)) data = Files.readAllBytes(file);
        }
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = path.endsWith(".png") ? "image/png" : path.endsWith(".mp4") ? "video/mp4"
                : path.endsWith(".html") ? "text/html; charset=utf-8"
                : path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) ex.getResponseBody().write(data);
    }
}
