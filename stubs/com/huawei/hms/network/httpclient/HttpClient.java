// Stand-in for Huawei's Network Kit HTTP client (absent vendor SDK): holds the timeouts and retry
// count set on its builder; the stand-in RestClient reads them.
package com.huawei.hms.network.httpclient;

public class HttpClient {
    private final int connectTimeout;
    private final int callTimeout;
    private final int retryTimeOnConnectionFailure;

    HttpClient(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.callTimeout = builder.callTimeout;
        this.retryTimeOnConnectionFailure = builder.retryTimeOnConnectionFailure;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getCallTimeout() {
        return callTimeout;
    }

    public int getRetryTimeOnConnectionFailure() {
        return retryTimeOnConnectionFailure;
    }

    public Request.Builder newRequest() {
        return new Request.Builder();
    }

    /** A request to execute; see Submit (no Huawei server answers here). */
    public Submit<ResponseBody> newSubmit(Request request) {
        return new Submit<>(request);
    }

    public static class Builder {
        private int connectTimeout = 10_000;
        private int callTimeout;
        private int retryTimeOnConnectionFailure;

        public Builder connectTimeout(int millis) {
            this.connectTimeout = millis;
            return this;
        }

        public Builder callTimeout(int millis) {
            this.callTimeout = millis;
            return this;
        }

        public Builder retryTimeOnConnectionFailure(int times) {
            this.retryTimeOnConnectionFailure = times;
            return this;
        }

        public HttpClient build() {
            return new HttpClient(this);
        }
    }
}
