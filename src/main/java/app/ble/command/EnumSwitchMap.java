/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.ble.command;

public abstract class EnumSwitchMap
{
}
