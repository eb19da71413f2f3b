package chunk;

import java.util.ArrayList;
import java.util.List;

/**
 * The chunks queued on a PNG writer (PNG writer stand-in for PNGJ): written in the order added,
 * after IHDR and before the image data.
 */
public final class ChangeSet {
    /** A chunk: its 4-letter type and its data bytes. */
    public interface Chunk {
        String type();

        byte[] data();
    }

    public final List<Chunk> queued = new ArrayList<>();

    public void add(Chunk chunk) {
        queued.add(chunk);
    }
}
