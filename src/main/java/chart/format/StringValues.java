/*
 * Keeps an array of label strings. A null array is stored as an empty one, and the count always
 * matches the stored length.
 */
package chart.format;

public abstract class StringValues extends ClockFacePresenter {
    private int mValueCount = 0;
    private String[] mValues = new String[0];

    public String[] getValues() {
        return this.mValues;
    }

    public void setValues(String[] values) {
        if (values == null) {
            values = new String[0];
        }
        this.mValues = values;
        this.mValueCount = values.length;
    }
}
