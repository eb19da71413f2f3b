package app.ids;

/** A named category that CommonUtils.putNewEntry files a text range under. */
public final class ObjectIdentifier {
    public final String name;

    public ObjectIdentifier(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
