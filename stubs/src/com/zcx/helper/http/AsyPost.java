// Stand-in for com.zcx.helper AsyPost: written from this app's callers, members they use only.
// Wire format (shared with stubs/backend):
//  URL = @HttpServer (up the class chain) + @HttpInlet; system property zcx.server (e.g. http://127.0.0.1:8080)
//  replaces the scheme, host and port of @HttpServer and keeps its path.
//  POST application/x-www-form-urlencoded UTF-8 of the public non-static fields read at execute time, nulls omitted.
//  With @HttpSecret(key=K) and SECRET_REQUEST set, the body is K=<Base64 DESede cipher of that form string>
//  (key/IV: see SecretAESDESede). The reply is a JSON object {status, tips, ...}; when SECRET_RESPONSE is set and
//  the body does not start with '{' it is Base64 cipher text, decrypted before parsing.
package com.zcx.helper.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpSecret;
import com.zcx.helper.http.note.HttpServer;
import com.zcx.helper.secret.SecretAESDESede;
import com.zcx.helper.util.UtilToast;

import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AsyPost<T> {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");

    protected String TOAST = "";
    protected SecretAESDESede SECRET_REQUEST, SECRET_RESPONSE;
    private final AsyCallBack<T> back;

    public AsyPost(AsyCallBack<T> back) {
        this.back = back;
    }

    /** Turns the reply into the result; null means failure. */
    protected T parser(JSONObject object) throws Exception {
        return null;
    }

    public void execute(Context context, boolean showLoading) {
        execute(context, 0);
    }

    public void execute(Context context, final int type) {
        if (context != null) UtilToast.context = context.getApplicationContext();
        final SecretAESDESede response = SECRET_RESPONSE;
        Request request;
        try {
            String form = form();
            HttpSecret secret = getClass().getAnnotation(HttpSecret.class);
            if (secret != null && SECRET_REQUEST != null) {
                form = URLEncoder.encode(secret.key(), "UTF-8") + "=" + URLEncoder.encode(SECRET_REQUEST.encrypt(form), "UTF-8");
            }
            request = new Request.Builder().url(url()).post(RequestBody.create(FORM, form)).build();
        } catch (Exception e) {
            deliver("请求错误", type, null, e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver("网络错误", type, null, e);
            }

            @Override
            public void onResponse(Call call, Response r) {
                String toast = "网络错误";
                T t = null;
                Exception err = null;
                try {
                    String body = r.body().string();
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    if (response != null && !body.trim().startsWith("{")) body = response.decrypt(body);
                    JSONObject json = new JSONObject(body);
                    synchronized (AsyPost.this) {
                        TOAST = "";
                        t = parser(json);
                        toast = TOAST;
                    }
                } catch (Exception e) {
                    err = e;
                } finally {
                    r.close();
                }
                deliver(toast, type, t, err);
            }
        });
    }

    private String url() {
        String server = getClass().getAnnotation(HttpServer.class).value();
        String host = System.getProperty("zcx.server");
        if (host != null && host.length() > 0) {
            int slash = server.indexOf('/', server.indexOf("//") + 2);
            server = host.replaceAll("/+$", "") + (slash < 0 ? "/" : server.substring(slash));
        }
        return server + getClass().getAnnotation(HttpInlet.class).value();
    }

    private String form() throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Field f : getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()) || f.getDeclaringClass().isAssignableFrom(AsyPost.class)) continue;
            Object v = f.get(this);
            if (v == null) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(f.getName(), "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(v), "UTF-8"));
        }
        return sb.toString();
    }

    private void deliver(final String toast, final int type, final T t, Exception err) {
        if (err != null) Log.w("AsyPost", getClass().getSimpleName(), err);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (t != null) back.onSuccess(toast, type, t);
                    else back.onFail(toast, type, null);
                } catch (Exception e) {
                    Log.e("AsyPost", "callback of " + AsyPost.this.getClass().getSimpleName(), e);
                }
            }
        });
    }
}
