/*
 * Stands in for the app's content server, which can't be had: a small HTTP server on loopback
 * (the JDK's com.sun.net.httpserver) answering the app's POST /request ("getData",
 * "sendContactData") and serving GET /content.zip. The zip is built at start from the plain JSON
 * sample data in stubs/server/data (or the folder in the system property content.data): each
 * <name>.json becomes content/<name>, encrypted the way AppUtils.decrypt reads it (PBKDF2 key,
 * DESede/ECB/PKCS5Padding, Base64), in a zip with the password TaskRunnable extracts with.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

/**
 * Builds the encrypted zip once in start, before binding, so a missing or empty data folder fails
 * start with an IOException and every later GET /content.zip returns the same bytes. Requests run
 * on daemon threads, so an embedding process can exit without calling stop. Each POST /request
 * goes through form decoding, then answer, which checks required fields and replies with a status
 * of "1" or "0". A failNext code applies to one /request only, because handle resets it to 0 as it
 * reads it. The getData reply points dataUrl at this server's own port and gives the zip's byte
 * length as fileSzie.
 */
public final class ContentServer {
    static final String CONTENT_PASSWORD = "YOUR_CONTENT_PASSWORD";
    static final String ZIP_PASSWORD = "ZIP_PASSWORD_PLACEHOLDER";

    private final HttpServer http;
    private final byte[] zip;
    private final AtomicInteger failNext = new AtomicInteger();

    private ContentServer(HttpServer http, byte[] zip) {
        this.http = http;
        this.zip = zip;
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static ContentServer start(int port) throws Exception {
        byte[] zip = buildZip(new File(System.getProperty("content.data", "stubs/server/data")));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ContentServer s = new ContentServer(http, zip);
        http.createContext("/", s::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** Test hook: the next /request answers with this HTTP code and an empty body. */
    public void failNext(int httpCode) { failNext.set(httpCode); }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/request") && ex.getRequestMethod().equals("POST")) {
                int fail = failNext.getAndSet(0);
                if (fail != 0) { ex.sendResponseHeaders(fail, -1); return; }
                Map<String, String> f = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                send(ex, 200, "application/json; charset=utf-8", answer(f).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/content.zip") && ex.getRequestMethod().equals("GET")) {
                send(ex, 200, "application/zip", zip);
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        }
    }

    private String answer(Map<String, String> f) {
        String action = f.getOrDefault("action", "");
        if (action.equals("getData")) {
            String missing = missing(f, "signature", "package_name");
            if (missing == null && !f.containsKey("country")) missing = "country";
            if (missing != null) return json("0", "Missing " + missing, "");
            return json("1", "", ",\"dataUrl\":\"http://127.0.0.1:" + port() + "/content.zip\",\"fileSzie\":\"" + zip.length + "\"");
        }
        if (action.equals("sendContactData")) {
            String missing = missing(f, "email", "message");
            return missing != null ? json("0", "Missing " + missing, "") : json("1", "Thank you", "");
        }
        return json("0", "Unknown action " + action, "");
    }

    private static String missing(Map<String, String> f, String... keys) {
        for (String k : keys) if (f.getOrDefault(k, "").trim().isEmpty()) return k;
        return null;
    }

    private static String json(String status, String message, String rest) {
        String m = message.replace("\\", "\\\\").replace("\"", "\\\"");
        return "{\"status\":\"" + status + "\",\"message\":\"" + m + "\"" + rest + "}";
    }

    private static Map<String, String> form(String body) {
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** The content's own encoding, the reverse of AppUtils.decrypt. */
    static String encrypt(String json) throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        byte[] key = factory.generateSecret(new PBEKeySpec(CONTENT_PASSWORD.toCharArray(),
                "salt".getBytes(StandardCharsets.UTF_8), 65536, 192)).getEncoded();
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DESede"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
    }

    static byte[] buildZip(File dataDir) throws Exception {
        File[] files = dataDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null || files.length == 0)
            throw new IOException("No sample data (*.json) in " + dataDir.getAbsolutePath() + "; set -Dcontent.data");
        Arrays.sort(files);
        File tmp = Files.createTempDirectory("content-server").toFile(), out = new File(tmp, "content.zip");
        try (ZipFile zf = new ZipFile(out, ZIP_PASSWORD.toCharArray())) {
            for (File f : files) {
                ZipParameters p = new ZipParameters();
                p.setEncryptFiles(true);
                p.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
                p.setFileNameInZip("content/" + f.getName().substring(0, f.getName().length() - 5));
                String text = encrypt(Files.readString(f.toPath(), StandardCharsets.UTF_8));
                try (InputStream in = new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))) {
                    zf.addStream(in, p);
                }
            }
            return Files.readAllBytes(out.toPath());
        } finally {
            out.delete();
            tmp.delete();
        }
    }

    public static void main(String[] args) throws Exception {
        ContentServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Content server on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }
}
