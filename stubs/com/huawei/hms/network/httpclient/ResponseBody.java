// Stand-in for Huawei's Network Kit (absent vendor SDK): the body of an HTTP response - its bytes
// and content type, read whole.
package com.huawei.hms.network.httpclient;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ResponseBody implements Closeable {
    private final byte[] bytes;
    private final String contentType;

    public ResponseBody(byte[] bytes, String contentType) {
        this.bytes = bytes == null ? new byte[0] : bytes;
        this.contentType = contentType;
    }

    public byte[] bytes() throws IOException {
        return bytes.clone();
    }

    public String string() throws IOException {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public InputStream getInputStream() {
        return new ByteArrayInputStream(bytes);
    }

    public String getContentType() {
        return contentType;
    }

    public long getContentLength() {
        return bytes.length;
    }

    @Override
    public void close() {
    }
}
