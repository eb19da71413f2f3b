// Stand-in for Huawei's map SDK (not served here): the base of the map service clients under the
// names the renamed callers use, on the minified base (baa) that does the work.
package com.huawei.hms.maps.foundation.client;

import com.huawei.hms.network.httpclient.Response;

import java.io.IOException;

public abstract class BaseClient<T> extends baa<T> {
    /** The client's name; the log tag unless a client names itself. */
    public String getClientName() {
        return getLogTag();
    }

    /** The log tag; the class name unless a client sets its own. */
    public String getLogTag() {
        return getClass().getSimpleName();
    }

    @Override
    public String a() {
        return getClientName();
    }

    /** Checks the request before it is sent; throws on an invalid one. */
    public void validateRequest(ClientRequest<T> request) throws ClientException {
        checkParam(request == null, "request is null");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(bad<T> request) throws bab {
        if (request instanceof ClientRequest) {
            validateRequest((ClientRequest<T>) request);
        } else {
            super.a(request);
        }
    }

    /** Throws the "parameter invalid" failure with message when condition holds. */
    public void checkParam(boolean condition, String message) throws ClientException {
        if (condition) {
            throw new ClientException(com.huawei.hms.maps.foundation.consts.bab.c, a() + ": " + message, -1, null);
        }
    }

    @Override
    public bab a(com.huawei.hms.maps.foundation.dto.bab returnInfo, String message, int code, Throwable cause) {
        return new ClientException(returnInfo, message, code, cause);
    }

    /** Adds the signature headers; none unless a client signs its requests. */
    public void addSignHeader(ClientRequest<T> request) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void b(bad<T> request) {
        super.b(request);
        if (request instanceof ClientRequest) {
            addSignHeader((ClientRequest<T>) request);
        }
    }

    public CallExecutor getExecutor(bad request) {
        return m(request);
    }

    public CallExecutor newCall(bad request) {
        return m(request);
    }

    @SuppressWarnings("unchecked")
    public Response executeRequest(ClientRequest<?> request) throws ClientException {
        try {
            return c((bad<T>) request);
        } catch (bab e) {
            throw ClientException.of(e);
        }
    }

    public <R> R doRequest(ClientRequest<?> request, Class<R> type) throws ClientException {
        try {
            return a(request, type);
        } catch (bab e) {
            throw ClientException.of(e);
        }
    }

    public String getCharset(Response response) {
        return b(response);
    }

    public String readBody(Response response) throws IOException {
        return c(response);
    }

    public void closeResponse(Response response) {
        a(response);
    }
}
