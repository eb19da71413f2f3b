/*
 * Holds a daily quote with its author and a start timestamp as public fields.
 */
package app.bluetooth.model;

public final class TodayQuoteBean {

    public long startTime; //时间戳
    public String author;//作者
    public String catchphrase; //金句

    /**
     * Both strings are single-quoted, and an unset one prints as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TodayQuoteBean{startTime=");
        sb.append(startTime);
        sb.append(", author='");
        sb.append(author);
        sb.append("', catchphrase='");
        sb.append(catchphrase);
        sb.append("'");
        sb.append('}');
        return sb.toString();
    }
}
