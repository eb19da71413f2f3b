/*
 * Holds the settings for a transcription call. The constructor sets the model to "whisper-1" and
 * leaves prompt, language, temperature and response format null, so only the given options vary.
 */
package transcription;

import request.RequestOptions;

public final class TranscriptionRequest {
    public final RequestOptions options;
    public final String model;
    public final String prompt;
    public final String responseLanguage;
    public final Double temperature;
    public final String responseFormat;

    public TranscriptionRequest(RequestOptions options) {
        this.options = options;
        this.model = "whisper-1";
        this.prompt = null;
        this.responseLanguage = null;
        this.temperature = null;
        this.responseFormat = null;
    }
}
