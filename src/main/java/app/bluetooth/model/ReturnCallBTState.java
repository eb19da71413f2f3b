/*
 * Holds a Bluetooth call connection reply: a name, a state code and raw address bytes, with
 * getters and setters over public fields.
 */
package app.bluetooth.model;

import java.util.Arrays;

public final class ReturnCallBTState {
    public String callBTName;//蓝牙名称
    public int callBTState;
    public byte[] addressBytes;//蓝牙地址字节

    public byte[] getAddressBytes() {
        return addressBytes;
    }

    public String getCallBTName() {
        return callBTName;
    }

    public int getCallBTState() {
        return callBTState;
    }

    /**
     * Stores the array reference as given with no copy, so later changes the caller makes to the
     * array show up here.
     */
    public void setAddressBytes(byte[] addressBytes) {
        this.addressBytes = addressBytes;
    }

    public void setCallBTName(String callBTName) {
        this.callBTName = callBTName;
    }

    public void setCallBTState(int callBTState) {
        this.callBTState = callBTState;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ReturnCallBTState{");
        sb.append("callBTState=").append(callBTState);
        sb.append(", callBTName='").append(callBTName).append('\'');
        // Arrays.toString prints the bytes as signed decimals, or null when the array is unset.
        sb.append(", addressBytes=").append(Arrays.toString(addressBytes));
        sb.append('}');
        return sb.toString();
    }
}
