/*
 * Builds a second Retrofit client whose connect, read and write timeouts come from three static
 * fields, which configure sets before returning the singleton. The singleton is created on the
 * first configure call or holder access. Its constructor runs initRetrofit, which reads those
 * fields and the base URL from UserManager's app config at that moment. Requests bypass any system
 * proxy, are logged through RequestLogger and get a JSON Content-type header.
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
 * Alternate network client that applies connection/read/write timeouts from configure().
 * 网络客户端 — 支持自定义超时参数，用于请求超时配置
 */
public class TimedApiClient {
    /**
     * Static ints start at 0, which OkHttp treats as no timeout, so a client built before
     * configure sets them waits without limit.
     */
    public static int connectTimeoutSeconds;
    public static int readTimeoutSeconds;
    public static int writeTimeoutSeconds;

    public Retrofit retrofit;
    public OkHttpClient okHttpClient;
    /**
     * Kept after build; okHttpClient is the client retrofit actually uses.
     */
    public OkHttpClient.Builder clientBuilder;

    public static class TimedSingletonHolder {
        public static final TimedApiClient INSTANCE = new TimedApiClient();

        public static TimedApiClient getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Stores the timeouts first and only then touches the holder, so when this call is the first
     * access, the instance is built with these values.
     */
    public static TimedApiClient configure(int connect, int read, int write) {
        connectTimeoutSeconds = connect;
        readTimeoutSeconds = read;
        writeTimeoutSeconds = write;
        TimedSingletonHolder.getInstance();
        return TimedSingletonHolder.getInstance();
    }

    public final void initRetrofit(String baseUrl) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new RequestLogger());
        // BASIC logs only the request and response lines, so RequestLogger sees no JSON bodies
        // from this client.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        clientBuilder = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .addInterceptor(loggingInterceptor)
                .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
                .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(writeTimeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(new TimedJsonHeaderInterceptor());

        okHttpClient = clientBuilder.build();

        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // Answers reach the callbacks on the main thread, as Retrofit does by itself on Android.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .baseUrl(baseUrl)
                .build();
    }

    public <T> T createService(final Class<T> cls) {
        if (cls != null) {
            return retrofit.create(cls);
        }
        throw new RuntimeException("Api service is null!");
    }

    public TimedApiClient() {
        initRetrofit(UserManager.getInstance().appConfig.baseUrl);
    }

    public class TimedJsonHeaderInterceptor implements Interceptor {
        public TimedJsonHeaderInterceptor() {
        }

        @Override // okhttp3.Interceptor
        public Response intercept(Interceptor.Chain chain) throws IOException {
            return chain.proceed(chain.request().newBuilder().addHeader("Content-type", "application/json; charset=utf-8").build());
        }
    }
}
