package app.bluetooth3;

/**
 * The contact-list limits the connected FunDo watch reported: singleMaximum is the most contacts
 * it takes in one write (the contact reply's byte 6). One instance for the app.
 */
public final class ContactSettings {
    private static final ContactSettings INSTANCE = new ContactSettings();

    private volatile int singleMaximum;

    private ContactSettings() {
    }

    public static ContactSettings getInstance() {
        return INSTANCE;
    }

    public void setSingleMaximum(int singleMaximum) {
        this.singleMaximum = singleMaximum;
    }

    public int getSingleMaximum() {
        return singleMaximum;
    }
}
