// Stand-in for Huawei's Network Kit REST client (absent vendor SDK): create(service) hands out a
// proxy of the service interface. The kit's request annotations are not here, so a call on the
// proxy fails with UnsupportedOperationException naming the method (Object's methods answer
// normally).
package com.huawei.hms.network.restclient;

import com.huawei.hms.network.httpclient.HttpClient;

import java.lang.reflect.Proxy;

public class RestClient {
    private final HttpClient httpClient;
    private final String baseUrl;

    RestClient(Builder builder) {
        this.httpClient = builder.httpClient != null ? builder.httpClient : new HttpClient.Builder().build();
        this.baseUrl = builder.baseUrl;
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "toString":
                            return "RestClient proxy of " + service.getName();
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return args != null && args.length == 1 && proxy == args[0];
                        default:
                            throw new UnsupportedOperationException(
                                    "No request mapping for " + service.getName() + "." + method.getName());
                    }
                });
    }

    public static class Builder {
        private HttpClient httpClient;
        private String baseUrl;

        public Builder httpClient(HttpClient httpClient) {
            this.httpClient = httpClient;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public RestClient build() {
            return new RestClient(this);
        }
    }
}
