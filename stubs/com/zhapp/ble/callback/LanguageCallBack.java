// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the callback of the
// watch's language list, and the language ids the app sends to the watch. The SDK's own numbers are
// not in the tree; each language keeps its place in the list as its id.
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.LanguageListBean;

public interface LanguageCallBack {
    void onResult(LanguageListBean bean);

    enum LanguageId {
        ENGLISH,
        SIMPLIFIED_CHINESE,
        TRADITIONAL_CHINESE,
        JAPANESE,
        KOREAN,
        GERMAN,
        FRENCH,
        SPANISH,
        ARABIC,
        RUSSIAN,
        POLISH,
        UKRAINIAN,
        ITALIAN,
        HEBREW,
        DUTCH,
        HUNGARIAN,
        SWEDISH,
        THAI,
        FINNISH,
        DANISH,
        NORWEGIAN,
        CZECH,
        BULGARIAN,
        ROMANIAN,
        SLOVAK,
        PORTUGUESE;

        public int getLanguageId() {
            return ordinal();
        }
    }
}
