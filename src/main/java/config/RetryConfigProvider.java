package config;

import encoders.C40Encoder;

import org.json.JSONObject;

/** Builds the retry settings from the given source and its JSON settings. */
public interface RetryConfigProvider {
    RetryConfig createRetryConfig(C40Encoder source, JSONObject settings);
}
