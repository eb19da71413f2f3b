/*
 * Holds one quick-reply text in Custom; toString quotes it and prints null when it is unset.
 */
package app.bluetooth.model;

public final class QuickReplyBean {
    public String Custom; //快速回复内容

    public String toString() {
        StringBuilder sb = new StringBuilder("QuickReplyBean{Custom='");
        sb.append(Custom);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
