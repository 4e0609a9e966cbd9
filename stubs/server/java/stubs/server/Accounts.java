/*
 * Stands in for the account back end of the app server and its SMS gateway: accounts found or
 * created by mobile number, verification codes delivered to an outbox, login tokens, account ids
 * that are replaced on refresh (an old id is "login expired"), VIP state, the auto-renew agreement
 * and the account-cancellation state. All in memory.
 */
package stubs.server;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Accounts {
    /** Error code the app treats as "login expired" (it refreshes the account id and re-sends). */
    static final String LOGIN_EXPIRED = "9990";
    /** Error code the app treats as "logged out": it clears the local session. */
    static final String LOGGED_OUT = "9991";
    private static final long CODE_VALID_MS = 5 * 60 * 1000L;
    private static final int CANCEL_COOLING_DAYS = 7;

    /** One message the SMS gateway delivered. */
    public static final class Sms {
        public final String mobile;
        public final String code;
        public final String text;
        public final long sentAt;

        Sms(String mobile, String code, String text, long sentAt) {
            this.mobile = mobile;
            this.code = code;
            this.text = text;
            this.sentAt = sentAt;
        }
    }

    static final class Account {
        final String dataId;
        final String mobile;
        String token;
        String accountId;
        String vipType = "NORMAL";
        long vipExpireAt;
        String agreementState = "NO";
        String agreementType;
        String agreementChannel;
        String agreementAmount;
        String cancelStatus = "NORMAL";
        long cancelAppliedAt;

        Account(String dataId, String mobile) {
            this.dataId = dataId;
            this.mobile = mobile;
        }

        boolean isVip(long now) {
            return !"NORMAL".equals(vipType) && vipExpireAt > now;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final List<Sms> outbox = new ArrayList<>();
    private final Map<String, Sms> pendingCodes = new HashMap<>();
    private final Map<String, Account> byMobile = new HashMap<>();
    private final Map<String, Account> byAccountId = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Set<String> retiredAccountIds = new HashSet<>();
    private int nextDataId = 100001;

    synchronized void sendCode(String mobile) throws ApiError {
        checkMobile(mobile);
        String code = String.format("%06d", random.nextInt(1_000_000));
        Sms sms = new Sms(mobile, code, "【快拍证件照】您的验证码是" + code + "，5分钟内有效，请勿泄露给他人。", System.currentTimeMillis());
        outbox.add(sms);
        pendingCodes.put(mobile, sms);
    }

    /** Checks the code last sent to the number (once only), then finds or creates the account. */
    synchronized Account login(String mobile, String code) throws ApiError {
        checkMobile(mobile);
        Sms sent = pendingCodes.get(mobile);
        if (sent == null || !sent.code.equals(code) || System.currentTimeMillis() - sent.sentAt > CODE_VALID_MS) {
            throw new ApiError("1002", "验证码错误或已失效", "The verification code is wrong or expired");
        }
        pendingCodes.remove(mobile);
        Account account = byMobile.get(mobile);
        if (account == null) {
            account = new Account(String.valueOf(nextDataId++), mobile);
            byMobile.put(mobile, account);
        }
        startSession(account);
        return account;
    }

    /** Logs in again with a token handed out by an earlier login. */
    synchronized Account loginWithToken(String token) throws ApiError {
        Account account = byToken.get(token);
        if (account == null) {
            throw new ApiError("1003", "登录失败，请使用验证码登录", "Login failed, please log in with a verification code");
        }
        startSession(account);
        return account;
    }

    /** A new account id for a valid token; the previous id becomes stale. */
    synchronized String newAccountId(String token) throws ApiError {
        Account account = token == null ? null : byToken.get(token);
        if (account == null) {
            throw new ApiError(LOGGED_OUT, "登录已失效，请重新登录", "Your login has expired, please log in again");
        }
        replaceAccountId(account);
        return account.accountId;
    }

    synchronized void logout(Account account) {
        byToken.remove(account.token);
        account.token = null;
        retiredAccountIds.add(account.accountId);
        byAccountId.remove(account.accountId);
        account.accountId = null;
    }

    /** True for an account id that was handed out and has since been replaced. */
    synchronized boolean isStale(String accountId) {
        return accountId != null && retiredAccountIds.contains(accountId);
    }

    /** The account of a current account id, or "login expired". */
    synchronized Account require(String accountId) throws ApiError {
        Account account = accountId == null ? null : byAccountId.get(accountId);
        if (account == null) {
            throw new ApiError(LOGIN_EXPIRED, "登录已过期", "Login expired");
        }
        return account;
    }

    synchronized Account byMobile(String mobile) {
        return byMobile.get(mobile);
    }

    synchronized void applyCancel(Account account) {
        account.cancelStatus = "AUDITING";
        account.cancelAppliedAt = System.currentTimeMillis();
    }

    synchronized void withdrawCancel(Account account) throws ApiError {
        if (!"AUDITING".equals(account.cancelStatus)) {
            throw new ApiError("1004", "当前没有注销申请", "There is no cancellation request");
        }
        account.cancelStatus = "NORMAL";
        account.cancelAppliedAt = 0;
    }

    /** The cancellation state in the fields of the app's AccountCancelInfo. */
    synchronized Map<String, Object> cancelInfo(Account account) {
        Map<String, Object> info = new HashMap<>();
        info.put("status", account.cancelStatus);
        info.put("mobile", account.mobile);
        if ("AUDITING".equals(account.cancelStatus)) {
            long cancelAt = addDays(account.cancelAppliedAt, CANCEL_COOLING_DAYS);
            long left = Math.max(0, cancelAt - System.currentTimeMillis());
            info.put("applyTime", format(account.cancelAppliedAt));
            info.put("canncelTime", format(cancelAt));
            info.put("consumeDays", String.valueOf((left + 86_399_999L) / 86_400_000L));
        }
        return info;
    }

    /** Extends the account's VIP by what the product buys, and signs its auto-renew agreement. */
    synchronized void grant(Account account, Billing.Product product, String channel) {
        long now = System.currentTimeMillis();
        if ("FOREVER".equals(product.type)) {
            account.vipType = "FOREVER_VIP";
            account.vipExpireAt = parse("2099-12-31 23:59:59");
        } else if (!"FOREVER_VIP".equals(account.vipType) || account.vipExpireAt <= now) {
            Calendar until = Calendar.getInstance();
            until.setTimeInMillis(Math.max(now, account.isVip(now) ? account.vipExpireAt : now));
            switch (product.type) {
                case "WEEK":
                    until.add(Calendar.DAY_OF_MONTH, 7);
                    break;
                case "MONTH":
                    until.add(Calendar.MONTH, 1);
                    break;
                case "SEASON":
                    until.add(Calendar.MONTH, 3);
                    break;
                default:
                    until.add(Calendar.YEAR, 1);
                    break;
            }
            account.vipType = product.type + "_VIP";
            account.vipExpireAt = until.getTimeInMillis();
        }
        if (product.autoRenew) {
            account.agreementState = "YES";
            account.agreementType = product.type;
            account.agreementChannel = channel;
            account.agreementAmount = new BigDecimal(String.valueOf(product.discountPrice)).stripTrailingZeros().toPlainString();
        }
    }

    synchronized void unsign(Account account) throws ApiError {
        if (!"YES".equals(account.agreementState)) {
            throw new ApiError("1005", "当前没有自动续费协议", "There is no auto-renew agreement");
        }
        account.agreementState = "NO";
    }

    /** The auto-renew agreement in the fields of the baseinfo SubscriptionBean. */
    synchronized Map<String, Object> agreement(Account account) {
        Map<String, Object> bean = new HashMap<>();
        bean.put("agreementState", account.agreementState);
        if ("YES".equals(account.agreementState)) {
            bean.put("type", account.agreementType);
            bean.put("payChannel", account.agreementChannel);
            bean.put("nextDeductTime", format(account.vipExpireAt));
            bean.put("nextRenewalAmount", account.agreementAmount);
            bean.put("content", "VIP");
        }
        return bean;
    }

    /** The account in the fields of the baseinfo UserInfoBean, its VIP as the TYPE_ONE group. */
    synchronized Map<String, Object> userInfo(Account account) {
        long now = System.currentTimeMillis();
        boolean vip = account.isVip(now);
        String expire = vip ? format(account.vipExpireAt) : "";
        int days = vip ? (int) Math.min(Integer.MAX_VALUE, (account.vipExpireAt - now + 86_399_999L) / 86_400_000L) : 0;
        Map<String, Object> group = new HashMap<>();
        group.put("groupType", "TYPE_ONE");
        group.put("vipType", vip ? account.vipType : "NORMAL");
        group.put("autoPay", "YES".equals(account.agreementState) ? "YES" : "NO");
        group.put("vipExpireTime", expire);
        group.put("vipExpireDays", String.valueOf(days));
        group.put("times", "0");
        Map<String, Object> info = new HashMap<>();
        info.put("dataId", account.dataId);
        info.put("mobile", account.mobile);
        info.put("nickname", "用户" + account.mobile.substring(account.mobile.length() - 4));
        info.put("headImg", "");
        info.put("email", "");
        info.put("type", "MOBILE");
        info.put("vipExpireTime", expire);
        info.put("vipExpireDays", days);
        info.put("times", 0);
        info.put("wordage", 0);
        info.put("remainTimeSeconds", 0);
        info.put("freeFlag", "NO");
        info.put("realnameStatus", "NO");
        info.put("vipGroupInfos", Collections.singletonList(group));
        return info;
    }

    synchronized List<Sms> outbox() {
        return new ArrayList<>(outbox);
    }

    /** Replaces the account id of the number's account, as a session timeout on the server does. */
    synchronized void expireSession(String mobile) {
        Account account = byMobile.get(mobile);
        if (account != null && account.accountId != null) {
            replaceAccountId(account);
        }
    }

    private void startSession(Account account) {
        if (account.token != null) {
            byToken.remove(account.token);
        }
        account.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(account.token, account);
        replaceAccountId(account);
    }

    private void replaceAccountId(Account account) {
        if (account.accountId != null) {
            retiredAccountIds.add(account.accountId);
            byAccountId.remove(account.accountId);
        }
        account.accountId = UUID.randomUUID().toString().replace("-", "");
        byAccountId.put(account.accountId, account);
    }

    private static void checkMobile(String mobile) throws ApiError {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new ApiError("1001", "请输入正确的手机号", "Please enter a valid mobile number");
        }
    }

    static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    private static long parse(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long addDays(long time, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }
}
