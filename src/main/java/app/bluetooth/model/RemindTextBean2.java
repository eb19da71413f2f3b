/*
 * Holds a reminder with its own text: on/off flag, hour, minute, label, repeat string and custom
 * string. It is filled either by the six-argument constructor or by the empty constructor followed
 * by setters, and every field is also public.
 */
package app.bluetooth.model;

public final class RemindTextBean2 {

    public byte hour;
    public boolean isOpen;//是否开启
    public byte label;
    public byte minute;
    public String repeat;
    public String custom;

    public RemindTextBean2() {

    }

    /**
     * Arguments come as isOpen, hour, minute, repeat, label, custom, which differs from the field
     * declaration order.
     */
    public RemindTextBean2(boolean isOpen, byte hour, byte minute, String repeat, byte label, String custom) {
        this.isOpen = isOpen;
        this.hour = hour;
        this.minute = minute;
        this.repeat = repeat;
        this.label = label;
        this.custom = custom;
    }


    public void setCustom(String custom) {
        this.custom = custom;
    }

    public void setHour(byte hour) {
        this.hour = hour;
    }

    public void setLabel(byte label) {
        this.label = label;
    }

    public void setMinute(byte minute) {
        this.minute = minute;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    /**
     * Quotes the two strings; the byte fields print as signed decimals, so a value above 127 shows
     * as negative.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RemindTextBean{");
        sb.append("IsOpen=").append(isOpen);
        sb.append(", Hour=").append(hour);
        sb.append(", Minute=").append(minute);
        sb.append(", Repeat='").append(repeat).append('\'');
        sb.append(", Label=").append(label);
        sb.append(", Custom='").append(custom).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
