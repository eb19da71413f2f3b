package com.google.common.base;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * Misfiled obfuscated name that the decompiled code constructs: the HTTP client's proxy selector
 * for when the system has none (OkHttp's NullProxySelector): every address goes direct, and a
 * failed connection changes nothing.
 */
public final class p_2 extends ProxySelector {
    @Override
    public List<Proxy> select(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return Collections.singletonList(Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }
}
