/*
 * Sends the recovery prompt to a chat-completions HTTP endpoint and reports the outcome to a
 * ProgressListener. requestRecovery builds the prompt, wraps it in a RecoveryReq, serializes it,
 * and sends it through HttpRequest with bearer-token and JSON headers. On a string reply it takes
 * the first choice's text, pulls out the first brace-delimited object, passes its score to
 * onProgress and caches it for the request's date. An error, a non-string reply or empty choices
 * end with onComplete instead.
 */
package com.dravelio.ble.ai;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dravelio.ble.util.BleLog;
import com.dravelio.g0.JsonUtils;
import com.dravelio.i.ProgressListener;
import com.dravelio.http.HttpRequest;
import com.dravelio.callback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RecoveryRequestSender {

    private static final String KIMI_KEY = "YOUR_API_KEY";

    private static final String CHAT_URL = "https://api.moonshot.cn/v1/chat/completions";

    private RecoveryRequestSender() {
    }

    public static void requestRecovery(@NonNull CRPRecoveryRequesetInfo requestInfo, ProgressListener listener) {
        String request = RecoveryPromptBuilder.buildRequestText(requestInfo);
        BleLog.d("RecoveryLog:::request: " + request);
        // An empty prompt returns before any request is made and without calling the listener.
        if (TextUtils.isEmpty(request)) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("Accept", "application/json;charset=utf-8");
        map.put("Authorization", "Bearer " + RecoveryRequestSender.KIMI_KEY);
        map.put("Content-type", "application/json;charset=utf-8");
        String requestInfoStr = JsonUtils.toJson(RecoveryReq.getRecoveryReq(request));
        BleLog.d("RecoveryLog:::request: " + requestInfoStr);

        new HttpRequest(CHAT_URL, requestInfoStr, map, new ResponseCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                BleLog.d("RecoveryLog:::request: " + msg);
                listener.onComplete();
            }

            @Override
            public void onSuccess(Object data) {
                if (data instanceof String) {
                    String result = (String) data;
                    BleLog.i("RecoveryLog response: " + result);
                    List<RecoveryResp.Choices> choices = JsonUtils.fromJson(result, RecoveryResp.class).getChoices();
                    if (!choices.isEmpty()) {
                        //获取json字符串
                        Pattern compile = Pattern.compile("\\{([^}]*)\\}");
                        Matcher matcher = compile.matcher(choices.get(0).getMessage().getContent());
                        String stringJson = "{" + (matcher.find() ? matcher.group(1) : "") + "}";
                        BleLog.d("RecoveryLog:::request:choices" + stringJson);
                        Integer score = JsonUtils.fromJson(stringJson, RecoveryEntity.class).getScore();
                        // The listener is told first, then the score is cached under the same
                        // yyyy-MM-dd key that CRPRecoveryManager reads; a later call for that date
                        // uses it only if it is positive.
                        listener.onProgress(score);
                        CRPRecoveryManager.saveRecoveryResult(requestInfo.getDate(), score);
                    } else {
                        listener.onComplete();
                    }
                } else {
                    listener.onComplete();
                }
            }
        }).execute();
    }
}
