package config;

/**
 * Settings of one Airoha flash update run (see app.device.TaskRunner, which copies them onto the
 * session and onto every ActiveCommand): bytes per write packet, how long a reply may take (ms)
 * and the pause between packets (ms).
 */
public final class FlashConfig {
    public int chunkSize = 128;
    public int timeout = 5000;
    public int interval = 0;

    public FlashConfig() {
    }

    public FlashConfig(int chunkSize, int timeout, int interval) {
        this.chunkSize = chunkSize;
        this.timeout = timeout;
        this.interval = interval;
    }
}
