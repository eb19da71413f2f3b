package app.bluetooth3;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the FunDo watch's command-class frames (main command 1) that the protocol handler does
 * not parse itself to the listeners registered for them; each listener gets its own copy of the
 * frame.
 */
public final class CommandReceiver {
    /** A party that wants the watch's unparsed command frames. */
    public interface Listener {
        void onCommand(byte[] frame);
    }

    private static final CommandReceiver INSTANCE = new CommandReceiver();

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /** The file transfer (OtaUpgrader) hears them from the start: its 0xC1/0xC3/0xC5 answers. */
    private CommandReceiver() {
        listeners.add(frame -> OtaUpgrader.getInstance().onCommandResponse(frame));
    }

    public static CommandReceiver getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void handle(byte[] frame) {
        if (frame == null) {
            return;
        }
        for (Listener listener : listeners) {
            listener.onCommand(Arrays.copyOf(frame, frame.length));
        }
    }
}
