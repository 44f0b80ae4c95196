package com.commonlib.model.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's HTTP client. Every api request is a form POST to {@code <api host>/<method>}; the reply
 * goes to a {@link SimpleHttpCallback} on the main thread.
 * The api host is the string resource {@code api_host}, unless {@link #setApiHost} set one;
 * without either it is {@link #DEFAULT_API_HOST}.
 */
public class OkBaseHttpImpl {

    public static final String DEFAULT_API_HOST = "http://127.0.0.1:8080";

    private static volatile OkBaseHttpImpl instance;
    private static volatile String apiHost;
    /** The application context of the last request, for requests made without one. */
    private static volatile Context appContext;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static OkBaseHttpImpl getInstance() {
        if (instance == null) {
            synchronized (OkBaseHttpImpl.class) {
                if (instance == null) {
                    instance = new OkBaseHttpImpl();
                }
            }
        }
        return instance;
    }

    /** Points every request at host (e.g. "http://127.0.0.1:8080"); null goes back to the resource. */
    public static void setApiHost(String host) {
        apiHost = host;
    }

    /** The api host: the one set, else the string resource api_host, else the default (context may be null). */
    public static String getApiHost(Context context) {
        String host = apiHost;
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        Context app = appContext;
        if (TextUtils.isEmpty(host) && app != null) {
            int id = app.getResources().getIdentifier("api_host", "string", app.getPackageName());
            if (id != 0) {
                host = app.getString(id);
            }
        }
        if (TextUtils.isEmpty(host)) {
            host = DEFAULT_API_HOST;
        }
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    /** POSTs params as form fields to {@code <api host>/<method>}; null values are left out. */
    public <T> void post(String method, Map<String, String> params, SimpleHttpCallback<T> callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    form.add(e.getKey(), e.getValue());
                }
            }
        }
        execute(method, form.build(), callback);
    }

    /** POSTs params and one file (as part fileField) as multipart to {@code <api host>/<method>}. */
    public <T> void upload(String method, Map<String, String> params, String fileField, File file,
                           SimpleHttpCallback<T> callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    body.addFormDataPart(e.getKey(), e.getValue());
                }
            }
        }
        if (file != null) {
            body.addFormDataPart(fileField, file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        execute(method, body.build(), callback);
    }

    private <T> void execute(String method, RequestBody body, final SimpleHttpCallback<T> callback) {
        Request request;
        try {
            request = new Request.Builder()
                    .url(getApiHost(callback.getContext()) + "/" + method)
                    .post(body)
                    .build();
        } catch (IllegalArgumentException e) {
            postError(callback, SimpleHttpCallback.CODE_NETWORK_ERROR, "请求地址无效");
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(callback, SimpleHttpCallback.CODE_NETWORK_ERROR, "网络连接失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int httpCode = response.code();
                final String text;
                try {
                    ResponseBody responseBody = response.body();
                    text = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    postError(callback, SimpleHttpCallback.CODE_NETWORK_ERROR, "网络连接失败");
                    return;
                } finally {
                    response.close();
                }
                if (httpCode < 200 || httpCode >= 300) {
                    postError(callback, httpCode, "服务器错误(" + httpCode + ")");
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.handleResponse(text);
                    }
                });
            }
        });
    }

    private void postError(final SimpleHttpCallback<?> callback, final int code, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.error(code, msg);
            }
        });
    }

    /**
     * Downloads url into saveDirectory/fileName, reporting progress; the listener is called on the
     * worker thread.
     */
    public void downloadFile(String url, final String fileName, final String saveDirectory,
                             final ReqProgressCallBack listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            listener.onFailure(null, new IOException("invalid url: " + url));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                File dir = new File(saveDirectory);
                if (!dir.exists() && !dir.mkdirs()) {
                    response.close();
                    listener.onFailure(call, new IOException("cannot create " + saveDirectory));
                    return;
                }
                long total = body.contentLength();
                long done = 0;
                File tmp = null;
                try {
                    tmp = File.createTempFile(fileName, ".tmp", dir);
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            listener.onProgress(call, total, done);
                        }
                    }
                    if (!tmp.renameTo(new File(dir, fileName))) {
                        throw new IOException("cannot write " + fileName);
                    }
                } catch (IOException e) {
                    if (tmp != null) {
                        tmp.delete();
                    }
                    response.close();
                    listener.onFailure(call, e);
                    return;
                }
                response.close();
                listener.onResponse(call, response);
            }
        });
    }

    /** What {@link #requestJson} reports, on the main thread. */
    public interface ReadJsonListener {
        void onSuccess(String json);

        /** code is the HTTP status, or -1 when there was no reply or the message was unusable. */
        void onFailure(int code);
    }

    /**
     * Runs a request a web page asked for. msg is JSON: "url" (a full address, or an api method
     * name under the api host) and optional "params" (an object sent as form fields). The reply body
     * goes to the listener unparsed.
     */
    public static void requestJson(String msg, final ReadJsonListener listener) {
        final Handler handler = getInstance().mainHandler;
        Request request;
        try {
            JsonObject json = JsonParser.parseString(msg).getAsJsonObject();
            String url = json.has("url") ? json.get("url").getAsString() : "";
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = getApiHost(null) + "/" + (url.startsWith("/") ? url.substring(1) : url);
            }
            FormBody.Builder form = new FormBody.Builder();
            JsonElement params = json.get("params");
            if (params != null && params.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : params.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    form.add(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
            request = new Request.Builder().url(url).post(form.build()).build();
        } catch (RuntimeException e) {
            postFailure(handler, listener, -1);
            return;
        }
        getInstance().client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFailure(handler, listener, -1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                final String text;
                try {
                    ResponseBody body = response.body();
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    postFailure(handler, listener, -1);
                    return;
                } finally {
                    response.close();
                }
                if (code < 200 || code >= 300) {
                    postFailure(handler, listener, code);
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(text);
                    }
                });
            }
        });
    }

    private static void postFailure(Handler handler, final ReadJsonListener listener, final int code) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(code);
            }
        });
    }
}
