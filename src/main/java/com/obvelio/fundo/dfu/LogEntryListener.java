package com.obvelio.fundo.dfu;

import app.logging.LogEntry;

/** A listener of app.logging.Logger2's queue: the worker (TaskThread kind 0) hands it each entry. */
public interface LogEntryListener {
    void a(LogEntry entry);
}
