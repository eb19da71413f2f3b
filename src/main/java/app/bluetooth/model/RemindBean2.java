/*
 * Describes one reminder: an on/off flag, hour and minute as bytes, a label byte and a repeat
 * string. It can be filled by the five-argument constructor, or by the empty constructor followed
 * by setters, and the fields are also public.
 */
package app.bluetooth.model;

public final class RemindBean2 {
    public boolean isOpen;//是否开启
    public byte hour;
    public byte minute;
    public byte label;
    public String repeat;

    /**
     * Argument order puts repeat before label, unlike the field order, so callers must pass them
     * in this order.
     */
    public RemindBean2(boolean isOpen, byte hour, byte minute, String repeat,  byte label) {
        this.isOpen = isOpen;
        this.hour = hour;
        this.minute = minute;
        this.label = label ;
        this.repeat = repeat;
    }

    public RemindBean2(){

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

    /**
     * Named setOpen in bean style for a boolean, but it writes the isOpen field.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RemindBean{");
        sb.append("IsOpen=").append(isOpen);
        // hour and minute are bytes, so a value above 127 is stored and printed as a negative
        // number.
        sb.append(", Hour=").append(hour);
        sb.append(", Minute=").append(minute);
        sb.append(", Repeat='").append(repeat).append('\'');
        sb.append(", Label=").append(label);
        sb.append('}');
        return sb.toString();
    }
}
