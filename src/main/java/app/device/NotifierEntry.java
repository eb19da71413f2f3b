package app.device;

/**
 * One listener of a FOTA run on the FotaNotifier (its listeners map holds these by key): the
 * owner whose controller hears the run's status codes (3 = the run could not start, no command
 * queue was built).
 */
public final class NotifierEntry {

    /** Receives the run's status codes. */
    public interface StatusController {
        void onStatus(int status);
    }

    /** Whoever registered the entry, and the controller that takes its status. */
    public static final class Owner {
        public final StatusController controller;

        public Owner(StatusController controller) {
            this.controller = controller;
        }
    }

    public final Owner owner;

    public NotifierEntry(Owner owner) {
        this.owner = owner;
    }

    public NotifierEntry(StatusController controller) {
        this(new Owner(controller));
    }
}
