// Stand-in for JieLi's bluetooth_connect SDK (not served): a remembered watch connection.
package com.jieli.bluetooth_connect.bean.history;

public class HistoryRecord {
    public String name;
    public String address;
    public int connectType;
    public long onlineTime;

    @Override
    public String toString() {
        return "HistoryRecord{name='" + name + "', address='" + address + "', connectType=" + connectType + '}';
    }
}
