package com.obvelio.fundo;

/** A request begun by DeviceManager.newRequest(source): it keeps the object it was made for. */
public final class RequestBuilder {
    public final Object source;

    public RequestBuilder(Object source) {
        this.source = source;
    }
}
