/*
 * Stands in for Aliyun OSS (the object store the app uploads photos to with the real
 * com.aliyun.dpa:oss-android-sdk). A small HTTP/1.1 server on 127.0.0.1: PutObject stores the body
 * and answers the ETag the SDK reads, GET/HEAD serve the stored object. Both addressing styles
 * are understood: path style "/bucket/key" (what the SDK sends for an IP endpoint) and virtual-host
 * style "Host: bucket.<endpoint host>" (the public URL the app builds). Uploads need the STS
 * security token that the app server handed out. Written on a plain socket because the SDK reads
 * the response header "ETag" with exact case, which the JDK HttpServer would rewrite to "Etag".
 */
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class OssServer {
    /** One stored object: its bytes, content type and ETag. */
    public static final class StoredObject {
        public final byte[] data;
        public final String contentType;
        public final String etag;

        StoredObject(byte[] data, String contentType, String etag) {
            this.data = data;
            this.contentType = contentType;
            this.etag = etag;
        }
    }

    private final ServerSocket socket;
    private final Map<String, StoredObject> objects = new ConcurrentHashMap<>();
    /** STS security token → the access key id it was issued with. */
    private final Map<String, String> issuedTokens = new ConcurrentHashMap<>();

    OssServer() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptLoop, "oss-replacement");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public String host() {
        return "127.0.0.1";
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** The endpoint the app's OSS client is given. */
    public String endpoint() {
        return "http://" + host() + ":" + port();
    }

    /** Issues a fresh STS key set: {accessKeyId, accessKeySecret, securityToken}. */
    String[] issueStsCredentials() {
        String keyId = "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        String secret = UUID.randomUUID().toString().replace("-", "");
        String token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        issuedTokens.put(token, keyId);
        return new String[]{keyId, secret, token};
    }

    /** The object stored under bucket/key, or null. */
    public StoredObject object(String bucket, String key) {
        return objects.get(bucket + "/" + key);
    }

    /** Every stored object, keyed "bucket/key". */
    public Map<String, StoredObject> objects() {
        return new TreeMap<>(objects);
    }

    void stop() throws IOException {
        socket.close();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread worker = new Thread(() -> serve(client), "oss-replacement-conn");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket s = client) {
            InputStream in = s.getInputStream();
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) {
                return;
            }
            String[] parts = requestLine.split(" ");
            String method = parts[0];
            String target = parts.length > 1 ? parts[1] : "/";
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
            byte[] body = readBody(in, headers);
            respond(s.getOutputStream(), method, target, headers, body);
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private void respond(OutputStream out, String method, String target, Map<String, String> headers, byte[] body)
            throws IOException {
        int query = target.indexOf('?');
        String path = URLDecoder.decode(query >= 0 ? target.substring(0, query) : target, "UTF-8")
                .replace("+", " ");
        String host = headers.getOrDefault("Host", host());
        int colon = host.lastIndexOf(':');
        String hostName = colon > 0 ? host.substring(0, colon) : host;
        String bucket;
        String key;
        if (hostName.toLowerCase(Locale.ROOT).endsWith("." + host())) {
            bucket = hostName.substring(0, hostName.length() - host().length() - 1);
            key = path.startsWith("/") ? path.substring(1) : path;
        } else {
            String rest = path.startsWith("/") ? path.substring(1) : path;
            int slash = rest.indexOf('/');
            bucket = slash > 0 ? rest.substring(0, slash) : rest;
            key = slash > 0 ? rest.substring(slash + 1) : "";
        }
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
        if (bucket.isEmpty() || key.isEmpty()) {
            write(out, 400, "Bad Request", requestId, null, "application/xml",
                    error("InvalidObjectName", "No bucket or object key.", requestId), method);
            return;
        }
        // Any bucket name is accepted with no bucket having to exist, unlike OSS, which answers
        // NoSuchBucket; only PUT, GET and HEAD are served, and every other method, such as DELETE
        // or POST, gets 405.
        switch (method) {
            case "PUT": {
                String token = headers.get("x-oss-security-token");
                String authorization = headers.getOrDefault("Authorization", "");
                String keyId = token == null ? null : issuedTokens.get(token);
                // Only the key id before the colon is compared; the signature after it is never
                // checked, unlike OSS, which recomputes the request signature with the access key
                // secret and rejects a mismatch. Issued tokens never expire here, while STS tokens
                // do.
                if (keyId == null || !authorization.startsWith("OSS " + keyId + ":")) {
                    write(out, 403, "Forbidden", requestId, null, "application/xml",
                            error("InvalidAccessKeyId", "The security token you provided is invalid.", requestId), method);
                    return;
                }
                if ("true".equalsIgnoreCase(headers.get("x-oss-forbid-overwrite")) && objects.containsKey(bucket + "/" + key)) {
                    write(out, 409, "Conflict", requestId, null, "application/xml",
                            error("FileAlreadyExists", "The object you specified already exists.", requestId), method);
                    return;
                }
                // A Content-MD5 header is not compared with the body here, while OSS rejects a
                // PutObject whose body does not match it.
                String etag = md5Hex(body);
                String type = headers.getOrDefault("Content-Type", "application/octet-stream");
                objects.put(bucket + "/" + key, new StoredObject(body, type, etag));
                write(out, 200, "OK", requestId, etag, null, new byte[0], method);
                return;
            }
            case "GET":
            case "HEAD": {
                // A Range header is ignored and the whole object is always sent with 200, while
                // OSS answers a valid range with 206 and just those bytes.
                StoredObject object = objects.get(bucket + "/" + key);
                if (object == null) {
                    write(out, 404, "Not Found", requestId, null, "application/xml",
                            error("NoSuchKey", "The specified key does not exist.", requestId), method);
                    return;
                }
                write(out, 200, "OK", requestId, object.etag, object.contentType, object.data, method);
                return;
            }
            default:
                write(out, 405, "Method Not Allowed", requestId, null, "application/xml",
                        error("MethodNotAllowed", "The specified method is not allowed.", requestId), method);
        }
    }

    private static void write(OutputStream out, int code, String reason, String requestId, String etag,
                              String contentType, byte[] body, String method) throws IOException {
        StringBuilder head = new StringBuilder();
        head.append("HTTP/1.1 ").append(code).append(' ').append(reason).append("\r\n");
        head.append("Server: AliyunOSS\r\n");
        head.append("x-oss-request-id: ").append(requestId).append("\r\n");
        if (etag != null) {
            head.append("ETag: \"").append(etag).append("\"\r\n");
        }
        if (contentType != null) {
            head.append("Content-Type: ").append(contentType).append("\r\n");
        }
        head.append("Content-Length: ").append(body.length).append("\r\n");
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (!"HEAD".equals(method)) {
            out.write(body);
        }
        out.flush();
    }

    private static byte[] error(String code, String message, String requestId) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + requestId + "</RequestId></Error>").getBytes(StandardCharsets.UTF_8);
    }

    private static String md5Hex(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1; c = in.read()) {
            if (c == '\n') {
                String text = line.toString("ISO-8859-1");
                return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
            }
            line.write(c);
        }
        return line.size() == 0 ? null : line.toString("ISO-8859-1");
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("Transfer-Encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (String size = readLine(in); size != null; size = readLine(in)) {
                int length = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (length == 0) {
                    for (String trailer = readLine(in); trailer != null && !trailer.isEmpty(); trailer = readLine(in)) {
                        // trailers are not used
                    }
                    break;
                }
                body.write(in.readNBytes(length));
                readLine(in);
            }
            return body.toByteArray();
        }
        String length = headers.get("Content-Length");
        return length == null ? new byte[0] : in.readNBytes(Integer.parseInt(length.trim()));
    }
}
