// Stand-in for the storage service the app uploads to (S3, reached through Cognito's anonymous identity), which
// has no server here: a plain JDK HttpServer on 127.0.0.1. AWSUtils points the AWS SDK's S3 and Cognito clients at
// it when the system property aws.endpoint holds its URL (the start command and tests set it). It answers
// Cognito's GetId and GetCredentialsForIdentity with a fresh identity and session keys (no sign-in is checked),
// keeps the bytes of each PutObject (path-style PUT /bucket/key, plain or aws-chunked) under its key, answers with
// the bytes' MD5 as ETag as the SDK verifies, and hands them back on GET /bucket/key (a Range's part with 206, as a
// downloader asks; HEAD gives the length alone).
// start() returns "http://127.0.0.1:port"; object(key) gives the bytes kept under a key; stored is told of each
// object kept, with the URL it is served at.
package standin.s3;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Objects are kept by key alone, with the bucket part of the path dropped, so the same key in two
 * buckets is one object here; S3 keeps objects per bucket. No request signature is checked, where
 * S3 rejects a request whose signature does not match.
 */
public final class S3StandIn {
    private static final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static String url;
    /** Told of each object kept: the URL it is served at and its bytes (the start command has the phone's player know a video). */
    public static volatile BiConsumer<String, byte[]> stored = (at, data) -> { };

    private S3StandIn() {}

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", S3StandIn::handle);
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        return url;
    }

    /** The bytes kept under key (the object key, without the bucket), or null. */
    public static byte[] object(String key) {
        return objects.get(key);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String target = exchange.getRequestHeaders().getFirst("X-Amz-Target");
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8");
            // path-style: /bucket/key
            int slash = path.indexOf('/', 1);
            String key = slash < 0 ? "" : path.substring(slash + 1);
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            if (target != null) {
                cognito(exchange, target);
            } else if ("PUT".equals(exchange.getRequestMethod())) {
                String decodedLength = exchange.getRequestHeaders().getFirst("x-amz-decoded-content-length");
                byte[] data = decodedLength != null ? unchunk(body) : body;
                objects.put(key, data);
                stored.accept(url + path, data);
                exchange.getResponseHeaders().add("ETag", "\"" + md5Hex(data) + "\"");
                exchange.sendResponseHeaders(200, -1);
            } else if (("GET".equals(exchange.getRequestMethod()) || head) && objects.containsKey(key)) {
                byte[] data = objects.get(key);
                String range = exchange.getRequestHeaders().getFirst("Range");
                Matcher asked = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range == null ? "" : range);
                boolean ranged = asked.matches();
                int from = ranged ? Integer.parseInt(asked.group(1)) : 0;
                int to = ranged && !asked.group(2).isEmpty() ? Math.min(data.length - 1, Integer.parseInt(asked.group(2))) : data.length - 1;
                int length = to - from + 1;
                if (ranged) exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
                exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
                exchange.getResponseHeaders().add("Content-Length", String.valueOf(length)); // what a HEAD gets; sendResponseHeaders sets a GET's itself
                exchange.sendResponseHeaders(ranged ? 206 : 200, head ? -1 : length);
                if (!head) exchange.getResponseBody().write(data, from, length);
            } else {
                // Anything else gets a bare 404 with no body, DELETE and a GET of an absent key
                // included. S3 answers a delete with 204 and a missing key with an XML NoSuchKey
                // error.
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private static void cognito(HttpExchange exchange, String target) throws IOException {
        // Every call makes a new identity, so GetCredentialsForIdentity answers with an IdentityId
        // other than the one in the request. Cognito returns the id it was asked about.
        String identity = "us-west-1:" + UUID.randomUUID();
        String json;
        if (target.endsWith(".GetId")) {
            json = "{\"IdentityId\":\"" + identity + "\"}";
        } else if (target.endsWith(".GetCredentialsForIdentity")) {
            long expiration = System.currentTimeMillis() / 1000 + 3600;
            json = "{\"IdentityId\":\"" + identity + "\",\"Credentials\":{\"AccessKeyId\":\"local-"
                    + UUID.randomUUID() + "\",\"SecretKey\":\"" + UUID.randomUUID() + "\",\"SessionToken\":\""
                    + UUID.randomUUID() + "\",\"Expiration\":" + expiration + "}}";
        } else {
            exchange.sendResponseHeaders(400, -1);
            return;
        }
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/x-amz-json-1.1");
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
    }

    /** aws-chunked body: "hex-size;chunk-signature=...\r\n" data "\r\n", ending with a zero-size chunk. */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int lineEnd = at;
            while (lineEnd + 1 < body.length && !(body[lineEnd] == '\r' && body[lineEnd + 1] == '\n')) lineEnd++;
            String header = new String(body, at, lineEnd - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(body, lineEnd + 2, size);
            at = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static String md5Hex(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
