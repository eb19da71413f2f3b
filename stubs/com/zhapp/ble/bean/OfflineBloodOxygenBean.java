// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: a kind of fitness data the
// app only logs, so it holds no fields; the stand-in watch never sends it.
package com.zhapp.ble.bean;

public class OfflineBloodOxygenBean {
}
