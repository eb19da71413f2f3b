package app.messaging;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

/**
 * The impression store of the in-app messaging graph (app.inject): the ids of the campaigns shown,
 * one a line in a file, until they are sent with the next fetch and cleared.
 */
public final class UploadQueue {
    public final File file;

    public UploadQueue(File file) {
        this.file = file;
    }

    public synchronized void add(String campaignId) throws IOException {
        Files.write(file.toPath(), (campaignId + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    public synchronized List<String> all() {
        List<String> ids = new ArrayList<>();
        if (!file.exists()) {
            return ids;
        }
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                if (!line.isEmpty()) {
                    ids.add(line);
                }
            }
        } catch (IOException e) {
            ids.clear();
        }
        return ids;
    }

    public synchronized boolean contains(String campaignId) {
        return all().contains(campaignId);
    }

    public synchronized void clear() {
        file.delete();
    }
}
