/*
 * Groups one HTTP client with two API objects built on that same client. close closes only the
 * client, which both API objects share.
 */
package com.brinevia.openai.client.internal;

import java.io.IOException;

public final class m_2 implements AutoCloseable {
  public final com.brinevia.openai.client.internal.http.c b;

  public final com.brinevia.openai.client.internal.api.f_2 c;

  public final com.brinevia.openai.client.internal.api.c d;

  public m_2(com.brinevia.openai.client.internal.http.c httpClient) {
    this.b = httpClient;
    this.c = new com.brinevia.openai.client.internal.api.f_2(httpClient);
    this.d = new com.brinevia.openai.client.internal.api.c(httpClient);
  }

  @Override
  public final void close() throws IOException {
    this.b.close();
  }
}
