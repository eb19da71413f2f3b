// Stand-in for Huawei's map SDK (not served here), under the minified name the merged code uses:
// the base of the map service clients. A call checks the request (a(bad)), sets its headers
// (b(bad)) and URL (f(bad)), sends it through Network Kit and reads the reply as JSON. Network
// Kit's stand-in reaches no Huawei server, so every call ends in the "request failed" return info.
package com.huawei.hms.maps.foundation.client;

import com.google.gson.Gson;
import com.huawei.hms.maps.foundation.consts.ApiInfo;
import com.huawei.hms.maps.foundation.dto.BaseRequestDTO;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public abstract class baa<T> {
    /** The work of one call, run by the executor m(bad) hands out. */
    public interface CallTask<R> {
        R call();
    }

    /** Runs the work of one request and records its time and return info in the log record. */
    public static class CallExecutor {
        private final baa<?> client;
        private final bad request;

        CallExecutor(baa<?> client, bad request) {
            this.client = client;
            this.request = request;
        }

        public <R> R a(CallTask<R> work) {
            long start = System.currentTimeMillis();
            request.p().a(start);
            try {
                return work.call();
            } finally {
                request.p().b(System.currentTimeMillis() - start);
                client.k(request);
            }
        }

        /** The same as a(CallTask), under the name the renamed callers use. */
        public <R> R execute(CallTask<R> work) {
            return a(work);
        }
    }

    private static final Gson GSON = new Gson();

    protected final HttpClient httpClient = new HttpClient.Builder()
            .connectTimeout(10_000)
            .callTimeout(10_000)
            .retryTimeOnConnectionFailure(1)
            .build();

    /** The client's name, used as its log tag. */
    public abstract String a();

    /** The executor of one request. */
    public CallExecutor m(bad request) {
        return new CallExecutor(this, request);
    }

    /** The path prefix of the service, put before each endpoint's path. */
    public String b() {
        return "";
    }

    /** Checks the request before it is sent; throws on an invalid one. */
    public void a(bad<T> request) throws com.huawei.hms.maps.foundation.client.bab {
        a(request == null, "request is null");
    }

    /** Throws the "parameter invalid" failure with message when condition holds. */
    public void a(boolean condition, String message) throws com.huawei.hms.maps.foundation.client.bab {
        if (condition) {
            throw a(com.huawei.hms.maps.foundation.consts.bab.c, a() + ": " + message, -1, null);
        }
    }

    /** Makes the failure a call ends with. */
    public com.huawei.hms.maps.foundation.client.bab a(com.huawei.hms.maps.foundation.dto.bab returnInfo, String message, int code, Throwable cause) {
        return new com.huawei.hms.maps.foundation.client.bab(returnInfo, message, code, cause);
    }

    /** Sets the headers every request carries. */
    public void b(bad<T> request) {
        request.b("Content-Type", "application/json; charset=UTF-8");
        request.b("x-requestId", request.b());
    }

    /** Sets the URL: the site address from the URL cache, the prefix and the endpoint's path. */
    public void f(bad<T> request) throws com.huawei.hms.maps.foundation.client.bab, MalformedURLException {
        String host = com.huawei.hms.maps.foundation.cache.bac.e();
        if (host == null || host.isEmpty()) {
            throw a(com.huawei.hms.maps.foundation.consts.bab.b, a() + ": service address from GRS is empty.", -1, null);
        }
        request.a(new URL(host + com.huawei.hms.maps.foundation.utils.baa.a(b(), request.a())));
    }

    /** Called when a request is done, to hand its log record on. */
    public void k(bad<T> request) {
        com.huawei.hms.maps.foundation.logpush.dto.baa info = request.p();
        LogM.d(a(), "request " + info.a() + " " + info.c() + " took " + info.f() + " ms, returnCode " + info.g());
    }

    /** Sends the request and returns the reply; a failed call throws with its return info. */
    public Response c(bad<T> request) throws com.huawei.hms.maps.foundation.client.bab {
        a(request);
        b(request);
        try {
            f(request);
        } catch (MalformedURLException e) {
            throw a(com.huawei.hms.maps.foundation.consts.bab.b, a() + ": bad service URL", -1, e);
        }
        Response response;
        try {
            response = httpClient.newSubmit(d(request)).execute();
        } catch (IOException e) {
            request.a(com.huawei.hms.maps.foundation.consts.bab.d, e);
            throw a(com.huawei.hms.maps.foundation.consts.bab.d, a() + ": " + e.getMessage(), -1, e);
        }
        if (!response.isSuccessful()) {
            a(response);
            request.a(com.huawei.hms.maps.foundation.consts.bab.d, null);
            throw a(com.huawei.hms.maps.foundation.consts.bab.d, a() + ": HTTP " + response.getCode(), response.getCode(), null);
        }
        return response;
    }

    /** The Network Kit request: the URL with the query parameters, the headers and the JSON body. */
    protected Request d(bad<T> request) {
        StringBuilder url = new StringBuilder(request.f().toString());
        char sep = url.indexOf("?") < 0 ? '?' : '&';
        for (Map.Entry<String, Object> param : request.d().entrySet()) {
            if (param.getValue() == null) {
                continue;
            }
            try {
                url.append(sep).append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            sep = '&';
        }
        Request.Builder builder = httpClient.newRequest().url(url.toString());
        ApiInfo api = request.a();
        builder.method(api == null ? "POST" : api.getMethod());
        for (Map.Entry<String, String> header : request.e().entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        if (request.c() != null) {
            builder.requestBody(GSON.toJson(request.c()).getBytes(StandardCharsets.UTF_8));
        }
        return builder.build();
    }

    /** Sends the request and reads the reply's JSON into type. */
    @SuppressWarnings("unchecked")
    public <R> R a(bad<?> request, Class<R> type) throws com.huawei.hms.maps.foundation.client.bab {
        Response response = c((bad<T>) request);
        try {
            R result = GSON.fromJson(c(response), type);
            if (result == null) {
                throw a(com.huawei.hms.maps.foundation.consts.bab.e, a() + ": empty response", -1, null);
            }
            return result;
        } catch (IOException e) {
            throw a(com.huawei.hms.maps.foundation.consts.bab.e, a() + ": " + e.getMessage(), -1, e);
        } finally {
            a(response);
        }
    }

    /** The reply's body as text, in the reply's charset. */
    public String c(Response response) throws IOException {
        if (response == null || !(response.getBody() instanceof ResponseBody)) {
            return "";
        }
        return new String(((ResponseBody) response.getBody()).bytes(), b(response));
    }

    /** The charset the reply names in its Content-Type, UTF-8 when it names none. */
    public String b(Response response) {
        if (response != null) {
            Map<String, List<String>> headers = response.getHeaders();
            for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                if (!"Content-Type".equalsIgnoreCase(header.getKey()) || header.getValue() == null) {
                    continue;
                }
                for (String value : header.getValue()) {
                    int at = value == null ? -1 : value.toLowerCase().indexOf("charset=");
                    if (at >= 0) {
                        return value.substring(at + 8).split(";")[0].trim().replace("\"", "");
                    }
                }
            }
        }
        return "UTF-8";
    }

    /** Closes the reply (null is ignored). */
    public void a(Response response) {
        if (response != null) {
            try {
                response.close();
            } catch (IOException e) {
                LogM.w(a(), "close response failed: " + e.getMessage());
            }
        }
    }

    /** The request id of a request body (null when it has none). */
    protected static String requestIdOf(Object body) {
        return body instanceof BaseRequestDTO ? ((BaseRequestDTO) body).getRequestId() : null;
    }
}
