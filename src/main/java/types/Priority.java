package types;

/**
 * How a command to the watch is queued: Normal goes first and frees the slot of the command in
 * flight, Low expects no reply and frees the slot as soon as it is written, High waits its turn
 * and its reply.
 */
public enum Priority {
    Normal,
    Low,
    High
}
