// Stand-in for the app's REST API server (NOT the real server): a small loopback HTTP server for
// tests and local runs. It answers /app/api/<endpoint> with real logic over in-memory state seeded
// from seed.json, serves placeholder images under /images/ and uploaded files under /uploads/.
package com.lanvania.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ApiServer {
    static final String PREFIX = "/app/api/";

    /** One recorded API call: endpoint path without the /app/api/ prefix and without the query. */
    public static final class Request {
        public final String method, path, token;
        public final Map<String, String> params, files;

        Request(String method, String path, String token, Map<String, String> params, Map<String, String> files) {
            this.method = method;
            this.path = path;
            this.token = token;
            this.params = Collections.unmodifiableMap(params);
            this.files = Collections.unmodifiableMap(files);
        }

        @Override public String toString() {
            return method + " " + path + " " + params + (files.isEmpty() ? "" : " files=" + files);
        }
    }

    /** An account as the server holds it (live object; read it, do not change it from tests). */
    public static final class User {
        public int id;
        public String name, email, password, phoneNumber, imei1 = "", imei2 = "", serialNumber = "";
        public String profileImage, fcmToken, createdAt, updatedAt;
    }

    private final int requestedPort;
    private final Api api;
    private final List<Request> requests = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private HttpServer server;

    /** Seed from the classpath resource seed.json; port 0 picks a free port. */
    public ApiServer(int port) {
        this(port, null);
    }

    /** Seed from the given file (null = classpath resource seed.json). */
    public ApiServer(int port, Path seedFile) {
        this.requestedPort = port;
        this.api = new Api(Api.loadSeed(seedFile), this::root);
    }

    public synchronized ApiServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public int port() {
        return server != null ? server.getAddress().getPort() : requestedPort;
    }

    /** http://127.0.0.1:<port>/ : images and uploads live under it. */
    public String root() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The app's Retrofit base URL: http://127.0.0.1:<port>/app/api/ */
    public String baseUrl() {
        return root() + PREFIX.substring(1);
    }

    // ----- state readers for tests -----
    public synchronized List<Request> requests() { return new ArrayList<>(requests); }
    public synchronized void clearRequests() { requests.clear(); }
    public synchronized String lastOtp(String email) { return api.lastOtp.get(norm(email)); }
    public synchronized User user(String email) { return api.userByEmail(email); }
    public synchronized String fcmToken(String email) { User u = user(email); return u == null ? null : u.fcmToken; }
    public synchronized boolean tokenValid(String token) { return api.tokens.containsKey(token); }
    public synchronized List<Map<String, String>> feedbacks() { return new ArrayList<>(api.feedbacks); }
    public synchronized List<Map<String, String>> supports() { return new ArrayList<>(api.supports); }
    public synchronized List<Map<String, String>> extensions() { return new ArrayList<>(api.extensions); }
    /** Bytes of an uploaded file by its stored name (the last segment of its /uploads/ URL). */
    public synchronized byte[] upload(String storedName) { return api.uploads.get(storedName); }

    static String norm(String email) {
        return email == null ? "" : email.trim().toLowerCase();
    }

    // ----- HTTP -----
    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith(PREFIX)) {
                api(ex, URLDecoder.decode(path.substring(PREFIX.length()), StandardCharsets.UTF_8));
            } else if (path.startsWith("/images/") && path.length() > 8) {
                send(ex, 200, "image/png", images.computeIfAbsent(path.substring(8), ApiServer::placeholderPng));
            } else if (path.startsWith("/uploads/") && api.uploads.containsKey(path.substring(9))) {
                String name = path.substring(9);
                String type = URLConnection.guessContentTypeFromName(name);
                send(ex, 200, type == null ? "application/octet-stream" : type, api.uploads.get(name));
            } else {
                sendJson(ex, 404, Api.m("message", "Not found."));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                sendJson(ex, 500, Api.m("message", "Server error: " + e));
            } catch (IOException ignored) {
                // headers were already sent
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String route) throws IOException {
        while (route.endsWith("/")) route = route.substring(0, route.length() - 1);
        int slash = route.indexOf('/');
        String endpoint = slash < 0 ? route : route.substring(0, slash);
        String arg = slash < 0 ? null : route.substring(slash + 1);

        Map<String, String> params = new LinkedHashMap<>();
        Map<String, String> files = new LinkedHashMap<>();
        Map<String, byte[]> fileData = new HashMap<>();
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, type, params, files, fileData);
        } else if (type != null && type.toLowerCase().contains("x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
        }
        String token = bearer(ex.getRequestHeaders().getFirst("Authorization"));
        requests.add(new Request(ex.getRequestMethod(), route, token, params, files));

        Api.Reply reply;
        try {
            reply = api.call(endpoint, arg, params, files, fileData, token);
        } catch (Api.Fail f) {
            reply = new Api.Reply(f.status, Api.m("message", f.getMessage(), "status_code", f.status));
        }
        sendJson(ex, reply.status, reply.body);
    }

    /** "Bearer abc" -> "abc"; missing, empty or "null" -> null. */
    static String bearer(String header) {
        if (header == null) return null;
        String t = header.trim();
        if (t.regionMatches(true, 0, "Bearer", 0, 6)) t = t.substring(6).trim();
        return t.isEmpty() || t.equals("null") ? null : t;
    }

    private void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", api.gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    static void parseUrlEncoded(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Minimal multipart/form-data reader: text parts go to params, file parts to files/fileData. */
    static void parseMultipart(byte[] body, String contentType, Map<String, String> params,
                               Map<String, String> files, Map<String, byte[]> fileData) {
        String boundary = headerAttr(contentType, "boundary");
        if (boundary == null) return;
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // The first delimiter may sit at the very start of the body (no leading CRLF).
        int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        if (pos < 0) return;
        pos += delim.length - 2;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headStart = pos + 2; // skip CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0) return;
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) return;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            String disposition = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) disposition = line;
            }
            String name = disposition == null ? null : headerAttr(disposition, "name");
            String filename = disposition == null ? null : headerAttr(disposition, "filename");
            if (name != null) {
                if (filename != null) {
                    files.put(name, filename);
                    fileData.put(name, content);
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next + delim.length;
        }
    }

    /** Reads attr=value or attr="value" out of a header value. */
    static String headerAttr(String header, String attr) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(attr)) {
                String v = p.substring(eq + 1).trim();
                return v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A solid-colour 64x64 PNG whose colour is derived from the image name. */
    static byte[] placeholderPng(String name) {
        float hue = (name.hashCode() & 0xffff) / 65535f;
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.85f);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Start command: port from -Dstub.port (default 8089), seed file from args[0] or -Dstub.seed. */
    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        String seed = args.length > 0 ? args[0] : System.getProperty("stub.seed");
        ApiServer s = new ApiServer(Integer.getInteger("stub.port", 8089), seed == null ? null : Path.of(seed)).start();
        System.out.println("Stand-in API server listening at " + s.baseUrl());
    }
}
