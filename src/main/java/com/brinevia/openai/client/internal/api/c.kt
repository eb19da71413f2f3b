package com.brinevia.openai.client.internal.api

import com.brinevia.openai.client.internal.http.c as Requester

/**
 * The audio part of the OpenAI API, on the client's shared requester (m_2 holds it beside the
 * images part, [f_2]). The app's transcription calls go through the OpenAI client itself.
 */
internal class c(val requester: Requester)
