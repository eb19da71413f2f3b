/*
 * Logs every HTTP exchange to Logcat under "RetrofitUtil" and returns a rebuilt response. The
 * whole response body is read into a string, then the request, the request body, the response text
 * and the elapsed milliseconds are logged. When the is_request_log preference is on, it also saves
 * a RetrofitLogWriter record with a time string to the Realm database. It then posts a
 * RETROFIT_LOG event carrying the JSON "msg" field, or the raw body if that field cannot be read.
 */
package com.dradanor.orunningplus.utils;

import android.util.Log;

import com.google.gson.JsonParser;
import com.dradanor.orunningplus.manager.UserDeviceRepository;

import org.greenrobot.eventbus.EventBus;
import storage.RealmDatabase;

import db.RealmManager;

import app.event.MessageEvent;

import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RetrofitLogInterceptor implements Interceptor {
    public final RetrofitClient client;

    public RetrofitLogInterceptor(RetrofitClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(this.client, "this$0");
        Intrinsics.checkNotNullParameter(chain, "chain");

        // 获取请求信息
        Request request = chain.request();

        // 计时开始
        long startTime = System.currentTimeMillis();

        // 完成请求，获取响应信息
        Response response = chain.proceed(chain.request());

        // 计时结束
        long endTime = System.currentTimeMillis();

        // 获取响应体
        ResponseBody responseBody = response.body();
        Intrinsics.checkNotNull(responseBody);
        MediaType mediaType = responseBody.contentType();
        // 获取响应体
        ResponseBody stringBody = response.body();
        Intrinsics.checkNotNull(stringBody);
        // string() reads the whole body into memory and closes it, so the body cannot be read
        // again. That is why a new body is built at the end.
        String responseBodyString = stringBody.string();
        // 输出请求和响应信息
        Log.d("RetrofitUtil", "----------Request Start----------------");
        StringBuilder stringBuilder1 = new StringBuilder();
        Log.d("RetrofitUtil", stringBuilder1.append("| ").append(request).toString());
        StringBuilder stringBuilder2 = new StringBuilder();
        Log.d("RetrofitUtil", stringBuilder2.append("| ").append(request.body()).toString());
        StringBuilder stringBuilder3 = new StringBuilder();
        Log.d("RetrofitUtil", stringBuilder3.append("| Response:").append(responseBodyString).toString());
        StringBuilder stringBuilder4 = new StringBuilder();
        // endTime is taken before the body is read, so this duration covers getting the response
        // but not downloading its body.
        Log.d("RetrofitUtil", stringBuilder4.append("----------Request End:").append(endTime - startTime).append("毫秒----------").toString());

        // 保存日志
        if (PreferenceUtils2.getBoolean("is_request_log", false)) {
            kotlin.Lazy lazyInstance = UserDeviceRepository.instanceLazy;
            String hhmmss = androidx.viewpager.widget.a_2.f();
            RealmDatabase db = RealmManager.database;
            if (db != null) {
                ((d2_2) db).p(new RetrofitLogWriter(hhmmss, request, responseBodyString));
                try {
                    // Example: the body {"msg":"ok"} posts "ok". A body that is not a JSON object,
                    // or that has no "msg" field, throws, and the catch posts the whole body
                    // instead.
                    String message = JsonParser.parseString(responseBodyString).getAsJsonObject().get("msg").getAsString();
                    Intrinsics.checkNotNullExpressionValue(message, "msg");
                    EventBus.getDefault().post(new MessageEvent("RETROFIT_LOG", message));
                } catch (Exception e) {
                    EventBus.getDefault().post(new MessageEvent("RETROFIT_LOG", responseBodyString));
                }
            } else {
                // With request logging on and no database set, the interceptor throws, so the call
                // fails.
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
        }

        // 返回经过修改的响应对象
        response = response.newBuilder()
                .body(ResponseBody.Companion.create(mediaType, responseBodyString))
                .build();
        // The rebuilt body keeps the original media type, which may be null, with the same text,
        // so callers can still read it.
        return response;
    }
}
