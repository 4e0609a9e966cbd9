/*
 * Refreshes the account id before uploading a file. onStart only calls refreshAccountId. On
 * success the anonymous callback updates the accountId entry of the raw params map and calls
 * uploadChunk with the stored url, part name, file, map, header key and three timeouts. Refresh
 * errors, and results this instance receives, go to the caller's callback when it is not null. The
 * upload is given that callback directly, so its outcome skips this instance.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

import callback.HttpCallback;
import manager.UserManager;
import retrofit2.Call;

import java.io.File;
import java.util.HashMap;

/**
 * Refresh-then-upload chain for one chunk of a file; the part name, header key and the connect,
 * read and write timeouts pass through unchanged to the upload.
 */
public class MapChainCallback extends ResultCallback<XResult> {
    public final HttpCallback callback;
    /**
     * Raw map shared with the caller; the success step writes into it, so the caller's map changes
     * as well.
     */
    public final HashMap params;
    public final String url;
    public final String partName;
    public final File file;
    public final String headerKey;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public MapChainCallback(HttpCallback httpCallback, HashMap hashMap, String url, String partName, File file, String headerKey, int connectTimeout, int readTimeout, int writeTimeout) {
        this.callback = httpCallback;
        this.params = hashMap;
        this.url = url;
        this.partName = partName;
        this.file = file;
        this.headerKey = headerKey;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    @Override // app.account.ResultCallback
    public void onFailure(String message, String code) {
        HttpCallback httpCallback = this.callback;
        if (httpCallback != null) {
            httpCallback.onError(message, code);
        }
    }

    @Override // app.account.ResultCallback
    public void onSuccess(Call<XResult> call, XResult result) {
        HttpCallback httpCallback = this.callback;
        if (httpCallback != null) {
            httpCallback.success(result);
        }
    }

    @Override // app.account.ResultCallback
    public void onStart() {
        AccountApi.refreshAccountId(new HttpCallback() {
            @Override // callback.HttpCallback
            public void onError(String message, String code) {
                if (MapChainCallback.this.callback != null) {
                    MapChainCallback.this.callback.onError(message, code);
                }
            }

            @Override // callback.HttpCallback
            public void success(XResult result) {
                // The id is replaced only when the map already holds a non-null accountId. A map
                // without that key, or with a null value there, is passed on unchanged. For
                // example, a map holding accountId "old" leaves with the current id, while an
                // empty map stays empty.
                if (MapChainCallback.this.params.get("accountId") != null) {
                    MapChainCallback.this.params.put("accountId", UserManager.getInstance().accountInfo.accountId);
                }
                AccountApi.uploadChunk(MapChainCallback.this.url, MapChainCallback.this.partName, MapChainCallback.this.file, MapChainCallback.this.params, MapChainCallback.this.headerKey, MapChainCallback.this.connectTimeout, MapChainCallback.this.readTimeout, MapChainCallback.this.writeTimeout, MapChainCallback.this.callback);
            }
        });
    }
}
