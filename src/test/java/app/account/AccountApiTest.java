/*
 * Drives AccountApi against the test AppServer and checks the codes and messages its callback
 * receives. Each test starts from the account module set up the way the app sets it up. Where a
 * session is needed, it logs in through the SMS code flow, then inspects the answer and the
 * server's records. Answer turns the asynchronous callback into a value the test can wait for.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.bean.XResult;
import com.google.gson.JsonParser;
import com.nornelin.kuaipaizhengjianzhao.app.MainApplication;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;

import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import callback.HttpCallback;
import manager.UserManager;
import stubs.server.AppServer;
import testsupport.AppFlow;
import testsupport.AppServers;
import testsupport.AppTest;
import util.PreferenceHelper;

/**
 * The rules the login jobs rest on, through AccountApi against the app-server replacement: the
 * sealed envelope, the callback codes, and the "login expired" refresh that sends the same request
 * again.
 */
public class AccountApiTest extends AppTest {
    private AppServer server;
    private Application app;

    /**
     * Runs before each test: gets the test server and runs the app's own initialisation.
     */
    @Before
    public void startAccountModule() {
        server = AppServers.server();
        app = RuntimeEnvironment.getApplication();
        // What the app runs once the privacy sheet is agreed to; it hands the account module its settings.
        ((MainApplication) app).init();
    }

    /** Records the one answer a request gets. */
    private static final class Answer implements HttpCallback {
        /**
         * Counts down on the first answer; a second callback would overwrite the fields but leave
         * the latch at zero.
         */
        private final CountDownLatch done = new CountDownLatch(1);
        /**
         * Volatile because the callback may run on a different thread from the test waiting in
         * await.
         */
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

        Answer await() {
            // Waits through AppFlow until either callback has run.
            AppFlow.waitUntil("the answer", () -> done.getCount() == 0);
            return this;
        }
    }

    /**
     * The code is read back from the server, and both steps must answer without an error code
     * before the test continues.
     */
    private void logIn(String mobile) {
        Answer sent = new Answer();
        AccountApi.sendSmsCode(mobile, sent);
        assertNull(sent.await().code);
        Answer login = new Answer();
        AccountApi.loginWithVerifyCode(server.lastCode(mobile), mobile, login);
        assertNull(login.await().code);
    }

    @Test
    public void aBodyOrHeaderSealedWithAnotherKeyIsRefused() {
        // A body sealed under a wrong key gets 1000. The body key is then restored, so the second
        // request fails only on the header key.
        UserManager.getInstance().appConfig.bodyKey = "another-key";
        Answer body = new Answer();
        AccountApi.sendSmsCode("13800000003", body);
        assertEquals("1000", body.await().code);

        UserManager.getInstance().appConfig.bodyKey = AppConstants.BODY_KEY;
        UserManager.getInstance().appConfig.headerKey = "another-key";
        Answer header = new Answer();
        AccountApi.sendSmsCode("13800000003", header);
        assertEquals("1000", header.await().code);
        // Neither refused request led the server to issue a code.
        assertNull(server.lastCode("13800000003"));
    }

    @Test
    public void theRetryOfAnOrderQueryQueriesTheSameOrderAndCreatesNone() {
        logIn("13800000005");
        Answer created = new Answer();
        AccountApi.fetchProductDetail("vip_month", created);
        // The order id is parsed from the JSON text in the result's result field.
        String orderId = JsonParser.parseString(created.await().result.result).getAsJsonObject().get("orderId").getAsString();
        int orders = server.orders().size();
        // Expiring the session makes the query hit the login-expired refresh, which sends the same
        // request again.
        server.expireSession("13800000005");

        Answer query = new Answer();
        AccountApi.queryPayOrder(orderId, query);
        query.await();

        assertNull(query.code);
        assertEquals(orderId, JsonParser.parseString(query.result.result).getAsJsonObject().get("orderId").getAsString());
        // The order count is unchanged, so the resent request queried the existing order rather
        // than creating one.
        assertEquals(orders, server.orders().size());
    }

    @Test
    public void withoutALoginAnAccountRequestEndsWithMinus4() {
        Answer info = new Answer();
        AccountApi.fetchUserInfo(info);
        info.await();

        // With no token, the request ends with -4 and the user_infomation string as its message.
        assertEquals("-4", info.code);
        assertEquals(app.getString(R.string.user_infomation), info.message);
    }

    @Test
    public void aTokenTheServerLoggedOutClearsTheLocalSessionWith9991() {
        logIn("13800000006");
        Answer logout = new Answer();
        // Logs the token out on the server.
        AccountApi.logout(logout);
        assertNull(logout.await().code);

        Answer info = new Answer();
        AccountApi.fetchUserInfo(info);
        info.await();

        // The old token now gets 9991. After that the module is logged out, and TOKEN holds an
        // empty string rather than being removed.
        assertEquals("9991", info.code);
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("", PreferenceHelper.getInstance().getString("TOKEN", null));
    }
}
