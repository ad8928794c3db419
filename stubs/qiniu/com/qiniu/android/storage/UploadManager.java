// Stand-in for UploadManager of the Qiniu upload SDK (com.qiniu:qiniu-android-sdk). Qiniu's own
// server cannot be had here, so put() sends the file as a multipart POST (fields "file", "key",
// "token") to uploadUrl, which the app's startup points at the
// stand-in server (its root, where Qiniu takes form uploads); when uploadUrl is null the zone's upload host is used. The
// request runs on a background thread (as many at once as the constructor's count) and the handler
// is called on the main looper with the JSON answer ({"key":..,"hash":..}).
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import com.qiniu.android.http.ResponseInfo;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

public final class UploadManager {
    /** Where uploads go; null means the configured zone's upload host. */
    public static volatile String uploadUrl;

    private final Configuration config;
    private final OkHttpClient client;
    private final ThreadPoolExecutor executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config, int concurrency) {
        this.config = config;
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
        executor = new ThreadPoolExecutor(concurrency, concurrency, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
            Thread thread = new Thread(r, "qiniu-upload");
            thread.setDaemon(true);
            return thread;
        });
        executor.allowCoreThreadTimeOut(true);
    }

    /** The app passes no options (null), so none are applied. */
    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        executor.execute(() -> {
            ResponseInfo info;
            JSONObject json = null;
            try {
                MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("key", key)
                        .addFormDataPart("token", token)
                        .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.get("application/octet-stream")))
                        .build();
                String url = uploadUrl != null ? uploadUrl : config.zone.getUpHost();
                try (Response response = client.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
                    String text = response.body().string();
                    if (response.isSuccessful()) json = new JSONObject(text);
                    info = new ResponseInfo(response.code(), response.isSuccessful() ? null : text);
                }
            } catch (IOException | JSONException e) {
                info = new ResponseInfo(-1, e.toString());
            }
            ResponseInfo result = info;
            JSONObject answer = json;
            mainHandler.post(() -> handler.complete(key, result, answer));
        });
    }
}
