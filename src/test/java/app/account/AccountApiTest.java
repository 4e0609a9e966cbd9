package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.bean.BnConfigBean;
import com.elnorio.baseinfo.bean.XResult;
import com.google.gson.JsonParser;
import com.nornelin.kuaipaizhengjianzhao.BuildConfig;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import callback.HttpCallback;
import manager.UserManager;
import stubs.server.AppServer;
import testsupport.AppServers;
import testsupport.AppTest;
import util.PreferenceHelper;

/**
 * The rules the login jobs rest on, through AccountApi against the app-server replacement: the
 * sealed envelope, the login and its saved session, the callback codes, and the "login expired"
 * refresh that sends the request again.
 */
@Config(application = Application.class)
public class AccountApiTest extends AppTest {
    private AppServer server;
    private Application app;

    @Before
    public void startAccountModule() {
        server = AppServers.server();
        app = RuntimeEnvironment.getApplication();
        // The account module as MainApplication.initElnorio hands it the app's settings.
        BnConfigBean config = new BnConfigBean(AppConstants.APP_NAME, "mkhw", "1.0.0", "test-uuid", BuildConfig.BASE_URL,
                AppConstants.HEADER_KEY, AppConstants.BODY_KEY, "zh", BuildConfig.APPLICATION_ID, "NO", false, "app");
        UserManager.getInstance().init(app, config, "", "", null);
    }

    /** Records the one answer a request gets. */
    private static final class Answer implements HttpCallback {
        private final CountDownLatch done = new CountDownLatch(1);
        volatile XResult result;
        volatile String message;
        volatile String code;

        @Override
        public void success(XResult result) {
            this.result = result;
            done.countDown();
        }

        @Override
        public void onError(String message, String code) {
            this.message = message;
            this.code = code;
            done.countDown();
        }

        /** Runs the main looper, where the answers arrive, until this one has come. */
        Answer await() throws InterruptedException {
            long end = System.currentTimeMillis() + 20_000;
            while (!done.await(10, TimeUnit.MILLISECONDS)) {
                assertTrue("no answer", System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return this;
        }
    }

    private void logIn(String mobile) throws InterruptedException {
        Answer sent = new Answer();
        AccountApi.sendSmsCode(mobile, sent);
        assertNull(sent.await().code);
        Answer login = new Answer();
        AccountApi.loginWithVerifyCode(server.lastCode(mobile), mobile, login);
        assertNull(login.await().code);
    }

    @Test
    public void theSmsCodeLogsInAndTheSavedSessionIsReadAtTheNextStart() throws Exception {
        logIn("13800000001");

        UserManager userManager = UserManager.getInstance();
        assertTrue(userManager.isLogin());
        assertEquals("13800000001", userManager.accountInfo.mMobile);
        String accountId = userManager.accountInfo.accountId;
        assertNotNull(accountId);

        // The next start: memory is empty, the preferences are kept.
        userManager.accountInfo.token = "";
        userManager.accountInfo.accountId = null;
        userManager.init(app, userManager.appConfig, "", "", null);
        assertTrue(userManager.isLogin());
        assertEquals(accountId, userManager.accountInfo.accountId);
        assertEquals("13800000001", userManager.accountInfo.mMobile);
    }

    @Test
    public void aWrongCodeGivesTheServersMessageAndCodeAndNoLogin() throws Exception {
        Answer sent = new Answer();
        AccountApi.sendSmsCode("13800000002", sent);
        sent.await();
        String wrong = "000000".equals(server.lastCode("13800000002")) ? "111111" : "000000";

        Answer login = new Answer();
        AccountApi.loginWithVerifyCode(wrong, "13800000002", login);
        login.await();

        assertEquals("1002", login.code);
        assertEquals("The verification code is wrong or expired", login.message);
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void aBodyOrHeaderSealedWithAnotherKeyIsRefused() throws Exception {
        UserManager.getInstance().appConfig.bodyKey = "another-key";
        Answer body = new Answer();
        AccountApi.sendSmsCode("13800000003", body);
        assertEquals("1000", body.await().code);

        UserManager.getInstance().appConfig.bodyKey = AppConstants.BODY_KEY;
        UserManager.getInstance().appConfig.headerKey = "another-key";
        Answer header = new Answer();
        AccountApi.sendSmsCode("13800000003", header);
        assertEquals("1000", header.await().code);
        assertNull(server.lastCode("13800000003"));
    }

    @Test
    public void anExpiredLoginRefreshesTheAccountIdAndSendsTheRequestAgain() throws Exception {
        logIn("13800000004");
        String staleId = UserManager.getInstance().accountInfo.accountId;
        server.expireSession("13800000004");

        Answer info = new Answer();
        AccountApi.fetchUserInfo(info);
        info.await();

        assertNull(info.code);
        String freshId = UserManager.getInstance().accountInfo.accountId;
        assertNotEquals(staleId, freshId);
        assertEquals(freshId, PreferenceHelper.getInstance().getString("ACCOUNT_ID", null));
        assertEquals("13800000004", JsonParser.parseString(info.result.result).getAsJsonObject().get("mobile").getAsString());
    }

    @Test
    public void theRetryOfAnOrderQueryQueriesTheSameOrderAndCreatesNone() throws Exception {
        logIn("13800000005");
        Answer created = new Answer();
        AccountApi.fetchProductDetail("vip_month", created);
        String orderId = JsonParser.parseString(created.await().result.result).getAsJsonObject().get("orderId").getAsString();
        int orders = server.orders().size();
        server.expireSession("13800000005");

        Answer query = new Answer();
        AccountApi.queryPayOrder(orderId, query);
        query.await();

        assertNull(query.code);
        assertEquals(orderId, JsonParser.parseString(query.result.result).getAsJsonObject().get("orderId").getAsString());
        assertEquals(orders, server.orders().size());
    }

    @Test
    public void withoutALoginAnAccountRequestEndsWithMinus4() throws Exception {
        Answer info = new Answer();
        AccountApi.fetchUserInfo(info);
        info.await();

        assertEquals("-4", info.code);
        assertEquals(app.getString(R.string.user_infomation), info.message);
    }

    @Test
    public void aTokenTheServerLoggedOutClearsTheLocalSessionWith9991() throws Exception {
        logIn("13800000006");
        Answer logout = new Answer();
        AccountApi.fetchSettingsRetry(logout);
        assertNull(logout.await().code);

        Answer info = new Answer();
        AccountApi.fetchUserInfo(info);
        info.await();

        assertEquals("9991", info.code);
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("", PreferenceHelper.getInstance().getString("TOKEN", null));
    }
}
