package parser;

/**
 * The target that CallbackDispatcher kind 16 is made with; no member of it is called yet, so it
 * holds nothing.
 */
public final class ResponseParser {
}
