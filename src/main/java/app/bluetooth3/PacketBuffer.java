/*
 * Collects byte chunks in one array; each append copies the old bytes and the new chunk into a
 * fresh array.
 */
package app.bluetooth3;

/**
 * Accumulates appended byte chunks into a single buffer.
 */
public final class PacketBuffer {
	/**
	 * Null before the first append and after clear, so readers must handle null.
	 */
	public byte[] buffer = null;

	public final void clear() {
		this.buffer = null;
	}

	public final void append(byte[] incoming) {
		if (buffer == null) {
			buffer = new byte[incoming.length];
			System.arraycopy(incoming, 0, buffer, 0, incoming.length);
		} else {
			byte[] updated = new byte[buffer.length + incoming.length];
			System.arraycopy(buffer, 0, updated, 0, buffer.length);
			System.arraycopy(incoming, 0, updated, buffer.length, incoming.length);
			buffer = updated;
		}
	}
}
