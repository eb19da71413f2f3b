/*
 * Exposes one ContactCommand instance that all callers share through a static field.
 */
package app.ble.command;

public abstract class ContactCommands {
    public static final ContactCommand contactCommands = new ContactCommand();
}
