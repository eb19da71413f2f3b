package com.brinevia.openai.client.internal.api

import com.brinevia.openai.client.internal.http.c

/**
 * The images part of the OpenAI API, on the client's shared requester (m_2 holds it beside the
 * audio part, [c]). The app's image calls go through the OpenAI client itself.
 */
internal class f_2(val requester: c)
