/*
 * Five constants; ordinals run from All at 0 to None at 4.
 */
package app.style;

public enum ContentPart {
    All,
    Headers,
    Body,
    Info,
    None,
}
