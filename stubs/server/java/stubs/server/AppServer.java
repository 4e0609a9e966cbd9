/*
 * Stands in for the app's backend (the app server behind BuildConfig.BASE_URL, a placeholder host in
 * the first commit), together with the OSS replacement (OssServer). An HTTP server on 127.0.0.1
 * that speaks the app's protocol: POST with the JSON body {"vs": EncryptUtils.encrypt(params,
 * BODY_KEY)} (plain JSON params and multipart uploads too), the headers n / va (device JSON sealed
 * with HEADER_KEY) / sea / timeZone, and the XResult envelope {success, errorCode, errorMsg,
 * result (JSON text)} as answer. State is kept in memory; GET serves the files it stores and the
 * agreement pages.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import util.EncryptUtils;

public final class AppServer {
    /** One feedback or order complaint as stored by /app/feedback/add. */
    public static final class Feedback {
        public final String accountId;
        public final String type;
        public final String content;
        public final String contact;
        public final List<String> images;

        Feedback(String accountId, String type, String content, String contact, List<String> images) {
            this.accountId = accountId;
            this.type = type;
            this.content = content;
            this.contact = contact;
            this.images = images;
        }
    }

    /** A stored file served by GET. */
    public static final class StoredFile {
        public final String contentType;
        public final byte[] data;

        StoredFile(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    private interface Route {
        Object answer(Request request) throws Exception;
    }

    /** A decoded request: its params, the device it came from, and an uploaded part if any. */
    private static final class Request {
        JsonObject params = new JsonObject();
        JsonObject device;
        Map<String, String> query = new HashMap<>();
        String partName;
        String fileName;
        byte[] file;

        String param(String name) {
            JsonElement value = params.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final OssServer oss;
    private final Accounts accounts = new Accounts();
    private final Billing billing = new Billing();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    private final List<Feedback> feedback = Collections.synchronizedList(new ArrayList<>());
    private final String bucket = "kuaipai-idphoto";
    private final JsonObject clothes;
    private final JsonObject helpFunction;
    private final JsonArray helpMore;
    private volatile JsonObject offeredVersion;

    private AppServer() throws IOException {
        oss = new OssServer();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server-replacement");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        clothes = catalogue();
        JsonObject help = readJson("help_center.json");
        helpFunction = helpFunction(help.getAsJsonObject("function"));
        helpMore = help.getAsJsonArray("more");
        helpMore.forEach(section -> questions(section.getAsJsonObject().getAsJsonArray("contentList")));
        defineRoutes();
        agreementPage("/agreement/user", "用户协议");
        agreementPage("/agreement/privacy", "隐私政策");
        agreementPage("/agreement/vip", "会员服务协议");
        agreementPage("/agreement/accountCancel", "注销须知");
        http.start();
    }

    /** Starts the app-server and OSS replacements on ephemeral ports of 127.0.0.1. */
    public static AppServer start() throws IOException {
        return new AppServer();
    }

    /** The base URL the app is pointed at (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public OssServer oss() {
        return oss;
    }

    public void stop() throws IOException {
        http.stop(0);
        executor.shutdownNow();
        oss.stop();
    }

    // ---- state for tests -------------------------------------------------------------------

    /** Every SMS the gateway delivered, oldest first. */
    public List<Accounts.Sms> smsOutbox() {
        return accounts.outbox();
    }

    /** The last verification code sent to the number, or null. */
    public String lastCode(String mobile) {
        String code = null;
        for (Accounts.Sms sms : accounts.outbox()) {
            if (sms.mobile.equals(mobile)) {
                code = sms.code;
            }
        }
        return code;
    }

    /** Replaces the number's current account id, so the app's next request is "login expired". */
    public void expireSession(String mobile) {
        accounts.expireSession(mobile);
    }

    /** Every order, oldest first. */
    public List<Billing.Order> orders() {
        return billing.orders();
    }

    /** Marks a submitted order paid, as the pay channel's notification would, granting its VIP. */
    public void markOrderPaid(String orderId) {
        Billing.Order order = billing.markPaid(orderId);
        accounts.grant(order.account, order.product, order.payChannel);
    }

    /**
     * Buys a product for the number's (logged-in) account the way the app does, order, submit to
     * the channel, then marks the order paid; gives the order.
     */
    public Billing.Order buyVip(String mobile, String productId, String payChannel) throws Exception {
        Accounts.Account account = accounts.byMobile(mobile);
        if (account == null) {
            throw new IllegalStateException("no account for " + mobile);
        }
        Billing.Order order = billing.create(account, productId);
        billing.submit(order, payChannel);
        markOrderPaid(order.orderId);
        return order;
    }

    /** Offers a newer app version to the update check; null offers none again. */
    public void offerVersion(String versionName, String title, String content, boolean forceUpdate) {
        if (versionName == null) {
            offeredVersion = null;
            return;
        }
        JsonObject version = new JsonObject();
        version.addProperty("versionName", versionName);
        version.addProperty("title", title);
        version.addProperty("content", content);
        version.addProperty("forceUp", forceUpdate);
        version.addProperty("downloadUrl", storeFile("apk/app-" + versionName + ".apk",
                "application/vnd.android.package-archive", new byte[0]));
        offeredVersion = version;
    }

    /** The feedback and order complaints stored so far, oldest first. */
    public List<Feedback> feedback() {
        synchronized (feedback) {
            return new ArrayList<>(feedback);
        }
    }

    /** A file this server stores and serves (uploads, results, placeholders) by its URL, or null. */
    public StoredFile file(String url) {
        String path = URI.create(url).getPath();
        return files.get(path);
    }

    // ---- HTTP and protocol -----------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) || "HEAD".equals(exchange.getRequestMethod())) {
                StoredFile file = files.get(path);
                if (file == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, file.contentType, file.data);
                }
                return;
            }
            JsonObject envelope = new JsonObject();
            try {
                Route route = routes.get(normalize(path));
                if (route == null) {
                    throw new ApiError("404", "接口不存在", "No such interface");
                }
                Request request = read(exchange);
                String accountId = request.param("accountId");
                if (accounts.isStale(accountId)) {
                    throw new ApiError(Accounts.LOGIN_EXPIRED, "登录已过期", "Login expired");
                }
                Object result = route.answer(request);
                envelope.addProperty("success", true);
                envelope.addProperty("errorCode", "0");
                envelope.addProperty("errorMsg", "");
                if (result instanceof String) {
                    envelope.addProperty("result", (String) result);
                } else if (result != null) {
                    envelope.addProperty("result", GSON.toJson(result));
                }
            } catch (ApiError e) {
                envelope.addProperty("success", false);
                envelope.addProperty("errorCode", e.code);
                envelope.addProperty("errorMsg", e.getMessage());
                envelope.addProperty("errorMsgEn", e.messageEn);
            }
            send(exchange, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Request read(HttpExchange exchange) throws IOException, ApiError {
        Request request = new Request();
        String va = exchange.getRequestHeaders().getFirst("va");
        try {
            request.device = JsonParser.parseString(EncryptUtils.decrypt(va, AppConstants.HEADER_KEY)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError("1000", "请求头校验失败", "The request header is invalid");
        }
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    request.query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("multipart/form-data")) {
            readMultipart(request, body, contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""));
            request.query.forEach(request.params::addProperty);
            return request;
        }
        try {
            JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            request.params = json.has("vs")
                    ? JsonParser.parseString(EncryptUtils.decrypt(json.get("vs").getAsString(), AppConstants.BODY_KEY)).getAsJsonObject()
                    : json;
        } catch (RuntimeException e) {
            throw new ApiError("1000", "请求参数校验失败", "The request body is invalid");
        }
        return request;
    }

    /** Keeps the first part that carries a file; the parts are split on the boundary. */
    private static void readMultipart(Request request, byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headerStart);
            if (headerEnd < 0 || next < 0) {
                return;
            }
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null && request.file == null) {
                request.partName = name;
                request.fileName = fileName;
                request.file = java.util.Arrays.copyOfRange(body, headerEnd + 4, next);
            }
            start = next + 2;
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + name.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(code, head ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(body);
            }
        }
    }

    private static String normalize(String path) {
        String p = URI.create(path).getPath();
        return p.startsWith("/") ? p.substring(1) : p;
    }

    private String storeFile(String name, String contentType, byte[] data) {
        String path = "/files/" + name;
        files.put(path, new StoredFile(contentType, data));
        return baseUrl() + path;
    }

    // ---- the paths -------------------------------------------------------------------------

    private void defineRoutes() {
        // account
        routes.put("app/account/sendVerifyCode", r -> {
            accounts.sendCode(r.param("mobile"));
            return null;
        });
        routes.put("app/account/login", r -> session(accounts.login(r.param("mobile"), r.param("verifyCode"))));
        routes.put("app/account/quickLogin", r -> session(accounts.loginWithToken(r.param("token"))));
        routes.put("app/account/getNewAccountId", r -> accounts.newAccountId(r.param("token")));
        routes.put("app/account/getAccountInfo", r -> accounts.userInfo(accounts.require(r.param("accountId"))));
        routes.put("app/account/logout", r -> {
            accounts.logout(accounts.require(r.param("accountId")));
            return null;
        });
        routes.put("app/account/getCancelApplyInfo", r -> accounts.cancelInfo(accounts.require(r.param("accountId"))));
        routes.put("app/account/applyAccountCancel", r -> {
            Accounts.Account account = accounts.require(r.param("accountId"));
            accounts.applyCancel(account);
            return accounts.cancelInfo(account);
        });
        routes.put("app/account/cancelAccountCancel", r -> {
            accounts.withdrawCancel(accounts.require(r.param("accountId")));
            return null;
        });
        // start
        routes.put(normalize(AppConstants.URL_EXTEND_CONFIG), r -> clothes);
        routes.put("app/common/base", this::commonBase);
        // VIP
        routes.put("app/pay/payChannel", r -> billing.channels());
        routes.put("app/product/productList", r -> billing.products());
        routes.put("app/pay/order/create", r -> {
            Billing.Order order = billing.create(accounts.require(r.param("accountId")), r.param("productId"));
            Map<String, Object> info = new HashMap<>();
            info.put("status", "SUCCESS");
            info.put("orderId", order.orderId);
            return info;
        });
        routes.put("app/pay/submitOrder", r -> {
            Billing.Order order = billing.order(accounts.require(r.param("accountId")), r.param("orderId"));
            Map<String, Object> info = new HashMap<>();
            info.put("resultCode", "SUCCESS");
            info.put("resultMsg", "");
            info.put("payInfo", billing.submit(order, r.param("payChannel")));
            return info;
        });
        routes.put("app/pay/queryPayOrder", r -> {
            Billing.Order order = billing.order(accounts.require(r.param("accountId")), r.param("orderId"));
            Map<String, Object> info = new HashMap<>();
            info.put("orderId", order.orderId);
            info.put("resultCode", order.paid ? "SUCCESS" : "NOTPAY");
            info.put("resultMsg", order.paid ? "支付成功" : "订单未支付");
            return info;
        });
        routes.put("app/pay/getAccountPayAgreement", r -> accounts.agreement(accounts.require(r.param("accountId"))));
        routes.put("app/pay/agreementUnsign", r -> {
            accounts.unsign(accounts.require(r.param("accountId")));
            return null;
        });
        // customer centre
        routes.put("app/feedback/help/center/function", r -> helpFunction);
        routes.put("app/feedback/help/center/more", r -> helpMore);
        routes.put("app/feedback/add", this::addFeedback);
        routes.put("app/common/uploadFile", r -> {
            if (r.file == null || r.file.length == 0) {
                throw new ApiError("3001", "上传文件为空", "The uploaded file is empty");
            }
            String folder = r.query.getOrDefault("folderType", "common");
            String name = UUID.randomUUID().toString().replace("-", "") + extension(r.fileName);
            return storeFile(folder + "/" + name, contentType(r.fileName), r.file);
        });
        // ID photo
        routes.put(normalize(AppConstants.URL_ALIYUN_OSS_CONFIG), r -> {
            String[] sts = oss.issueStsCredentials();
            Map<String, Object> config = new HashMap<>();
            config.put("stsAccessKeyId", sts[0]);
            config.put("stsAccessKeySecret", sts[1]);
            config.put("securityToken", sts[2]);
            config.put("bucketName", bucket);
            config.put("endpoint", oss.endpoint());
            return config;
        });
        routes.put(normalize(AppConstants.URL_PICUP_SEGMENTATION), r -> {
            byte[] picture = fetch(r.param("imageUrl"));
            byte[] cutOut = Imaging.png(Imaging.cutOut(Imaging.decode(picture)));
            Map<String, Object> bean = new HashMap<>();
            bean.put("imageUrl", storeFile("segmentation/" + UUID.randomUUID().toString().replace("-", "") + ".png", "image/png", cutOut));
            return bean;
        });
        routes.put(normalize(AppConstants.URL_PICUP_FEATURE_PRESERVING), r -> {
            String prompt = String.valueOf(r.param("prompt"));
            byte[] picture = fetch(r.param("imageUrl"));
            byte[] comic = Imaging.png(Imaging.cartoon(Imaging.decode(picture), promptBackground(prompt)));
            String url = storeFile("comic/" + UUID.randomUUID().toString().replace("-", "") + ".png", "image/png", comic);
            Map<String, Object> info = new HashMap<>();
            info.put("state", "SUCCEEDED");
            info.put("content", prompt);
            info.put("endTime", Accounts.format(System.currentTimeMillis()));
            info.put("raws", new String[]{url});
            info.put("thirdResultUrls", new String[]{url});
            return info;
        });
    }

    private static Map<String, Object> session(Accounts.Account account) {
        Map<String, Object> login = new HashMap<>();
        login.put("token", account.token);
        login.put("accountId", account.accountId);
        return login;
    }

    /** Offers the configured version only to a client whose version (header va) is older. */
    private Object commonBase(Request request) {
        Map<String, Object> base = new HashMap<>();
        JsonObject version = offeredVersion;
        String current = request.device.has("version") ? request.device.get("version").getAsString() : "0";
        if (version != null && compareVersions(version.get("versionName").getAsString(), current) > 0) {
            base.put("versionInfoVo", version);
        }
        return base;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? leadingNumber(x[i]) : 0;
            int q = i < y.length ? leadingNumber(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int leadingNumber(String part) {
        String digits = part.replaceAll("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private Object addFeedback(Request request) throws ApiError {
        String content = request.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError("3002", "反馈内容不能为空", "The feedback is empty");
        }
        List<String> images = new ArrayList<>();
        JsonElement given = request.params.get("images");
        if (given != null && given.isJsonArray()) {
            given.getAsJsonArray().forEach(image -> images.add(image.getAsString()));
        }
        String type = request.param("type");
        feedback.add(new Feedback(request.param("accountId"), type == null ? "OTHER" : type, content, request.param("contact"), images));
        return null;
    }

    /**
     * Fetches a picture over HTTP. A URL in the virtual-host style of the OSS replacement
     * ("bucket.host:port/key", the public URL the app builds) is fetched path style
     * ("host:port/bucket/key"), as the OSS SDK itself addresses an IP endpoint.
     */
    private byte[] fetch(String imageUrl) throws ApiError {
        try {
            URL url = new URL(imageUrl);
            String host = url.getHost();
            String path = url.getPath();
            if (host.endsWith("." + oss.host()) && url.getPort() == oss.port()) {
                path = "/" + host.substring(0, host.length() - oss.host().length() - 1) + path;
                host = oss.host();
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.getProtocol(), host, url.getPort(), path).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(30_000);
            if (connection.getResponseCode() != 200) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return readAll(in);
            }
        } catch (IOException | RuntimeException e) {
            throw new ApiError("4001", "图片获取失败", "The picture could not be fetched");
        }
    }

    private static Color promptBackground(String prompt) {
        if (prompt.contains("蓝色背景")) {
            return new Color(0x43, 0x8E, 0xDB);
        }
        if (prompt.contains("红色背景")) {
            return new Color(0xD9, 0x3A, 0x3A);
        }
        return Color.WHITE;
    }

    // ---- data files ------------------------------------------------------------------------

    /** An agreement page (AppConstants' agreement URLs), served by GET as a plain HTML page. */
    private void agreementPage(String path, String title) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>本页代替运营方的《" + title + "》。This page stands in for the operator's agreement.</p></body></html>";
        files.put(path, new StoredFile("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8)));
    }

    /** children / male / female from clothes.json, each entry {name, img} with a served picture. */
    private JsonObject catalogue() {
        JsonObject data = readJson("clothes.json");
        JsonObject result = new JsonObject();
        for (String group : new String[]{"children", "male", "female"}) {
            JsonArray entries = new JsonArray();
            int index = 0;
            for (JsonElement element : data.getAsJsonArray(group)) {
                JsonObject source = element.getAsJsonObject();
                JsonObject entry = new JsonObject();
                entry.addProperty("name", source.get("name").getAsString());
                entry.addProperty("img", storeFile("clothes/" + group + "_" + (index++) + ".png", "image/png",
                        Imaging.png(Imaging.garment(Color.decode(source.get("color").getAsString()), 600, 400))));
                entries.add(entry);
            }
            result.add(group, entries);
        }
        return result;
    }

    private JsonObject helpFunction(JsonObject source) {
        JsonObject function = new JsonObject();
        JsonArray icons = new JsonArray();
        for (JsonElement element : source.getAsJsonArray("iconList")) {
            JsonObject icon = element.getAsJsonObject();
            JsonObject entry = new JsonObject();
            entry.addProperty("key", icon.get("key").getAsString());
            entry.addProperty("title", icon.get("title").getAsString());
            entry.addProperty("logo", storeFile("help/" + icon.get("key").getAsString() + ".png", "image/png",
                    Imaging.png(Imaging.tile(Color.decode(icon.get("color").getAsString()), 96, null))));
            icons.add(entry);
        }
        function.add("iconList", icons);
        function.addProperty("qrcodeUrl", storeFile("help/service_qrcode.png", "image/png",
                Imaging.png(Imaging.tile(Color.BLACK, 276, "customer-service"))));
        function.add("questionList", questions(source.getAsJsonArray("questionList")));
        return function;
    }

    /** Gives the questions that name an image colour a served placeholder picture as imageUrl. */
    private JsonArray questions(JsonArray list) {
        int index = 0;
        for (JsonElement element : list) {
            JsonObject question = element.getAsJsonObject();
            JsonElement color = question.remove("imageColor");
            if (color != null) {
                question.addProperty("imageUrl", storeFile("help/question_" + Math.abs(question.get("question").getAsString().hashCode()) + "_" + index + ".png",
                        "image/png", Imaging.png(Imaging.tile(Color.decode(color.getAsString()), 320, null))));
            }
            index++;
        }
        return list;
    }

    private static JsonObject readJson(String name) {
        try (Reader reader = new InputStreamReader(AppServer.class.getResourceAsStream(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException(name, e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String extension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot).toLowerCase(java.util.Locale.ROOT);
    }

    private static String contentType(String fileName) {
        Map<String, String> types = new TreeMap<>();
        types.put(".jpg", "image/jpeg");
        types.put(".jpeg", "image/jpeg");
        types.put(".png", "image/png");
        types.put(".webp", "image/webp");
        return types.getOrDefault(extension(fileName), "application/octet-stream");
    }
}
