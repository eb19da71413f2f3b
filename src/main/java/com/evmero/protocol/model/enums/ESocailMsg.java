package com.evmero.protocol.model.enums;

/** Watch SDK states; the constants that the callers name, no codes (ordinal() is the order here). */
public enum ESocailMsg {
    DINGDING,
    FACEBOOK,
    G15MSG,
    INSTAGRAM,
    LINE,
    LINKIN,
    MESSENGER,
    OTHER,
    PHONE,
    QQ,
    SKYPE,
    SMS,
    SNAPCHAT,
    TELEGRAM,
    TWITTER,
    WECHAT,
    WHATS
}
