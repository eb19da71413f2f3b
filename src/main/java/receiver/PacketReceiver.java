package receiver;

import app.ui.click.BleServiceConfig;

import io.reactivex.rxjava3.subjects.Subject;

/**
 * Where an FC connection hands the packets it parsed from the watch: each one goes onto the
 * connector's receive subject (observed on the schedulers' receive scheduler). A receiver that
 * is closed drops what still arrives.
 */
public final class PacketReceiver {
    public final BleServiceConfig schedulers;
    public final Subject subject;
    private volatile boolean closed;

    public PacketReceiver(BleServiceConfig schedulers, Subject subject) {
        this.schedulers = schedulers;
        this.subject = subject;
    }

    @SuppressWarnings("unchecked")
    public void onPacket(Object packet) {
        if (!closed && packet != null) {
            subject.onNext(packet);
        }
    }

    public void close() {
        closed = true;
    }
}
