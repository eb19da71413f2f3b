package app.messaging;

import android.app.Application;

import app.clock.ClockSource;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The campaign cache of the in-app messaging graph (app.inject): keeps the last fetched campaigns
 * (their JSON) in a file with the time they expire; an expired or missing cache reads as null.
 */
public final class Snapshot {
    public final File file;
    public final Application application;
    public final ClockSource clock;

    public Snapshot(File file, Application application, ClockSource clock) {
        this.file = file;
        this.application = application;
        this.clock = clock;
    }

    public synchronized void put(String campaignsJson, long expiresAtMillis) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeLong(expiresAtMillis);
            out.writeUTF(campaignsJson);
        }
    }

    public synchronized String get() {
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            long expiresAt = in.readLong();
            String json = in.readUTF();
            return clock.now() < expiresAt ? json : null;
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void clear() {
        file.delete();
    }
}
