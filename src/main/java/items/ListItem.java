package items;

/** An entry of a picker list that stands for one number (such as a year) and shows it as text. */
public final class ListItem {
    public final int value;

    public ListItem(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
