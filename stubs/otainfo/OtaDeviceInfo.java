// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): the connected device as
// the update client knows it: its address and the update modes it offers (s, the short name the app reads).
package otainfo;

import java.util.ArrayList;

import otamodel.OtaModeInfo;

public class OtaDeviceInfo {

    public String address;
    public ArrayList<OtaModeInfo> s = new ArrayList<>();

    public OtaDeviceInfo(String address) {
        this.address = address;
        s.add(new OtaModeInfo(0));
    }
}
