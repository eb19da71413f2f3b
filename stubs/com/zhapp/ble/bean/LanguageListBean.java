// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the watch's reply to a
// language query, its current language id and the ids it supports.
package com.zhapp.ble.bean;

import java.util.ArrayList;
import java.util.List;

public class LanguageListBean {
    public int selectLanguageId;
    public List<Integer> languageList = new ArrayList<>();
}
