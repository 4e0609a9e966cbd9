package app.account;

import com.elnorio.baseinfo.bean.XResult;

import callback.HttpCallback;
import manager.UserManager;
import retrofit2.Call;

import java.io.File;
import java.util.HashMap;

/**
 * Refresh-then-upload chain for one chunk of a file; the chunk index, size and count pass through
 * unchanged to the upload.
 */
public class MapChainCallback extends ResultCallback<XResult> {
    public final HttpCallback callback;
    public final HashMap params;
    public final String path;
    public final String name;
    public final File file;
    public final String md5;
    public final int chunkIndex;
    public final int chunkSize;
    public final int chunkCount;

    public MapChainCallback(HttpCallback httpCallback, HashMap hashMap, String path, String name, File file, String md5, int chunkIndex, int chunkSize, int chunkCount) {
        this.callback = httpCallback;
        this.params = hashMap;
        this.path = path;
        this.name = name;
        this.file = file;
        this.md5 = md5;
        this.chunkIndex = chunkIndex;
        this.chunkSize = chunkSize;
        this.chunkCount = chunkCount;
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
                // The accountId is replaced only when the map already holds a non-null one; a map
                // without that key is uploaded without it.
                if (MapChainCallback.this.params.get("accountId") != null) {
                    MapChainCallback.this.params.put("accountId", UserManager.getInstance().accountInfo.accountId);
                }
                // The same callback gets the upload result, so a caller uploading many chunks sees
                // one success or error for each chunk.
                AccountApi.uploadChunk(MapChainCallback.this.path, MapChainCallback.this.name, MapChainCallback.this.file, MapChainCallback.this.params, MapChainCallback.this.md5, MapChainCallback.this.chunkIndex, MapChainCallback.this.chunkSize, MapChainCallback.this.chunkCount, MapChainCallback.this.callback);
            }
        });
    }
}
