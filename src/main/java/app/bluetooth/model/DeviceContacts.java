/*
 * Carries one contact entry, with its index within a total count and its group name and id, as
 * public fields that callers read and write directly.
 */
package app.bluetooth.model;

public final class DeviceContacts {
    public int total;
    public int index;
    public String name;
    public String phoneNum;
    public String groupName;
    public int groupId;

    /**
     * The string fields are wrapped in single quotes, and an unset one prints as null inside the
     * quotes.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("DeviceContacts{total=");
        sb.append(total);
        sb.append(", index=");
        sb.append(index);
        sb.append(", name='");
        sb.append(name);
        sb.append("', phoneNum='");
        sb.append(phoneNum);
        sb.append("', groupName='");
        sb.append(groupName);
        sb.append("', groupId=");
        sb.append(groupId);
        sb.append('}');
        return sb.toString();
    }
}
