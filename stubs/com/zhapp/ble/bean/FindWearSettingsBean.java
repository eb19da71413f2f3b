// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: a settings answer of the
// watch that the app hears but does not read, so it holds no fields; the stand-in watch never sends it.
package com.zhapp.ble.bean;

public class FindWearSettingsBean {
}
