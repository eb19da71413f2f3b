package com.brinevia.openai.client.internal;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * `JSON` configurations.
 */
public abstract class l_2 {
  public static final Json a;

  static {
    // The builder starts from the default configuration and then applies configure (unknown keys
    // ignored, lenient input); kotlinx.serialization checks the builder's settings as it builds.
    a_2 configure = a_2.jsonConfig;
    a = JsonKt.Json(Json.Default, builder -> {
      configure.invoke(builder);
      return Unit.INSTANCE;
    });
  }
}
