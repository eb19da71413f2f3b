package app.device.task;

import contact.ContactEntry;

import io.reactivex.rxjava3.functions.Action;

import java.util.List;

import logging.DfuLogger;
import logging.LoggerHolder;

import nc.ContactOperation;

/**
 * Runs when the contacts write to an FC watch has gone through (kind 0): the next write waits
 * until the watch had time to store this one (ContactOperation.writeTime) and the count written
 * is logged.
 */
public final class ContactWriteAction implements Action {
    public final int kind;
    public final ContactOperation operation;
    public final List<ContactEntry> contacts;

    public ContactWriteAction(int kind, ContactOperation operation, List<ContactEntry> contacts) {
        this.kind = kind;
        this.operation = operation;
        this.contacts = contacts;
    }

    @Override
    public void run() {
        operation.writeTime = System.currentTimeMillis() + ContactOperation.WRITE_INTERVAL_MS;
        LoggerHolder.logger.tag("Fc#Contacts");
        DfuLogger.logMessage(kind, contacts == null ? 0 : contacts.size());
    }
}
