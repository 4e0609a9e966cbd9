/*
 * Keeps one Retrofit instance and its OkHttpClient, built for the base URL in UserManager's app
 * config, and creates service proxies from it. The holder class is set up on the first getInstance
 * call, which runs the constructor and initRetrofit once, and the JVM's class initialisation makes
 * that first creation thread-safe. Requests bypass any system proxy and allow 60 seconds each to
 * connect and to read.
 */
package app.account;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import manager.UserManager;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Main network client singleton — builds Retrofit + OkHttp for the configured base URL.
 * 网络客户端单例，配置 Retrofit 和 OkHttp
 */
public class ApiClient {
    public static final int CONNECT_TIMEOUT_SECONDS = 60;
    public static final int READ_TIMEOUT_SECONDS = 60;

    public Retrofit retrofit;
    public OkHttpClient okHttpClient;

    public static class SingletonHolder {
        /**
         * If the constructor throws here, the holder class fails to initialise and every later
         * getInstance call fails as well.
         */
        public static final ApiClient INSTANCE = new ApiClient();

        public static ApiClient getInstance() {
            return INSTANCE;
        }
    }

    public static ApiClient getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Builds the OkHttp client with body logging and a JSON content-type header, then Retrofit on top of it.
     */
    public final void initRetrofit(String baseUrl) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new RequestLogger());
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Interceptors run in the order added, so the logger sees each request before
        // JsonHeaderInterceptor adds its header, and the logged headers do not show it.
        okHttpClient = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .addInterceptor(loggingInterceptor)
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new JsonHeaderInterceptor())
                .build();

        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // Answers reach the callbacks on the main thread, as Retrofit does by itself on Android.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * A null class gives a RuntimeException; Retrofit.create itself rejects a class that is not an
     * interface.
     */
    public <T> T createService(final Class<T> cls) {
        if (cls != null) {
            return retrofit.create(cls);
        }
        throw new RuntimeException("Api service is null!");
    }

    /**
     * The app config's baseUrl must be set before the first getInstance call, since Retrofit
     * rejects a null base URL and one whose path does not end in a slash.
     */
    public ApiClient() {
        initRetrofit(UserManager.getInstance().appConfig.baseUrl);
    }

    public class JsonHeaderInterceptor implements Interceptor {
        public JsonHeaderInterceptor() {
        }

        @Override // okhttp3.Interceptor
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // The header is added to every request passing through this client, whatever type its
            // body declares.
            return chain.proceed(chain.request().newBuilder().addHeader("Content-type", "application/json; charset=utf-8").build());
        }
    }
}
