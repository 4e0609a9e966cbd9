/*
 * Stands in for the pay back end of the app server: the pay channels and VIP products (from
 * vip.json), orders created per account, the pay parameters a channel's SDK is started with
 * (WeChat Pay's signed request fields, Alipay's signed order string), and the order query. An
 * order stays unpaid: no payment service exists here, and only a test's own call
 * (AppServer.markOrderPaid) marks one paid, which then grants the VIP it bought.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Billing {
    private static final String WECHAT_APP_ID = "wx5f0d7c1e2a3b4c6d";
    private static final String WECHAT_MCH_ID = "1600000001";
    private static final String WECHAT_API_KEY = "merchant-api-key-of-the-replacement";
    private static final String ALIPAY_APP_ID = "2021000000000001";

    static final class Product {
        String productId;
        String productName;
        String type;
        double price;
        double discountPrice;
        String tag;
        String remarks;
        boolean autoRenew;
    }

    /** One order: who ordered what, the channel it was submitted to, and whether it is paid. */
    public static final class Order {
        public final String orderId;
        public final String mobile;
        public final String productId;
        public volatile String payChannel;
        public volatile boolean paid;
        final Accounts.Account account;
        final Product product;

        Order(String orderId, Accounts.Account account, Product product) {
            this.orderId = orderId;
            this.account = account;
            this.mobile = account.mobile;
            this.product = product;
            this.productId = product.productId;
        }
    }

    private final JsonArray channels;
    private final List<Product> products = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final KeyPair alipayKeys;
    private int orderSequence;

    Billing() {
        try (Reader reader = new InputStreamReader(Billing.class.getResourceAsStream("vip.json"), StandardCharsets.UTF_8)) {
            JsonObject data = new Gson().fromJson(reader, JsonObject.class);
            channels = data.getAsJsonArray("channels");
            Gson gson = new Gson();
            data.getAsJsonArray("products").forEach(p -> products.add(gson.fromJson(p, Product.class)));
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            // The key pair is made afresh for each Billing, so the RSA2 signature on an order
            // string verifies only against this instance's public key, while Alipay checks app
            // signatures against the public key registered for the app id.
            alipayKeys = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException("vip.json", e);
        }
    }

    JsonArray channels() {
        return channels;
    }

    List<Product> products() {
        return products;
    }

    synchronized Order create(Accounts.Account account, String productId) throws ApiError {
        for (Product product : products) {
            if (product.productId.equals(productId)) {
                String id = "KP" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date())
                        + String.format("%04d", ++orderSequence);
                Order order = new Order(id, account, product);
                orders.put(id, order);
                return order;
            }
        }
        throw new ApiError("2001", "商品不存在", "No such product");
    }

    synchronized Order order(Accounts.Account account, String orderId) throws ApiError {
        Order order = orders.get(orderId);
        if (order == null || order.account != account) {
            throw new ApiError("2002", "订单不存在", "No such order");
        }
        return order;
    }

    /** Records the channel and gives the parameters that channel's SDK is started with. */
    synchronized String submit(Order order, String channel) throws ApiError {
        if (order.paid) {
            throw new ApiError("2003", "订单已支付", "The order is already paid");
        }
        String amount = String.format(Locale.ROOT, "%.2f", order.product.discountPrice);
        if ("WECHAT_PAY".equals(channel)) {
            order.payChannel = channel;
            Map<String, String> fields = new TreeMap<>();
            fields.put("appid", WECHAT_APP_ID);
            fields.put("partnerid", WECHAT_MCH_ID);
            // The prepay id is a random value made here, while WeChat Pay issues it from its
            // unified-order call, so WeChat Pay itself holds no such prepay order.
            fields.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
            fields.put("package", "Sign=WXPay");
            fields.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder text = new StringBuilder();
            fields.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
            text.append("key=").append(WECHAT_API_KEY);
            fields.put("sign", hmacSha256(text.toString()));
            return new GsonBuilder().disableHtmlEscaping().create().toJson(fields);
        }
        if ("ALIPAY".equals(channel)) {
            order.payChannel = channel;
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", order.orderId);
            biz.addProperty("total_amount", amount);
            biz.addProperty("subject", order.product.productName);
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            Map<String, String> fields = new TreeMap<>();
            fields.put("app_id", ALIPAY_APP_ID);
            fields.put("biz_content", biz.toString());
            fields.put("charset", "utf-8");
            fields.put("method", "alipay.trade.app.pay");
            fields.put("sign_type", "RSA2");
            fields.put("timestamp", Accounts.format(System.currentTimeMillis()));
            fields.put("version", "1.0");
            StringBuilder signed = new StringBuilder();
            StringBuilder encoded = new StringBuilder();
            fields.forEach((k, v) -> {
                signed.append(signed.length() == 0 ? "" : "&").append(k).append('=').append(v);
                encoded.append(encoded.length() == 0 ? "" : "&").append(k).append('=').append(urlEncode(v));
            });
            encoded.append("&sign=").append(urlEncode(rsaSign(signed.toString())));
            return encoded.toString();
        }
        throw new ApiError("2004", "不支持的支付方式", "Unsupported pay channel");
    }

    synchronized Order markPaid(String orderId) {
        Order order = orders.get(orderId);
        if (order == null || order.payChannel == null) {
            throw new IllegalStateException("no submitted order " + orderId);
        }
        order.paid = true;
        return order;
    }

    synchronized List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    private static String hmacSha256(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(WECHAT_API_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String rsaSign(String text) {
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(alipayKeys.getPrivate());
            signature.update(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String urlEncode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
