// Misfiled obfuscated name under kotlinx-coroutines' internals: a node of a circular doubly linked
// list (a lone node links to itself). e() is the next link as stored, f() the next node; addLast
// links a node in before this one (at the end when this is the list's head).
package kotlinx.coroutines.internal;

public class q_2 {
    private q_2 next = this;
    private q_2 prev = this;

    public Object e() {
        return next;
    }

    public q_2 f() {
        return next;
    }

    public synchronized void addLast(q_2 node) {
        node.prev = prev;
        node.next = this;
        prev.next = node;
        prev = node;
    }
}
