/*
 * Three constants with ordinals 0 for Default through 2 for Empty.
 */
package app.style;

public enum DisplayStyle {
    Default,
    Simple,
    Empty,
}
