package queue;

/**
 * The protocol queue of an FC (MelriTec) watch link, as the operations receive it: they send their
 * packets and read the watch's replies through it. FcProtocolQueue is the link's implementation
 * (the operations cast to it).
 */
public interface ProtocolQueue {
}
